/*
 * Extends BaseView with one callback that receives product details as a MallDetailResponse.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.MallDetailResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface MallDetailView extends BaseView {

    /**
     * 获取商品数据成功
     *
     * @param goodDetailResponse 商品数据
     */
    void onMallDetailSuccess(MallDetailResponse goodDetailResponse);

}
