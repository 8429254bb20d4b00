/*
 * Binds NewsDetailActivity's annotated fields and wires five views' clicks to its single
 * onViewClicked, then undoes both in unbind. Each required lookup runs against the given source
 * view and throws if the id is missing or the type is wrong, so the layout must contain all of
 * them. Four clickable views are stored on the target and also kept here. btn_write_comment is
 * kept only here, because the activity has no field for it, yet its listener must still be
 * removed. unbind clears the target first, so any second call throws, then nulls thirteen target
 * fields and detaches all five listeners.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * These five references exist only so unbind can detach the click listeners.
   */
  private View ivBackTitleView;

  private View ivImageView;

  private View layoutEditView;

  private View btnSendView;

  private View btnWriteCommentView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate because this view is needed both as a typed field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    // Views with no click handling are found and type-checked in one call.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", DrawableTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    // The WebView is bound like the other views; the activity loads HTML into it later.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", AppCompatImageView.class);
    ivImageView = view;
    // Clicks on the image also reach onViewClicked, which decides by id what, if anything, to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", AppCompatTextView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit' and method 'onViewClicked'");
    target.layoutEdit = Utils.castView(view, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", DrawableTextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast or field assignment here, because only the method is bound to this id; the view is
    // kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_write_comment, "method 'onViewClicked'");
    btnWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A repeated unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbinding.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.tvReadCount = null;
    target.tvDate = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvCommentCount = null;
    target.rvComments = null;
    target.etMessage = null;
    target.layoutEdit = null;
    target.btnSend = null;

    // Listeners are removed through this binding's own references, since the target fields are
    // already null and btn_write_comment never had one.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnWriteCommentView.setOnClickListener(null);
    btnWriteCommentView = null;
  }
}
