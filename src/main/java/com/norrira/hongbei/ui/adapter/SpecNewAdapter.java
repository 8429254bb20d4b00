/*
 * Lets the user set a quantity for each product norm with plus and minus buttons, showing name,
 * count and price on each row. The count lives on the NormListBean itself. Positive counts are
 * kept in a static map keyed by norm id, so the map holds the same objects the rows show. Every
 * change hands this live map to the listener. The constructor replaces the map, and getSpecParam
 * exposes it to other code.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.ui.adapter.listener.OnSpecParamClickListener2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecNewAdapter extends BaseRecyclerViewAdapter<GoodDetailResponse.NormListBean> {

    private OnSpecParamClickListener2 onSpecParamClickListener;
    /**
     * Static, so it belongs to the class rather than to an instance. Building a second
     * SpecNewAdapter swaps in an empty map, and the rows of the first one then read and write that
     * new map.
     */
    public static Map<String, GoodDetailResponse.NormListBean> specParam;

    public static Map<String, GoodDetailResponse.NormListBean> getSpecParam() {
        return specParam;
    }

    public SpecNewAdapter(List<GoodDetailResponse.NormListBean> data, OnSpecParamClickListener2 listener) {
        super(data);
        this.onSpecParamClickListener = listener;
        specParam = new HashMap<>(data.size());
    }


    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GoodDetailResponse.NormListBean normListBean) {
        // The count restarts at 0 when the row is bound and its norm is not in the map.
        if (!specParam.containsKey(normListBean.getId())) {
            normListBean.setChoose_num(0);
        }
        holder.setText(R.id.tv_count, normListBean.getChoose_num() + "");
        holder.setText(R.id.tv_name, normListBean.getName());
        holder.setText(R.id.tv_kucun, "¥ " + normListBean.getPrice());

        holder.setClickListener(R.id.btn_plus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked. Each tap raises the count by one and refreshes only
                // this row's text, without notifying the adapter.
                normListBean.setChoose_num(normListBean.getChoose_num() + 1);
                holder.setText(R.id.tv_count, normListBean.getChoose_num() + "");

                specParam.put(normListBean.getId(), normListBean);
                if (onSpecParamClickListener != null) {
                    onSpecParamClickListener.onSpecParamClick(specParam);
                }
            }
        });

        holder.setClickListener(R.id.btn_reduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the count from going below zero. At 0 the tap does nothing and the
                // listener is not called.
                if (normListBean.getChoose_num() > 0) {
                    normListBean.setChoose_num(normListBean.getChoose_num() - 1);
                    holder.setText(R.id.tv_count, normListBean.getChoose_num() + "");
                    // For example, a count of 2 drops to 1 and the entry stays; 1 drops to 0 and
                    // the entry is removed. The map therefore keeps only norms with a positive
                    // count.
                    if (normListBean.getChoose_num() > 0) {
                        specParam.put(normListBean.getId(), normListBean);
                    } else {
                        specParam.remove(normListBean.getId());
                    }
                    if (onSpecParamClickListener != null) {
                        onSpecParamClickListener.onSpecParamClick(specParam);
                    }
                }

            }
        });

    }


    /**
     * Replaces the listener passed to the constructor; a null listener only skips the callbacks.
     */
    public void setOnSpecParamClickListener(OnSpecParamClickListener2 onSpecParamClickListener) {
        this.onSpecParamClickListener = onSpecParamClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_spec_new;
    }
}
