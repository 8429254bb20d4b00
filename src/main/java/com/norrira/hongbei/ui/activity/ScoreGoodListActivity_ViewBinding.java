/*
 * Connects ScoreGoodListActivity's fields and click handler to the views of its layout, and later
 * detaches them. The constructor looks up each id under source, checks its type and writes it into
 * the activity's fields. Three of those views also get a debounced click listener that forwards to
 * onViewClicked. unbind reverses this once: it clears target, nulls each field and removes the
 * listeners, and a second call throws.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

public class ScoreGoodListActivity_ViewBinding implements Unbinder {
    private ScoreGoodListActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View ivBackTitleView;
    private View btnEmployView;
    private View btnApplicantView;

    public ScoreGoodListActivity_ViewBinding(ScoreGoodListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ScoreGoodListActivity_ViewBinding(final ScoreGoodListActivity target, View source) {
        this.target = target;



        View view;
        // findRequiredView throws if the id is not found. The description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        ivBackTitleView = view;
        // The debouncing listener ignores repeat clicks that arrive before clicks are re-enabled
        // on the main thread, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call.
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.rvRecommendGood = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGood'", RecyclerView.class);
        target.refreshLayout= Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
        view = Utils.findRequiredView(source, R.id.btn_employ, "field 'btnEmploy' and method 'onViewClicked'");
        target.btnEmploy = Utils.castView(view, R.id.btn_employ, "field 'btnEmploy'", AppCompatTextView.class);
        btnEmployView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_applicant, "field 'btnApplicant' and method 'onViewClicked'");
        target.btnApplicant = Utils.castView(view, R.id.btn_applicant, "field 'btnApplicant'", AppCompatTextView.class);
        btnApplicantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // layoutTitle, appBarLayout and btnApply are bound as fields only, with no listener.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ScoreGoodListActivity target = this.target;
        // A null target means unbind already ran, and a second call is treated as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.rvRecommendGood=null;
        target.refreshLayout=null;

        target.rvBanner=null;
        target.btnEmploy=null;
        target.btnApplicant=null;
        target.layoutTitle=null;
        target.appBarLayout=null;
        target.btnApply=null;
        // Removing the listeners stops these views from holding references back to the activity.
        ivBackTitleView.setOnClickListener(null);
        ivBackTitleView = null;
        btnEmployView.setOnClickListener(null);
        btnEmployView = null;
        btnApplicantView.setOnClickListener(null);
        btnApplicantView = null;
    }


}
