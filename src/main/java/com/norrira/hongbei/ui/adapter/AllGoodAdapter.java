/*
 * Shows goods as item_recommend_good cells with a name, a price prefixed by ¥ (a price of "12.50"
 * reads "¥ 12.50") and a product image.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class AllGoodAdapter extends BaseRecyclerViewAdapter<NewGoodsInfo> {

    public AllGoodAdapter(List<NewGoodsInfo> list) {
        super(list);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recommend_good;
    }


    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewGoodsInfo item) {
        holder.setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_good_price, String.format("¥ %s", item.getPrice()));

        ImageView iv_good = holder.getView(R.id.iv_good);
        //设置图片，这里直接长传了Bitmap，所以不再自己实例化Bitmap
        Glide.with(holder.getContext()).asBitmap()
                .load(item.getAvatar())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))

                .into(iv_good);
    }
}
