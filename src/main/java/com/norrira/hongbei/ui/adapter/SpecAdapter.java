/*
 * Lists product spec groups. Each group holds a nested three-column grid of ParamAdapter options,
 * and the user can pick at most one option per group. Choices go into one map that all rows share,
 * keyed by group name. The whole map is passed to the registered listener after every click.
 */
package com.norrira.hongbei.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.ParamInfo;
import com.norrira.hongbei.bean.SpecInfo;
import com.norrira.hongbei.ui.adapter.listener.OnSpecParamClickListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecAdapter extends BaseRecyclerViewAdapter<SpecInfo> {

    private OnSpecParamClickListener onSpecParamClickListener;
    private Map<String, ParamInfo> specParam;

    public SpecAdapter(List<SpecInfo> data) {
        super(data);
        // Sized by the group count. Keys come from getSpecsOne, so two groups with the same name
        // share one entry.
        specParam = new HashMap<>(data.size());
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, SpecInfo item) {
        holder.setText(R.id.tv_spec, item.getSpecsOne());

        RecyclerView rvParam = holder.getView(R.id.rv_param);
        rvParam.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        // Holders are recycled, so without this check each rebind would add another
        // LineItemDecoration to the same grid.
        if (rvParam.getItemDecorationCount() == 0) {
            rvParam.addItemDecoration(new LineItemDecoration(holder.getContext(), 0, 10));
        }
        ParamAdapter paramAdapter = new ParamAdapter(item.getParamInfoList());

        paramAdapter.setItemClickListener((view, pos) -> {
            // The tapped view flips first, and its new state drives the data. For example, tapping
            // option 1 while option 0 is chosen selects 1, clears 0 and maps the group to option
            // 1. notifyDataSetChanged then redraws the other cells from their cleared flags.
            view.setSelected(!view.isSelected());
            List<ParamInfo> data = item.getParamInfoList();
            for (int j = 0; j < data.size(); j++) {
                ParamInfo paramInfo = data.get(j);
                if (j == pos) {
                    paramInfo.setSelected(view.isSelected());
                    if (view.isSelected()) {
                        specParam.put(item.getSpecsOne(), paramInfo);
                    } else {
                        // Deselecting keeps the key with a null value instead of removing it. The
                        // listener therefore sees the group as present but with nothing chosen.
                        specParam.put(item.getSpecsOne(), null);
                    }
                } else {
                    paramInfo.setSelected(false);
                }
            }
            paramAdapter.notifyDataSetChanged();
            if (onSpecParamClickListener!=null){
                onSpecParamClickListener.onSpecParamClick(specParam);
            }
        });

        rvParam.setAdapter(paramAdapter);
    }

    public void setOnSpecParamClickListener(OnSpecParamClickListener onSpecParamClickListener) {
        this.onSpecParamClickListener = onSpecParamClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_spec;
    }
}
