/*
 * Connects ApplyBrandActivity's annotated fields to views in its layout and sends clicks on the
 * back icon and the submit button to onViewClicked; unbind undoes both. The one-argument
 * constructor searches the window's decor view. Lookups are required finds, so a missing id or
 * wrong type fails at bind time.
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

public class ApplyBrandActivity_ViewBinding implements Unbinder {
  private ApplyBrandActivity target;

  /**
   * These keep the two clickable views so unbind can later remove their listeners.
   */
  private View ivBackTitleView;
  private View btnSubmitView;

  public ApplyBrandActivity_ViewBinding(ApplyBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyBrandActivity_ViewBinding(final ApplyBrandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // Debounced, so a rapid double tap delivers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", AppCompatEditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", AppCompatEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    // The submit button has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyBrandActivity target = this.target;
    // Only the first unbind call succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.etContacts = null;
    target.etContactNumber = null;
    target.etRemark = null;
    target.tvTextCount = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity after unbind.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
