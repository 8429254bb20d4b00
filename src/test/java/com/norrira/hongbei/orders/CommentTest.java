/*
 * Checks writing a review for a received order. The comment centre lists orders waiting for a
 * review, and the edit screen takes stars from a touch on the rating bar, text and an uploaded
 * picture. Submitting moves the order to status 7 and stores a comment, which then appears in the
 * good's review list reached from its detail. The second test checks the edit screen's required
 * fields and that a refused submit leaves the order at status 4.
 */
package com.norrira.hongbei.orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.CommentCenterActivity;
import com.norrira.hongbei.ui.activity.CommentEditActivity;
import com.norrira.hongbei.ui.activity.CommentListActivity;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.junit.Test;

import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The comment centre: reviewing a received order (stars, text, a picture), and the review among the good's reviews. */
public class CommentTest extends OrderScreens {

    /** Touches the n-th star (1-based) of a rating bar. */
    static void star(View bar, int n) {
        // Star positions are in dp, so they are scaled by the screen's density.
        float density = bar.getResources().getDisplayMetrics().density;
        // Each star takes 30dp and the touch lands 11dp into it; for n = 4 at density 2, x is
        // paddingLeft + 180 + 22.
        float x = bar.getPaddingLeft() + (n - 1) * 30 * density + 11 * density;
        // A single ACTION_UP at y = 5 is dispatched and sets the rating; for n = 4 the stored
        // stars come back as 4.0.
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void aReceivedOrderIsReviewedFromTheCommentCentreAndItsGoodShowsTheReview() throws Exception {
        signIn();
        // Status 4 is a received order, which the comment centre's first tab lists.
        String id = order(4, "6,10,1");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_comment);
        CommentCenterActivity centre = opened(main, CommentCenterActivity.class);
        View toReview = page(centre);
        waitUntil("the orders to review", () -> rows(toReview) == 1);
        tapRow(toReview, 0, R.id.btn_order_1);
        CommentEditActivity edit = opened(centre, CommentEditActivity.class);
        waitUntil("the order's goods", () -> rows(edit.findViewById(R.id.rv_goods)) == 1);

        star(edit.findViewById(R.id.ratingbar1), 4);
        type(edit, R.id.et_remark, "模具很好脱模");
        // The counter shows typed characters out of 300, and the remark has 6.
        assertEquals("6/300", text(edit, R.id.tv_text_count));
        addPicture(edit, R.id.rv_picture, "cake.png");
        waitUntil("the uploaded picture", () -> rows(edit.findViewById(R.id.rv_picture)) == 1);
        tap(edit, R.id.btn_submit);
        waitUntil("the review to be sent", edit::isFinishing);
        assertEquals("评论发布成功", lastToast());
        // A sent review moves the order to 7 and stores one comment with the picture's uploaded
        // path.
        assertEquals("7", Data.text(record("orders", id).get("status")));
        List<JsonObject> mine = mine("comments");
        assertEquals(1, mine.size());
        assertEquals("4.0", Data.text(mine.get(0).get("stars")));
        assertTrue(Data.text(mine.get(0).get("images")).contains("/uploads/"));
        returnResult(centre, edit);
        // Handing back the edit screen's result reloads the list, which drops the reviewed order.
        waitUntil("the reviewed order gone from the list", () -> rows(toReview) == 0);

        // The good's reviews, from its detail.
        Bundle good = new Bundle();
        good.putString("bundle_good_id", "6");
        GoodDetailActivity detail = start(GoodDetailActivity.class, null, good);
        // tapInDetail waits for the detail's blocks to load, because the button is found only once
        // they are in place.
        tapInDetail(detail, R.id.btn_view_all);
        CommentListActivity reviews = opened(detail, CommentListActivity.class);
        // The review list's id is rv_recommend_goods.
        View list = reviews.findViewById(R.id.rv_recommend_goods);
        waitUntil("the reviews", () -> rows(list) == 1);
        assertEquals("模具很好脱模", rowText(list, 0, R.id.tv_comment_content));
    }

    @Test
    public void aReviewNeedsStarsAndText() throws Exception {
        signIn();
        String id = order(4, "2,4,1");
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", id);
        CommentEditActivity edit = start(CommentEditActivity.class, null, bundle);
        waitUntil("the order's goods", () -> rows(edit.findViewById(R.id.rv_goods)) == 1);
        // Stars are checked before the text, and each refusal leaves the order at status 4.
        tap(edit, R.id.btn_submit);
        assertEquals("请选择星级", lastToast());
        star(edit.findViewById(R.id.ratingbar1), 2);
        tap(edit, R.id.btn_submit);
        assertEquals("请填写评论内容", lastToast());
        assertEquals("4", Data.text(record("orders", id).get("status")));
    }
}
