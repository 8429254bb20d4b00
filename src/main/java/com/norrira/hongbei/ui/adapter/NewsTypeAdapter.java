/*
 * Shows news categories by name, each with a delete icon that appears only while the adapter is in
 * edit mode.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.NewsTypeInfo;

import java.util.List;

public class NewsTypeAdapter extends BaseRecyclerViewAdapter<NewsTypeInfo> {
    /**
     * False until setEdit is called; read on every bind to choose the delete icon's visibility.
     */
    private boolean edit;

    public NewsTypeAdapter(List<NewsTypeInfo> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewsTypeInfo data) {
        holder.setText(R.id.tv_name, data.getName())
                .setVisibility(R.id.iv_delete, edit ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_news_type;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        // Rebinds every row so rows already on screen pick up the new icon visibility.
        notifyDataSetChanged();
    }
}
