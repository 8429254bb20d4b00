/*
 * Store listing callbacks: StoreInfo list and banner list arrive whole with no refresh flag, and
 * showStoreApplyStatus passes a message string.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface StoreClassifyView extends BaseView {
    void onStoreListSuccess(List<StoreInfo> stores);
    void onStoreBannerSuccess(List<GetBannerListResponse.Bannerinfo> banners);
    void showStoreApplyStatus(String msg);

}
