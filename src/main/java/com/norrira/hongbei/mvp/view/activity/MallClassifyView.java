package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Goods list for one mall category. isRefresh marks a refresh, and onLoadingEmpty marks a failed
 * request.
 */
public interface MallClassifyView extends BaseView {

    /**
     * 设置品牌申请状态
     *
     * @param status 品牌申请状态
     */
    void showMallApplyStatus(String status);

    /**
     * 商城列表数据获取成功
     *
     * @param newGoodsInfoList 商品列表数据
     * @param isRefresh        是否为刷新操作
     */
    void onMallListSuccess(List<NewGoodsInfo> newGoodsInfoList, boolean isRefresh);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

}
