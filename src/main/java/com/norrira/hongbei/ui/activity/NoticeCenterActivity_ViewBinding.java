/*
 * Looks up the notice centre's title bar, unread badges and conversation list by id, stores them
 * in the activity's fields, and attaches listeners that forward clicks to onViewClicked. The back
 * button is both a field and a click source, so it is found once and then cast. The three entry
 * buttons are only click sources. They are kept in private fields here so unbind can detach them
 * again.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * Binds the notice centre's views and sends the back and the three entry clicks to
 * onViewClicked; unbind() may be called only once.
 */
public class NoticeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as released.
   */
  private NoticeCenterActivity target;

  private View ivBackTitleView;

  private View btnSystemAfficheView;

  private View btnSystemNoticeView;

  private View btnOrderNoticeView;

  public NoticeCenterActivity_ViewBinding(NoticeCenterActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeCenterActivity_ViewBinding(final NoticeCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it goes into the error raised when
    // the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // The anonymous listener keeps the final target, which is why unbind has to detach it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_system_count, "field 'tvSystemCount'", AppCompatTextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", AppCompatTextView.class);
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'rvConversation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_system_affiche, "method 'onViewClicked'");
    btnSystemAfficheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system_notice, "method 'onViewClicked'");
    btnSystemNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_notice, "method 'onViewClicked'");
    btnOrderNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a second unbind stops at the check above instead
    // of touching nulled fields.
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvSystemCount = null;
    target.tvOrderCount = null;
    target.rvConversation = null;

    // Detaching the listeners drops the references from the views back to the activity.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnSystemAfficheView.setOnClickListener(null);
    btnSystemAfficheView = null;
    btnSystemNoticeView.setOnClickListener(null);
    btnSystemNoticeView = null;
    btnOrderNoticeView.setOnClickListener(null);
    btnOrderNoticeView = null;
  }
}
