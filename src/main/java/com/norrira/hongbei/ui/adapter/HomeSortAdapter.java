/*
 * Shows each news category's name in the content view of an item_home_sort row.
 * BaseRecyclerViewAdapter handles the list and inflation, and this subclass supplies the bind and
 * the layout id.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.NewsTypeInfo;

import java.util.List;

/**
 * 首页资讯分类适配器
 */
public class HomeSortAdapter extends BaseRecyclerViewAdapter<NewsTypeInfo> {

    public HomeSortAdapter(List<NewsTypeInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewsTypeInfo item) {
        holder.setText(R.id.content, item.getName());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_sort;
    }

}
