/*
 * Search screen callbacks: keyword list loaded, keywords cleared, and toSearch carrying a keyword
 * string.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.Keyword;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface SearchView extends BaseView {
    void onKeywordsSuccess(List<Keyword> words);
    void onClearSuccess();
    void toSearch(String keyword);
}
