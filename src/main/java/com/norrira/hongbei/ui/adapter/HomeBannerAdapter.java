/*
 * Shows banner images as an endless, repeating carousel with rounded corners. getItemCount reports
 * Integer.MAX_VALUE when the list has data, and onBindViewHolder reduces each position modulo the
 * list size to choose the banner. The adapter serves as the click listener for every row. Each
 * bind tags the row with the banner's list index, and onClick hands that index to the registered
 * OnHomeBannerClickListener. setList replaces the data and calls notifyDataSetChanged.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private List<GetBannerListResponse.Bannerinfo> list;
    private OnHomeBannerClickListener onHomeBannerClickListener;

    public HomeBannerAdapter(List<GetBannerListResponse.Bannerinfo> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = R.layout.item_home_banner;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setOnClickListener(this);
        return new BaseViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Returns before any view work when there is no data, matching the zero count that
        // getItemCount reports in that case.
        if (list == null || list.size() == 0) return;

        ImageView imageView = holder.getView(R.id.iv_banner);

        // With 4 banners, position 10 maps to 10 % 4 = 2, the third banner.
        int index = position % list.size();
        GetBannerListResponse.Bannerinfo item = list.get(index);

        // asBitmap decodes the path as a still bitmap before the radius-5 rounding transform is
        // applied.
        Glide.with(holder.getContext())
                .asBitmap()
                .load(item.getPath())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);

        // Stores list.indexOf(item), the first index of an equal element, so a click reports the
        // real banner index and not the virtual position.
        holder.itemView.setTag(list.indexOf(item));
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public void setList(List<GetBannerListResponse.Bannerinfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (onHomeBannerClickListener != null) {
            // The tag read here is the Integer set during binding.
            onHomeBannerClickListener.onBannerClick(v, (Integer) v.getTag());
        }
    }

    public void setOnHomeBannerClickListener(OnHomeBannerClickListener onHomeBannerClickListener) {
        this.onHomeBannerClickListener = onHomeBannerClickListener;
    }

}
