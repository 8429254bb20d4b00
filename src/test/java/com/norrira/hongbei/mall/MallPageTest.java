/*
 * Hosts MallPageFragment for category 2 in a ViewPager inside a bare activity and waits for its
 * list. It then checks that the list shows exactly as many rows as category 2 has goods, and that
 * tapping a row opens a good of that category.
 */
package com.norrira.hongbei.mall;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.adapter.PagePagerAdapter;
import com.norrira.hongbei.ui.fragment.MallPageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The per-category mall page. MallActivity makes one for each category but shows none (its layout has no pager),
 * so the page is hosted here as a pager of PagePagerAdapter would host it.
 */
public class MallPageTest extends AppTest {

    @Test
    public void aCategoryPageListsThatCategorysGoodsAndOpensOne() throws Exception {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ViewPager pager = new ViewPager(host);
        // A pager that adds fragments needs a view id for their container, so one is generated.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(new PagePagerAdapter(host.getSupportFragmentManager(), Collections.singletonList("烘焙工具"),
                Arrays.<Fragment>asList(MallPageFragment.newInstance("2"))));

        // The list exists only once the fragment's view has been created, so the wait checks for
        // it before counting rows.
        waitUntil("the category's goods", () -> host.findViewById(R.id.rv_news_page) != null
                && count(host.findViewById(R.id.rv_news_page)) > 0);
        RecyclerView goods = host.findViewById(R.id.rv_news_page);
        assertEquals(backend.data.where("goods", g -> "2".equals(g.get("sort_first_id").getAsString())).size(), count(goods));

        goods.measure(0, 0);
        // Laid out 1080 by 4000 so that the first row exists to be clicked.
        goods.layout(0, 0, 1080, 4000);
        goods.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        String id = next.getBundleExtra("bundle").getString("bundle_good_id");
        // The opened good's first sort, read from the data, must be the page's category.
        assertEquals("2", backend.data.find("goods", "id", id).get("sort_first_id").getAsString());
    }
}
