/*
 * Adapter for the goods in a cart, where each row shows the name, spec, count, total price, a
 * select toggle, a plus and reduce pair, and the first image. The item's num and price strings are
 * the shared state. Binding normalises them, the buttons change them in place and notify the row
 * so the next bind redraws them, and the optional listeners then receive the row position.
 * selectList is kept in step with the select clicks, and its size compared to list size is
 * reported as the all-selected state. selectAll and setList reset it.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.TrolleyInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.OnAllSelectListener;
import com.norrira.hongbei.ui.adapter.listener.OnTrolleyGoodPlusListener;
import com.norrira.hongbei.ui.adapter.listener.OnTrolleyGoodReduceListener;
import com.norrira.hongbei.ui.adapter.listener.OnTrolleyGoodSelectListener;
import com.norrira.hongbei.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class TrolleyGoodAdapter extends BaseRecyclerViewAdapter<TrolleyInfo> {

    /**
     * Only select clicks add or remove items, selectAll(true) fills it with the whole list, and
     * selectAll(false) or setList empty it.
     */
    private List<TrolleyInfo> selectList = new ArrayList<>();

    private OnAllSelectListener onAllSelectListener;

    //汇总商品选中
    private OnTrolleyGoodSelectListener onTrolleyGoodSelectListener;

    //数量增加
    private OnTrolleyGoodPlusListener onTrolleyGoodPlusListener;

    //数量减少
    private OnTrolleyGoodReduceListener onTrolleyGoodReduceListener;

    public TrolleyGoodAdapter(List<TrolleyInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, TrolleyInfo item) {
        // num and goods_norm_price must be numeric strings; otherwise Integer.valueOf or
        // Double.valueOf throws during bind.
        // A one-element array lets the click lambdas change the count while the variable stays
        // effectively final.
        final int[] count = {Integer.valueOf(item.getNum())};
        // Writing the parsed count back normalises num, so "02" is stored as "2".
        item.setNum(String.valueOf(count[0]));
        double unitPrice = Double.valueOf(item.getGoods_norm_price());
        // price is stored as the string of decimalMultiply(unit price, count). For example,
        // goods_norm_price "12.5" and num "3" pass 12.5 and 3. It is recomputed on every bind.
        item.setPrice(String.valueOf(MathUtil.decimalMultiply(unitPrice, count[0])));
        holder.setText(R.id.tv_good_name, item.getGoods_name())

                .setText(R.id.tv_count, item.getNum())
                .setSelect(R.id.btn_select, item.isSelect())
                .setText(R.id.tv_spec_param, item.getGoods_norm_name())
                .setText(R.id.tv_price, item.getPrice())
                .setClickListener(R.id.btn_plus, v -> {
                    // num is re-read from the item and not taken from count[0], because each bind
                    // creates a new array while the item string is what all binds share.
                    count[0] = Integer.valueOf(item.getNum());
                    count[0]++;
                    item.setNum(String.valueOf(count[0]));
                    double currentUnitPrice = Double.valueOf(item.getGoods_norm_price());
                    item.setPrice(String.valueOf(MathUtil.decimalMultiply(currentUnitPrice, count[0])));
                    // Rebinding the row redraws tv_count and tv_price from the updated item.
                    notifyItemChanged(holder.getAdapterPosition());
                    if (onTrolleyGoodPlusListener != null) {
                        // getAdapterPosition returns NO_POSITION (-1) when the holder is no longer
                        // bound to a position.
                        onTrolleyGoodPlusListener.onTrolleyGoodPlus(holder.getAdapterPosition());
                    }
                    if (onAllSelectListener != null) {
                        // A count change doesn't alter the selection, but the all-selected state
                        // is still reported so the listener is refreshed after every plus or
                        // reduce.
                        boolean allSelect = selectList.size() == list.size();
                        onAllSelectListener.onAllSelect(allSelect);
                    }
                })
                .setClickListener(R.id.btn_reduce, v -> {
                    count[0] = Integer.valueOf(item.getNum());
                    // The count never drops below 1. Pressing reduce at 1 returns before any
                    // change, notify or callback.
                    if (count[0] == 1) {
                        return;
                    }
                    count[0]--;
                    item.setNum(String.valueOf(count[0]));
                    double currentUnitPrice = Double.valueOf(item.getGoods_norm_price());
                    item.setPrice(String.valueOf(MathUtil.decimalMultiply(currentUnitPrice, count[0])));
                    notifyItemChanged(holder.getAdapterPosition());
                    if (onTrolleyGoodReduceListener != null) {
                        onTrolleyGoodReduceListener.onTrolleyGoodReduce(holder.getAdapterPosition());
                    }
                    if (onAllSelectListener != null) {
                        boolean allSelect = selectList.size() == list.size();
                        onAllSelectListener.onAllSelect(allSelect);
                    }
                })
                .setClickListener(R.id.btn_select, v -> {
                    // The flag is flipped on the item itself, so it survives rebinding and later
                    // selectAll checks.
                    item.setSelect(!item.isSelect());
                    boolean isAllSelect = true;
                    for (TrolleyInfo trolleyInfo : list) {
                        if (!trolleyInfo.isSelect()) {
                            //判断如果存在item未选中则父布局未选中
                            isAllSelect = false;
                            break;
                        }
                    }
                    // Adding only on select and removing on deselect keeps selectList in step with
                    // the toggles. remove matches by equals.
                    if (item.isSelect()) {
                        selectList.add(item);
                    } else {
                        selectList.remove(item);
                    }
                    if (onTrolleyGoodSelectListener != null) {
                        onTrolleyGoodSelectListener.onTrolleyGoodSelect(holder.getAdapterPosition());
                    }
                    if (onAllSelectListener != null) {
                        // For example, with 3 goods and 2 of them in selectList, false is
                        // reported; a third select click makes 3 == 3 and reports true.
                        boolean allSelect = selectList.size() == list.size();
                        onAllSelectListener.onAllSelect(allSelect);
                    }
                    // Unlike plus and reduce, the row is redrawn here after the callbacks have
                    // run.
                    notifyItemChanged(holder.getAdapterPosition());
                });


        //图片
        ImageView ivGoodDetail= holder.getView(R.id.iv_good);
        String avatar=item.getAvatar();
        // A null or empty avatar clears iv_good; otherwise only the first comma-separated URL is
        // loaded.
        if (TextUtils.isEmpty(avatar)){
            Glide.with(holder.getContext()).clear(ivGoodDetail);
            return;
        }
        String[] split = avatar.split(",");

        // Only split[0] is loaded, with corner radius 5. There is no placeholder, so the view
        // stays blank until the image arrives.
        Glide.with(holder.getContext())
                .load(split[0])
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(ivGoodDetail);

    }

    /**
     * It works the same as in TrolleyAdapter: with 4 goods, selectAll(true) leaves 4 entries, so
     * the next size check reports all selected.
     */
    public void selectAll(boolean isAll) {
        selectList.clear();
        for (TrolleyInfo trolleyInfo : list) {
            trolleyInfo.setSelect(isAll);
        }
        if (isAll) {
            selectList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnAllSelectListener(OnAllSelectListener onAllSelectListener) {
        this.onAllSelectListener = onAllSelectListener;
    }

    @Override
    public void setList(List<TrolleyInfo> list) {
        // Clearing first stops selections made on the previous list from counting against the new
        // list's size.
        selectList.clear();
        super.setList(list);
    }

    /**
     * The listener is optional. The select click null-checks it and calls it with the row
     * position.
     */
    public void setOnTrolleyGoodSelectListener(OnTrolleyGoodSelectListener onTrolleyGoodSelectListener) {
        this.onTrolleyGoodSelectListener = onTrolleyGoodSelectListener;
    }

    /**
     * It is called after each increase, with the row position.
     */
    public void setOnTrolleyGoodPlusListener(OnTrolleyGoodPlusListener onTrolleyGoodPlusListener) {
        this.onTrolleyGoodPlusListener = onTrolleyGoodPlusListener;
    }

    /**
     * It is not called when reduce is pressed at a count of 1.
     */
    public void setOnTrolleyGoodReduceListener(OnTrolleyGoodReduceListener onTrolleyGoodReduceListener) {
        this.onTrolleyGoodReduceListener = onTrolleyGoodReduceListener;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_trolley_good;
    }
}
