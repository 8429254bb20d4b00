/*
 * Fills each item_system_notice row with a message's title, content and creation time. It also
 * shows a fixed paid-fee label that depends on the message state.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.SystemNoticeInfo;

import java.util.List;

//系统通知列表适配器
public class SystemNoticeAdapter extends BaseRecyclerViewAdapter<SystemNoticeInfo> {
    public SystemNoticeAdapter(List<SystemNoticeInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, SystemNoticeInfo item) {
        holder.setText(R.id.tv_notice_title,item.getMessageTitle())
                .setText(R.id.tv_state, TextUtils.equals("1",item.getState())?"已支付入驻费":"")
                .setText(R.id.tv_content,item.getMessageContent())
                .setText(R.id.tv_date,item.getCreateTime());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_system_notice;
    }

    @Override
    public int getEmptyLayoutId() {
        // Returns 0 here as well, so no empty-state layout id is given.
        return 0;
    }
}
