/*
 * Collects a join request with a contact name, a contact number and a remark. Each field's watcher
 * pushes the current text to the presenter on every edit, with a null Editable sent as an empty
 * string, so the presenter holds the form state. Submitting is left to the presenter. When it
 * calls onApplySuccess, the screen shows a toast, sets RESULT_OK and finishes.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ApplyBrandPresenter;
import com.norrira.hongbei.mvp.view.activity.ApplyBrandView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;

import java.util.Locale;

@CreatePresenter(ApplyBrandPresenter.class)
public class ApplyBrandActivity extends BaseActivity<ApplyBrandView, ApplyBrandPresenter> implements ApplyBrandView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.et_contacts)
    AppCompatEditText etContacts;
    @BindView(R.id.et_contact_number)
    AppCompatEditText etContactNumber;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;

    /**
     * statusBarColor is assigned before super.initWindow(), so the base window setup sees white
     * when it runs.
     */
    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_brand;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("我要加盟");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The counter shows the current length against 300: a 12-character remark shows
                // "12/300", and a null Editable shows "0/300".
                tvTextCount.setText(null == editable ? "0/300" : String.format(Locale.getDefault(), "%d/%d", editable.length(), 300));
                getPresenter().setRemark(null == editable ? "" : editable.toString());
            }
        });
        etContacts.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                getPresenter().setContacts(null == editable ? "" : editable.toString());
            }
        });
        etContactNumber.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Forwards the phone text through the presenter method named etContactNumber.
                getPresenter().etContactNumber(null == editable ? "" : editable.toString());
            }
        });
        // Runs after all three watchers are attached, so any text set on the fields from here on
        // also reaches the presenter.
        getPresenter().init(getIntent());
    }

    /**
     * Back goes through onBackPressed; submit passes no arguments because the presenter already
     * has the field values from the watchers.
     */
    @OnClick({R.id.iv_back_title, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_submit:
                getPresenter().submit();
                break;
        }
    }


    /**
     * Called back by the presenter when the application succeeds; the caller receives RESULT_OK
     * with no data.
     */
    @Override
    public void onApplySuccess() {
        showToast("加盟申请提交成功,等待品牌方审核");
        setResult(RESULT_OK);
        finish();
    }
}
