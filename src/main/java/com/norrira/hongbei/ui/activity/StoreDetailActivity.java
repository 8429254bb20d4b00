/*
 * Shows one store's detail. init sets up the white title bar and passes the intent to the
 * presenter, whose result comes back through onStoreDetailSuccess and fills the image and text
 * rows. The call button asks the presenter for the phone on every tap, so it works only after the
 * detail has loaded. It then opens the dialer behind a confirm dialog.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.StoreDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.StoreDetailView;
import com.norrira.hongbei.utils.DialogUtil;

/**
 * Detail of the store whose id comes under "bundle_store_id" (store lists, and banners of type 4).
 * The presenter keeps the loaded store, so the call button reads its phone from there.
 */
@CreatePresenter(StoreDetailPresenter.class)
public class StoreDetailActivity extends BaseActivity<StoreDetailView, StoreDetailPresenter> implements StoreDetailView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.iv_image)
    AppCompatImageView ivImage;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_area)
    AppCompatTextView tvArea;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_introduce)
    AppCompatTextView tvIntroduce;

    @Override
    public void initWindow() {
        // Set before super.initWindow(), so the value is already in place when the base
        // implementation runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("店铺详情");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // Called after the title bar is set up; the presenter gets the whole intent rather than a
        // parsed id.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.btn_call})
    public void onViewClicked(View view) {
        // The ids match the two listed in @OnClick; any other view falls through the switch
        // without action.
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_call:
                // The phone is "" until the detail has loaded, so an early tap does nothing.
                String phone = getPresenter().getStorePhone();
                if (TextUtils.isEmpty(phone))
                    return;
                // ACTION_DIAL only fills the number into the dialer, after the user confirms.
                DialogUtil.showAlertDialog(this, "是否拨打店铺电话\n" + phone, () -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // For a phone of "12345" the data becomes "tel:12345".
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                });
                break;
        }
    }

    @Override
    public void onStoreDetailSuccess(StoreInfo store) {
        // Same labels as the rows of the store list, e.g. "面积：80m²".
        Glide.with(context).load(store.getAvatar()).centerCrop().into(ivImage);
        // setText shows an empty row for a null name. The prefixed rows below keep their label and
        // show "null" after it, since string concatenation writes a null that way.
        tvName.setText(store.getName());
        tvPrice.setText("价格：" + store.getPrice());
        tvArea.setText("面积：" + store.getArea_num() + "m²");
        tvType.setText("类型：" + store.getSort_text());
        // The address row has no label, unlike the rows around it.
        tvAddress.setText(store.getD_address());
        tvIntroduce.setText("介绍：" + store.getDesc());
    }
}
