/*
 * Gathers a refund application and hands each part to ApplyRefundPresenter as soon as it changes.
 * The text watchers push the remark, name and phone on every edit. The reason dialog stores a
 * 1-based index. A photo picked in ChoosePhotoActivity is uploaded first, and only the URL
 * returned to onUploadSuccess joins pictures. submit() sends the collected picture URLs, and
 * success comes back through onApplyRefundSuccess.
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
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ApplyRefundPresenter;
import com.norrira.hongbei.mvp.view.activity.ApplyRefundView;
import com.norrira.hongbei.ui.adapter.PictureAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteClickListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Refund application for the order id under "bundle_order_id". Started for result (1013) by the
 * order list, the order detail and the after-sale list, which reload on RESULT_OK.
 */
@CreatePresenter(ApplyRefundPresenter.class)
public class ApplyRefundActivity extends BaseActivity<ApplyRefundView, ApplyRefundPresenter> implements ApplyRefundView, OnDeleteClickListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_reason)
    AppCompatTextView tvReason;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;

    /**
     * The reason is sent as its 1-based position in this list: "1" is 拍错了, "5" is 其他. The
     * after-sale detail shows refund_reason with the same list.
     */
    private ArrayList<String> reasons = new ArrayList<>(Arrays.asList("拍错了", "不喜欢", "不想要了", "质量有问题", "其他"));

    /**
     * Uploaded picture URLs; the upload and delete handlers change it and then refresh the adapter.
     */
    private List<String> pictures = new ArrayList<>();
    /**
     * Shows pictures; after any change to that list the adapter must be notified before the strip
     * is redrawn.
     */
    private PictureAdapter pictureAdapter;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The shared title bar starts with its back icon and title hidden, so both are shown here.
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("申请退款");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Display only, e.g. "12/300".
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                // A null Editable becomes "", so the presenter always receives a string.
                getPresenter().setRemark(s == null ? "" : s.toString());
            }
        });

        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setName(s == null ? "" : s.toString());
            }
        });

        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setPhone(s == null ? "" : s.toString());
            }
        });

        // Thumbnails run horizontally in one row with 10.0F spacing between them.
        rvPicture.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvPicture.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.HORIZONTAL, 10.0F));
        // The adapter is handed pictures itself; onUploadSuccess and onDeleteClick change that
        // list and then notify it.
        pictureAdapter = new PictureAdapter(pictures);
        // The add item opens ChoosePhotoActivity with request code 1000, and onActivityResult
        // matches on that code.
        pictureAdapter.setBottomClickListener(view -> toActivityForResult(ChoosePhotoActivity.class, 1000));
        pictureAdapter.setDeleteClickListener(this);
        rvPicture.setAdapter(pictureAdapter);

        // Runs last, after the watchers and adapter exist, so values the presenter fills into the
        // fields pass through the watchers.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.tv_reason, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.tv_reason:
                // The dialog opens with the first reason selected; the callback receives the text
                // and its 0-based position.
                DialogUtil.showChooseListDialog(this, reasons, 0, (selectString, selectPos) -> {
                    tvReason.setText(selectString);
                    // The addition runs before the string concatenation, so position 3 (质量有问题)
                    // sends "4", not "31".
                    getPresenter().setReason(selectPos + 1 + "");
                });
                break;
            case R.id.btn_submit:
                // The uploaded URLs still shown after any deletions are sent.
                getPresenter().submit(pictures);
                break;
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Removing an item shifts every later URL down by one place, so the whole list is
        // refreshed rather than one item.
        pictures.remove(position);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // The picked photo is uploaded first; its URL joins the list in onUploadSuccess.
            Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
            // The upload is asynchronous; nothing joins pictures until onUploadSuccess.
            getPresenter().uploadPhoto(context, photo);
        }
    }

    @Override
    public void onUploadSuccess(String photoUrl) {
        // New URLs are appended, so the strip shows the photos in upload order.
        pictures.add(photoUrl);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onApplyRefundSuccess() {
        showToast("退款申请已提交");
        // The caller reloads its orders on RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
