/*
 * Runs a customer-service chat screen: a RecyclerView of messages and a text box whose text is
 * sent through the presenter. The presenter is started in init, after the adapter is attached. It
 * hands back the whole message list through onMessageSuccess, which replaces the adapter contents,
 * empties the input and scrolls to the newest message. A global layout listener on the window
 * detects the soft keyboard opening and also scrolls to the last message, so the newest message
 * stays in view above the keyboard.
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
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.CustomerServicePresenter;
import com.norrira.hongbei.mvp.view.activity.CustomerServiceView;
import com.norrira.hongbei.ui.adapter.ConversationMessageAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import io.rong.imlib.model.Message;

import java.util.List;

@CreatePresenter(CustomerServicePresenter.class)
public class CustomerServiceActivity extends BaseActivity<CustomerServiceView, CustomerServicePresenter> implements CustomerServiceView
{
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
     * Last measured gap between the root view's height and the visible frame's bottom. The
     * listener acts only when this value changes, so repeated layout passes at the same keyboard
     * height do not scroll again.
     */
    private int diffHeight;

    @Override
    public void initWindow()
    {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        tvNameTitle.setText("客服聊天");
        rvMessages.setLayoutManager(new LinearLayoutManager(context));
        rvMessages.addItemDecoration(new LineItemDecoration(context, Color.TRANSPARENT, 10));
        messageAdapter = new ConversationMessageAdapter();
        rvMessages.setAdapter(messageAdapter);

        setKeyBroadListener();
        getPresenter().init();
    }

    /**
     * 注册键盘监听
     */
    private void setKeyBroadListener()
    {
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() ->
        {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int displayHeight = decorView.getRootView().getHeight();
            // The gap is root height minus the visible frame's bottom. For example, a root of 2000
            // px with a visible bottom of 1200 px gives 800, which is above 2000 / 4 = 500 and
            // counts as the keyboard being open. A small gap, such as 100 px, is stored but stays
            // below the threshold and does nothing.
            if(diffHeight != (decorView.getRootView().getHeight() - rect.bottom))
            {
                diffHeight = decorView.getRootView().getHeight() - rect.bottom;
                if(diffHeight > displayHeight / 4)
                {
                    // Posted so the scroll runs after the pending layout pass. The item-count
                    // check keeps an empty list from being scrolled to position -1.
                    rvMessages.post(() ->
                    {
                        if(messageAdapter.getItemCount() > 0)
                            rvMessages.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                    });
                }
            }
        });
    }

    @OnClick({R.id.iv_back_title, R.id.btn_send})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_send:
                Editable editable = etMessage.getText();
                // TextUtils.isEmpty checks only the length, so text made only of spaces passes and
                // is sent. The box is not cleared here; it is emptied only when onMessageSuccess
                // arrives.
                if(editable == null || TextUtils.isEmpty(editable.toString()))
                {
                    showToast("请输入要发送的文字");
                    return;
                }
                getPresenter().sendMessage(editable.toString());
                break;
        }
    }

    @Override
    public void onMessageSuccess(List<Message> list)
    {
        // Wrapped in runOnUiThread so the presenter may deliver the list from any thread. The
        // adapter receives the full list, not just the new message, and the same post-and-guard
        // scroll as the keyboard listener follows.
        runOnUiThread(() ->
        {
            messageAdapter.setList(list);
            etMessage.setText("");
            rvMessages.post(() ->
            {
                if(messageAdapter.getItemCount() > 0)
                    rvMessages.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            });
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_customer_service;
    }
}
