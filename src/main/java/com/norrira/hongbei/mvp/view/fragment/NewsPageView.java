package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.NewsInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * News page contract; an empty load has its own callback, beside the list and its refresh flag.
 */
public interface NewsPageView extends BaseView {
    void onNewsListSuccess(List<NewsInfo> news, boolean isRefresh);
    void onLoadingEmpty();
}
