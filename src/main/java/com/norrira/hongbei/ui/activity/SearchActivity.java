/*
 * Runs the search screen: a text field whose contents are copied into the presenter on every edit,
 * above a list of past keywords. The search button and the keyboard's search action both call the
 * presenter's search, which answers through toSearch to open SearchResultActivity. The presenter
 * delivers the history list through onKeywordsSuccess. Clearing the whole history or removing one
 * entry by long-press each goes through a confirmation dialog first.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.Keyword;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SearchPresenter;
import com.norrira.hongbei.mvp.view.activity.SearchView;
import com.norrira.hongbei.ui.adapter.HistoryKeywordAdapter;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.List;

@CreatePresenter(SearchPresenter.class)
public class SearchActivity extends BaseActivity<SearchView, SearchPresenter> implements TextView.OnEditorActionListener, BaseRecyclerViewAdapter.OnItemLongClickListener, SearchView {
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.rv_history_words)
    RecyclerView rvHistoryWords;

    private List<Keyword> keywordList;
    private HistoryKeywordAdapter historyKeywordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initWindow() {
        // Assigned before super.initWindow runs so that call sees the white value.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts with no list. onKeywordsSuccess fills it once the presenter supplies the history.
        historyKeywordAdapter = new HistoryKeywordAdapter(null);
        historyKeywordAdapter.setItemLongClickListener(this);
        rvHistoryWords.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryWords.setAdapter(historyKeywordAdapter);
        getPresenter().init();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Null text is sent as an empty string, so the presenter never receives null from
                // here.
                getPresenter().setSearchWord(s == null ? "" : s.toString());
            }
        });
    }

    @OnClick({R.id.btn_delete, R.id.iv_back_title, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_search:
                getPresenter().search();
                break;
            case R.id.btn_delete:
                // Clearing runs only after the user confirms. onClearSuccess then redraws the
                // list.
                DialogUtil.showAlertDialog(this, "是否确认清空搜索记录?", new AlertDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        getPresenter().clearKeyword();
                    }
                });
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            getPresenter().search();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling for it
        // still runs.
        return false;
    }

    @Override
    public void onItemLongClick(View view, final int position) {
        DialogUtil.showAlertDialog(this, "是否删除选择的搜索记录?", new AlertDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // position is captured at the long-press and used only when the user confirms. The
                // adapter is then told to redraw from its list.
                getPresenter().deleteKeyword(position);
                historyKeywordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onKeywordsSuccess(List<Keyword> keywordList) {
        this.keywordList = keywordList;
        historyKeywordAdapter.setList(keywordList);
    }

    @Override
    public void toSearch(String searchWord) {
        // Clearing the field also fires afterTextChanged, which resets the presenter's search word
        // to "".
        etSearch.setText("");
        Bundle bundle = new Bundle();
        bundle.putString("bundle_search_word", searchWord);
        toActivity(SearchResultActivity.class, bundle);
    }

    @Override
    public void onClearSuccess() {
        historyKeywordAdapter.notifyDataSetChanged();
    }
}
