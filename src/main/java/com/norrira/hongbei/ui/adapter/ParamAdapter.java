/*
 * Lists specification options as labels, each showing its spec value and marked selected when its
 * ParamInfo says so.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.ParamInfo;

import java.util.List;

public class ParamAdapter extends BaseRecyclerViewAdapter<ParamInfo> {
    public ParamAdapter(List<ParamInfo> dataList) {
        super(dataList);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_param;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, ParamInfo param) {
                holder.setText(R.id.tv_param, param.getSpecsOne())
                .setSelect(R.id.tv_param, param.isSelected());
    }
}
