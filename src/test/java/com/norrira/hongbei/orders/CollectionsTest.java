/*
 * Saves two collections through the API, then checks the mine tab's count, the collections list,
 * opening a good from it and deleting a selected row, with the backend's records as the reference.
 * The list puts the later-saved good first, so row 0 is good 7 and row 1 is good 3.
 */
package com.norrira.hongbei.orders;

import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.CollectionsActivity;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import backend.Data;

import static org.junit.Assert.assertEquals;

/** My collections from the mine tab: the list, opening a good, deleting the selected ones. */
public class CollectionsTest extends OrderScreens {

    @Test
    public void collectionsAreListedOpenedAndTheSelectedDeleted() throws Exception {
        signIn();
        post("api.php/user/savecollection", token(), "goods_id", "3");
        post("api.php/user/savecollection", token(), "goods_id", "7");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        waitUntil("the count", () -> text(main, R.id.tv_collection_count).equals("2"));
        tap(main, R.id.tv_collection_goods);
        CollectionsActivity collections = opened(main, CollectionsActivity.class);
        View list = collections.findViewById(R.id.rv_collections);
        waitUntil("the collections", () -> rows(list) == 2);
        assertEquals(Arrays.asList("裱花嘴套装 24件", "淡味黄油 454g"), column(list, R.id.tv_good_name));

        // Row 1 is good 3, the one saved first; its id reaches the detail inside the bundle extra.
        tapRow(list, 1, View.NO_ID);
        assertEquals("3", opened(collections, GoodDetailActivity.class).getIntent().getBundleExtra("bundle").getString("bundle_good_id"));

        tap(collections, R.id.tv_right_function);
        tap(collections, R.id.btn_delete);
        assertEquals("请选择要删除的收藏", lastToast());
        // view_manage selects a row in manage mode, and deleting it then needs a confirm.
        tapRow(list, 0, R.id.view_manage);
        tap(collections, R.id.btn_delete);
        confirm(collections);
        waitUntil("the list without it", () -> rows(list) == 1);
        assertEquals(1, mine("collections").size());
        assertEquals("3", Data.text(mine("collections").get(0).get("goods_id")));
        // Handing the result back lets the mine tab reload its count.
        returnResult(main, collections);
        waitUntil("the count", () -> text(main, R.id.tv_collection_count).equals("1"));
    }
}
