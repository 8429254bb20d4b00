/*
 * Connects MallActivity's view fields and click handler to its layout. Each field is found by id
 * and cast to its declared type. The search, more and back views get debounced click listeners
 * that all call onViewClicked. Those three views are kept so that unbind can detach their
 * listeners; unbind then clears every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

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
import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.ImageBannerView;

public class MallActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the binding as already released.
   */
  private MallActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View btnSearchClick;
  private View btnMoreClick;
  private View ivBackTitleClick;

  public MallActivity_ViewBinding(MallActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another type, naming the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    View view;
    // Views that also carry a click handler are first found as plain views, so the same instance
    // gets both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", DrawableTextView.class);
    btnSearchClick = view;
    // Ignores further clicks until its re-enable step runs on the main thread, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", AppCompatTextView.class);
    btnMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'tabMall'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tabMall2 = Utils.findRequiredViewAsType(source, R.id.tab_mall2, "field 'tabMall2'", TabLayout.class);
    target.rvMall = Utils.findRequiredViewAsType(source, R.id.rv_mall, "field 'rvMall'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated call fails the null check. Then the fields are
    // nulled and the listeners detached, so the views no longer point back at the activity.
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.btnSearch = null;
    target.rvBanner = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.rvRecommendGoods = null;
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.appBarLayout = null;
    target.tabMall = null;
    target.refreshLayout = null;
    target.tabMall2 = null;
    target.rvMall = null;
    target.contentView = null;
    target.idMultipleStatusView = null;

    btnSearchClick.setOnClickListener(null);
    btnSearchClick = null;
    btnMoreClick.setOnClickListener(null);
    btnMoreClick = null;
    ivBackTitleClick.setOnClickListener(null);
    ivBackTitleClick = null;
  }
}
