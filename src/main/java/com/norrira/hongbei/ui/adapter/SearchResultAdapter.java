/*
 * Binds GoodInfo search hits into item_search_good rows. It reads the goodsName, price and
 * goodsImg fields directly rather than through getters.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.GoodInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerViewAdapter<GoodInfo> {

    public SearchResultAdapter(List<GoodInfo> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GoodInfo item) {
        // The price gets a currency prefix and a space, so 12.5 shows "¥ 12.5". setText chains on
        // the holder it returns.
        holder.setText(R.id.tv_good_name,item.goodsName).setText(R.id.tv_good_price,String.format("¥ %s",item.price));
        ImageView imageView = holder.getView(R.id.iv_good);
        // The image is decoded as a bitmap and passed through GlideRadiusTransform2 with 5, with
        // no placeholder.
        Glide.with(holder.getContext())
                .asBitmap()
                .load(item.goodsImg)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_good;
    }
}
