/*
 * Connects JobEditActivity's annotated fields and its click handler to the layout. The constructor
 * finds each view by id under a root view, casts it to the field's type and assigns it. For the
 * six clickable views it also keeps the view and sets a debouncing listener that calls
 * onViewClicked. unbind reverses this: it clears the fields, removes the listeners and drops the
 * kept views. Construction must happen after the layout exists, and unbind works only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class JobEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private JobEditActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * other view fields below.
   */
  private View ivBackTitleView;

  private View tvSelectTypeView;

  private View tvSelectEduView;

  private View tvSelectExpView;

  private View tvSelectWelfareView;

  private View btnSaveView;

  /**
   * Uses the activity's window decor view as the root, so the lookups cover all content set on the
   * window.
   */
  public JobEditActivity_ViewBinding(JobEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobEditActivity_ViewBinding(final JobEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is missing
    // under source; castView throws likewise if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once; passing the view lets the switch there tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this
    // object.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", DrawableTextView.class);
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_edu, "field 'tvSelectEdu' and method 'onViewClicked'");
    target.tvSelectEdu = Utils.castView(view, R.id.tv_select_edu, "field 'tvSelectEdu'", DrawableTextView.class);
    tvSelectEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_exp, "field 'tvSelectExp' and method 'onViewClicked'");
    target.tvSelectExp = Utils.castView(view, R.id.tv_select_exp, "field 'tvSelectExp'", DrawableTextView.class);
    tvSelectExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", AppCompatEditText.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_welfare, "field 'tvSelectWelfare' and method 'onViewClicked'");
    target.tvSelectWelfare = Utils.castView(view, R.id.tv_select_welfare, "field 'tvSelectWelfare'", DrawableTextView.class);
    tvSelectWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", AppCompatTextView.class);
    target.etSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'etSalary'", AppCompatEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    // btnSave is a text view that acts as a button; its clicks go to the same onViewClicked switch
    // as the pickers.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobEditActivity target = this.target;
    // target is cleared before any other work, so a repeated unbind fails here instead of writing
    // to the fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer refers to the views once its layout is gone.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.tvType = null;
    target.tvSelectType = null;
    target.tvEdu = null;
    target.tvSelectEdu = null;
    target.tvExp = null;
    target.tvSelectExp = null;
    target.tvNum = null;
    target.etNum = null;
    target.tvWelfare = null;
    target.tvSelectWelfare = null;
    target.tvSalary = null;
    target.etSalary = null;
    target.etRemark = null;
    target.tvTextCount = null;
    target.btnSave = null;

    // Each listener captures target, so removing the listeners also removes the views' references
    // to the activity.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    tvSelectEduView.setOnClickListener(null);
    tvSelectEduView = null;
    tvSelectExpView.setOnClickListener(null);
    tvSelectExpView = null;
    tvSelectWelfareView.setOnClickListener(null);
    tvSelectWelfareView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
