/*
 * Outer adapter for the trolley list, where each item_trolley row holds a nested rv_goods
 * RecyclerView. Binding only sets up the nested list's layout manager and a single light-grey
 * divider. m_selectList mirrors the selection state: selectAll sets every item's flag and fills or
 * empties the list, and setList clears it before data is replaced.
 */
package com.norrira.hongbei.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.TrolleyInfo;
import com.norrira.hongbei.ui.adapter.listener.OnAllSelectListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TrolleyAdapter extends BaseRecyclerViewAdapter<TrolleyInfo> {

    /**
     * Holds the selected TrolleyInfo entries. It is filled only by selectAll(true) and emptied by
     * selectAll(false) or setList.
     */
    private List<TrolleyInfo> m_selectList = new ArrayList<>();

    private OnAllSelectListener onAllSelectListener;

    public TrolleyAdapter(List<TrolleyInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, TrolleyInfo item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_goods);

        // A new LinearLayoutManager is set on every bind and replaces the one from the previous
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // Recycled holders keep their decorations, so without this check each rebind would add
        // another divider and the lines would stack.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LineItemDecoration(holder.getContext(), Color.parseColor("#E4E4E4")));
        }
    }

    /**
     * The list is cleared first so repeated calls don't add duplicates. With 3 items,
     * selectAll(true) leaves 3 entries and selectAll(false) leaves 0, and every visible row is
     * then redrawn.
     */
    public void selectAll(boolean isAll) {
        m_selectList.clear();
        for (TrolleyInfo trolleyInfo : list) {
            trolleyInfo.setSelect(isAll);
        }
        if (isAll) {
            m_selectList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnAllSelectListener(OnAllSelectListener onAllSelectListener) {
        this.onAllSelectListener = onAllSelectListener;
    }

    @Override
    public void setList(List<TrolleyInfo> list) {
        // Clearing first ensures that selections from the old data don't carry over to the new
        // list.
        m_selectList.clear();
        super.setList(list);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_trolley;
    }
}
