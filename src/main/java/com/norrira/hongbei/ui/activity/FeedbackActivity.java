/*
 * Shows a feedback form with a text box, a live character counter and a horizontal strip of
 * attached pictures, and hands the text and the picture list to the presenter. Attaching a picture
 * is a loop: tapping the strip's bottom item opens ChoosePhotoActivity with request code 1000,
 * onActivityResult passes the chosen Photo to the presenter for upload, and onUploadSuccess
 * appends the returned string to pictures. The pictures list is shared with PictureAdapter, so
 * each change to it is followed by notifyDataSetChanged. Submit sends pictures as it stands, and
 * onFeedbackSuccess opens a result screen and closes this one.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.FeedbackPresenter;
import com.norrira.hongbei.mvp.view.activity.FeedbackView;
import com.norrira.hongbei.ui.adapter.PictureAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteClickListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(FeedbackPresenter.class)
public class FeedbackActivity extends BaseActivity<FeedbackView, FeedbackPresenter> implements FeedbackView, OnDeleteClickListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;

    /**
     * PictureAdapter is built on this same list, so an addition or removal here shows on screen
     * once notifyDataSetChanged is called.
     */
    private List<String> pictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    @Override
    public void initWindow() {
        // Assigned before calling up so the base window setup runs with a white status bar colour.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("意见反馈");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter shows the current length over 300, e.g. 42 characters gives
                // "42/300"; the 300 is only displayed.
                tvTextCount.setText(s == null ? "0/300" :
                        String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                // Each edit pushes the full text to the presenter, so it holds the latest content
                // by the time submit is tapped; a null Editable becomes an empty string.
                getPresenter().setContent(s == null ? "" : s.toString());
            }
        });

        rvPicture.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvPicture.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.HORIZONTAL, 10.0F));
        pictureAdapter = new PictureAdapter(pictures);
        pictureAdapter.setBottomClickListener(new BaseRecyclerViewAdapter.OnBottomClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1000 must match the check in onActivityResult, or the chosen photo
                // is ignored.
                toActivityForResult(ChoosePhotoActivity.class, 1000);
            }
        });
        pictureAdapter.setDeleteClickListener(this);
        rvPicture.setAdapter(pictureAdapter);
    }

    @OnClick({R.id.iv_back_title, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Passes the live list, holding each successful upload not since deleted; the text
                // already reached the presenter through the watcher.
                getPresenter().submit(pictures);
                break;
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // remove(int) removes by index, not by value; position comes from the adapter and must be
        // within the current list size.
        pictures.remove(position);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so a cancelled pick or the result of another request is ignored.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
            // The picture is not added here; it joins the list only when the presenter reports
            // success through onUploadSuccess.
            getPresenter().uploadPhoto(context, photo);
        }
    }

    @Override
    public void onUploadSuccess(String result) {
        // Appends the upload result, e.g. after two uploads pictures has two entries, both sent
        // with submit.
        pictures.add(result);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFeedbackSuccess() {
        // finish() after starting the result screen keeps the form out of the back stack, so back
        // does not return to it.
        toActivity(ApplyResultActivity.class, "feed_back_success");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
