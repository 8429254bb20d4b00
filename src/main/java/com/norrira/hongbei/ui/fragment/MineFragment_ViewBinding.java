/*
 * Looks up views in MineFragment's inflated layout, stores eleven of them in the fragment's fields
 * and attaches a debouncing click listener to sixteen of them. Every one of those listeners
 * forwards to target.onViewClicked. The constructor does all lookups at once, so a layout that
 * lacks any of these ids fails at bind time rather than on first use. Each clickable view is also
 * kept in a private field here, which unbind uses to detach its listener. unbind may run only
 * once; afterwards the fragment's bound fields and this object's view references are all null.
 */
package com.norrira.hongbei.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks that the bindings have
   * already been released.
   */
  private MineFragment target;

  /**
   * Kept for unbind only: the fragment also holds this view as ivAvatar, but unbind nulls that
   * field before it removes listeners, so this separate reference is needed.
   */
  private View ivAvatarView;

  private View tvCollectionCountView;

  private View btnViewAllView;

  private View btnWaitPayView;

  private View btnWaitSendView;

  private View btnWaitTakeView;

  private View btnApplyAfterSaleView;

  private View tvCollectionGoodsView;

  private View btnResumeView;

  private View btnCommentView;

  private View btnNoticeView;

  private View btnAddressView;

  private View btnProfileView;

  private View btnSettingView;

  private View btnCustomerServiceView;

  private View btnWaitCommentView;

  /**
   * source is the root searched by id. An absent view, or one of the wrong type, throws, and the
   * message includes the quoted field or method description.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the listener must be attached and the reference
    // stored before the next lookup overwrites it.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The avatar is both a field and a click target, so it is found once as a plain View and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    ivAvatarView = view;
    // All sixteen listeners call the same onViewClicked with the clicked view, so anything that
    // differs per button has to come from that argument. The debouncing listener drops repeat
    // clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text views get no listener, and so no private View field here.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", AppCompatTextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_count, "field 'tvCollectionCount' and method 'onViewClicked'");
    target.tvCollectionCount = Utils.castView(view, R.id.tv_collection_count, "field 'tvCollectionCount'", AppCompatTextView.class);
    tvCollectionCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", AppCompatTextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", AppCompatTextView.class);
    target.tvTakeCount = Utils.findRequiredViewAsType(source, R.id.tv_take_count, "field 'tvTakeCount'", AppCompatTextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", AppCompatTextView.class);
    target.tvAfterCount = Utils.findRequiredViewAsType(source, R.id.tv_after_count, "field 'tvAfterCount'", AppCompatTextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", DrawableTextView.class);
    // From here on, the views are click targets only and the fragment has no field for them, so
    // these private fields are the sole references used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_view_all, "method 'onViewClicked'");
    btnViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_pay, "method 'onViewClicked'");
    btnWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_send, "method 'onViewClicked'");
    btnWaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_take, "method 'onViewClicked'");
    btnWaitTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_after_sale, "method 'onViewClicked'");
    btnApplyAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_goods, "method 'onViewClicked'");
    tvCollectionGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resume, "method 'onViewClicked'");
    btnResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notice, "method 'onViewClicked'");
    btnNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile, "method 'onViewClicked'");
    btnProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_service, "method 'onViewClicked'");
    btnCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_comment, "method 'onViewClicked'");
    btnWaitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be nulled first; a second call then finds null
    // and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to views of a layout that is being released.
    target.refreshLayout = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvUserId = null;
    target.tvCollectionCount = null;
    target.tvPayCount = null;
    target.tvSendCount = null;
    target.tvTakeCount = null;
    target.tvCommentCount = null;
    target.tvAfterCount = null;
    target.versionCode = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the fragment as target, so a view that outlives the binding would otherwise keep the
    // fragment reachable.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvCollectionCountView.setOnClickListener(null);
    tvCollectionCountView = null;
    btnViewAllView.setOnClickListener(null);
    btnViewAllView = null;
    btnWaitPayView.setOnClickListener(null);
    btnWaitPayView = null;
    btnWaitSendView.setOnClickListener(null);
    btnWaitSendView = null;
    btnWaitTakeView.setOnClickListener(null);
    btnWaitTakeView = null;
    btnApplyAfterSaleView.setOnClickListener(null);
    btnApplyAfterSaleView = null;
    tvCollectionGoodsView.setOnClickListener(null);
    tvCollectionGoodsView = null;
    btnResumeView.setOnClickListener(null);
    btnResumeView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnCustomerServiceView.setOnClickListener(null);
    btnCustomerServiceView = null;
    btnWaitCommentView.setOnClickListener(null);
    btnWaitCommentView = null;
  }
}
