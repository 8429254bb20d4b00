/*
 * Binds NewsClassifyManageActivity's title bar and its two category grids from a view tree, and
 * undoes that binding in unbind. Each required view is looked up by id and type-checked before it
 * is stored on the target. The back image and the right-hand text view both route clicks to the
 * same onViewClicked, which separates them by id. unbind clears the target first, so any second
 * call throws, then nulls the five fields and detaches the two listeners.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class NewsClassifyManageActivity_ViewBinding implements Unbinder {
  private NewsClassifyManageActivity target;

  /**
   * Held so unbind can detach the listener after the target field is gone.
   */
  private View ivBackTitleView;

  private View tvRightFunctionView;

  public NewsClassifyManageActivity_ViewBinding(NewsClassifyManageActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NewsClassifyManageActivity_ViewBinding(final NewsClassifyManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are done in two steps because the same view is stored on the target and also
    // kept here for its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // Debounced, so clicks that arrive while one is being dispatched are dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    tvRightFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews need no listener, so a single typed lookup is enough.
    target.rvUserType = Utils.findRequiredViewAsType(source, R.id.rv_user_type, "field 'rvUserType'", RecyclerView.class);
    target.rvAllType = Utils.findRequiredViewAsType(source, R.id.rv_all_type, "field 'rvAllType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsClassifyManageActivity target = this.target;
    // Fails on a repeated unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.rvUserType = null;
    target.rvAllType = null;

    // The kept references are used here since the target's fields were just nulled.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    tvRightFunctionView.setOnClickListener(null);
    tvRightFunctionView = null;
  }
}
