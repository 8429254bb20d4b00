/*
 * Walks the mall screens reached from the main screen and checks their lists against the goods,
 * categories and shops in the backend's data. The first test goes from the classify tab to its
 * banner, then to a category and to a shop with its type list. The second enters the mall through
 * a home sort entry, switches both rows of tabs and ends on the promotions list. Expected goods
 * are computed from the data fields sort_first_id, sort_second_id or is_cuxiao rather than listed
 * by name.
 */
package com.norrira.hongbei.mall;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.MallActivity;
import com.norrira.hongbei.ui.activity.MallClassifyActivity;
import com.norrira.hongbei.ui.activity.MallDetailActivity;
import com.norrira.hongbei.ui.activity.RecommendGoodListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classify tab, a category's goods, a shop, the goods mall and its tabs, the promotions. */
public class MallTest extends MallScreens {

    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab shows its label in a custom view, so the text is read from that view's
            // tv_txt.
            out.add(((android.widget.TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_txt)).getText().toString());
        }
        return out;
    }

    @Test
    public void classifyTabListsCategoriesAndShopsWhichOpenTheirGoods() throws Exception {
        signIn();
        MainActivity main = home();
        tap(main, R.id.rb_classify);
        // Fragment tag 1 is the classify tab that the radio button just switched to.
        Fragment classify = main.getSupportFragmentManager().findFragmentByTag("1");
        View page = classify.getView();
        RecyclerView categories = page.findViewById(R.id.rv_classify);
        RecyclerView shops = page.findViewById(R.id.rv_mall);
        // Both lists must reach three rows before any row is read.
        waitUntil("categories and shops", () -> count(categories) == 3 && count(shops) == 3);
        assertEquals(Arrays.asList("烘焙原料", "烘焙工具", "烘焙设备"), texts(categories, R.id.tv_name));
        assertEquals(Arrays.asList("麦香烘焙原料店", "巧厨烘焙工具店", "焙乐烘焙设备旗舰店"), texts(shops, R.id.tv_name));

        RecyclerView banner = page.findViewById(R.id.rv_banner);
        waitUntil("the banner", () -> count(banner) > 0);
        tapRow(banner, 0);
        // The classify banner's first row opens good 3.
        assertEquals("3", shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("bundle_good_id"));

        // A category lists its own goods only.
        tapRow(categories, 1);
        MallClassifyActivity sorted = follow(main, MallClassifyActivity.class);
        RecyclerView rows = sorted.findViewById(R.id.rv_mall);
        waitUntil("the category's goods", () -> !texts(rows, R.id.tv_good_name).isEmpty());
        assertEquals(names(field("sort_first_id", "2")), new HashSet<>(texts(rows, R.id.tv_good_name)));

        // A shop: its goods by category, the first one chosen.
        tapRow(shops, 0);
        MallDetailActivity shop = follow(main, MallDetailActivity.class);
        RecyclerView types = shop.findViewById(R.id.rv_type);
        RecyclerView shopGoods = shop.findViewById(R.id.rv_goods);
        waitUntil("the shop", () -> count(types) > 0);
        assertEquals("麦香烘焙原料店", text(shop, R.id.tv_name));
        // The rating label is a number followed by that word, whatever the count.
        assertTrue(text(shop, R.id.tv_count).matches("\\d+ 好评"));
        assertEquals(Arrays.asList("面粉", "黄油奶油"), texts(types, R.id.tv_type));
        // The first type starts selected, so the goods are those of second sort 4; tapping the
        // second type switches them to sort 5.
        assertEquals(names(field("sort_second_id", "4")), new HashSet<>(texts(shopGoods, R.id.tv_name)));
        tapRow(types, 1);
        assertEquals(names(field("sort_second_id", "5")), new HashSet<>(texts(shopGoods, R.id.tv_name)));
        // The selection marker follows the tap, visible on row 1 and invisible on row 0, both read
        // from the same layout.
        assertEquals(View.VISIBLE, laidOut(types, 2000).getChildAt(1).findViewById(R.id.view_select).getVisibility());
        assertEquals(View.INVISIBLE, types.getChildAt(0).findViewById(R.id.view_select).getVisibility());
        tapRow(shopGoods, 0);
        assertEquals(GoodDetailActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        tap(shop, R.id.btn_customer_service);
        // The customer-service screen gets user_id 9001 in its bundle.
        assertEquals("9001", shadowOf(shop).getNextStartedActivity().getBundleExtra("bundle").getString("user_id"));
    }

    @Test
    public void mallOpensOnTheSortChosenAtHomeAndItsTabsFilterTheGoods() throws Exception {
        signIn();
        MainActivity main = home();
        // Sort entry 2 is the third one, and the mall must open with its first row of tabs at the
        // same position.
        tapRow(main.findViewById(R.id.rv_sort), 2);
        MallActivity mall = follow(main, MallActivity.class);
        TabLayout first = mall.findViewById(R.id.tab_mall);
        TabLayout second = mall.findViewById(R.id.tab_mall2);
        RecyclerView rows = mall.findViewById(R.id.rv_mall);
        SwipeRefreshLayout refresh = mall.findViewById(R.id.refresh_layout);
        // For this category the second row has three tabs: an all tab and two second-level sorts.
        waitUntil("the mall", () -> second.getTabCount() == 3 && !refresh.isRefreshing() && count(rows) > 0);
        assertEquals(Arrays.asList("全部", "烘焙原料", "烘焙工具", "烘焙设备"), tabs(first));
        assertEquals(2, first.getSelectedTabPosition());
        assertEquals(Arrays.asList("全部", "模具", "裱花工具"), tabs(second));
        assertEquals(names(field("sort_first_id", "2")), new HashSet<>(texts(rows, R.id.tv_good_name)));
        // The mall shows three promotion goods.
        assertEquals(3, count(mall.findViewById(R.id.rv_recommend_goods)));

        second.getTabAt(2).select();
        // Tab 2 of the second row filters to sort_second_id 7, which has a single good.
        waitUntil("the second sort's goods", () -> !refresh.isRefreshing() && texts(rows, R.id.tv_good_name).size() == 1);
        assertEquals(names(field("sort_second_id", "7")), new HashSet<>(texts(rows, R.id.tv_good_name)));

        first.getTabAt(0).select();
        // Choosing the first row's all tab leaves the second row with one tab and lists every
        // good.
        waitUntil("every good", () -> !refresh.isRefreshing() && second.getTabCount() == 1 && count(rows) > 3);
        assertEquals(names(g -> true), new HashSet<>(texts(rows, R.id.tv_good_name)));

        tap(mall, R.id.btn_more);
        RecommendGoodListActivity promoted = follow(mall, RecommendGoodListActivity.class);
        RecyclerView offers = promoted.findViewById(R.id.rv_recommend_goods);
        waitUntil("the promotions", () -> !texts(offers, R.id.tv_good_name).isEmpty());
        // The full promotions list holds every is_cuxiao 1 good, not only the three the mall
        // shows.
        assertEquals(names(field("is_cuxiao", "1")), new HashSet<>(texts(offers, R.id.tv_good_name)));
    }
}
