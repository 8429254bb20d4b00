package com.norrira.hongbei.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.AboutUsActivity;
import com.norrira.hongbei.ui.activity.BrandListActivity;
import com.norrira.hongbei.ui.activity.ChooseCityActivity;
import com.norrira.hongbei.ui.activity.EducationListActivity;
import com.norrira.hongbei.ui.activity.EmployListActivity;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.MallActivity;
import com.norrira.hongbei.ui.activity.MallClassifyActivity;
import com.norrira.hongbei.ui.activity.NewsActivity;
import com.norrira.hongbei.ui.activity.NoticeCenterActivity;
import com.norrira.hongbei.ui.activity.RecommendGoodListActivity;
import com.norrira.hongbei.ui.activity.ScoreGoodListActivity;
import com.norrira.hongbei.ui.activity.StoreTransferListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: its sections from the catalogue, its entries, the city, keyword search and the paged goods grid. */
public class HomeTest extends MallScreens {

    private static Set<String> catalogue(String field, java.util.function.Predicate<JsonObject> which) {
        Set<String> out = new HashSet<>();
        synchronized (backend.data) {
            for (JsonObject good : backend.data.where("goods", which)) {
                out.add(Data.text(good.get(field)));
            }
        }
        return out;
    }

    private static MainActivity home() {
        MainActivity main = start(MainActivity.class, "", null);
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        waitUntil("the home tab's sections", () -> !refresh.isRefreshing() && texts(goods, R.id.tv_good_name).size() > 0);
        return main;
    }

    @Test
    public void homeTabShowsTheCatalogueAndItsEntriesOpenTheirScreens() throws Exception {
        signIn();
        JsonObject message = new JsonObject();
        message.addProperty("userId", BaseApplication.getInstance().getUserSp().getString("user_id"));
        message.addProperty("type", "1");
        message.addProperty("read", "0");
        synchronized (backend.data) {
            backend.data.insert("messages", message);
        }
        MainActivity main = home();
        waitUntil("the unread dot", () -> main.findViewById(R.id.red_point).getVisibility() == View.VISIBLE);

        assertEquals(catalogue("name", g -> true), new HashSet<>(texts(main.findViewById(R.id.rv_goods), R.id.tv_good_name)));
        assertEquals(Arrays.asList("全部", "烘焙原料", "烘焙工具", "烘焙设备"), texts(main.findViewById(R.id.rv_sort), R.id.content));
        List<String> promoted = texts(main.findViewById(R.id.rv_recommend_goods), R.id.tv_good_name);
        assertEquals(3, promoted.size());
        assertTrue(catalogue("name", g -> "1".equals(Data.text(g.get("is_cuxiao")))).containsAll(promoted));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_active).getVisibility());
        assertEquals(2, count(main.findViewById(R.id.rv_active)));

        // The first banner (a good) opens that good.
        tapRow(main.findViewById(R.id.rv_banner), 0);
        assertEquals("1", shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("bundle_good_id"));

        int[] buttons = {R.id.btn_news, R.id.btn_about_us, R.id.btn_more, R.id.btn_brand, R.id.btn_store, R.id.btn_education,
                R.id.btn_employ, R.id.btn_mall, R.id.btn_notice, R.id.btn_score};
        Class<?>[] screens = {NewsActivity.class, AboutUsActivity.class, RecommendGoodListActivity.class, BrandListActivity.class,
                StoreTransferListActivity.class, EducationListActivity.class, EmployListActivity.class, MallActivity.class,
                NoticeCenterActivity.class, ScoreGoodListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(main, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The city: AMap can't locate here, so the user picks one.
        tap(main, R.id.btn_location);
        Intent pick = shadowOf(main).peekNextStartedActivity();
        ChooseCityActivity cities = follow(main, ChooseCityActivity.class);
        RecyclerView rows = cities.findViewById(R.id.rv_cities);
        waitUntil("the cities", () -> count(rows) > 0);
        String city = texts(rows, R.id.tv_name).get(1);
        tapRow(rows, 1);
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals(city, text(main, R.id.btn_location));
        assertEquals(city, BaseApplication.getInstance().getConfigSp().getString("last_location"));
    }
}
