/*
 * Receives WeChat SDK callbacks for login and share requests. init hands the launching intent to
 * the application-wide WeChat API, which calls back onReq or onResp on this activity. onResp
 * branches on the error code and the response type, shows a toast after a successful share, and
 * closes the screen.
 */
package com.norrira.hongbei.wxapi;

import android.os.Bundle;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * 登陆
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    /**
     * 分享
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2;


    @Override
    public void init(Bundle savedInstanceState) {
        // A false result means no callback will follow, so the activity finishes instead of
        // staying open with nothing to show.
        if (!BaseApplication.getInstance().getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_entry;
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type says which request this response answers, but it is only checked after errCode
        // reports success.
        int type = resp.getType();
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: //用户同意
                if (type == RETURN_MSG_TYPE_LOGIN) {
                    //登录回调
                    String code = ((SendAuth.Resp) resp).code; //即为所需的code
                    finish();
                } else if (type == RETURN_MSG_TYPE_SHARE) {
                    //分享回调
                    showToast("分享成功");
                    finish();
                }
                break;
            // Cancel, deny and any other error code close the screen without a message.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onError(String errorMessage) {
        super.onError(errorMessage);
        // The base class handles the error first, then the entry screen closes.
        finish();
    }
}
