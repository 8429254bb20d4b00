/*
 * Links an ImageDealDialogFragment to its layout by finding the save and cancel buttons in source.
 * Their clicks go to onViewClicked with the clicked view, which the fragment compares by id. No
 * fragment fields are assigned; the binding keeps the two button views itself so unbind can detach
 * their listeners.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class ImageDealDialogFragment_ViewBinding implements Unbinder {
  private ImageDealDialogFragment target;

  private View btnSaveLocalView;

  private View btnCancelView;

  public ImageDealDialogFragment_ViewBinding(final ImageDealDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save_local, "method 'onViewClicked'");
    btnSaveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    ImageDealDialogFragment target = this.target;
    // A repeated unbind throws. The listeners must be cleared because they call the captured
    // target parameter, so nulling the field alone would not stop them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnSaveLocalView.setOnClickListener(null);
    btnSaveLocalView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
