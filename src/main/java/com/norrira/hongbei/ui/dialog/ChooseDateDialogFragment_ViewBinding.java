/*
 * Connects ChooseDateDialogFragment to its layout by filling its year, month and day wheel fields
 * and routing cancel and confirm clicks to its onViewClicked; unbind undoes the binding.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.StringWheelView;

public class ChooseDateDialogFragment_ViewBinding implements Unbinder {
  private ChooseDateDialogFragment target;

  /**
   * Holds the cancel button so its listener can be removed in unbind.
   */
  private View view7f080056;

  private View view7f08005a;

  public ChooseDateDialogFragment_ViewBinding(ChooseDateDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks any of the three wheels or one has another type.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", StringWheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", StringWheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", StringWheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f080056 = view;
    // DebouncingOnClickListener debounces clicks, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f08005a = view;
    // Both buttons share onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDateDialogFragment target = this.target;
    // A repeated unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;

    // The listeners are removed so the buttons no longer reference the fragment.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
