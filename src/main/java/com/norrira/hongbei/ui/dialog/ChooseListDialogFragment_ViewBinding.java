/*
 * Connects a ChooseListDialogFragment to its inflated layout and later undoes that. The
 * constructor assigns the wheel field and routes clicks on both buttons to onViewClicked with the
 * clicked view. The binding keeps the target and both button views so that unbind can reach them.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.StringWheelView;

public class ChooseListDialogFragment_ViewBinding implements Unbinder {
  private ChooseListDialogFragment target;

  private View btnCancelView;

  private View btnConfirmView;

  public ChooseListDialogFragment_ViewBinding(final ChooseListDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a StringWheelView, naming the
    // field in the message, so a layout mismatch fails at bind time.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_choose_list, "field 'wheelView'", StringWheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    ChooseListDialogFragment target = this.target;
    // A second unbind throws because the first one nulled target; the listeners are still removed
    // below because they call the captured constructor argument, not this field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
