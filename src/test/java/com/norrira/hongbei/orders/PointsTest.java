/*
 * Drives the points-mall screens against the test backend, after setting the signed-in user's
 * integral in its data. The first test goes from the home tab's button into the mall list,
 * switches to the techniques, opens one and its similar items, then redeems it and checks the
 * balance, the order kept and the detail's redeemed mark. The second starts the confirm screen
 * directly with too few points and checks that the balance and the orders stay as they were. Each
 * write to backend.data is made while holding its monitor.
 */
package com.norrira.hongbei.orders;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.AllScoreGoodListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.OrderSuccessActivity;
import com.norrira.hongbei.ui.activity.ScoreConfirmActivity;
import com.norrira.hongbei.ui.activity.ScoreDetailActivity;
import com.norrira.hongbei.ui.activity.ScoreGoodListActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The points mall from the home tab: its lists, an item's detail and similar items, redeeming it for points. */
public class PointsTest extends OrderScreens {

    @Test
    public void aTechniqueIsFoundInThePointsMallAndRedeemedForPoints() throws Exception {
        signIn();
        address();
        synchronized (backend.data) {
            // The integral is stored as the string "1200"; the confirm screen later shows it back,
            // and 1200 - 500 leaves the 700 checked after redeeming.
            backend.data.find("users", "id", userId()).addProperty("integral", "1200");
        }
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_score);
        ScoreGoodListActivity mall = opened(main, ScoreGoodListActivity.class);
        View list = mall.findViewById(R.id.rv_recommend_goods);
        waitUntil("the points goods", () -> rows(list) == 2);
        assertEquals(Arrays.asList("烘焙围裙", "硅胶刮刀"), column(list, R.id.tv_good_name));
        // After switching to the techniques, the wait keys on a name instead of a row count,
        // because the same list view is refilled.
        tap(mall, R.id.btn_applicant);
        waitUntil("the techniques", () -> column(list, R.id.tv_good_name).contains("面包制作技术课"));
        // View.NO_ID names no child view, so the row itself is tapped; row 0 is item 103, the id
        // the last part of this test opens again.
        tapRow(list, 0, View.NO_ID);
        ScoreDetailActivity detail = opened(mall, ScoreDetailActivity.class);

        // Similar items: the other technique, which opens as a points item.
        tapInDetail(detail, R.id.btn_more);
        AllScoreGoodListActivity similar = opened(detail, AllScoreGoodListActivity.class);
        View others = similar.findViewById(R.id.rv_recommend_goods);
        waitUntil("the similar items", () -> rows(others) == 1);
        assertEquals("裱花技术视频教程", rowText(others, 0, R.id.tv_good_name));
        tapRow(others, 0, View.NO_ID);
        assertEquals("104", opened(similar, ScoreDetailActivity.class).getIntent().getBundleExtra("bundle").getString("BUNDLE_SCORE_GOOD_ID"));

        tap(detail, R.id.btn_buy);
        ScoreConfirmActivity confirm = opened(detail, ScoreConfirmActivity.class);
        waitUntil("the points to pay", () -> shown(confirm, R.id.tv_total).equals("拥有1200积分，共:500.0积分"));
        tap(confirm, R.id.btn_buy);
        OrderSuccessActivity success = opened(confirm, OrderSuccessActivity.class);
        // Redeeming finishes the detail screen as the success screen opens.
        assertEquals(true, detail.isFinishing());
        // Advancing the main looper's clock by 5 s lets delayed posted work run before the price
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("500.0积分", text(success, R.id.tv_price));
        assertEquals("700", Data.text(record("users", userId()).get("integral")));
        JsonObject order = mine("orders").get(0);
        // A points order is kept with type 3 and status 2.
        assertEquals("3", Data.text(order.get("type")));
        assertEquals("2", Data.text(order.get("status")));

        // Redeemed once, the technique can't be redeemed again.
        Bundle again = new Bundle();
        again.putString("BUNDLE_SCORE_GOOD_ID", "103");
        again.putString("BUNDLE_SCORE_GOOD_TYPE", "2");
        // Opening the detail directly with id 103 and type 2 shows the state of the item already
        // redeemed above.
        ScoreDetailActivity redeemed = start(ScoreDetailActivity.class, null, again);
        waitUntil("the redeemed mark", () -> text(redeemed, R.id.btn_buy).equals("已兑换"));
        assertFalse(redeemed.findViewById(R.id.btn_buy).isClickable());
    }

    @Test
    public void redeemingNeedsEnoughPoints() throws Exception {
        signIn();
        address();
        synchronized (backend.data) {
            backend.data.find("users", "id", userId()).addProperty("integral", "100");
        }
        Bundle bundle = new Bundle();
        // Item 104 goes straight to the confirm screen, skipping the detail. Its total of 300.0 is
        // more than the 100 owned.
        bundle.putString("all_string", "104,1");
        bundle.putString("is_cart", "2");
        ScoreConfirmActivity confirm = start(ScoreConfirmActivity.class, null, bundle);
        waitUntil("the points to pay", () -> shown(confirm, R.id.tv_total).equals("拥有100积分，共:300.0积分"));
        tap(confirm, R.id.btn_buy);
        waitUntil("the refusal", () -> "积分不足".equals(lastToast()));
        // The refusal leaves the integral at 100 and keeps no order.
        assertEquals("100", Data.text(record("users", userId()).get("integral")));
        assertEquals(0, mine("orders").size());
    }
}
