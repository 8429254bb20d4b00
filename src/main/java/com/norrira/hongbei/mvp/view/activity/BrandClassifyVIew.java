package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * View for the brands in one category. onBrandListSuccess carries isRefresh to mark a result that
 * replaces the list, and onLoadingEmpty reports a failed request.
 */
public interface BrandClassifyVIew extends BaseView {

    /**
     * 设置品牌申请状态
     *
     * @param status 品牌申请状态
     */
    void showBrandApplyStatus(String status);

    /**
     * 品牌列表数据获取成功
     *
     * @param brandInfoList 品牌列表数据
     * @param isRefresh     是否为刷新
     */
    void onBrandListSuccess(List<BrandListResponseNew.info> brandInfoList, boolean isRefresh);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

}
