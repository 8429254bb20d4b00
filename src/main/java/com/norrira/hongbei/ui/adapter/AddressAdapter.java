/*
 * Shows saved addresses, one item_address row per AddressInfo, and supplies include_empty_view as
 * the empty layout. Each row marks the default address, shows a short name badge and the full
 * address, and reports taps on its edit button, as an adapter position, to the listener set
 * through setOnEditAddressClickListener.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.ui.adapter.listener.OnEditAddressClickListener;

import java.util.List;

public class AddressAdapter extends BaseRecyclerViewAdapter<AddressInfo> {

    private OnEditAddressClickListener onEditAddressClickListener;

    public AddressAdapter(List<AddressInfo> list) {
        super(list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_address;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, AddressInfo item) {
        // Only the value "1" counts as default, and any other value hides the label.
        if (item.getIs_default().equals("1")) {
            holder.setVisibility(R.id.tv_default, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_default, View.GONE);
        }
        // A name under three characters appears whole in the badge. From three characters up, only
        // the first character appears, so a two-character name stays complete and a
        // three-character name shrinks to one character.
        if (item.getName().length() < 3) {
            holder.setText(R.id.tv_left_name, item.getName());
        } else {
            holder.setText(R.id.tv_left_name, item.getName().substring(0, 1));
        }
        holder.setText(R.id.tv_receiver, String.format("%s", item.getName()))
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_address, item.getProvince_text() + " " + item.getCity_text() + " " + item.getCountry_text() + " " + item.getAddress())
                .setClickListener(R.id.btn_edit_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEditAddressClickListener != null) {
                            // The position is read at click time, so it stays correct after rows
                            // move.
                            onEditAddressClickListener.onEditAddressClick(holder.getAdapterPosition());
                        }
                    }
                });
    }

    public void setOnEditAddressClickListener(OnEditAddressClickListener onEditAddressClickListener) {
        this.onEditAddressClickListener = onEditAddressClickListener;
    }
}
