/*
 * Binds the views of an EmployConversationActivity layout to that activity's fields and routes
 * five views' clicks to its onViewClicked(View). These are the same five ids listed in the
 * activity's @OnClick annotation. Ten views become fields. The back button is both a field and a
 * click source, while the phone, resume, description and send controls only get listeners.
 * unbind() nulls the fields, detaches the five listeners and throws if called a second time.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class EmployConversationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(). A null value here marks the binding as already cleared.
   */
  private EmployConversationActivity target;

  private View ivBackTitleClickView;

  /**
   * btnSendPhoneView, btnSendResumeView, ivShowDescribeView and btnSendView are kept only so their
   * listeners can be removed. The activity has no field for them.
   */
  private View btnSendPhoneView;

  private View btnSendResumeView;

  private View ivShowDescribeView;

  private View btnSendView;

  public EmployConversationActivity_ViewBinding(EmployConversationActivity target) {
    // Searches the ids under the window's decor view, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public EmployConversationActivity_ViewBinding(final EmployConversationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the back button id is missing,
    // and castView then checks that it is an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleClickView = view;
    // Every listener here calls the same handler, which dispatches by id. Debouncing drops
    // repeated clicks that arrive before the pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call. tvAddress must be the app's
    // DrawableTextView and rvMessages must be a RecyclerView.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", AppCompatTextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", DrawableTextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", AppCompatEditText.class);
    // The description only mentions the method, because this view is never assigned to an activity
    // field.
    view = Utils.findRequiredView(source, R.id.btn_send_phone, "method 'onViewClicked'");
    btnSendPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_resume, "method 'onViewClicked'");
    btnSendResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_describe, "method 'onViewClicked'");
    ivShowDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployConversationActivity target = this.target;
    // A second unbind() throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the ten bound fields so the activity keeps no views from the released layout.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvName = null;
    target.tvSalary = null;
    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvDescribe = null;
    target.rvMessages = null;
    target.etMessage = null;

    // Detaching each listener removes the reference from the view back to the activity held by the
    // anonymous click handler.
    ivBackTitleClickView.setOnClickListener(null);
    ivBackTitleClickView = null;
    btnSendPhoneView.setOnClickListener(null);
    btnSendPhoneView = null;
    btnSendResumeView.setOnClickListener(null);
    btnSendResumeView = null;
    ivShowDescribeView.setOnClickListener(null);
    ivShowDescribeView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
