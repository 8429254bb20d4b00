/*
 * Binds each annotated view field of StoreTransferListActivity to the view with the matching id,
 * and wires the back and apply views to onViewClicked. The lookups throw when a required view is
 * missing or has the wrong type, so the layout must contain every id listed here. unbind clears
 * every field and both click listeners, and it can be called only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.ImageBannerView;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners later.
 */
public class StoreTransferListActivity_ViewBinding implements Unbinder {
  private StoreTransferListActivity target;

  private View ivBackTitleClickView;

  private View btnApplyClickView;

  /**
   * Uses the window's decor view as the root, so views are searched for in the activity's whole
   * content.
   */
  public StoreTransferListActivity_ViewBinding(StoreTransferListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreTransferListActivity_ViewBinding(final StoreTransferListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleClickView = view;
    // The debouncing listener drops clicks that come right after one it has just handled, so a
    // fast double tap does not start StoreApplyActivity twice or go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The apply button gets the same debounced listener as the back arrow, and both route through
    // onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    btnApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cbPlace = Utils.findRequiredViewAsType(source, R.id.cb_place, "field 'cbPlace'", TextView.class);
    target.llPlaceTab = Utils.findRequiredViewAsType(source, R.id.ll_place_tab, "field 'llPlaceTab'", LinearLayout.class);
    target.cbType = Utils.findRequiredViewAsType(source, R.id.cb_type, "field 'cbType'", CheckBox.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
  }

  /**
   * Clearing the target first makes a second call fail with the "Bindings already cleared."
   * exception. Nulling the fields afterwards is what lets onLoadingEmpty and onStoreListSuccess
   * detect a cleared contentView.
   */
  @Override
  public void unbind() {
    StoreTransferListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.rvBanner = null;
    target.rvStores = null;
    target.rvClassify = null;
    target.appBarLayout = null;
    target.btnApply = null;
    target.cbPlace = null;
    target.llPlaceTab = null;
    target.cbType = null;
    target.llType = null;
    target.contentView = null;
    target.idMultipleStatusView = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    ivBackTitleClickView.setOnClickListener(null);
    ivBackTitleClickView = null;
    btnApplyClickView.setOnClickListener(null);
    btnApplyClickView = null;
  }
}
