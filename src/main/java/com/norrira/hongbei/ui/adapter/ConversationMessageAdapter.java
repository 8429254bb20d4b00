package com.norrira.hongbei.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * 聊天消息列表: messages this user sent sit on the right with the user's own avatar, received ones
 * on the left with the partner's avatar. Only text messages show their text.
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_SEND = 1;

    private static final int TYPE_RECEIVE = 2;

    /**
     * The presenter keeps appending to this same list and passes it again, so it is held, not
     * copied.
     */
    private List<Message> list;

    /**
     * 对方头像
     */
    private String receiverAvatar;

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getMessageDirection() == Message.MessageDirection.SEND ? TYPE_SEND : TYPE_RECEIVE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_SEND ? R.layout.item_conversation_send : R.layout.item_conversation_receive;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Message message = list.get(position);
        // Other kinds of content (images, voice ...) can be in the history too; they get a short
        // notice instead of their content.
        if (message.getContent() instanceof TextMessage) {
            holder.setText(R.id.tv_message, ((TextMessage) message.getContent()).getContent());
        } else {
            holder.setText(R.id.tv_message, "[暂不支持显示该消息]");
        }

        String avatar = getItemViewType(position) == TYPE_SEND
                ? BaseApplication.getInstance().getUserSp().getString("user_avatar")
                : receiverAvatar;
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(holder.getContext())
                .load(avatar)
                .placeholder(R.drawable.ic_head)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(ivAvatar);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<Message> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
        notifyDataSetChanged();
    }
}
