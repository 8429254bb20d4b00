/*
 * Fills SearchTogetherActivity's five annotated view fields from views looked up by id under a
 * root view, defaulting to the window's decor view. Only the back arrow gets a click listener, and
 * it forwards to onViewClicked. btnApply is bound as a plain field with no click handling. The
 * back view is held in view7f080127 so unbind can remove its listener. unbind nulls every bound
 * field and throws if called a second time.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;

public class SearchTogetherActivity_ViewBinding implements Unbinder {
  private SearchTogetherActivity target;

  private View view7f080127;

  @UiThread
  public SearchTogetherActivity_ViewBinding(SearchTogetherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTogetherActivity_ViewBinding(final SearchTogetherActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view7f080127 = view;
    // Debounced, so a fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTogetherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the null check above.
    this.target = null;

    target.ivBackTitle = null;
    target.etSearch = null;
    target.rvBrand = null;
    target.btnApply = null;
    target.tvNameTitle = null;

    view7f080127.setOnClickListener(null);
    view7f080127 = null;
  }
}
