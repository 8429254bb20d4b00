/*
 * Tests the notice centre and its sub-screens, using messages written straight into the backend's
 * messages table by leave and IM messages pushed through RongIMClient.receiveMessage. Each test
 * signs in through ChatTest.imSignIn, so the IM client is connected before the centre lists
 * conversations. The type of a left message decides where it appears. In these tests types 1 to 4
 * go to the system list and open the brand, mall, education and store-transfer screens in that
 * order, and type 5 goes to the order list. noticeCentre reaches the centre from the home tab,
 * waiting for that tab to load before the tap.
 */
package com.norrira.hongbei.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.AfficheDetailActivity;
import com.norrira.hongbei.ui.activity.BrandListActivity;
import com.norrira.hongbei.ui.activity.CustomerConversationActivity;
import com.norrira.hongbei.ui.activity.EducationListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.MallActivity;
import com.norrira.hongbei.ui.activity.NoticeCenterActivity;
import com.norrira.hongbei.ui.activity.OrderNoticeActivity;
import com.norrira.hongbei.ui.activity.OrderPageActivity;
import com.norrira.hongbei.ui.activity.StoreTransferListActivity;
import com.norrira.hongbei.ui.activity.SystemAfficheActivity;
import com.norrira.hongbei.ui.activity.SystemNoticeActivity;

import org.junit.Test;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.norrira.hongbei.news.ChatTest.imSignIn;
import static com.norrira.hongbei.news.NewsTest.row;
import static com.norrira.hongbei.news.NewsTest.tapWhenLoaded;
import static com.norrira.hongbei.news.NewsTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The notice centre: unread counts, announcements, system and order messages, and the IM conversations. */
public class NoticeTest extends AppTest {

    @Test
    public void noticeCentreCountsTheUnreadSystemMessagesUntilTheyAreRead() throws Exception {
        String userId = imSignIn();
        // The test leaves two system messages, of types 1 and 2, and one order message of type 5.
        // All are unread, so the centre should count 2 and 1.
        leave(userId, "1", "1", "入驻申请已通过", "麦香坊的入驻费已支付");
        leave(userId, "2", "0", "入驻申请已通过", "请支付入驻费用");
        leave(userId, "5", "0", "订单已发货", "您的订单已发货");
        NoticeCenterActivity centre = noticeCentre();
        waitUntil("the unread counts", () -> "2".equals(text(centre, R.id.tv_system_count)));
        assertEquals("1", text(centre, R.id.tv_order_count));

        tap(centre, R.id.btn_system_notice);
        SystemNoticeActivity notices = follow(centre, SystemNoticeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.rv_system_notice);
        waitUntil("the system messages", () -> count(rows) == 2);
        // Row 0 is the type-2 message, left second, and row 1 the type-1 one, so the list shows
        // the later message first. The message with state 1 gets a state label, and the one with
        // state 0 an empty label.
        assertEquals("请支付入驻费用", textIn(row(rows, 0), R.id.tv_content));
        assertEquals("", textIn(row(rows, 0), R.id.tv_state));
        assertEquals("已支付入驻费", textIn(row(rows, 1), R.id.tv_state));

        // back on the centre the system messages count as read; the order message does not
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        waitUntil("the counts again", () -> centre.findViewById(R.id.tv_system_count).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_order_count).getVisibility());
    }

    @Test
    public void eachKindOfSystemMessageOpensItsScreen() throws Exception {
        String userId = imSignIn();
        Class<?>[] screens = {BrandListActivity.class, MallActivity.class, EducationListActivity.class, StoreTransferListActivity.class};
        // Messages are left from type 4 down to type 1. With the later message listed first, row i
        // holds type i+1 and matches screens[i]; row 0, for example, holds type 1 and opens
        // BrandListActivity.
        for (int type = screens.length; type >= 1; type--) {
            leave(userId, String.valueOf(type), "0", "消息" + type, "");
        }
        SystemNoticeActivity notices = start(SystemNoticeActivity.class, "", null);
        RecyclerView rows = notices.findViewById(R.id.rv_system_notice);
        waitUntil("the system messages", () -> count(rows) == screens.length);
        for (int i = 0; i < screens.length; i++) {
            row(rows, i).performClick();
            // getNextStartedActivity takes the intent it returns, so each turn of the loop sees
            // only the screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void announcementsOpenTheirDetail() throws Exception {
        imSignIn();
        NoticeCenterActivity centre = noticeCentre();
        tap(centre, R.id.btn_system_affiche);
        SystemAfficheActivity affiches = follow(centre, SystemAfficheActivity.class);
        RecyclerView rows = affiches.findViewById(R.id.rv_system_affiche);
        waitUntil("the announcements", () -> count(rows) > 0);
        // There is one row for each row of the notices table.
        assertEquals(backend.data.table("notices").size(), count(rows));
        assertEquals("五一期间发货安排", textIn(row(rows, 0), R.id.tv_affiche_title));

        row(rows, 0).performClick();
        AfficheDetailActivity detail = follow(affiches, AfficheDetailActivity.class);
        assertEquals("五一期间发货安排", text(detail, R.id.tv_affiche_title));
        assertEquals("2024-04-25 15:00:00", text(detail, R.id.tv_affiche_date));
        assertEquals(true, text(detail, R.id.tv_affiche_content).contains("5月4日起陆续发货"));
    }

    @Test
    public void orderMessagesOpenTheOrders() throws Exception {
        String userId = imSignIn();
        // Only the type-5 message belongs in the order list; the type-1 one must stay out, which
        // leaves one row.
        leave(userId, "5", "0", "订单已发货", "您的订单已发货");
        leave(userId, "1", "0", "入驻申请已通过", "请支付入驻费用");
        NoticeCenterActivity centre = noticeCentre();
        tap(centre, R.id.btn_order_notice);
        OrderNoticeActivity orders = follow(centre, OrderNoticeActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_order_notice);
        waitUntil("the order messages", () -> count(rows) == 1);
        // An order row shows the message title in tv_good_name and its content in tv_order_state.
        assertEquals("订单已发货", textIn(row(rows, 0), R.id.tv_good_name));
        assertEquals("您的订单已发货", textIn(row(rows, 0), R.id.tv_order_state));
        row(rows, 0).performClick();
        follow(orders, OrderPageActivity.class);
    }

    @Test
    public void conversationsShowTheirUnreadMessagesOpenTheChatAndCanBeDeleted() throws Exception {
        imSignIn();
        // One PRIVATE message from 9301, received before the centre opens, gives one conversation
        // with an unread count of 1.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "9301", TextMessage.obtain("欢迎咨询"));
        NoticeCenterActivity centre = noticeCentre();
        RecyclerView rows = centre.findViewById(R.id.rv_conversation);
        waitUntil("the conversations", () -> count(rows) == 1);
        assertEquals("1", textIn(row(rows, 0), R.id.tv_unread_count));

        // a message that comes while the centre is open
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "9301", TextMessage.obtain("加盟有优惠"));
        // The row is updated in place: its last message changes and its unread count goes to 2.
        waitUntil("the new message", () -> "加盟有优惠".equals(textIn(row(rows, 0), R.id.tv_message)));
        assertEquals("2", textIn(row(rows, 0), R.id.tv_unread_count));

        row(rows, 0).performClick();
        CustomerConversationActivity chat = follow(centre, CustomerConversationActivity.class);
        // The chat receives the conversation's target id as user_id inside the bundle extra named
        // bundle.
        assertEquals("9301", chat.getIntent().getBundleExtra("bundle").getString("user_id"));
        // Opening the chat marks the messages read, so the row hides its count.
        waitUntil("the messages read", () -> row(rows, 0).findViewById(R.id.tv_unread_count).getVisibility() == View.GONE);

        // A long press asks for confirmation in a dialog fragment tagged AlertDialogFragment, and
        // its confirm button deletes the conversation.
        row(rows, 0).performLongClick();
        waitUntil("the question", () -> centre.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") != null);
        centre.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment").getView().findViewById(R.id.btn_confirm).performClick();
        waitUntil("the conversation deleted", () -> count(rows) == 0);
        // The deletion is checked in the client too. The null check runs only if onSuccess is
        // called, since onError does nothing.
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "9301", new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                assertNull(conversation);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** The centre as the home tab's notice button opens it. */
    private static NoticeCenterActivity noticeCentre() {
        MainActivity main = start(MainActivity.class, "", null);
        tapWhenLoaded(main, R.id.btn_notice);
        return follow(main, NoticeCenterActivity.class);
    }

    /** A message the backend leaves for a user (as its settlement and order paths do). */
    private static void leave(String userId, String type, String state, String title, String content) {
        // The fields match a row of the messages table: type picks the list and the screen a row
        // opens, state picks the label, and read 0 makes the message unread. Every message gets
        // the same createTime, so the time cannot decide the order.
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("state", state);
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", content);
        m.addProperty("createTime", "2024-05-01 10:00:00");
        m.addProperty("read", "0");
        // The insert holds the monitor of backend.data, so it cannot interleave with other code
        // that synchronizes on the same object.
        synchronized (backend.data) {
            backend.data.insert("messages", m);
        }
    }
}
