package com.norrira.hongbei.mall;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import backend.Data;

import static org.robolectric.Shadows.shadowOf;

/** What the mall area's tests share: lists laid out as on a phone, their rows read and tapped, a keyboard search. */
abstract class MallScreens extends AppTest {

    /** The names of the stand-in's goods that pass the test. */
    static Set<String> names(Predicate<JsonObject> which) {
        Set<String> out = new HashSet<>();
        synchronized (backend.data) {
            for (JsonObject good : backend.data.where("goods", which)) {
                out.add(Data.text(good.get("name")));
            }
        }
        return out;
    }

    static Predicate<JsonObject> field(String name, String value) {
        return g -> value.equals(Data.text(g.get(name)));
    }

    /** The main screen on its home tab, once the tab has loaded. */
    static MainActivity home() {
        MainActivity main = start(MainActivity.class, "", null);
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        waitUntil("the home tab's sections", () -> !refresh.isRefreshing() && count(main.findViewById(R.id.rv_sort)) > 0
                && !texts(goods, R.id.tv_good_name).isEmpty());
        // The location permission's request stays unanswered (locating needs AMap's servers): drop it.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Lays a list out on a screen of this height, so its rows exist. */
    static RecyclerView laidOut(View view, int height) {
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The text of a view in each row shown. */
    static List<String> texts(View list, int id) {
        RecyclerView rows = laidOut(list, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** The text of a view inside another (a row). */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a row as a finger does. */
    static void tapRow(View list, int position) {
        RecyclerView rows = laidOut(list, 20000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types a word into a search field and presses the keyboard's search key. */
    static void search(Activity activity, View field, String word) {
        ((TextView) field).setText(word);
        ((TextView) field).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
