/*
 * Shows goods categories as item_mall_type rows, each with its type name and a view_select marker
 * that appears only for the selected category.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.GoodTypeInfo;

import java.util.List;

public class MallTypeAdapter extends BaseRecyclerViewAdapter<GoodTypeInfo> {

    public MallTypeAdapter(List<GoodTypeInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GoodTypeInfo item) {
        // INVISIBLE keeps the space of the unselected marker, so rows keep the same layout whether
        // or not they are selected.
        holder.setText(R.id.tv_type, item.getGoodsType())
                .setVisibility(R.id.view_select, item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_mall_type;
    }

}
