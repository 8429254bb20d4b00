package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Store transfer contract; an empty load has its own callback, separate from the list and its
 * refresh flag.
 */
public interface StoreTransferListView extends BaseView {
    void onStoreListSuccess(List<StoreInfo> stores, boolean isRefresh);
    void onSortList(SortResponse sortResponse);
    void onLoadingEmpty();
    void onStoreBannerSuccess(List<GetBannerListResponse.Bannerinfo> banners);
}
