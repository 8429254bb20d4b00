/*
 * Full-width white popup that holds a horizontal list of FilterInfo items drawn by FilterAdapter.
 * The one-argument constructor inflates the layout and binds rvFilter. The list constructor chains
 * to it first and only then configures the RecyclerView. The adapter reports item clicks to
 * onItemClick, which forwards the position to an optional FilterClickListener.
 */
package com.norrira.hongbei.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.ui.adapter.FilterAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

public class FilterPopupWindow extends PopupWindow implements BaseRecyclerViewAdapter.OnItemClickListener {


    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    private FilterClickListener filterClickListener;

    public FilterPopupWindow(Context context, List<FilterInfo> list) {
        // Must run first: it inflates the content and binds rvFilter, which the following lines
        // dereference.
        this(context);
        rvFilter.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvFilter.addItemDecoration(new LineItemDecoration(context, 0, 10));
        FilterAdapter adapter = new FilterAdapter(list);
        // The popup itself receives item clicks and relays them through filterClickListener.
        adapter.setItemClickListener(this);
        rvFilter.setAdapter(adapter);
    }

    public FilterPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.window_fliter, null);
        setContentView(view);
        // Binding after setContentView fills the @BindView fields from the inflated view; a layout
        // without rv_filter fails here.
        ButterKnife.bind(this, view);


        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With clipping disabled, the popup window may extend past the screen edges instead of
        // being kept inside them.
        setClippingEnabled(false);

    }




    @Override public void onItemClick(View v, int position) {
        // Clicks that arrive before a listener is set, or after it is set to null, are dropped.
        if (filterClickListener != null) {
            filterClickListener.onFilterClick(position);
        }
    }

    public void setFilterClickListener(FilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    public interface FilterClickListener {
        void onFilterClick(int position);
    }
}
