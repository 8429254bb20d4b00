/*
 * Checks the main screen's home tab against the backend's data: its sections, its buttons and
 * banner, the city picker, the paged goods grid, keyword search, and a load that fails. Tests that
 * add data rows remove them in a finally block. The failing-load test points HttpManager at a
 * closed port and restores the saved base URL before asking the tab to load again. Each launch is
 * checked by taking the next started intent and reading its target class or its bundle.
 */
package com.norrira.hongbei.mall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.ui.activity.AboutUsActivity;
import com.norrira.hongbei.ui.activity.BrandListActivity;
import com.norrira.hongbei.ui.activity.ChooseCityActivity;
import com.norrira.hongbei.ui.activity.EducationListActivity;
import com.norrira.hongbei.ui.activity.EmployListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.MallActivity;
import com.norrira.hongbei.ui.activity.MallClassifyActivity;
import com.norrira.hongbei.ui.activity.NewsActivity;
import com.norrira.hongbei.ui.activity.NoticeCenterActivity;
import com.norrira.hongbei.ui.activity.RecommendGoodListActivity;
import com.norrira.hongbei.ui.activity.ScoreGoodListActivity;
import com.norrira.hongbei.ui.activity.StoreTransferListActivity;

import org.junit.Test;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: its sections from the catalogue, its entries, the city, keyword search and the paged goods grid. */
public class HomeTest extends MallScreens {

    @Test
    public void homeTabShowsTheCatalogueAndItsEntriesOpenTheirScreens() throws Exception {
        signIn();
        JsonObject message = new JsonObject();
        // An unread message for the signed-in user, read 0 and type 1, is what must turn on the
        // red dot once the tab loads.
        message.addProperty("userId", BaseApplication.getInstance().getUserSp().getString("user_id"));
        message.addProperty("type", "1");
        message.addProperty("read", "0");
        synchronized (backend.data) {
            backend.data.insert("messages", message);
        }
        MainActivity main = home();
        waitUntil("the unread dot", () -> main.findViewById(R.id.red_point).getVisibility() == View.VISIBLE);

        // texts lays the grid out 20000 pixels tall so every loaded row is read; the set must hold
        // every good's name.
        assertEquals(names(g -> true), new HashSet<>(texts(main.findViewById(R.id.rv_goods), R.id.tv_good_name)));
        // The sort row lists an all entry first, then the three first-level categories in this
        // order.
        assertEquals(Arrays.asList("全部", "烘焙原料", "烘焙工具", "烘焙设备"), texts(main.findViewById(R.id.rv_sort), R.id.content));
        List<String> promoted = texts(main.findViewById(R.id.rv_recommend_goods), R.id.tv_good_name);
        assertEquals(3, promoted.size());
        // Exactly three promotions are shown, each a good with is_cuxiao 1; this is a subset check
        // because the data may hold more.
        assertTrue(names(field("is_cuxiao", "1")).containsAll(promoted));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_active).getVisibility());
        assertEquals(2, count(main.findViewById(R.id.rv_active)));

        // The first banner (a good) opens that good.
        tapRow(main.findViewById(R.id.rv_banner), 0);
        // Banner row 0 stands for good 1, so tapping it must start a screen with bundle_good_id 1.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("bundle_good_id"));

        int[] buttons = {R.id.btn_news, R.id.btn_about_us, R.id.btn_more, R.id.btn_brand, R.id.btn_store, R.id.btn_education,
                R.id.btn_employ, R.id.btn_mall, R.id.btn_notice, R.id.btn_score};
        Class<?>[] screens = {NewsActivity.class, AboutUsActivity.class, RecommendGoodListActivity.class, BrandListActivity.class,
                StoreTransferListActivity.class, EducationListActivity.class, EmployListActivity.class, MallActivity.class,
                NoticeCenterActivity.class, ScoreGoodListActivity.class};
        // buttons[i] must open screens[i], so the two arrays keep the same length and order;
        // taking each started intent clears it before the next tap.
        for (int i = 0; i < buttons.length; i++) {
            tap(main, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The city: AMap can't locate here, so the user picks one.
        tap(main, R.id.btn_location);
        // Peeking leaves the city screen's intent queued, and the same intent is handed back with
        // the result further down.
        Intent pick = shadowOf(main).peekNextStartedActivity();
        ChooseCityActivity cities = follow(main, ChooseCityActivity.class);
        RecyclerView rows = cities.findViewById(R.id.rv_cities);
        waitUntil("the cities", () -> count(rows) > 0);
        // The second city is picked, and its text is what the button and the saved config must
        // show afterwards.
        String city = texts(rows, R.id.tv_name).get(1);
        tapRow(rows, 1);
        // Robolectric doesn't route a finished activity's result back by itself, so the city
        // screen's result code and intent are delivered to main here.
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals(city, text(main, R.id.btn_location));
        assertEquals(city, BaseApplication.getInstance().getConfigSp().getString("last_location"));
    }

    @Test
    public void goodsGridAppendsTheNextPageAndAPullDownStartsOver() throws Exception {
        signIn();
        List<JsonObject> added = new ArrayList<>();
        synchronized (backend.data) {
            for (int i = 0; i < 5; i++) {
                // Five renamed copies of good 1 push the goods past one page; the rows that insert
                // returns are kept so that finally removes exactly these.
                JsonObject good = Data.copy(backend.data.find("goods", "id", "1"));
                good.addProperty("name", "加售面粉" + i);
                added.add(backend.data.insert("goods", good));
            }
        }
        try {
            MainActivity main = home();
            RecyclerView goods = main.findViewById(R.id.rv_goods);
            BGARefreshLayout grid = main.findViewById(R.id.content_view);
            // Only the first page shows at first: PAGE_SIZE rows.
            assertEquals(Data.PAGE_SIZE, texts(goods, R.id.tv_good_name).size());
            grid.beginLoadingMore();
            // After loading more, the grid holds 13 rows, every good including the five added, as
            // the name set below checks.
            waitUntil("the second page", () -> count(goods) == 13);
            assertEquals(names(g -> true), new HashSet<>(texts(goods, R.id.tv_good_name)));
            // A refresh must drop the appended rows and return to a single page, not append the
            // first page again.
            grid.beginRefreshing();
            waitUntil("the first page again", () -> count(goods) == Data.PAGE_SIZE);
        } finally {
            synchronized (backend.data) {
                for (JsonObject good : added) {
                    backend.data.remove("goods", good);
                }
            }
        }
    }

    @Test
    public void keywordSearchFromHomeListsTheMatchingGoodsAndSearchesAgainThere() throws Exception {
        signIn();
        MainActivity main = home();
        tap(main, R.id.btn_search);
        // An empty field only shows a toast and starts no screen.
        assertEquals("请输入商品关键字", lastToast());
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        search(main, main.findViewById(R.id.et_search), "粉");
        // The home field is cleared once the search starts.
        assertEquals("", text(main, R.id.et_search));
        MallClassifyActivity found = follow(main, MallClassifyActivity.class);
        RecyclerView rows = found.findViewById(R.id.rv_mall);
        waitUntil("the goods found", () -> !texts(rows, R.id.tv_good_name).isEmpty());
        // The results screen shows every good whose name contains the word, and it keeps the word
        // in its own field.
        assertEquals(names(g -> Data.text(g.get("name")).contains("粉")), new HashSet<>(texts(rows, R.id.tv_good_name)));
        assertEquals("粉", text(found, R.id.et_search));

        search(found, found.findViewById(R.id.et_search), "黄油");
        // The wait is for one known name rather than any row, because the previous search's rows
        // are still on screen while the new ones load.
        waitUntil("the goods found again", () -> texts(rows, R.id.tv_good_name).contains("淡味黄油 454g"));
        assertEquals(names(g -> Data.text(g.get("name")).contains("黄油")), new HashSet<>(texts(rows, R.id.tv_good_name)));
        tapRow(rows, 0);
        // Row 0 of the butter results is good 3.
        assertEquals("3", shadowOf(found).getNextStartedActivity().getBundleExtra("bundle").getString("bundle_good_id"));
    }

    @Test
    public void aFailedLoadStillFreesTheButtonsAndAPullDownLoadsAgain() throws Exception {
        signIn();
        // The working base URL is kept so it can be put back before the retry.
        String server = HttpManager.getInstance().getBaseUrl();
        // Nothing listens on port 1 of the loopback address, so every request the tab makes fails.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
        // Started directly instead of through home(), which would wait for sections that never
        // load.
        MainActivity main = start(MainActivity.class, "", null);
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        waitUntil("the failure", () -> !refresh.isRefreshing() && lastToast() != null);
        assertEquals(0, count(main.findViewById(R.id.rv_sort)));
        tap(main, R.id.btn_mall);
        // Even after the failed load, the mall button still launches its screen.
        assertEquals(MallActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());

        HttpManager.getInstance().setBaseUrl(server);
        // The pull-down gesture's call.
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().findFragmentByTag("0")).onRefresh();
        // Success needs all four sort entries and at least one good.
        waitUntil("the sections", () -> !refresh.isRefreshing() && count(main.findViewById(R.id.rv_sort)) == 4
                && !texts(main.findViewById(R.id.rv_goods), R.id.tv_good_name).isEmpty());
    }
}
