/*
 * Connects GoodConfirmActivity's layout views to its fields and routes clicks on the back icon,
 * the buy button and the address row to onViewClicked; unbind undoes every assignment and
 * listener. Three views are both stored in fields and given listeners, and the rest are only
 * looked up with a type check. Each required lookup throws if the view is absent or of another
 * type, so the layout must contain all eleven ids before binding. Calling unbind a second time
 * throws, because the first call clears target.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class GoodConfirmActivity_ViewBinding implements Unbinder {
    private GoodConfirmActivity target;

    /**
     * One per clickable view, kept only so unbind can remove the listeners.
     */
    private View view2131231015;
    private View view2131230805;
    private View view2131231069;

    public GoodConfirmActivity_ViewBinding(GoodConfirmActivity target) {
        // Binding from the decor view lets the lookups reach any view in the window content.
        this(target, target.getWindow().getDecorView());
    }

    public GoodConfirmActivity_ViewBinding(final GoodConfirmActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        // castView checks that the found view is an AppCompatImageView before assigning, so a
        // layout change to another widget type fails at bind time rather than later.
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view2131231015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        // These DrawableTextView fields need the layout to use that class for these ids;
        // findRequiredViewAsType throws otherwise.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DrawableTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", DrawableTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", DrawableTextView.class);
        target.imgEditAddress = Utils.findRequiredViewAsType(source, R.id.img_edit_address, "field 'imgEditAddress'", AppCompatImageView.class);
        target.rvGoodDetail = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", DrawableTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatTextView.class);
        view2131230805 = view;
        // Debouncing drops a rapid second tap on buy before it reaches onViewClicked, so a double
        // tap does not request createOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_address, "field 'lineAddress' and method 'onViewClicked'");
        target.lineAddress = Utils.castView(view, R.id.line_address, "field 'lineAddress'", LinearLayout.class);
        view2131231069 = view;
        // The whole address row is the click target, so a tap anywhere in it opens address
        // selection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the rest makes any later unbind fail the guard.
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.layoutTitleBar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.imgEditAddress = null;
        target.rvGoodDetail = null;
        target.tvTotal = null;
        target.btnBuy = null;
        target.lineAddress = null;

        // Detaching the listeners drops their hold on the activity captured by the anonymous
        // classes.
        view2131231015.setOnClickListener(null);
        view2131231015 = null;
        view2131230805.setOnClickListener(null);
        view2131230805 = null;
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
    }
}
