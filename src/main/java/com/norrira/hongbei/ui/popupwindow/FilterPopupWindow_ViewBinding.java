/*
 * Links FilterPopupWindow's rvFilter field to the rv_filter view inside a given root view, and
 * clears that link again on unbind.
 */
package com.norrira.hongbei.ui.popupwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class FilterPopupWindow_ViewBinding implements Unbinder {
  private FilterPopupWindow target;

  @UiThread
  public FilterPopupWindow_ViewBinding(FilterPopupWindow target, View source) {
    this.target = target;

    // Throws if rv_filter is absent or is not a RecyclerView, instead of leaving the field null.
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPopupWindow target = this.target;
    // Each binding can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilter = null;
  }
}
