/*
 * Binds BrandListActivity's view fields to views found by id under a root view, which is the
 * window's decor view by default. Three ids, the back icon, the apply button and the search
 * button, are wired to onViewClicked through debouncing listeners. unbind nulls every bound field,
 * detaches those listeners and throws if it is called a second time.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.ImageBannerView;

public class BrandListActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind. That null is how a repeated unbind is detected.
	 */
	private BrandListActivity target;

	/**
	 * These views are kept only so unbind can remove their click listeners.
	 */
	private View ivBackTitleView;
	private View btnApplyView;
	private View btnSearchView;

	public BrandListActivity_ViewBinding(BrandListActivity target) {
		// Uses the decor view, so id lookups search the whole activity window.
		this(target, target.getWindow().getDecorView());
	}

	public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type. The
		// quoted text names the field in that error.
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
		View view;
		// The view is found once and then cast, so the field and the click listener refer to the
		// same view.
		view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
		target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
		ivBackTitleView = view;
		// ButterKnife's debouncing listener suppresses rapid repeat taps before forwarding the
		// click.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
		target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
		target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
		target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
		btnApplyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tabBrand = Utils.findRequiredViewAsType(source, R.id.tab_brand, "field 'tabBrand'", TabLayout.class);
		target.lineRecommond = Utils.findRequiredViewAsType(source, R.id.line_recommond, "field 'lineRecommond'", LinearLayout.class);
		target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
		// Bound for its click only, with no field, so the view is held just for unbind.
		view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
		btnSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		BrandListActivity target = this.target;
		// A second unbind fails fast instead of silently touching cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshLayout = null;
		target.etSearch = null;
		target.ivBackTitle = null;
		target.tvNameTitle = null;
		target.rvBanner = null;
		target.appBarLayout = null;
		target.rvClassify = null;
		target.btnApply = null;
		target.tabBrand = null;
		target.lineRecommond = null;
		target.rvBrand = null;

		// Clearing the listeners stops the views from keeping the activity reachable through the
		// anonymous classes.
		ivBackTitleView.setOnClickListener(null);
		ivBackTitleView = null;
		btnApplyView.setOnClickListener(null);
		btnApplyView = null;
		btnSearchView.setOnClickListener(null);
		btnSearchView = null;
	}
}
