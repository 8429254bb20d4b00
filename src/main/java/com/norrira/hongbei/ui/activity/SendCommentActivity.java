/*
 * Collects a comment on one news item, submits it through the presenter, and finishes with
 * RESULT_OK when onsendSuccess is called. init reads the news id from the launching intent's
 * "bundle_news_id" extra. A click on send passes that id with the typed text to the presenter. A
 * text watcher keeps a character counter in step with the input.
 */
package com.norrira.hongbei.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SendCommentPresenter;
import com.norrira.hongbei.mvp.view.activity.SendCommentView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.Locale;

@CreatePresenter(SendCommentPresenter.class)
public class SendCommentActivity extends BaseActivity<SendCommentView, SendCommentPresenter> implements SendCommentView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.id_et)
    EditText idEt;
    @BindView(R.id.id_send)
    TextView idSend;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;

    private String news_id;

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTranslucent(this, false);
        // Stored in a field because the send click needs it after init has returned.
        news_id = IntentUtil.getBundleString(getIntent(), "bundle_news_id");
        tvNameTitle.setText("行业资讯");

        idEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length over a fixed 300; for example, 42 typed characters give
                // "42/300", and a null Editable gives "0/300". This code only displays the 300 and
                // does not enforce it.
                tvTextCount.setText((s==null?"0/300":String.format(Locale.getDefault(),"%d/%d",s.length(),300)));
            }
        });
    }

    @OnClick({R.id.iv_back_title, R.id.id_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.id_send:
                // Only truly empty text triggers the "comment cannot be empty" toast;
                // whitespace-only text passes TextUtils.isEmpty and is sent.
                if (TextUtils.isEmpty(idEt.getText().toString()))
                    showToast("评论不能为空");
                else
                getPresenter().Send(news_id, idEt.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_comment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onsendSuccess() {
        // The caller learns of a successful post only through RESULT_OK; no data is attached.
        setResult(RESULT_OK);
        finish();
    }
}
