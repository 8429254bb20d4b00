package com.norrira.hongbei.ui.adapter;

import android.widget.CheckBox;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选列表: one row per string. A tap toggles the row's check mark and reports the row's text.
 */
public class ChooseAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * 已选中的条目
     */
    private List<String> selectList = new ArrayList<>();

    private OnStringListener onStringListener;

    public ChooseAdapter(ArrayList<String> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
        CheckBox cbChoose = holder.getView(R.id.cb_choose);
        cbChoose.setChecked(selectList.contains(item));
        // ll_choose covers the whole row, so a tap anywhere on it toggles the entry.
        holder.setClickListener(R.id.ll_choose, v -> {
            if (selectList.contains(item)) {
                selectList.remove(item);
            } else {
                selectList.add(item);
            }
            notifyItemChanged(holder.getAdapterPosition());
            if (onStringListener != null) {
                onStringListener.onStringClick(item);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_choose;
    }

    public void setItemOnclickListen(OnStringListener onStringListener) {
        this.onStringListener = onStringListener;
    }
}
