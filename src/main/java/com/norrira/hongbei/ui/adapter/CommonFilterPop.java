package com.norrira.hongbei.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norrira.hongbei.R;

import java.util.List;

/**
 * 筛选下拉框: a full-width drop-down list of strings. A tap is reported with the position in the
 * list; the caller dismisses the popup itself.
 */
public class CommonFilterPop extends PopupWindow {

    private ListView lvFilter;

    public CommonFilterPop(Activity activity, List<String> list) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_common_filter, null);
        setContentView(view);
        lvFilter = view.findViewById(R.id.lv_filter);
        lvFilter.setAdapter(new ArrayAdapter<>(activity, R.layout.item_common_filter, R.id.tv_name, list));

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A tap outside closes the popup, which lets the caller's dismiss listener reset its tab.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        lvFilter.setOnItemClickListener(listener);
    }
}
