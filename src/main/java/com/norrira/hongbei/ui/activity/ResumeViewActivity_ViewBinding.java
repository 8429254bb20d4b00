/*
 * Connects the views of ResumeViewActivity's layout to its fields and sends clicks on the back
 * icon, the right title action and the call button to its onViewClicked; unbind reverses every
 * assignment and listener. The three clickable views are kept in ViewRef fields so their listeners
 * can be removed, while the other ten views are only stored on the activity. Construction throws
 * if any id is missing from the root or has an unexpected class, and unbind may be called only
 * once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class ResumeViewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private ResumeViewActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View ivBackTitleViewRef;
  private View tvRightFunctionViewRef;
  private View btnConnectViewRef;

  @UiThread
  public ResumeViewActivity_ViewBinding(ResumeViewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeViewActivity_ViewBinding(final ResumeViewActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up untyped so the same View can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleViewRef = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the call button
    // shows a single confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    tvRightFunctionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    // These display views are filled by onResumeInfoSuccess and are bound without listeners.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", AppCompatTextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", AppCompatTextView.class);
    target.idConstraintLayout = Utils.findRequiredViewAsType(source, R.id.id_ConstraintLayout, "field 'idConstraintLayout'", ConstraintLayout.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", AppCompatTextView.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", AppCompatTextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", AppCompatTextView.class);
    btnConnectViewRef = view;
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
    ResumeViewActivity target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen view fields set in the constructor.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvUserId = null;
    target.idConstraintLayout = null;
    target.tvAdvantage = null;
    target.tvWorkExperience = null;
    target.rvImage = null;
    target.btnConnect = null;

    // The listeners capture the activity, so they are removed from the views before the references
    // are dropped.
    ivBackTitleViewRef.setOnClickListener(null);
    ivBackTitleViewRef = null;
    tvRightFunctionViewRef.setOnClickListener(null);
    tvRightFunctionViewRef = null;
    btnConnectViewRef.setOnClickListener(null);
    btnConnectViewRef = null;
  }
}
