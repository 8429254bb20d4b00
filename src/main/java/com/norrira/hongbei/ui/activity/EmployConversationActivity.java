/*
 * Shows a chat screen about a job post. The header shows the post's details, and below it is a
 * message list with an input box. init() sets up the title bar, the list and a layout listener,
 * then hands the intent to the presenter. The presenter calls back onEmployInfoSuccess to fill the
 * header and onHistoryMessageSuccess to replace the message list. Button clicks either ask for
 * confirmation through DialogUtil before calling the presenter, or check the typed text and pass
 * it to the presenter.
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
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.EmployInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.EmployConversationPresenter;
import com.norrira.hongbei.mvp.view.activity.EmployConversationView;
import com.norrira.hongbei.ui.adapter.ConversationMessageAdapter;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;

import io.rong.imlib.model.Message;

import java.util.List;

@CreatePresenter(EmployConversationPresenter.class)
public class EmployConversationActivity extends BaseActivity<EmployConversationView, EmployConversationPresenter> implements EmployConversationView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_salary)
    AppCompatTextView tvSalary;
    @BindView(R.id.tv_store_name)
    AppCompatTextView tvStoreName;
    @BindView(R.id.tv_address)
    DrawableTextView tvAddress;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    @BindView(R.id.rv_messages)
    RecyclerView rvMessages;
    @BindView(R.id.et_message)
    AppCompatEditText etMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employ_conversation;
    }

    @Override
    public void initWindow() {
        // The field is set before super.initWindow() runs, so any use of it there already sees
        // white.
        statusBarColor= Color.WHITE;
        super.initWindow();
    }

    /**
     * Created in init() before the presenter is started, because both callbacks and the keyboard
     * listener read it.
     */
    ConversationMessageAdapter messageAdapter;
    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvMessages.setLayoutManager(new LinearLayoutManager(context));
        // Adds a transparent gap of 10f between messages, with no visible divider.
        rvMessages.addItemDecoration(new LineItemDecoration(context, Color.TRANSPARENT,10f));
        messageAdapter=new ConversationMessageAdapter();
        rvMessages.setAdapter(messageAdapter);

        setKeyBroadListener();
        // Runs last, after the adapter and listener exist, so a fast callback from the presenter
        // finds the list ready.
        getPresenter().init(getIntent());
    }

    /**
     * Last measured gap between the root view's height and the bottom of the visible window frame.
     * It starts at 0 and lets the listener skip layouts where that gap has not changed.
     */
    private int diffHeight;
    // Scrolls to the latest message when the soft keyboard opens
    private void setKeyBroadListener() {
        View decorView=getWindow().getDecorView();
        // Global layout fires on every layout pass. The listener treats a large gap at the bottom
        // of the window as the soft keyboard being shown.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect=new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int screenHeight=decorView.getRootView().getHeight();
            // Returns early when the gap is unchanged, so repeated layouts with the keyboard
            // already open do not scroll again.
            if (diffHeight==decorView.getRootView().getHeight()-rect.bottom){
                return;
            }
            diffHeight=decorView.getRootView().getHeight()-rect.bottom;
            // The gap counts as the keyboard only when it is over a quarter of the root height.
            // For example, a root of 2000 and a frame bottom of 1200 give a gap of 800 > 500, so
            // the list scrolls; when the keyboard closes the gap drops to 0, which is stored
            // without scrolling.
            if (diffHeight>screenHeight/4){
                // Posted so the scroll runs after the current layout has settled. The item count
                // check avoids scrolling to position -1 on an empty list.
                rvMessages.post(new Runnable() {
                    @Override
                    public void run() {
                        if (messageAdapter.getItemCount()>0){
                            rvMessages.smoothScrollToPosition(messageAdapter.getItemCount()-1);
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_back_title, R.id.iv_show_describe, R.id.btn_send_resume,R.id.btn_send_phone, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_show_describe:
                // Flips the arrow's selected state and shows the description only while it is
                // selected, so each tap toggles it.
                view.setSelected(!view.isSelected());
                tvDescribe.setVisibility(view.isSelected() ?View.VISIBLE :View.GONE);
                break;
            case R.id.btn_send_phone:
                DialogUtil.showAlertDialog(this,"是否确认发送您的手机号给对方?",()->{
                    // Sends the user's stored "user_mobile" value as a normal text message, and
                    // only after the dialog is confirmed.
                    getPresenter().sendMessage(BaseApplication.getInstance().getUserSp().getString("user_mobile"));
                });
                break;
            case R.id.btn_send_resume:
                DialogUtil.showAlertDialog(this,"是否确认发送您的简历给对方?",()->{
                    getPresenter().sendResume();
                });
                break;
            case R.id.btn_send:
                Editable editable=etMessage.getText();
                // Rejects both a null Editable and empty text with a toast and sends nothing. The
                // input is not cleared here; onHistoryMessageSuccess clears it when the list is
                // refreshed.
                if (editable==null||TextUtils.isEmpty(editable.toString())){
                    showToast("请输入要发送的文字");
                   return;
                }
                getPresenter().sendMessage(editable.toString());
                break;
        }
    }

    @Override
    public void onEmployInfoSuccess(EmployInfo employInfo) {
        // The title is built from the business name, and the same name fills the store label
        // below.
        tvNameTitle.setText(String.format("与%s的聊天",employInfo.getBusinessName()));
        messageAdapter.setReceiverAvatar(employInfo.getBusinessLogo());
        tvName.setText(employInfo.getPostsName());
        // Joins the two salary bounds with a hyphen, so "3000" and "5000" show as "3000-5000".
        tvSalary.setText(String.format("%s-%s",employInfo.getSalaryRangeOne(),employInfo.getSalaryRangeTwo()));
        tvStoreName.setText(employInfo.getBusinessName());
        tvAddress.setText(employInfo.getBusinessAddress());
        tvDescribe.setText(String.format("工作年限: %s",employInfo.getWorkYear()));
    }

    @Override
    public void onHistoryMessageSuccess(List<Message> messages) {
        // Wraps the whole update in runOnUiThread so the adapter and views are touched on the main
        // thread whatever thread the presenter calls from.
        runOnUiThread(()->{
            messageAdapter.setList(messages);
            // Every history refresh also empties the input box, which is how a sent message's text
            // is cleared.
            etMessage.setText("");
            // Scrolls to the newest message once the new list has been laid out, skipping this
            // when the list is empty.
            rvMessages.post(()->{
                if (messageAdapter.getItemCount()>0){
                    rvMessages.smoothScrollToPosition(messageAdapter.getItemCount()-1);
                }
            });

        });

    }

    @Override
    public void onSendResumeSuccess() {
        showToast("您的简历已经发送给对方");
    }
}
