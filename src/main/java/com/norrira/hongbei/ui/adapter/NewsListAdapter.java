/*
 * Binds each news item to a row: the title, the view and comment counts as text, a date cut from
 * the creation time, and an optional image that Glide loads with a rounded-corner transform of
 * radius 5.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.NewsInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class NewsListAdapter extends BaseRecyclerViewAdapter<NewsInfo> {

    public NewsListAdapter(List<NewsInfo> dataList) {
        super(dataList);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_news;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewsInfo info) {
        // substring(0,10) keeps the first ten characters, so the creation time must be at least
        // ten characters long or this throws StringIndexOutOfBoundsException.
        String dataStr=info.getCreateTime().substring(0,10);
        holder.setText(R.id.tv_title, info.getIndustryTitle())
                .setText(R.id.tv_read_count, info.getViewNumber() + "")
                .setText(R.id.tv_comment_count, info.getCommentNumber() + "")
                .setText(R.id.tv_date, dataStr);
        ImageView imageView = holder.getView(R.id.iv_image);
        // With no image URL the row's earlier image is cleared and the method returns here.
        if (TextUtils.isEmpty(info.getImg())) {
            Glide.with(holder.getContext()).clear(imageView);
            return;
        }
        // The same rounded transform with radius 5 is used by the order and picture adapters, so
        // thumbnails look alike across lists.
        Glide.with(holder.getContext())
                .load(info.getImg())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }
}
