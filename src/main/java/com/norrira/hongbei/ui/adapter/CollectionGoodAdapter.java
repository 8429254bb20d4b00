package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.CollectionGoodsInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.OnAllSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: goods rows with name, price and image. In manage mode each row shows a select button,
 * and a tap on the row toggles its selection instead of opening the goods.
 */
public class CollectionGoodAdapter extends BaseRecyclerViewAdapter<CollectionGoodsInfo> {

    /**
     * 管理模式
     */
    private boolean manage;

    private List<CollectionGoodsInfo> selectList = new ArrayList<>();

    private OnAllSelectListener onAllSelectListener;

    public CollectionGoodAdapter(List<CollectionGoodsInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, CollectionGoodsInfo item) {
        holder.setText(R.id.tv_good_name, item.getGoods_name())
                .setText(R.id.tv_price, String.format("¥ %s", item.getPrice()))
                .setVisibility(R.id.btn_select, manage ? View.VISIBLE : View.GONE)
                .setSelect(R.id.btn_select, selectList.contains(item))
                // view_manage lies over the whole row in manage mode only, so a tap then selects
                // and the item click listener is not reached.
                .setVisibility(R.id.view_manage, manage ? View.VISIBLE : View.GONE)
                .setClickListener(R.id.view_manage, v -> {
                    if (selectList.contains(item)) {
                        selectList.remove(item);
                    } else {
                        selectList.add(item);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    if (onAllSelectListener != null) {
                        onAllSelectListener.onAllSelect(selectList.size() == list.size());
                    }
                });

        ImageView ivGood = holder.getView(R.id.iv_good);
        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            // Replaces any pending load and the image left by the row's previous item.
            Glide.with(holder.getContext()).load((String) null).into(ivGood);
            return;
        }
        // Only the first of the comma-separated images is shown.
        Glide.with(holder.getContext())
                .load(avatar.split(",")[0])
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(ivGood);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_collection_good;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    @Override
    public void setList(List<CollectionGoodsInfo> list) {
        // The selection belongs to the old rows, so it is dropped with them.
        selectList.clear();
        super.setList(list);
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }

    public boolean isManage() {
        return manage;
    }

    /**
     * Selects every row, or clears the selection. The caller updates its select-all button
     * itself.
     */
    public void selectAll(boolean isAll) {
        selectList.clear();
        if (isAll && list != null) {
            selectList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<CollectionGoodsInfo> getSelectList() {
        return selectList;
    }

    /**
     * Removes the selected rows, after the server has deleted them.
     */
    public void delete() {
        if (list != null) {
            list.removeAll(selectList);
        }
        selectList.clear();
        notifyDataSetChanged();
        if (onAllSelectListener != null) {
            onAllSelectListener.onAllSelect(false);
        }
    }

    public void setOnAllSelectListener(OnAllSelectListener onAllSelectListener) {
        this.onAllSelectListener = onAllSelectListener;
    }
}
