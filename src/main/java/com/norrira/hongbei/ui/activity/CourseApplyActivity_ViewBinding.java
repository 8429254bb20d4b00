/*
 * Connects the views of CourseApplyActivity's layout to its fields and routes taps on the back
 * icon, the course-name button and the submit button to onViewClicked. The constructor looks up
 * every view under a root view, checks its type and stores it on the target; unbind later nulls
 * those fields and detaches the three click listeners. Each instance binds once and unbinds once,
 * since a second unbind throws.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class CourseApplyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is also how a repeated call is detected.
     */
    private CourseApplyActivity target;

    /**
     * Kept only so unbind can remove the listeners; they hold the back icon, course-name button
     * and submit button, in that order.
     */
    private View view7f080127;
    private View view7f08005d;
    private View view7f080089;

    @UiThread
    public CourseApplyActivity_ViewBinding(CourseApplyActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseApplyActivity_ViewBinding(final CourseApplyActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once and reused for both the field and the click listener; the message text is
        // what gets reported if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f080127 = view;
        // Debounced, so a tap that arrives before the main thread has run the reset queued by the
        // previous tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", AppCompatTextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
        target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
        // The course-name and submit buttons have no field, so they are found only for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.btn_course_name, "method 'onViewClicked'");
        view7f08005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view7f080089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseApplyActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.layoutTitleBar = null;
        target.tvCourseName = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etRemark = null;
        target.tvTextCount = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity.
        view7f080127.setOnClickListener(null);
        view7f080127 = null;
        view7f08005d.setOnClickListener(null);
        view7f08005d = null;
        view7f080089.setOnClickListener(null);
        view7f080089 = null;
    }
}
