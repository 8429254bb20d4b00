/*
 * Binds SearchActivity's two view fields and attaches debounced click listeners to its back,
 * search and delete buttons, all forwarding to onViewClicked. The buttons are not stored on the
 * activity. Their views are held here only so unbind can detach the listeners, and unbind throws
 * if it runs twice.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View ivBackTitleView;
    private View btnSearchView;
    private View btnDeleteView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
        target.rvHistoryWords = Utils.findRequiredViewAsType(source, R.id.rv_history_words, "field 'rvHistoryWords'", RecyclerView.class);
        // Looked up only to attach the listener, so there is no cast and no field assignment. The
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "method 'onViewClicked'");
        ivBackTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.rvHistoryWords = null;

        // Detaching the listeners stops these views from holding references back to the activity.
        ivBackTitleView.setOnClickListener(null);
        ivBackTitleView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
    }
}
