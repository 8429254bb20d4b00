/*
 * Binds an UpdateDialogFragment to its layout. The constructor assigns the title and content text
 * views and attaches a click handler to the update button, which calls the no-argument
 * onViewClicked. unbind reverses this by nulling both fields and removing the listener.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  private View btnUpdateView;

  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not an AppCompatTextView,
    // naming the field in the message.
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", AppCompatTextView.class);
    target.tvUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_title, "field 'tvUpdateTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialogFragment target = this.target;
    // A second unbind throws because target was nulled by the first; the button listener is
    // removed explicitly since it holds the captured target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateContent = null;
    target.tvUpdateTitle = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
