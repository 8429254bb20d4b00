/*
 * Supplies item_user_comment rows for CommentInfo entries and stores an
 * OnDeleteCommentClickListener. onBindSimpleViewHolder sets nothing, so each row shows its layout
 * as it was inflated.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.CommentInfo;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteCommentClickListener;

import java.util.List;

public class UserCommentAdapter extends BaseRecyclerViewAdapter<CommentInfo> {

    /**
     * Assigned only through setOnDeleteCommentClickListener, and no row view is wired to it here.
     */
    private OnDeleteCommentClickListener onDeleteCommentClickListener;

    public UserCommentAdapter(List<CommentInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, CommentInfo item) {

    }

    /**
     * Replaces any listener set earlier, and null is accepted.
     */
    public void setOnDeleteCommentClickListener(OnDeleteCommentClickListener onDeleteCommentClickListener) {
        this.onDeleteCommentClickListener = onDeleteCommentClickListener;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_user_comment;
    }
}
