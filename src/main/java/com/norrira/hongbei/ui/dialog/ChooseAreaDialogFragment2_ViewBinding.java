package com.norrira.hongbei.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.StringWheelView;

/**
 * Binds the province, city and area wheels and routes both button clicks into onViewClicked.
 */
public class ChooseAreaDialogFragment2_ViewBinding implements Unbinder {
  private ChooseAreaDialogFragment2 target;

  private View view7f080056;

  private View view7f08005a;

  public ChooseAreaDialogFragment2_ViewBinding(ChooseAreaDialogFragment2 target, View source) {
    this.target = target;

    View view;
    target.wheelProvince = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheelProvince'", StringWheelView.class);
    target.wheelCity = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheelCity'", StringWheelView.class);
    target.wheelArea = Utils.findRequiredViewAsType(source, R.id.wheel_area, "field 'wheelArea'", StringWheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAreaDialogFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelProvince = null;
    target.wheelCity = null;
    target.wheelArea = null;

    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
