/*
 * Classify screen callbacks: filter list, mall list and mall banners each arrive in their own
 * callback, whole, with no refresh flag or empty callback.
 */
package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.MallInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ClassifyView extends BaseView {
    void onClassifyListSuccess(List<FilterInfo> filters);

    void onMallListSuccess(List<MallInfo> malls);

    void onMallBannerSuccess(List<GetBannerListResponse.Bannerinfo> banners);
}
