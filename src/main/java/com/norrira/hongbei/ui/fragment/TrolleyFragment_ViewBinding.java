/*
 * Binds TrolleyFragment's fields to views in its layout and sends clicks on three of them to
 * onViewClicked. For tv_right_function, btn_select_all and btn_settlement, the view is found once,
 * cast into the fragment's field and also kept in its own field here. Each gets a
 * DebouncingOnClickListener that calls target.onViewClicked with the tapped view, so the
 * fragment's switch tells them apart by id. The other views are only looked up and assigned.
 * unbind may run once: it clears target first, so a second call throws, then nulls the fragment's
 * fields and removes the three listeners.
 */
package com.norrira.hongbei.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class TrolleyFragment_ViewBinding implements Unbinder {
    private TrolleyFragment target;

    /**
     * These three are kept only so unbind can detach the click listeners after the fragment's own
     * fields are nulled.
     */
    private View view7f0802b3;
    private View view7f08007f;
    private View view7f080085;

    public TrolleyFragment_ViewBinding(final TrolleyFragment target, View source) {
        this.target = target;

        View view;
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        // The error text names both the field and the method, because a missing view breaks both.
        view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
        target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
        view7f0802b3 = view;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap does not toggle a mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTrolleyGood = Utils.findRequiredViewAsType(source, R.id.rv_trolley_good, "field 'rvTrolleyGood'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
        target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", DrawableTextView.class);
        view7f08007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
        target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", AppCompatTextView.class);
        view7f080085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
        target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
    }

    @Override
    public void unbind() {
        TrolleyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameTitle = null;
        target.tvRightFunction = null;
        target.rvTrolleyGood = null;
        target.btnSelectAll = null;
        target.btnSettlement = null;
        target.contentView = null;
        target.idMultipleStatusView = null;

        // The listeners are removed through the saved views, because the fragment's fields were
        // already set to null above; after this a late tap cannot reach a fragment whose views are
        // gone.
        view7f0802b3.setOnClickListener(null);
        view7f0802b3 = null;
        view7f08007f.setOnClickListener(null);
        view7f08007f = null;
        view7f080085.setOnClickListener(null);
        view7f080085 = null;
    }
}
