/*
 * Shows one news article, with its title, read count, date and HTML body in a WebView, and the
 * article's comment list below it. It also opens the comment-writing screen. The presenter reads
 * the launching Intent in init and reports back through onNewsDetailSuccess and
 * onGetCommentSuccess. onNewsDetailSuccess stores the article id, which later goes into the Bundle
 * for SendCommentActivity under request code 1030. When that screen returns RESULT_OK, the
 * presenter reloads the comments, and their total fills both the comment heading and the send
 * button.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.response.GetCommentResponse;
import com.norrira.hongbei.bean.response.NewsDetailResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.NewsDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.NewsDetailView;
import com.norrira.hongbei.ui.adapter.GoodCommentAdapter;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.List;

@CreatePresenter(NewsDetailPresenter.class)
public class NewsDetailActivity extends BaseActivity<NewsDetailView, NewsDetailPresenter>
        implements NewsDetailView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_read_count)
    DrawableTextView tvReadCount;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;
    @BindView(R.id.btn_send)
    DrawableTextView btnSend;
    @BindView(R.id.iv_image)
    AppCompatImageView ivImage;
    @BindView(R.id.tv_comment_count)
    AppCompatTextView tvCommentCount;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.et_message)
    AppCompatTextView etMessage;

    private String image;
    /**
     * Set only by onNewsDetailSuccess; if the comment screen is opened before the details load,
     * the bundle carries null.
     */
    private String news_id;
    private GoodCommentAdapter commentAdapter;
    private List<GetCommentResponse.info> commentInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("资讯详情");
        StatusBarUtil.setStatusBarTranslucent(this, false);
        rvComments.setLayoutManager(new LinearLayoutManager(context));
        // Same 10-unit spacing decoration as the category grids use.
        rvComments.addItemDecoration(new LineItemDecoration(context, 0, 10));
        // commentInfoList is still null here; the real list arrives through setList in
        // onGetCommentSuccess.
        commentAdapter = new GoodCommentAdapter(commentInfoList);
        rvComments.setAdapter(commentAdapter);
        // The message field acts as a button: tapping it opens the comment screen, and no text is
        // entered here. Request code 1030 must match the check in onActivityResult.
        etMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("bundle_news_id", news_id);
                toActivityForResult(SendCommentActivity.class, bundle, 1030);
            }
        });
        // Started last, so the adapter and listeners exist before any presenter callback runs.
        getPresenter().init(getIntent());
    }


    @OnClick({R.id.iv_back_title, R.id.btn_write_comment, R.id.iv_image, R.id.btn_send, R.id.layout_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_send:
            // The send button and the input row both open the same comment screen with the article
            // id.
            case R.id.layout_edit:
                Bundle bundle = new Bundle();
                bundle.putString("bundle_news_id", news_id);
                toActivityForResult(SendCommentActivity.class, bundle, 1030);
                break;
            case R.id.btn_write_comment:
                // This case only shows the input row; nothing here hides it again.
                if (layoutEdit.getVisibility() != View.VISIBLE) {
                    layoutEdit.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * 关闭键盘
     */
    private void hideKeyboard() {
        // getSystemService may return null, so the hide call is guarded.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly opened it.
            imm.hideSoftInputFromWindow(layoutEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a cancelled comment screen leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (1030 == requestCode) {
                getPresenter().getComment();
            }
        }
    }

    @Override
    public void onNewsDetailSuccess(NewsDetailResponse response) {
        tvTitle.setText(response.getIndustryTitle());
        tvReadCount.setText(response.getViewNumber());
        tvDate.setText(response.getCreateTime());
        // With a null base URL, relative links or images in the body have no site to resolve
        // against; the HTML string is read as UTF-8.
        tvContent.loadDataWithBaseURL(null, response.getIndustryContent(), "text/html", "utf-8", null);
        image = response.getImg();
        // This id is the one passed to SendCommentActivity for new comments.
        news_id = response.getId();

    }

    @Override
    public void onSendCommentSuccess() {
        etMessage.setText("");
        showToast("评论发布成功");
        // The keyboard is hidden using the input row's window token.
        hideKeyboard();
    }

    @Override
    public void onGetCommentSuccess(GetCommentResponse response) {
        // The field is replaced and then handed to the adapter, so the adapter shows only the
        // latest response.
        commentInfoList = response.getList();
        commentAdapter.setList(commentInfoList);
        // %s formats total_count through its string form, so a total of 12 gives 评论（12）; the send
        // button shows the same number on its own.
        tvCommentCount.setText(String.format("评论（%s）", response.getTotal_count()));
        btnSend.setText(response.getTotal_count() + "");
    }

}
