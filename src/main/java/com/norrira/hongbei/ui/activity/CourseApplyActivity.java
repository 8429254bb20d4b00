/*
 * Collects a course sign-up form and hands each edit to CourseApplyPresenter as it happens, so the
 * presenter already holds the field values when submit is tapped. init sets up the title bar and
 * attaches one text watcher per field, then lets the presenter read the launch intent. The course
 * is picked from a list dialog whose entries and preselected position both come from the
 * presenter, and the chosen index goes back to it. When the presenter reports success through
 * onCourseApplySuccess, a toast is shown and the screen closes.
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
import com.norrira.hongbei.mvp.presenter.activity.CourseApplyPresenter;
import com.norrira.hongbei.mvp.view.activity.CourseApplyView;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.Locale;

@CreatePresenter(value = CourseApplyPresenter.class)
public class CourseApplyActivity extends BaseActivity<CourseApplyView, CourseApplyPresenter> implements CourseApplyView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_course_name)
    AppCompatTextView tvCourseName;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;

    @Override
    public void initWindow() {
        // Assigned ahead of super.initWindow so the value is in place before the inherited setup
        // runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_apply;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("课程报名");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Null text is sent as an empty string, so the presenter never receives null; the
                // phone, address and remark watchers use the same guard.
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
        etAddress.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setAddress(s == null ? "" : s.toString());
            }
        });
        etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length over a fixed 300, e.g. 12 characters gives "12/300";
                // the null branch falls back to "0/300".
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().setRemark(s == null ? "" : s.toString());
            }
        });
        // The presenter reads the launch intent last, once every view and listener is ready.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.btn_course_name, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_course_name:
                // The preselected position is looked up from the course name currently shown; the
                // callback's index is a position in getCourseClassList and is handed to
                // setCourseClassId as is.
                DialogUtil.showChooseListDialog(CourseApplyActivity.this, getPresenter().getCourseClassList(), getPresenter().getChooseIndex(tvCourseName.getText().toString()), new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String string, int index) {
                        tvCourseName.setText(string);
                        getPresenter().setCourseClassId(index);
                    }
                });
                break;
            case R.id.btn_submit:
                // The form fields are not re-read here because each watcher has already pushed its
                // text to the presenter.
                getPresenter().submit();
                break;
        }
    }

    @Override
    public void onCourseApplySuccess() {
        showToast("课程报名成功,请等候对方联系");
        finish();
    }
}
