/*
 * Drives a good's detail page through the app's screens and checks each result against the
 * backend's data rows, reading that data only while holding its lock. The first test reaches the
 * page from the home grid. It checks the price, the review count, the related goods and the visit
 * counter, toggles the collection both ways, then adds two specs to the cart. The second test
 * opens good 5 directly with two banner images swapped in, then follows buy-now and the image,
 * comment and same-sort links. The private helpers query carts and collections by the signed-in
 * user's id, and chooseSpecs drives the spec popup that both buttons open.
 */
package com.norrira.hongbei.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.ui.activity.AllGoodListActivity;
import com.norrira.hongbei.ui.activity.CommentListActivity;
import com.norrira.hongbei.ui.activity.GoodConfirmActivity;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A good's page: what it shows, collecting it, and its spec popup putting it in the cart or buying it now. */
public class GoodDetailTest extends MallScreens {

    /**
     * Returns the goods row with this id through Data.copy, read under the data's lock like every
     * other read here.
     */
    private static JsonObject good(String id) {
        synchronized (backend.data) {
            return Data.copy(backend.data.find("goods", "id", id));
        }
    }

    /** The cart rows the backend keeps for the user, as "goods,norm,count". */
    private static Set<String> cart() {
        // The user id saved at sign-in is what the carts rows are matched on, through their
        // app_uid field.
        String uid = BaseApplication.getInstance().getUserSp().getString("user_id");
        Set<String> out = new HashSet<>();
        synchronized (backend.data) {
            for (JsonObject row : backend.data.where("carts", c -> uid.equals(Data.text(c.get("app_uid"))))) {
                // Each row becomes goods id, norm id and count, so one set compares the whole
                // cart: good 2 with norm 3 added twice gives 2,3,2.
                out.add(Data.text(row.get("goods_id")) + "," + Data.text(row.get("goods_norm_id")) + "," + Data.text(row.get("num")));
            }
        }
        return out;
    }

    private static boolean collected(String goodsId) {
        String uid = BaseApplication.getInstance().getUserSp().getString("user_id");
        synchronized (backend.data) {
            // True when at least one collections row joins this user to this good.
            return !backend.data.where("collections", c -> uid.equals(Data.text(c.get("app_uid")))
                    && goodsId.equals(Data.text(c.get("goods_id")))).isEmpty();
        }
    }

    /** Waits until the page shows the good and its related goods. */
    private static RecyclerView loaded(GoodDetailActivity detail) {
        RecyclerView page = detail.findViewById(R.id.rv_good_detail);
        // Both the good's name and a related good must be present, since the two sections fill
        // separately; the page is laid out 20000 pixels tall so its fourth child, the related
        // goods section, exists.
        waitUntil("the good and its related goods", () -> !texts(page, R.id.tv_good_name).isEmpty()
                && count(laidOut(page, 20000).getChildAt(3).findViewById(R.id.rv_all_goods)) > 0);
        return page;
    }

    /** Opens the spec popup with this button, adds these counts to its rows, and confirms. */
    private static void chooseSpecs(GoodDetailActivity detail, int button, int... plus) {
        tap(detail, button);
        // The popup is taken as the application's latest one, so it must be the one this tap
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView norms = laidOut(popup.getContentView().findViewById(R.id.rv_spec_param), 2000);
        // Row r gets plus[r] taps on its plus button: with plus 2, 1 the first norm row gets two
        // taps and the second one, and rows past plus.length stay untouched.
        for (int row = 0; row < plus.length; row++) {
            for (int i = 0; i < plus[row]; i++) {
                norms.getChildAt(row).findViewById(R.id.btn_plus).performClick();
            }
        }
        popup.getContentView().findViewById(R.id.btn_next).performClick();
        // Idling the main looper runs what the confirm click posted, such as the request or the
        // next screen's launch.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void goodPageShowsTheGoodIsCollectedAndPutsTheChosenSpecsInTheCart() throws Exception {
        signIn();
        // Taken before the page opens, so its browse value is the count before this visit.
        JsonObject good = good("2");
        MainActivity main = home();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        // The grid row is found by its name text, so the tap lands on good 2 whatever the grid's
        // order.
        tapRow(goods, texts(goods, R.id.tv_good_name).indexOf("低筋蛋糕粉 1kg"));
        GoodDetailActivity detail = follow(main, GoodDetailActivity.class);
        RecyclerView page = loaded(detail);

        View info = page.getChildAt(0);
        assertEquals("¥ 12.50", text(info, R.id.tv_good_price));
        int reviews;
        synchronized (backend.data) {
            // The expected count comes from the comments rows for good 2, so the label check
            // follows the data.
            reviews = backend.data.where("comments", field("goods_id", "2")).size();
        }
        assertEquals("商品评价 （" + reviews + "）", text(page.getChildAt(1), R.id.tv_comment_count));
        // The related goods must be exactly those with second sort id 4, compared as sets because
        // row order isn't checked.
        assertEquals(names(field("sort_second_id", "4")), new HashSet<>(texts(page.getChildAt(3).findViewById(R.id.rv_all_goods), R.id.tv_good_name)));
        // The visit must raise the stored browse value by one, e.g. 7 in the snapshot must read 8;
        // the wait allows the request to finish after the page has loaded.
        waitUntil("the visit counted", () -> Data.text(good("2").get("browse")).equals(String.valueOf(good.get("browse").getAsInt() + 1)));

        // Collecting is checked three ways, by the toast, by the button's selected state and by
        // the backend row, and the second tap must undo all three.
        tap(detail, R.id.btn_collect);
        waitUntil("collected", () -> "收藏成功".equals(lastToast()));
        assertTrue(detail.findViewById(R.id.btn_collect).isSelected());
        assertTrue(collected("2"));
        tap(detail, R.id.btn_collect);
        waitUntil("no longer collected", () -> "取消收藏成功".equals(lastToast()));
        assertFalse(detail.findViewById(R.id.btn_collect).isSelected());
        assertFalse(collected("2"));

        chooseSpecs(detail, R.id.btn_add_to_trolley, 2, 1);
        waitUntil("the cart", () -> "加入购物车成功".equals(lastToast()));
        // The cart must hold exactly these two rows, so any other cart row for this user fails the
        // check too.
        assertEquals(new HashSet<>(Arrays.asList("2,3,2", "2,4,1")), cart());
        // A successful add closes the spec popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void buyNowHandsTheSpecsToTheOrderAndTheLinksOpenImagesCommentsAndSameSortGoods() throws Exception {
        signIn();
        // The image paths are built on the app's base URL, the same strings the image screen must
        // receive.
        String[] images = {HttpManager.getInstance().getBaseUrl() + "uploads/a.jpg", HttpManager.getInstance().getBaseUrl() + "uploads/b.jpg"};
        // This is the stored row itself, so the change below alters what the app is served until
        // the finally block puts back the saved list.
        JsonObject stored = backend.data.find("goods", "id", "5");
        JsonElement shown = stored.get("bannerList");
        synchronized (backend.data) {
            stored.add("bannerList", new Gson().toJsonTree(Arrays.asList(Collections.singletonMap("path", images[0]),
                    Collections.singletonMap("path", images[1]))));
        }
        // Restoring in finally keeps good 5's banners as they were for other tests, even when an
        // assertion fails.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_good_id", "5");
            // The page is started with only bundle_good_id, skipping the home screen.
            GoodDetailActivity detail = start(GoodDetailActivity.class, "", bundle);
            RecyclerView page = loaded(detail);

            // The index label reads position over total: the first of the two images.
            assertEquals("1/2", text(page.getChildAt(0), R.id.tv_index));
            tapRow(page.getChildAt(0).findViewById(R.id.rv_good_images), 0);
            Bundle photos = shadowOf(detail).getNextStartedActivity().getBundleExtra("bundle");
            assertEquals(Arrays.asList(images), photos.getStringArrayList("bundle_image_list"));
            assertEquals(0, photos.getInt("bundle_image_position"));

            // With plus 0, 1 only the second norm row gets a tap, so the order string reads good
            // 5, norm 9, count 1, in the same goods,norm,count form as the cart rows.
            chooseSpecs(detail, R.id.btn_buy, 0, 1);
            Intent confirm = shadowOf(detail).getNextStartedActivity();
            assertEquals(GoodConfirmActivity.class.getName(), confirm.getComponent().getClassName());
            assertEquals("5,9,1", confirm.getBundleExtra("bundle").getString("all_string"));
            // is_cart 0 marks an order that doesn't come from the cart, and buying now must leave
            // the cart without rows.
            assertEquals("0", confirm.getBundleExtra("bundle").getString("is_cart"));
            assertEquals(0, cart().size());

            // The page is laid out again so its sections exist as child rows when the button is
            // looked up.
            laidOut(page, 20000).getChildAt(1).findViewById(R.id.btn_view_all).performClick();
            Intent comments = shadowOf(detail).getNextStartedActivity();
            assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
            assertEquals("5", comments.getBundleExtra("bundle").getString("BUNDLE_COMMENT_GOOD_ID"));

            laidOut(page, 20000).getChildAt(3).findViewById(R.id.btn_more).performClick();
            AllGoodListActivity all = follow(detail, AllGoodListActivity.class);
            RecyclerView rows = all.findViewById(R.id.rv_recommend_goods);
            waitUntil("the same sort's goods", () -> !texts(rows, R.id.tv_good_name).isEmpty());
            // The expected names come from good 5's own second sort, read from the data, so the
            // list must hold exactly that sort's goods.
            assertEquals(names(field("sort_second_id", Data.text(good("5").get("sort_second_id")))), new HashSet<>(texts(rows, R.id.tv_good_name)));
        } finally {
            // Puts back the banner list saved before the change, under the same lock the change
            // took.
            synchronized (backend.data) {
                stored.add("bannerList", shown);
            }
        }
    }
}
