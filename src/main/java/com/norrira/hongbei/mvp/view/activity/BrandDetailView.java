/*
 * Extends BaseView with one callback that receives a brand's details as a BrandDetailInfo.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.BrandDetailInfo;
import com.norrira.hongbei.mvp.base.BaseView;

public interface BrandDetailView extends BaseView {

    /**
     * 获取品牌数据成功
     *
     * @param goodDetailResponse 品牌数据
     */
    void onBrandDetailSuccess(BrandDetailInfo goodDetailResponse);

}
