/*
 * Binds product comments into item_good_comment rows, showing the nickname, the creation time and
 * the content as text, plus an avatar loaded with Glide.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GetCommentResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class GoodCommentAdapter extends BaseRecyclerViewAdapter<GetCommentResponse.info> {

    public GoodCommentAdapter(List<GetCommentResponse.info> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder baseViewHolder, GetCommentResponse.info commentInfo) {

        baseViewHolder.setText(R.id.tv_nick_name,commentInfo.getNick_name())
                .setText(R.id.tv_time,commentInfo.getCreate_at())
                .setText(R.id.tv_comment_content,commentInfo.getContent());
        ImageView ivImage = baseViewHolder.getView(R.id.iv_avatar);
        // The head drawable shows as a placeholder while the avatar loads, and the loaded image is
        // passed through GlideRadiusTransform2 with 5 as its argument.
        Glide.with(baseViewHolder.getContext())
                .load(commentInfo.getAvatar())
                .placeholder(R.drawable.ic_head)
                .transform(new GlideRadiusTransform2(baseViewHolder.getContext(), 5))
                .into(ivImage);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_good_comment;
    }
}
