/*
 * Connects an OrderDetailActivity to its layout. It looks up thirty views by id under a root view
 * and stores each one in a package-visible field of the activity. Five of them (back arrow,
 * logistics button, address block and the two order buttons) are wired to the activity's single
 * onViewClicked(View) handler through debouncing click listeners. The binding keeps those five
 * views in its own fields because unbind() clears the activity's fields first and still needs the
 * views to detach their listeners. A binding is used once: after unbind() it holds no target, and
 * a second unbind() throws.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set by the constructor and nulled by unbind(); a null here is how
   * unbind() detects that it was already called.
   */
  private OrderDetailActivity target;

  /**
   * Kept apart from target.ivBackTitle so unbind() can still reach the view and remove its
   * listener after the activity field has been nulled; the next four fields do the same for the
   * other clickable views.
   */
  private View viewIvBackTitle;

  private View viewBtnViewLogistics;

  private View viewClAddress;

  private View viewBtnOrder1;

  private View viewBtnOrder2;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window, and the content view must already be set or the required lookups fail.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is resolved under source and any mismatch fails at once: a missing id makes
   * findRequiredView throw with the field named in the message, and a view of another class makes
   * the cast throw, so the layout and the activity fields must stay in step.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps, so the same uncast View can
    // be stored for unbind() and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    viewIvBackTitle = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // waiting to be re-enabled on the main thread, so a quick double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which is how the one shared handler can tell the five
        // clickable views apart.
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    // tvOrderState must be the app's DrawableTextView, not a plain framework text view, or the
    // typed lookup throws.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_logistics, "field 'btnViewLogistics' and method 'onViewClicked'");
    target.btnViewLogistics = Utils.castView(view, R.id.btn_view_logistics, "field 'btnViewLogistics'", TextView.class);
    viewBtnViewLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    viewClAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", AppCompatTextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", AppCompatTextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", AppCompatTextView.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", AppCompatTextView.class);
    target.llDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom, "field 'llDetailBottom'", LinearLayout.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", AppCompatTextView.class);
    // Both order buttons are bound like the other clickable views and report to the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.btn_order_1, "field 'btnOrder1' and method 'onViewClicked'");
    target.btnOrder1 = Utils.castView(view, R.id.btn_order_1, "field 'btnOrder1'", AppCompatTextView.class);
    viewBtnOrder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_2, "field 'btnOrder2' and method 'onViewClicked'");
    target.btnOrder2 = Utils.castView(view, R.id.btn_order_2, "field 'btnOrder2'", AppCompatTextView.class);
    viewBtnOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", AppCompatTextView.class);
    target.tvTime1Txt = Utils.findRequiredViewAsType(source, R.id.tv_time1_txt, "field 'tvTime1Txt'", AppCompatTextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", AppCompatTextView.class);
    target.tvTime2Txt = Utils.findRequiredViewAsType(source, R.id.tv_time2_txt, "field 'tvTime2Txt'", AppCompatTextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", AppCompatTextView.class);
    target.tvTime3Txt = Utils.findRequiredViewAsType(source, R.id.tv_time3_txt, "field 'tvTime3Txt'", AppCompatTextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", AppCompatTextView.class);
  }

  /**
   * Throws IllegalStateException if called a second time. Otherwise it nulls every bound field, so
   * the activity no longer references its views, and then detaches the five click listeners, whose
   * anonymous classes capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step; this null is what marks the binding as used up.
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvOrderState = null;
    target.btnViewLogistics = null;
    target.clAddress = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rgPayType = null;
    target.llPayType = null;
    target.rvGoods = null;
    target.tvPrice = null;
    target.tvGoodNumber = null;
    target.tvFreight = null;
    target.etRemark = null;
    target.tvTextCount = null;
    target.tvOrderNo = null;
    target.tvSubmitDate = null;
    target.llDetailBottom = null;
    target.tvFinalPrice = null;
    target.btnOrder1 = null;
    target.btnOrder2 = null;
    target.tvTime1 = null;
    target.tvTime1Txt = null;
    target.tvTime2 = null;
    target.tvTime2Txt = null;
    target.tvTime3 = null;
    target.tvTime3Txt = null;
    target.tvTime4 = null;

    // Listeners are removed through the saved views because the activity's own fields are already
    // null at this point; removing them stops the view tree from keeping the captured activity
    // reachable.
    viewIvBackTitle.setOnClickListener(null);
    viewIvBackTitle = null;
    viewBtnViewLogistics.setOnClickListener(null);
    viewBtnViewLogistics = null;
    viewClAddress.setOnClickListener(null);
    viewClAddress = null;
    viewBtnOrder1.setOnClickListener(null);
    viewBtnOrder1 = null;
    viewBtnOrder2.setOnClickListener(null);
    viewBtnOrder2 = null;
  }
}
