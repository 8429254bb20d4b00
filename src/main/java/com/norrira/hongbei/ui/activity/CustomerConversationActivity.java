/*
 * Runs a one-to-one chat screen: a RecyclerView of messages fed by CustomerConversationPresenter,
 * a text box and a send button. init builds the list and starts watching for the soft keyboard,
 * then lets the presenter read the intent. The presenter answers through onUserInfoSuccess, which
 * sets the title and the other side's avatar, and through onHistoryMessageSuccess, which replaces
 * the whole list. Sending passes the typed text to the presenter, and the input box is cleared
 * only when a message list comes back. When a list arrives or the keyboard opens, the view scrolls
 * to the last message.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.CustomerConversationPresenter;
import com.norrira.hongbei.mvp.view.activity.CustomerConversationView;
import com.norrira.hongbei.ui.adapter.ConversationMessageAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import io.rong.imlib.model.Message;

import java.util.List;

@CreatePresenter(value = CustomerConversationPresenter.class)
public class CustomerConversationActivity extends BaseActivity<CustomerConversationView, CustomerConversationPresenter> implements CustomerConversationView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.rv_messages)
    RecyclerView rvMessages;
    @BindView(R.id.et_message)
    AppCompatEditText etMessage;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;

    private ConversationMessageAdapter messageAdapter;
    /**
     * Last measured gap between the root view's bottom and the visible frame's bottom; it starts
     * at 0 and lets the layout listener skip passes where the gap has not changed.
     */
    private int diffHeight;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_conversation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvMessages.setLayoutManager(new LinearLayoutManager(context));
        rvMessages.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        messageAdapter = new ConversationMessageAdapter();
        rvMessages.setAdapter(messageAdapter);
        setKeyBroadListener();

        getPresenter().init(getIntent());
    }

    private void setKeyBroadListener() {
        final View decorView = getWindow().getDecorView();
        // Runs on every global layout pass of the window, which includes the resize when the
        // keyboard shows or hides.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int rootHeight = decorView.getRootView().getHeight();
            // An unchanged gap means nothing to do, which keeps ordinary layout passes from
            // scrolling the list again.
            if (diffHeight == (decorView.getRootView().getHeight() - r.bottom)) return;
            diffHeight = decorView.getRootView().getHeight() - r.bottom;
            // A gap over a quarter of the root height counts as the keyboard. With a 2000 px root
            // and a visible bottom at 1200, the gap is 800, which is over 500, so the list
            // scrolls; a 100 px gap does not.
            if (diffHeight > rootHeight / 4) {
                // 软键盘打开了
                rvMessages.post(() -> {
                    if (messageAdapter.getItemCount() > 0) {
                        rvMessages.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_back_title, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_send:
                Editable editable = etMessage.getText();
                // Null or empty text stops here with a toast, so the presenter only gets non-empty
                // text; text made only of spaces still passes.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    showToast("请输入要发送的文字");
                    return;
                }
                getPresenter().sendMessage(editable.toString());
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfoResponse userInfoResponse) {
        // The title is built from the nick name, e.g. "Ann" gives "与Ann的聊天".
        tvNameTitle.setText(String.format("与%s的聊天", userInfoResponse.getNickName()));
        messageAdapter.setReceiverAvatar(userInfoResponse.getHead());
    }

    @Override
    public void onHistoryMessageSuccess(List<Message> messageList) {
        // Wrapped in runOnUiThread, so the presenter may call this from any thread.
        runOnUiThread(() -> {
            messageAdapter.setList(messageList);
            // The box is cleared here, not on send, so typed text stays if no list is delivered.
            etMessage.setText("");
            rvMessages.post(() -> {
                if (messageAdapter.getItemCount() > 0) {
                    rvMessages.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                }
            });
        });
    }
}
