/*
 * Each bind writes a comment's nick name, creation time and text to their views, then loads the
 * commenter's avatar through Glide shaped by GlideRadiusTransform2 built with 5; the base adapter
 * holds the list and inflates item_comment.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.CommentInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

/**
 * 商品评价: one row per comment, with nick name, time, text and avatar.
 */
public class CommentAdapter extends BaseRecyclerViewAdapter<CommentInfo> {

    public CommentAdapter(List<CommentInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, CommentInfo item) {
        // The setters chain because each returns the holder; the time is shown exactly as
        // getCreate_at returns it, with no formatting here.
        holder.setText(R.id.tv_nick_name, item.getNick_name())
                .setText(R.id.tv_time, item.getCreate_at())
                .setText(R.id.tv_comment_content, item.getContent());
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // ic_head shows until the avatar loads.
        Glide.with(holder.getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.ic_head)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(ivAvatar);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_comment;
    }
}
