/*
 * Covers ChooseCityActivity as opened from the home tab's location button: the cities listed by
 * pinyin, the side letter bar that shows the touched letter and scrolls the list, and the keyword
 * search sent through the editor action. The picked city comes back as an activity result.
 * Robolectric does not route it, so the test hands it to MainActivity through receiveResult, then
 * checks the button and the saved preference. touchLetters fakes a finger on the bar and search
 * fakes the keyboard's search key. The second test opens the screen before any areas are loaded.
 */
package com.norrira.hongbei.pickers;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.ChooseCityActivity;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city chosen from the home tab: the stand-in's cities by pinyin, the letter bar, the search. */
public class CityPickTest extends PickerScreens {

    @Test
    public void theCityPickedFromTheHomeTabIsShownThereAndKept() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, "", null);
        // Only the first area response is needed for the city list.
        waitUntil("the areas", () -> BaseApplication.getInstance().getResponsedata().getList() != null);
        tap(main, R.id.btn_location);
        ChooseCityActivity cities = follow(main, ChooseCityActivity.class);
        View list = cities.findViewById(R.id.rv_cities);
        // The pinyin initials B, G, H, N, S give this order.
        assertEquals(Arrays.asList("北京市", "广州市", "杭州市", "宁波市", "深圳市"), rows(list, R.id.tv_name));

        // Touching down on a letter shows the large letter overlay.
        touchLetters(cities, "N", MotionEvent.ACTION_DOWN);
        assertEquals("N", text(cities, R.id.tv_letter));
        assertTrue(cities.findViewById(R.id.tv_letter).isShown());
        // With the keyboard up the list has room for a row or two: 宁波市 comes to its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // A 100-pixel-tall layout leaves room for about one row. Index 3, 宁波市, is the first N
        // city, so it must be the first one visible.
        list.layout(0, 0, 1080, 100);
        assertEquals(3, ((LinearLayoutManager) ((RecyclerView) list).getLayoutManager()).findFirstVisibleItemPosition());
        touchLetters(cities, "N", MotionEvent.ACTION_UP);
        // Lifting the finger hides the overlay as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, cities.findViewById(R.id.tv_letter).getVisibility());

        search(cities, "州");
        assertEquals(Arrays.asList("广州市", "杭州市"), rows(list, R.id.tv_name));
        // Index 1 of the filtered list is 杭州市.
        tapRow(list, 1);
        assertTrue(cities.isFinishing());
        // The result is passed back with the chooser's own intent as the request, and MainActivity
        // then updates the button.
        shadowOf(main).receiveResult(cities.getIntent(), Activity.RESULT_OK,
                shadowOf(cities).getResultIntent());
        assertEquals("杭州市", text(main, R.id.btn_location));
        // The pick is also saved under "last_location" in the config preferences.
        assertEquals("杭州市", BaseApplication.getInstance().getConfigSp().getString("last_location"));
    }

    /** Before the areas arrive the list is empty (and the letter bar harmless); a blank search asks for a word. */
    @Test
    public void theCityListWaitsForTheAreasAndABlankSearchAsksForAWord() throws Exception {
        // Nothing has loaded the areas yet, so the screen shows the wait toast at once.
        ChooseCityActivity early = start(ChooseCityActivity.class, "", null);
        assertEquals("数据加载中，请稍后", lastToast());
        // The letter bar still shows its letter over the empty list.
        touchLetters(early, "S", MotionEvent.ACTION_DOWN);
        assertEquals("S", text(early, R.id.tv_letter));
        assertEquals(0, count(early.findViewById(R.id.rv_cities)));

        start(MainActivity.class, "", null);
        waitUntil("the areas", () -> BaseApplication.getInstance().getResponsedata().getList() != null);
        ChooseCityActivity cities = start(ChooseCityActivity.class, "", null);
        View list = cities.findViewById(R.id.rv_cities);
        // A search of spaces only counts as blank.
        search(cities, "  ");
        assertEquals("请输入城市名关键字", lastToast());
        search(cities, "宁");
        assertEquals(Arrays.asList("宁波市"), rows(list, R.id.tv_name));
        ((TextView) cities.findViewById(R.id.et_search)).setText("");
        // Clearing the field brings back all 5 cities without a search key press, so the list
        // reacts to text changes too.
        assertEquals(5, count(list));
    }

    /** A finger on the letter bar at that letter. */
    private static void touchLetters(Activity screen, String letter, int action) {
        View bar = laidOut(screen.getWindow().getDecorView()).findViewById(R.id.letter_list_view);
        // The bar is taken as 26 equal bands from A to Z, and y falls in the middle of the
        // letter's band. For "N" (index 13), y = height × 13.5 / 26.
        float y = bar.getHeight() * (letter.charAt(0) - 'A' + 0.5f) / 26;
        long now = SystemClock.uptimeMillis();
        // The event lands at x = 5 with no meta state; its down and event times are both now.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, y, 0));
    }

    private static void search(Activity screen, String word) {
        TextView field = screen.findViewById(R.id.et_search);
        field.setText(word);
        // This is the call the keyboard's search key makes on the field.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
