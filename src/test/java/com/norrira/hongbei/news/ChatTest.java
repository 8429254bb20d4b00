/*
 * Drives the chat screens end to end: each test signs in, starts screens, taps and types into
 * their views, and pushes incoming messages through RongIMClient.receiveMessage to see which ones
 * a chat's RecyclerView shows. The first test goes through the login form. It then calls
 * RongIMClient.init again and starts SplashActivity to check that the client reconnects as the
 * stored user. The other tests call imSignIn, which fetches a token from api/IMChart/getIMToken,
 * connects with it and waits until the connect callback has stored it under user_im_token.
 * NoticeTest reuses imSignIn, and the row and textIn helpers come from NewsTest.
 */
package com.norrira.hongbei.news;

import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.BrandDetailActivity;
import com.norrira.hongbei.ui.activity.CustomerConversationActivity;
import com.norrira.hongbei.ui.activity.CustomerServiceActivity;
import com.norrira.hongbei.ui.activity.LoginActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.Data;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.norrira.hongbei.news.NewsTest.row;
import static com.norrira.hongbei.news.NewsTest.tapWhenLoaded;
import static com.norrira.hongbei.news.NewsTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** IM sign-in, the customer-service chat and the chat with a brand's owner; the other party plays through the IM stand-in. */
public class ChatTest extends AppTest {

    @Test
    public void logInConnectsTheImClientAndTheNextStartConnectsWithTheStoredToken() throws Exception {
        // The user_id is read before the preferences are cleared, so the log-in below can be
        // checked against the same id.
        String phone = signIn();
        String userId = BaseApplication.getInstance().getUserSp().getString("user_id");
        // Clearing the user preferences removes whatever signIn stored, so the token and id
        // checked after the log-in can only come from this log-in.
        BaseApplication.getInstance().getUserSp().clear();
        LoginActivity login = start(LoginActivity.class, "", null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "123456");
        tap(login, R.id.btn_login);
        // The login screen shows success by starting the next screen. peekNextStartedActivity
        // looks at that intent without taking it, so follow can still take it.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        // The stored IM token is expected to be TOKEN_PREFIX followed by the user id, so user 42
        // would give TOKEN_PREFIX + "42". The client's current user id then shows the connection
        // was made as that user.
        assertEquals(RongIMClient.TOKEN_PREFIX + userId, BaseApplication.getInstance().getUserSp().getString("user_im_token"));
        assertEquals(userId, RongIMClient.getInstance().getCurrentUserId());

        // a new start of the app: the launcher connects with the stored token
        RongIMClient.init(RuntimeEnvironment.getApplication(), "test");
        // Nothing in the test connects after the second init, so the wait below holds only if
        // SplashActivity connects with what is stored.
        start(SplashActivity.class, "", null);
        waitUntil("the IM connection", () -> userId.equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    @Test
    public void customerServiceChatShowsWhatIsSentAndTheAnswer() throws Exception {
        // imSignIn returns only after the connect callback has stored the token, so the chat can
        // send at once.
        imSignIn();
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        // The customer-service button sits in a tab whose list may still be refreshing, and such a
        // tab ignores taps, so the tap waits for the refresh to end.
        tapWhenLoaded(main, R.id.btn_customer_service);
        CustomerServiceActivity chat = follow(main, CustomerServiceActivity.class);
        RecyclerView messages = chat.findViewById(R.id.rv_messages);

        // An empty send only raises the toast: the count check after the next send finds exactly
        // one row.
        tap(chat, R.id.btn_send);
        assertEquals("请输入要发送的文字", lastToast());
        type(chat, R.id.et_message, "订单什么时候发货？");
        tap(chat, R.id.btn_send);
        // The sent message becomes row 0, and the input field is emptied after sending.
        waitUntil("the message sent", () -> count(messages) == 1);
        assertEquals("", text(chat, R.id.et_message));
        // a message of another conversation stays out of this chat
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "9301", TextMessage.obtain("在吗"));
        // The answer arrives on a CUSTOMER_SERVICE conversation with this target id. The PRIVATE
        // message just before it must not be listed, so the list stops at exactly two rows.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.CUSTOMER_SERVICE,
                "331309704305315840", TextMessage.obtain("今天下午发出"));
        waitUntil("the answer", () -> count(messages) == 2);
        // Row 1 is the answer, which comes after the sent message at row 0.
        assertEquals("今天下午发出", textIn(row(messages, 1), R.id.tv_message));

        // once the chat is closed, a message that comes reaches no closed screen
        chat.finish();
        // finish alone does not run onDestroy here, so the destroy callback is called directly.
        // Whatever the screen does on destroy then happens before the next message arrives.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat);
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "9301", TextMessage.obtain("在吗"));
        // Idling the main looper runs any work the message posted. The test passes as long as
        // nothing throws, since no assertion follows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatWithABrandOwnerShowsTheHistoryAndWhatIsSentAndAnswered() throws Exception {
        imSignIn();
        // The owner is the user_id of brand 1 in the backend data. A message from the owner is
        // received before the chat opens, so the chat starts with one history row.
        JsonObject brand = backend.data.find("brands", "id", "1");
        String owner = Data.text(brand.get("user_id"));
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, owner, TextMessage.obtain("欢迎咨询加盟"));
        Bundle bundle = new Bundle();
        bundle.putString("bundle_brand_id", "1");
        bundle.putString("bundle_brand_name", Data.text(brand.get("name")));
        BrandDetailActivity detail = start(BrandDetailActivity.class, "", bundle);
        // A filled title shows the brand detail has loaded before its service button is tapped.
        waitUntil("the brand", () -> text(detail, R.id.tv_name_title).length() > 0);
        tap(detail, R.id.btn_customer_service);
        CustomerConversationActivity chat = follow(detail, CustomerConversationActivity.class);
        RecyclerView messages = chat.findViewById(R.id.rv_messages);
        // The earlier message must be the only history row.
        waitUntil("the history", () -> count(messages) == 1);
        assertEquals("欢迎咨询加盟", textIn(row(messages, 0), R.id.tv_message));

        type(chat, R.id.et_message, "加盟费多少？");
        tap(chat, R.id.btn_send);
        // The sent message comes second, after the history row.
        waitUntil("the message sent", () -> count(messages) == 2);
        // another user's message stays out of this chat
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "9302", TextMessage.obtain("在吗"));
        // Only the owner's answer counts, taking the list from two rows to three. The message from
        // 9302 just before it must stay out.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, owner, TextMessage.obtain("20万起"));
        waitUntil("the answer", () -> count(messages) == 3);
        assertEquals("20万起", textIn(row(messages, 2), R.id.tv_message));
    }

    /** signIn() and the IM sign-in LoginPresenter makes with it: the backend's token, connected and stored. */
    static String imSignIn() throws IOException {
        // The id comes from the preferences signIn filled. userName and portrait are fixed values
        // that nothing checks.
        signIn();
        String userId = BaseApplication.getInstance().getUserSp().getString("user_id");
        // The token is read at data.result.token of the reply, and a reply of another shape throws
        // here.
        String token = post("api/IMChart/getIMToken", "", "userId", userId, "userName", "xxx", "portrait", "xxx")
                .getAsJsonObject("data").getAsJsonObject("result").get("token").getAsString();
        // The token is stored only in onSuccess. onTokenIncorrect and onError do nothing, so a
        // failed connect leaves the token unstored and the wait below is never met.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String id) {
                BaseApplication.getInstance().getUserSp().put("user_im_token", token);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // The wait compares against this token, not just any stored value, so a token left from an
        // earlier sign-in cannot satisfy it.
        waitUntil("the IM connection", () -> token.equals(BaseApplication.getInstance().getUserSp().getString("user_im_token")));
        return userId;
    }
}
