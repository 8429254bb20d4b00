package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.AddressEditPresenter;
import com.norrira.hongbei.mvp.view.activity.AddressEditView;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.Locale;

/**
 * Adds ("add_address") or edits ("edit_address", address id under "bundle_address_info") a
 * receiving address; AddressManageActivity starts it for result and reloads on RESULT_OK. Every
 * edit is pushed into the presenter, which holds the address that save() sends. The fields and
 * onViewClicked are bound by AddressEditActivity_ViewBinding.
 */
@CreatePresenter(AddressEditPresenter.class)
public class AddressEditActivity extends BaseActivity<AddressEditView, AddressEditPresenter> implements AddressEditView {
    AppCompatImageView ivBackTitle;
    AppCompatTextView tvNameTitle;
    ConstraintLayout layoutTitleBar;
    AppCompatEditText etReceiver;
    AppCompatImageView ivClearReceiver;
    AppCompatEditText etPhone;
    AppCompatImageView ivClearPhone;
    DrawableTextView tvChooseArea;
    AppCompatEditText etAddressDetail;
    AppCompatTextView tvTextCount;
    Switch switchDefaultAddress;
    AppCompatTextView tvRightFunction;
    AppCompatTextView tvDeleteAddress;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        // Saving is done by btn_save, so the title bar shows no right function.
        tvRightFunction.setVisibility(View.GONE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // The watchers also run when the presenter fills the fields of a loaded address, so the
        // shown values reach the presenter without further edits. The setters need the
        // presenter's address, which an edit only has once it has loaded.
        etReceiver.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearReceiver.setVisibility((s != null && s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
                getPresenter().setReceiver(s == null ? "" : s.toString());
            }
        });

        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearPhone.setVisibility((s != null && s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
                getPresenter().setPhone(s == null ? "" : s.toString());
            }
        });

        etAddressDetail.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Display only, e.g. "12/300"; nothing here limits the length.
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().setAddressDetail(s == null ? "" : s.toString());
            }
        });

        // "1" is the default address, "0" is not.
        switchDefaultAddress.setOnCheckedChangeListener((buttonView, isChecked) ->
                getPresenter().setDefaultAddress(isChecked ? "1" : "0"));

        // The action decides the title, and whether an address is loaded or a new one is made.
        getPresenter().init(getIntent());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_clear_receiver:
                // The watcher hides the icon and clears the presenter's value too.
                etReceiver.setText("");
                break;
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.tv_choose_area:
                // The values held by the presenter preselect the dialog. The result shows the names
                // joined, and stores the codes, which save() checks and sends.
                DialogUtil.showChooseAreaDialog2(this, getPresenter().getProvince(), getPresenter().getCity(), getPresenter().getArea(),
                        (provinceName, cityName, areaName, provinceCode, cityCode, areaCode) -> {
                            tvChooseArea.setText(provinceName + cityName + areaName);
                            getPresenter().setProvince(provinceCode);
                            getPresenter().setCity(cityCode);
                            getPresenter().setArea(areaCode);
                        });
                break;
            case R.id.tv_delete_address:
                DialogUtil.showAlertDialog(this, "是否删除该收货地址?", () -> getPresenter().deleteAddress());
                break;
            case R.id.btn_save:
                getPresenter().save();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitle(String title) {
        tvNameTitle.setText(title);
    }

    @Override
    public void showReceiver(String receiver) {
        etReceiver.setText(receiver);
    }

    @Override
    public void showPhone(String phone) {
        etPhone.setText(phone);
    }

    @Override
    public void showArea(String area) {
        tvChooseArea.setText(area);
    }

    @Override
    public void showAddressDetail(String address) {
        etAddressDetail.setText(address);
    }

    @Override
    public void showDefaultAddress(String isDefaultAddress) {
        // "0" or empty is not the default address.
        switchDefaultAddress.setChecked(TextUtils.equals("1", isDefaultAddress));
    }

    @Override
    public void hideDelete() {
        tvDeleteAddress.setVisibility(View.GONE);
    }

    @Override
    public void onSaveAddressSuccess() {
        showToast("收货地址保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteAddressSuccess() {
        showToast("收货地址删除成功");
        setResult(RESULT_OK);
        finish();
    }
}
