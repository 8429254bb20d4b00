/*
 * Starts the search screen directly and checks that a search opens the result screen with the
 * matching goods. It also checks that each searched word moves to the head of the history with no
 * duplicates. Finally, history words are deleted one at a time or all at once, both on screen and
 * in the Keyword rows stored through LitePal. searchFor and confirm hold the waits: the history
 * must have loaded before a search, and a delete takes effect only after its dialog's confirm
 * button.
 */
package com.norrira.hongbei.mall;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.Keyword;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.SearchActivity;
import com.norrira.hongbei.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The search screen (nothing in the app starts it: started here as toActivity would): its history and results. */
public class SearchTest extends MallScreens {

    /** Searches as a user does: once the history has loaded, and then until it shows the word first. */
    private static void searchFor(SearchActivity screen, String word) {
        RecyclerView history = screen.findViewById(R.id.rv_history_words);
        // The adapter's list stays null until the history has loaded, and the search waits for
        // that.
        waitUntil("the history loaded", () -> ((BaseRecyclerViewAdapter<?>) history.getAdapter()).getList() != null);
        search(screen, screen.findViewById(R.id.et_search), word);
        // Done when the word heads the history, which is also how a repeated word moving to the
        // front is awaited.
        waitUntil("the word in the history", () -> texts(history, R.id.tv_name).indexOf(word) == 0);
    }

    private static void confirm(SearchActivity screen) {
        // The first idle lets the dialog show, and the second runs the confirm click's work.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void searchShowsTheGoodsFoundAndKeepsTheWordsNewestFirst() throws Exception {
        signIn();
        SearchActivity screen = start(SearchActivity.class, "", null);
        RecyclerView history = screen.findViewById(R.id.rv_history_words);

        searchFor(screen, "黄油");
        SearchResultActivity found = follow(screen, SearchResultActivity.class);
        RecyclerView rows = found.findViewById(R.id.rv_search);
        waitUntil("the goods found", () -> count(rows) > 0);
        assertEquals("黄油", text(found, R.id.tv_name_title));
        assertEquals(names(g -> Data.text(g.get("name")).contains("黄油")), new HashSet<>(texts(rows, R.id.tv_good_name)));
        tapRow(rows, 0);
        assertEquals(GoodDetailActivity.class.getName(), shadowOf(found).getNextStartedActivity().getComponent().getClassName());

        // The search field is empty again after a search.
        assertEquals("", text(screen, R.id.et_search));
        for (String word : new String[]{"粉", "模具", "黄油"}) {
            searchFor(screen, word);
        }
        // Searching 黄油 again moves it to the front instead of adding a second entry: after 黄油, 粉,
        // 模具 and 黄油 again, the list is 黄油, 模具, 粉.
        assertEquals(Arrays.asList("黄油", "模具", "粉"), texts(history, R.id.tv_name));
    }

    @Test
    public void theSearchButtonSearchesAnEmptyWordIsRefusedAndHistoryEntriesAreDeletedOneOrAll() throws Exception {
        signIn();
        SearchActivity screen = start(SearchActivity.class, "", null);
        RecyclerView history = screen.findViewById(R.id.rv_history_words);
        waitUntil("the history loaded", () -> ((BaseRecyclerViewAdapter<?>) history.getAdapter()).getList() != null);
        tap(screen, R.id.btn_search);
        // An empty field only shows a toast and starts nothing.
        assertEquals("请输入搜索内容", lastToast());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        type(screen, R.id.et_search, "粉");
        tap(screen, R.id.btn_search);
        // The button's search hands the typed word to the result screen as bundle_search_word.
        assertEquals("粉", follow(screen, SearchResultActivity.class).getIntent().getBundleExtra("bundle").getString("bundle_search_word"));

        for (String word : new String[]{"模具", "黄油"}) {
            searchFor(screen, word);
        }
        // A long press on row 1, 模具 in the history 黄油, 模具, 粉, asks to delete that word, and
        // confirm accepts it.
        laidOut(history, 2000).getChildAt(1).performLongClick();
        confirm(screen);
        assertEquals(Arrays.asList("黄油", "粉"), texts(history, R.id.tv_name));
        // The stored Keyword rows drop to two as well.
        assertEquals(2, LitePal.findAll(Keyword.class).size());

        // Once confirmed, the delete button clears every word from both the list and the stored
        // rows.
        tap(screen, R.id.btn_delete);
        confirm(screen);
        assertEquals(Collections.emptyList(), texts(history, R.id.tv_name));
        assertEquals(0, LitePal.findAll(Keyword.class).size());
    }
}
