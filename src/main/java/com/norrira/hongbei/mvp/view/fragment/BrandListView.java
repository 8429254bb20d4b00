/*
 * Brand listing callbacks: a page of brands with its isRefresh flag, or onLoadingEmpty when
 * nothing comes back.
 */
package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Brand list contract; entries are BrandListResponseNew.info.
 */
public interface BrandListView extends BaseView {
    void onNewsListSuccess(List<BrandListResponseNew.info> brands, boolean isRefresh);
    void onLoadingEmpty();
}
