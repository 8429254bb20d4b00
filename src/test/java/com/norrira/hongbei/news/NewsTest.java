/*
 * Drives the news screens through their views and checks them against backend.data, the tables the
 * screens read and write. The article is reached either from a list row or directly through
 * article. The category test goes through NewsClassifyManageActivity. The result of a child screen
 * is handed back to its caller with receiveResult, because Robolectric does not deliver it on its
 * own. The file also holds three helpers that ChatTest and NoticeTest import: tapWhenLoaded; row,
 * which lays a list out tall enough that each row has a view; and textIn.
 */
package com.norrira.hongbei.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.NewsActivity;
import com.norrira.hongbei.ui.activity.NewsClassifyManageActivity;
import com.norrira.hongbei.ui.activity.NewsDetailActivity;
import com.norrira.hongbei.ui.activity.SendCommentActivity;

import org.junit.Test;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Industry news: the category tabs, a paged list, an article with its comments, writing a comment. */
public class NewsTest extends AppTest {

    @Test
    public void newsByCategoryPagesAndOpensAnArticleWithItsComments() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, "", null);
        tapWhenLoaded(main, R.id.btn_news);
        NewsActivity news = follow(main, NewsActivity.class);

        TabLayout tabs = news.findViewById(R.id.tab_news);
        waitUntil("the category tabs", () -> tabs.getTabCount() > 0);
        // There is one tab per row of news_types.
        assertEquals(backend.data.table("news_types").size(), tabs.getTabCount());
        assertEquals("行业动态", tabs.getTabAt(0).getText().toString());

        // 行业动态 has 12 articles: a page of 10, the rest when the list is scrolled to its end
        RecyclerView rows = news.findViewById(R.id.rv_news_page);
        waitUntil("the first page", () -> count(rows) > 0);
        // The first page holds exactly Data.PAGE_SIZE rows, 10 of the 12.
        assertEquals(Data.PAGE_SIZE, count(rows));
        assertEquals("春季烘焙展会时间公布", textIn(row(rows, 0), R.id.tv_title));
        assertEquals("2024-04-18", textIn(row(rows, 0), R.id.tv_date));
        // The list is measured and laid out 800 pixels tall because a RecyclerView with no layout
        // cannot scroll. The large scroll then reaches the end and asks for the next page.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 800);
        rows.scrollBy(0, 100000);
        // The 10 rows of the first page plus the remaining 2 give 12.
        waitUntil("the second page", () -> count(rows) == 12);

        // 烘焙技巧's oldest article (id 4) has the stand-in's two comments; opening it counts a read
        int reads = backend.data.find("news", "id", "4").get("browse").getAsInt();
        tabs.getTabAt(1).select();
        ViewPager pages = news.findViewById(R.id.vp_news);
        // Each tab has its own rv_news_page, so the list is looked up inside the fragment the
        // pager adapter gives for position 1.
        RecyclerView skills = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.rv_news_page);
        waitUntil("the second tab's articles", () -> count(skills) == 4);
        // Row 3 is the last of the four.
        assertEquals("戚风蛋糕不塌陷的五个要点", textIn(row(skills, 3), R.id.tv_title));
        row(skills, 3).performClick();
        NewsDetailActivity detail = follow(news, NewsDetailActivity.class);
        // The title and count are checked only after the comments have arrived.
        waitUntil("the comments", () -> count(detail.findViewById(R.id.rv_comments)) > 0);
        assertEquals("戚风蛋糕不塌陷的五个要点", text(detail, R.id.tv_title));
        assertEquals("评论（2）", text(detail, R.id.tv_comment_count));
        RecyclerView comments = detail.findViewById(R.id.rv_comments);
        assertEquals(2, count(comments));
        assertEquals("甜品控", textIn(row(comments, 0), R.id.tv_nick_name));
        // The read is counted in the backend after the screen opens, so the test waits for it
        // instead of asserting it at once.
        waitUntil("the read counted", () -> backend.data.find("news", "id", "4").get("browse").getAsInt() == reads + 1);
    }

    @Test
    public void aCommentWrittenOnAnArticleIsKeptAndCounted() throws Exception {
        signIn();
        NewsDetailActivity detail = article("3");
        tap(detail, R.id.btn_send);
        SendCommentActivity send = follow(detail, SendCommentActivity.class);

        // an empty comment is refused on the screen
        tap(send, R.id.id_send);
        assertEquals("评论不能为空", lastToast());
        // The refused comment leaves the screen open.
        assertFalse(send.isFinishing());

        type(send, R.id.id_et, "展会在哪个馆？");
        // The counter shows the characters typed against a limit of 300: the comment has 7
        // characters, which gives 7/300.
        assertEquals("7/300", text(send, R.id.tv_text_count));
        tap(send, R.id.id_send);
        waitUntil("the comment to be sent", send::isFinishing);
        // The comment is found in news_comments by its text. Its newsId and userId show it was
        // posted on article 3 by the signed-in user.
        JsonObject kept = backend.data.find("news_comments", "content", "展会在哪个馆？");
        assertEquals("3", Data.text(kept.get("newsId")));
        assertEquals(BaseApplication.getInstance().getUserSp().getString("user_id"), Data.text(kept.get("userId")));

        // The result SendCommentActivity set is passed to the article screen, which then reloads
        // its comments. Article 3 had none before, so the count becomes 1 and the new comment is
        // row 0.
        shadowOf(detail).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        waitUntil("the comments to reload", () -> "评论（1）".equals(text(detail, R.id.tv_comment_count)));
        assertEquals("展会在哪个馆？", textIn(row(detail.findViewById(R.id.rv_comments), 0), R.id.tv_comment_content));
    }

    @Test
    public void categoriesMovedOnTheManageScreenAreSavedAndBecomeTheTabs() throws Exception {
        signIn();
        NewsActivity news = start(NewsActivity.class, "", null);
        TabLayout tabs = news.findViewById(R.id.tab_news);
        // The news screen starts with three tabs, one for each category in the user's choice.
        waitUntil("the tabs", () -> tabs.getTabCount() == 3);
        assertTrue(news.findViewById(R.id.tv_right_function).isShown());
        assertEquals("管理", text(news, R.id.tv_right_function));
        tap(news, R.id.tv_right_function);
        NewsClassifyManageActivity manage = follow(news, NewsClassifyManageActivity.class);
        RecyclerView mine = manage.findViewById(R.id.rv_user_type);
        RecyclerView others = manage.findViewById(R.id.rv_all_type);
        waitUntil("the categories", () -> count(mine) == 3);
        // At first no category lies outside the user's choice.
        assertEquals(0, count(others));

        // a chip moves only in edit mode
        row(mine, 0).performClick();
        // Outside edit mode the tap leaves all three chips in place.
        assertEquals(3, count(mine));
        // The same button switches edit mode on, and its label changes.
        tap(manage, R.id.tv_right_function);
        assertEquals("完成", text(manage, R.id.tv_right_function));
        // In edit mode a tap moves the chip from the user's list to the other list: 3 rows become
        // 2, and 0 become 1.
        row(mine, 0).performClick();
        assertEquals(2, count(mine));
        assertEquals("行业动态", textIn(row(others, 0), R.id.tv_name));
        // A second tap leaves edit mode and saves. The label changes back only once the save has
        // finished.
        tap(manage, R.id.tv_right_function);
        waitUntil("the choice to be saved", () -> "编辑".equals(text(manage, R.id.tv_right_function)));
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        String userId = BaseApplication.getInstance().getUserSp().getString("user_id");
        // The choice is saved as a comma list of the ids that remain, here 2 and 3 once the first
        // category has moved out.
        assertEquals("2,3", Data.text(backend.data.find("user_news_types", "userId", userId).get("newsTypeIds")));

        // back on the news screen, each new tab lists its own category's articles
        shadowOf(news).receiveResult(manage.getIntent(), Activity.RESULT_OK, null);
        // Once it gets the manage screen's result, the news screen rebuilds its tabs from the
        // saved choice.
        waitUntil("the new tabs", () -> tabs.getTabCount() == 2);
        assertEquals("烘焙技巧", tabs.getTabAt(0).getText().toString());
        Fragment skills = ((FragmentPagerAdapter) ((ViewPager) news.findViewById(R.id.vp_news)).getAdapter()).getItem(0);
        // getView is null until the new fragment's view exists, so the wait checks for it first.
        waitUntil("烘焙技巧's articles", () -> skills.getView() != null && count(skills.getView().findViewById(R.id.rv_news_page)) == 4);
        assertEquals("戚风蛋糕不塌陷的五个要点", textIn(row(skills.getView().findViewById(R.id.rv_news_page), 3), R.id.tv_title));
    }

    /** The article screen as a news row starts it. */
    private static NewsDetailActivity article(String newsId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_news_id", newsId);
        NewsDetailActivity detail = start(NewsDetailActivity.class, "", bundle);
        waitUntil("the article", () -> !text(detail, R.id.tv_title).isEmpty() && text(detail, R.id.tv_comment_count).startsWith("评论（"));
        return detail;
    }

    /** Taps a tab's button once the tab's first load is over (the tabs ignore taps while their list refreshes). */
    public static void tapWhenLoaded(Activity activity, int id) {
        // The loop walks up from the button to the nearest ancestor that contains refresh_layout.
        // It has no other stop, so the button must sit under such a view.
        View parent = activity.findViewById(id);
        while (parent.findViewById(R.id.refresh_layout) == null) {
            parent = (View) parent.getParent();
        }
        SwipeRefreshLayout refresh = parent.findViewById(R.id.refresh_layout);
        // The tap is made only once the tab's list is no longer refreshing.
        waitUntil("the tab to load", () -> !refresh.isRefreshing());
        tap(activity, id);
    }

    /** The row at a position, the list laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        // Each call lays the list out 1080 by 20000 pixels, so the layout manager binds a view for
        // every row. findViewByPosition gives null for a position that has no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * This throws ClassCastException if the view is not a TextView, and NullPointerException if
     * the id is not in the row.
     */
    static String textIn(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
