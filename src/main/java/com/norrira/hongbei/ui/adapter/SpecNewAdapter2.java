/*
 * Works the same plus-and-minus quantity picker as SpecNewAdapter, but labels each row with
 * goods_norm_name and an integral cost instead of a name and a currency price. Counts are stored
 * on each NormListBean. The ones above zero sit in this class's own static map keyed by norm id,
 * which is separate from SpecNewAdapter's map. Each change passes the live map to the listener,
 * and getSpecParam lets other code read it.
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

public class SpecNewAdapter2 extends BaseRecyclerViewAdapter<GoodDetailResponse.NormListBean> {

    private OnSpecParamClickListener2 onSpecParamClickListener;
    /**
     * Static, so every new instance replaces it with an empty map, and rows built by an earlier
     * instance then write into that new map.
     */
    public static Map<String, GoodDetailResponse.NormListBean> specParam;

    public static Map<String, GoodDetailResponse.NormListBean> getSpecParam() {
        return specParam;
    }

    public SpecNewAdapter2(List<GoodDetailResponse.NormListBean> data, OnSpecParamClickListener2 listener) {
        super(data);
        this.onSpecParamClickListener = listener;
        specParam = new HashMap<>(data.size());
    }


    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GoodDetailResponse.NormListBean normListBean) {
        // The count restarts at 0 on bind unless the norm is already chosen.
        if (!specParam.containsKey(normListBean.getId())) {
            normListBean.setChoose_num(0);
        }
        holder.setText(R.id.tv_count, normListBean.getChoose_num() + "");
        holder.setText(R.id.tv_name, normListBean.getGoods_norm_name());
        // An integral of 80 shows "80积分".
        holder.setText(R.id.tv_kucun, normListBean.getIntegral()+"积分");

        holder.setClickListener(R.id.btn_plus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is checked. Only this row's count text is refreshed; the adapter
                // is not notified.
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
                // At 0 the tap is ignored entirely, so the count never goes negative and no
                // callback fires.
                if (normListBean.getChoose_num() > 0) {
                    normListBean.setChoose_num(normListBean.getChoose_num() - 1);
                    holder.setText(R.id.tv_count, normListBean.getChoose_num() + "");
                    // For example, going from 1 to 0 removes the entry, so the listener only ever
                    // sees norms with a count above zero.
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
     * Overrides the listener given at construction; with null, clicks still change counts and the
     * map but report nothing.
     */
    public void setOnSpecParamClickListener(OnSpecParamClickListener2 onSpecParamClickListener) {
        this.onSpecParamClickListener = onSpecParamClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_spec_new;
    }
}
