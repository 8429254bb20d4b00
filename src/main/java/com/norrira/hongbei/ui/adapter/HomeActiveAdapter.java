/*
 * Shows home-page activity entries as a list of images, each loaded from the entry's path into
 * iv_image with rounded corners. BaseRecyclerViewAdapter supplies the list handling and inflation,
 * and this subclass only binds the image and names item_home_active as the row layout.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

/**
 * 首页活动内容适配器
 */
public class HomeActiveAdapter extends BaseRecyclerViewAdapter<GetBannerListResponse.Bannerinfo> {

    public HomeActiveAdapter(List<GetBannerListResponse.Bannerinfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GetBannerListResponse.Bannerinfo item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // Each bind creates a new GlideRadiusTransform2 with the holder's context and a radius
        // argument of 5, so the images share the same corner rounding as the banner adapter.
        Glide.with(holder.getContext())
                .load(item.getPath())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_active;
    }

}
