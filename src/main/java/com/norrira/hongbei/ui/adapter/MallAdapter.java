/*
 * Shows shops as item_mall rows. Each row shows the shop name, a count of good reviews and a
 * rounded logo. A horizontal inner RecyclerView holds the shop's images through a
 * GoodsImageAdapter. A tap on any inner image is passed on to the outer item click listener with
 * the shop's position, so the caller sees it as a click on the shop row.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.MallInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;
import java.util.Locale;

public class MallAdapter extends BaseRecyclerViewAdapter<MallInfo> {

    public MallAdapter(List<MallInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, MallInfo item) {

        // The count is formatted with %d in the default locale, so a value of 12 shows as "12 好评".
        holder.setText(R.id.tv_name, item.getBusinessName())
                .setText(R.id.tv_count, String.format(Locale.getDefault(), "%d 好评", item.getNumberAll()));

        List<String> goodList = item.getImageList();
        RecyclerView rvGoods = holder.getView(R.id.rv_goods);
        // With an empty image list, the inner list's adapter is removed on this bind.
        if (goodList.size() > 0) {

            // A new horizontal layout manager is set on every bind, and nested scrolling is turned
            // off so the inner list does not scroll together with the outer one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rvGoods.setLayoutManager(layoutManager);
            rvGoods.setNestedScrollingEnabled(false);

            // The inner RecyclerView is reused along with its holder, so the decoration is added
            // only once. Without this check, every rebind would stack another 10-unit spacing
            // decoration.
            if (rvGoods.getItemDecorationCount() == 0) {
                rvGoods.addItemDecoration(new LineItemDecoration(holder.getContext(), LinearLayoutManager.HORIZONTAL, 10.0F));
            }

            // A new GoodsImageAdapter is built on every bind. Its click callback ignores the inner
            // image position and reports the outer adapter position instead, read when the tap
            // happens.
            GoodsImageAdapter adapter = new GoodsImageAdapter(goodList);
            adapter.setItemClickListener((view, position) -> {
                // itemClickListener is the outer adapter's listener, taken from the base class.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            });
            rvGoods.setAdapter(adapter);

        } else {
            rvGoods.setAdapter(null);
        }

        String logoUrl = item.getBusinessLogo();
        ImageView imageView = holder.getView(R.id.iv_logo);
        // Without a logo URL, iv_logo is back to the layout's icon and binding stops here.
        if (TextUtils.isEmpty(logoUrl)) {
            Glide.with(holder.getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }

        // A radius argument of 5 rounds the logo like the home banners.
        Glide.with(holder.getContext())
                .load(logoUrl)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_mall;
    }

}
