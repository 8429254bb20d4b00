/*
 * Checks how WXEntryActivity reacts to WeChat responses. fromWeChat packs a response into an
 * intent shaped like the WeChat app's delivery and takes the activity through its full setup. The
 * screen is expected to be finishing after a successful share (with a 分享成功 toast), a successful
 * log-in and a cancelled log-in. A plain start without these extras also ends finishing, while
 * ChooseIdentityActivity stays open.
 */
package com.norrira.hongbei.account;

import android.content.Intent;
import android.os.Bundle;

import com.norrira.hongbei.ui.activity.ChooseIdentityActivity;
import com.norrira.hongbei.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat's replies to a log-in or a share, delivered to WXEntryActivity as the WeChat app sends them; choose identity. */
public class WeChatTest extends AccountScreens {

    @Test
    public void weChatRepliesToALogInOrAShareCloseTheEntryScreen() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(fromWeChat(shared).isFinishing());
        assertEquals("分享成功", lastToast());

        SendAuth.Resp loggedIn = new SendAuth.Resp();
        loggedIn.errCode = BaseResp.ErrCode.ERR_OK;
        loggedIn.code = "wx-code";
        // Only the finishing state is checked for the log-in; the code is there so the response is
        // complete.
        assertTrue(fromWeChat(loggedIn).isFinishing());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(fromWeChat(cancelled).isFinishing());

        assertTrue("not from WeChat", start(WXEntryActivity.class, "", null).isFinishing());
        assertFalse(start(ChooseIdentityActivity.class, "", null).isFinishing());
    }

    /** Starts the entry screen with the reply as WeChat's app delivers it (its token, package, checksum and command). */
    private static WXEntryActivity fromWeChat(BaseResp resp) {
        Bundle reply = new Bundle();
        // toBundle writes the response's fields into the bundle, which then becomes the intent's
        // extras.
        resp.toBundle(reply);
        // Content and SDK version are kept in locals so the checksum call receives exactly the
        // values sent in the other extras.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(reply)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        // setup() takes the activity through create, start and resume, so the reply has been
        // handled by the time it is returned.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
