/*
 * Search results callbacks: a title string and the found GoodInfo list, delivered whole with no
 * refresh flag.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.GoodInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface SearchResultView extends BaseView {
    void showTitle(String title);
    void onSearchSuccess(List<GoodInfo> goods);
}
