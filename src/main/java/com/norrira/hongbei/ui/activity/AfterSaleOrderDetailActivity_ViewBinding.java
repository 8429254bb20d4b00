/*
 * Finds the after-sale order detail screen's views in a root view and assigns each to the matching
 * activity field. It routes clicks on the back icon, the logistics-company button and the submit
 * button to the activity's onViewClicked(View). Every lookup is required, so a missing id or wrong
 * view type makes the constructor throw before the activity uses any field. unbind reverses the
 * work once: it clears the fields, detaches the three listeners and rejects a second call.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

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

public class AfterSaleOrderDetailActivity_ViewBinding implements Unbinder {

    private AfterSaleOrderDetailActivity target;

    /**
     * Kept only so unbind can detach the back icon's listener; view7f080068 and view7f080089 do
     * the same for the logistics-company button and the submit button.
     */
    private View view7f080127;
    private View view7f080068;
    private View view7f080089;

    public AfterSaleOrderDetailActivity_ViewBinding(AfterSaleOrderDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleOrderDetailActivity_ViewBinding(final AfterSaleOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a failed lookup reports
        // which binding needed this view.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f080127 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked; the
        // passed view lets the activity switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        // The type check requires the view under tv_order_state to be a DrawableTextView, or the
        // constructor throws.
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", DrawableTextView.class);
        target.etLogisticsNo = Utils.findRequiredViewAsType(source, R.id.et_logistics_no, "field 'etLogisticsNo'", AppCompatEditText.class);
        // Same pattern as the back icon: the view is both stored in a field and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_logistics_company, "field 'btnLogisticsCompany' and method 'onViewClicked'");
        target.btnLogisticsCompany = Utils.castView(view, R.id.btn_logistics_company, "field 'btnLogisticsCompany'", AppCompatTextView.class);
        view7f080068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clLogistics = Utils.findRequiredViewAsType(source, R.id.cl_logistics, "field 'clLogistics'", ConstraintLayout.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", AppCompatTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", AppCompatTextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", AppCompatTextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", AppCompatTextView.class);
        target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", AppCompatTextView.class);
        target.llDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom, "field 'llDetailBottom'", LinearLayout.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", AppCompatTextView.class);
        target.tvOrderContact = Utils.findRequiredViewAsType(source, R.id.tv_order_contact, "field 'tvOrderContact'", AppCompatTextView.class);
        target.tvOrderReason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'tvOrderReason'", AppCompatTextView.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", AppCompatTextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", AppCompatTextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", AppCompatTextView.class);
        // The submit button has no field in the activity, only a click handler, so it is found but
        // never cast.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view7f080089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AfterSaleOrderDetailActivity target = this.target;
        // A null target marks an earlier unbind, so calling again is an error rather than a silent
        // no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding no longer refers to the activity.
        this.target = null;

        // Dropping the view references lets the activity stop holding the old view hierarchy.
        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.layoutTitleBar = null;
        target.tvOrderState = null;
        target.etLogisticsNo = null;
        target.btnLogisticsCompany = null;
        target.clLogistics = null;
        target.tvReceiver = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.rvGoods = null;
        target.tvPrice = null;
        target.tvGoodNumber = null;
        target.tvFreight = null;
        target.tvOrderNo = null;
        target.tvSubmitDate = null;
        target.llDetailBottom = null;
        target.tvOrderInfo = null;
        target.tvOrderContact = null;
        target.tvOrderReason = null;
        target.rvPicture = null;
        target.tvPayType = null;
        target.tvContact = null;
        target.tvReason = null;

        // Listeners are removed from the stored views so the views stop calling back into the
        // activity.
        view7f080127.setOnClickListener(null);
        view7f080127 = null;
        view7f080068.setOnClickListener(null);
        view7f080068 = null;
        view7f080089.setOnClickListener(null);
        view7f080089 = null;

    }
}
