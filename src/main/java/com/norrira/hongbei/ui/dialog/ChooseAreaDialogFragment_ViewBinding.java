/*
 * Connects ChooseAreaDialogFragment to its layout by filling its province, city and district wheel
 * fields and sending both button clicks to its onViewClicked; unbind clears these links.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.StringWheelView;

public class ChooseAreaDialogFragment_ViewBinding implements Unbinder {
  private ChooseAreaDialogFragment target;

  /**
   * Kept so unbind can detach the cancel button's listener.
   */
  private View view7f080056;

  private View view7f08005a;

  public ChooseAreaDialogFragment_ViewBinding(ChooseAreaDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a StringWheelView.
    target.wheelProvince = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheelProvince'", StringWheelView.class);
    target.wheelCity = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheelCity'", StringWheelView.class);
    target.wheelArea = Utils.findRequiredViewAsType(source, R.id.wheel_area, "field 'wheelArea'", StringWheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f080056 = view;
    // DebouncingOnClickListener debounces clicks, so a quick double tap on cancel calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f08005a = view;
    // Confirm goes to the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAreaDialogFragment target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the wheel fields drops the fragment's references to the views of this layout.
    target.wheelProvince = null;
    target.wheelCity = null;
    target.wheelArea = null;

    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
