/*
 * Lets the user search for fellow interviewees by name and returns one chosen person to the
 * calling screen as an activity result. The keyboard's search action hands the typed text to the
 * presenter, and onBrandListSuccess loads the matches into the adapter. A pick arrives through
 * TogetherAdd, which finishes with RESULT_OK and the extras "together_id" and "together_name".
 * list is shared by onBrandListSuccess and the adapter.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SearchTogetherPresenter;
import com.norrira.hongbei.mvp.view.activity.SearchTogetherVIew;
import com.norrira.hongbei.ui.adapter.TogetherAdapter;
import com.norrira.hongbei.ui.adapter.listener.MyTogetherInterface;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(SearchTogetherPresenter.class)
public class SearchTogetherActivity extends BaseActivity<SearchTogetherVIew, SearchTogetherPresenter> implements SearchTogetherVIew, MyTogetherInterface, TextView.OnEditorActionListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;

    private TogetherAdapter adapter;
    private List<EmployResponse.ListBean> list;

    @Override
    protected void init(Bundle savedInstanceState) {

        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("搜索同去面试者");

        // Registers this activity so onEditorAction receives the soft keyboard's action key from
        // the search box.
        etSearch.setOnEditorActionListener(this);

        rvBrand.setLayoutManager(new LinearLayoutManager(context));
        rvBrand.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.HORIZONTAL, 10));

        // list is still unassigned when the adapter is built; results arrive later through
        // setList. this is the MyTogetherInterface callback, so a pick in a row comes back as
        // TogetherAdd.
        adapter = new TogetherAdapter(list,this);
        rvBrand.setAdapter(adapter);

    }


    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View view) {
        onBackPressed();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; any other action id falls through to return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keywords = v.getText().toString();
            // An empty query shows a toast asking for the companion's name and returns true,
            // consuming the action without sending a request.
            if (TextUtils.isEmpty(keywords)) {
                showToast("请输入同行者姓名");
                return true;
            }
            getPresenter().getBrandList(keywords);
        }
        // A non-empty search also ends here, so after the request is sent the action is still
        // reported as not handled.
        return false;
    }

    @Override
    public void onBrandListSuccess(List<EmployResponse.ListBean> list) {
        this.list = list;
        adapter.setList(list);
    }

    private String ids = "";
    private String names = "";

    @Override
    public void TogetherAdd(String id, String name) {
        // Picks are not collected: each call overwrites ids and names and the screen finishes at
        // once, so at most one person is returned.
        ids=id;
        names=name;
        Intent intent = new Intent();
        intent.putExtra("together_id", ids);
        intent.putExtra("together_name", names);
        // The caller reads the pick in its onActivityResult. Leaving through the back arrow skips
        // this call and returns without these extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_together;
    }

}
