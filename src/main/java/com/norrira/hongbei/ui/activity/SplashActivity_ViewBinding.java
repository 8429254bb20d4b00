/*
 * Finds the splash counter, stores it in tvCount, and makes a click on it call onViewClicked with
 * no argument, since that handler takes no view. unbind clears both the field and the listener.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * Binds the splash counter and its skip click; unbind() undoes this and may be called only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvCountView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as field and click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    tvCountView = view;
    // Debounced, so a fast second tap does not trigger the skip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;

    tvCountView.setOnClickListener(null);
    tvCountView = null;
  }
}
