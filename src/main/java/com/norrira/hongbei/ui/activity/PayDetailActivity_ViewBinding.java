/*
 * Connects PayDetailActivity's annotated fields and click handler to the views of a layout, and
 * later disconnects them. The constructor looks up each required id under the source view, casts
 * it to the field's type and assigns it. The back and buy views are wired to onViewClicked through
 * debouncing listeners. unbind clears every field and both listeners and can succeed only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableRadioButton;

public class PayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private PayDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View ivBackTitleView;

  private View btnBuyView;

  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Searches the whole window, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'rbAliPay'", DrawableRadioButton.class);
    target.rbWeChatPay = Utils.findRequiredViewAsType(source, R.id.rb_we_chat_pay, "field 'rbWeChatPay'", DrawableRadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatTextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayDetailActivity target = this.target;
    // A repeated unbind fails here instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvMoney = null;
    target.rbAliPay = null;
    target.rbWeChatPay = null;
    target.rgPayType = null;
    target.btnBuy = null;
    target.llPayType = null;

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it alive.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
