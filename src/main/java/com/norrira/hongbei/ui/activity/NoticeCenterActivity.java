package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.UnReadMessageResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.NoticeCenterPresenter;
import com.norrira.hongbei.mvp.view.activity.NoticeCenterView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DateUtil;
import com.norrira.hongbei.utils.DialogUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * Notice centre, opened from the home and mine tabs. The top entries open the platform
 * announcements, the system messages and the order messages, with the server's unread counts;
 * below is the list of private IM conversations. A tap on a conversation marks it read and opens
 * the chat, a long press offers to delete it.
 */
@CreatePresenter(NoticeCenterPresenter.class)
public class NoticeCenterActivity extends BaseActivity<NoticeCenterView, NoticeCenterPresenter> implements NoticeCenterView,
        BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_system_count)
    AppCompatTextView tvSystemCount;
    @BindView(R.id.tv_order_count)
    AppCompatTextView tvOrderCount;
    @BindView(R.id.rv_conversation)
    RecyclerView rvConversation;

    /**
     * The list last handed to the adapter; click positions index it.
     */
    private List<Conversation> conversationList;
    private ConversationAdapter conversationAdapter;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("消息中心");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvConversation.setLayoutManager(new LinearLayoutManager(context));
        rvConversation.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));
        conversationAdapter = new ConversationAdapter(conversationList);
        conversationAdapter.setItemClickListener(this);
        conversationAdapter.setItemLongClickListener(this);
        rvConversation.setAdapter(conversationAdapter);

        // Loads the conversations and keeps listening for new messages.
        getPresenter().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counted again on every return, since reading the messages screens changes them.
        getPresenter().getUnReadMessageCount();
    }

    @OnClick({R.id.iv_back_title, R.id.btn_system_affiche, R.id.btn_system_notice, R.id.btn_order_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_system_affiche:
                // 系统公告
                toActivity(SystemAfficheActivity.class);
                break;
            case R.id.btn_system_notice:
                // 系统消息
                toActivity(SystemNoticeActivity.class);
                break;
            case R.id.btn_order_notice:
                // 订单消息
                toActivity(OrderNoticeActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Conversation conversation = conversationList.get(position);
        getPresenter().readMessage(conversation);
        // The chat partner is the conversation's target.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", conversation.getTargetId());
        toActivity(CustomerConversationActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Conversation conversation = conversationList.get(position);
        // The presenter reloads the list once the conversation is removed.
        DialogUtil.showAlertDialog(this, "是否删除该会话?", () -> getPresenter().deleteConversation(conversation));
    }

    @Override
    public void onUnReadMessageSuccess(UnReadMessageResponse unReadMessageResponse) {
        showCount(tvSystemCount, unReadMessageResponse.getCountSystem());
        showCount(tvOrderCount, unReadMessageResponse.getCountOrder());
    }

    /**
     * A badge shows only a count above 0.
     */
    private void showCount(AppCompatTextView badge, int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConversationListSuccess(List<Conversation> conversationList) {
        this.conversationList = conversationList;
        conversationAdapter.setList(conversationList);
    }

    @Override
    public void onReadMessageSuccess(int position) {
        // -1 when the list was reloaded in between; the reload shows the new count anyway.
        if (position >= 0) {
            conversationAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 会话列表适配器: partner avatar and nickname (set on the latest message by the presenter),
     * the latest text, its time and the unread count.
     */
    static class ConversationAdapter extends BaseRecyclerViewAdapter<Conversation> {

        ConversationAdapter(List<Conversation> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_notice_conversation;
        }

        @Override
        protected void onBindSimpleViewHolder(BaseViewHolder holder, Conversation item) {
            MessageContent latestMessage = item.getLatestMessage();
            UserInfo userInfo = latestMessage == null ? null : latestMessage.getUserInfo();
            // Without the partner's info the target id stands for the name.
            holder.setText(R.id.tv_nickname, userInfo == null ? item.getTargetId() : userInfo.getName())
                    .setText(R.id.tv_message, latestMessage instanceof TextMessage ? ((TextMessage) latestMessage).getContent() : "")
                    .setText(R.id.tv_time, DateUtil.getTimeFromNow(item.getSentTime()))
                    .setText(R.id.tv_unread_count, String.valueOf(item.getUnreadMessageCount()))
                    .setVisibility(R.id.tv_unread_count, item.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            AppCompatImageView ivAvatar = holder.getView(R.id.iv_avatar);
            Glide.with(holder.getContext())
                    .load(userInfo == null ? null : userInfo.getPortraitUri())
                    .placeholder(R.drawable.ic_head)
                    .into(ivAvatar);
        }
    }
}
