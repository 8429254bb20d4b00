/*
 * Fills each item_system_affiche row with a notice's creation time, title and content, as plain
 * text with no formatting.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.SystemAfficheInfo;

import java.util.List;

//通知公告适配器
public class SystemAfficheAdapter extends BaseRecyclerViewAdapter<SystemAfficheInfo> {

    public SystemAfficheAdapter(List<SystemAfficheInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, SystemAfficheInfo item) {
        // createTime is shown exactly as delivered, with no date parsing.
        holder.setText(R.id.tv_affiche_date,item.getCreateTime())
                .setText(R.id.tv_affiche_title,item.getNoticeTitle())
                .setText(R.id.tv_affiche_content,item.getNoticeContent());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_system_affiche;
    }

    @Override
    public int getEmptyLayoutId() {
        // Returns 0 instead of a layout resource id, so this adapter supplies no empty-state
        // layout of its own.
        return 0;
    }
}
