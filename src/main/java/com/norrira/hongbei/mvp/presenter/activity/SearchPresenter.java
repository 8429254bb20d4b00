/*
 * Keeps a search history in storage through SQLiteModel. init loads the keywords, and search()
 * moves the searched word to sort 0, shifts the others and saves each record. The clear and delete
 * methods remove records from storage and from the in-memory list. keywordList is null until the
 * first load returns, and search, clear and delete do nothing before then.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.text.TextUtils;

import com.norrira.hongbei.bean.Keyword;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.SQLiteModel;
import com.norrira.hongbei.mvp.view.activity.SearchView;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {
    private List<Keyword> keywordList;
    private String searchWord;

    public void init() {
        getKeywords();
    }

    private void getKeywords() {
        // The callback replaces the held list and shows it. search() calls this again so the view
        // receives the new order.
        SQLiteModel.getKeywords(keywordList -> {
            this.keywordList = keywordList;
            getView().onKeywordsSuccess(this.keywordList);
        });
    }

    public void search() {
        if (TextUtils.isEmpty(searchWord)) {
            getView().showToast("请输入搜索内容");
            return;
        }
        // Without a loaded list the search is dropped entirely, including the move to the results
        // screen.
        if (keywordList == null) {
            return;
        }
        boolean isExist = false;
        int existIndex = 0;
        for (Keyword keyword : keywordList) {
            if (TextUtils.equals(searchWord, keyword.getKeyword())) {
                isExist = true;
                existIndex = keywordList.indexOf(keyword);
                break;
            }
        }
        // For a known word, only the entries before it move down one place and it takes sort 0.
        // For example, with [a,b,c] and a search for c, the result is a=1, b=2, c=0; entries after
        // the word keep their sort.
        if (isExist) {
            for (int i = 0; i < existIndex; i++) {
                Keyword temp = keywordList.get(i);
                temp.setSort(i + 1);
                temp.save();
            }
            Keyword target = keywordList.get(existIndex);
            target.setSort(0);
            target.save();
        } else {
            // For a new word, every stored entry moves down one place and the word is saved at
            // sort 0. For example, [a,b] becomes new=0, a=1, b=2.
            for (int i = 0; i < keywordList.size(); i++) {
                Keyword temp = keywordList.get(i);
                temp.setSort(i + 1);
                temp.save();
            }
            Keyword keyword = new Keyword();
            keyword.setKeyword(searchWord);
            keyword.setSort(0);
            keyword.save();
        }
        getKeywords();
        getView().toSearch(searchWord);
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void clearKeyword() {
        if (keywordList == null) {
            return;
        }
        SQLiteModel.clearKeyword();
        keywordList.clear();
        getView().onClearSuccess();
    }

    public void deleteKeyword(int position) {
        if (keywordList == null) {
            return;
        }
        // position must be a valid index into keywordList. The record is deleted from storage and
        // from the list, but the view is not notified here.
        Keyword keyword = keywordList.get(position);
        keyword.delete();
        keywordList.remove(keyword);
    }
}
