/*
 * Connects ChooseDialogFragment to its layout by filling its list field and sending cancel and
 * confirm clicks to its onViewClicked; unbind clears the field and both listeners.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class ChooseDialogFragment_ViewBinding implements Unbinder {
  private ChooseDialogFragment target;

  /**
   * Stored so unbind can remove the cancel button's listener.
   */
  private View view7f080056;

  private View view7f08005a;

  public ChooseDialogFragment_ViewBinding(ChooseDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if id_listview is missing or is not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f080056 = view;
    // DebouncingOnClickListener debounces clicks, so a quick double tap calls onViewClicked once.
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
    ChooseDialogFragment target = this.target;
    // Unbinding twice throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Detaching the listeners releases the fragment from the button views.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
