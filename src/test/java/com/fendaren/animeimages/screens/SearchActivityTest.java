/*
 * Drives the search screen under Robolectric, opened from the main screen's button: its history
 * list and case-blind filter, searches started by the keyboard's search key or a history tap, and
 * the album and detail screens its rows open. Requests go to the stub API that AppHost starts, and
 * their answers reach the main thread only while AppHost.waitFor runs the looper. Tests that need
 * a failing request point Retrofit at a missing path or a closed port with Steps.apiAt, which
 * holds the answers in a queue so the spinner can be checked before and after Steps.answer
 * delivers them.
 */
package com.fendaren.animeimages.screens;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.fendaren.animeimages.AppHost;
import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.search.Keyword;
import com.fendaren.animeimages.model.search.SuggestItem;
import com.fendaren.animeimages.network.ApiHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * apiAt keeps its Retrofit in a static field, which can outlast this test, so it is set back
     * to null for the next test to reach the stub API.
     */
    @After
    public void stubApi() {
        Steps.apiAt(null);
    }

    /** Opens search from the main screen's button and waits for the history. */
    private static SearchActivity openSearch() {
        // The fab's click only records the SearchActivity Intent under Robolectric; open reads
        // that Intent and builds the screen from it.
        AppHost.launch(true).get().findViewById(R.id.btn_fab).performClick();
        SearchActivity search = Steps.open(SearchActivity.class);
        // The tests below rely on this history answer: five rows, with 'Sunset' at row 0.
        Steps.list(search, R.id.rcv_search, 5);
        return search;
    }

    private static String text(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers wait with
        // Steps.list first; a row is either a TextView itself or holds one as tv_search_name.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv_search_name))).getText().toString();
    }

    private static void type(SearchActivity search, String text, int rows) {
        // setText starts the history filter, whose result is published later on the main thread,
        // so the row count is waited for while the looper runs, failing after ten seconds.
        search.searchInput.setText(text);
        assertTrue(AppHost.waitFor(() -> search.searchResults.getAdapter().getItemCount() == rows));
    }

    @Test
    public void historyIsShownAndTypingFiltersIgnoringCase() {
        SearchActivity search = openSearch();
        assertEquals("Sunset", text(search.searchResults, 0));
        // The banner is the AdView stub, first child of the rll_activity_main__rootAds container.
        assertTrue(((ViewGroup) search.findViewById(R.id.rll_activity_main__rootAds)).getChildAt(0) instanceof AdView);
        // The filtering runs on a worker thread and leaves the list on screen to the main thread.
        ReflectionHelpers.callInstanceMethod(search.historyAdapter.getFilter(), "performFiltering",
                ClassParameter.from(CharSequence.class, "sky"));
        assertEquals(5, search.historyAdapter.getItemCount());
        // 'SKY' leaving only the 'Sky' row shows the filter ignores case.
        type(search, "SKY", 1);
        assertEquals("Sky", text(Steps.list(search, R.id.rcv_search, 1), 0));
        // Non-empty input shows the filtered list; emptying it brings back all five rows yet hides
        // the list.
        assertEquals(View.VISIBLE, search.searchResults.getVisibility());
        type(search, "", 5);
        assertEquals(View.GONE, search.searchResults.getVisibility());
    }

    /**
     * After a search answer: results container shown, the given number of suggestions, the first
     * result titled keyword, history hidden.
     */
    private static void showsResults(SearchActivity search, int suggestions, String keyword) {
        assertTrue(AppHost.waitFor(() -> search.searchContainer.getVisibility() == View.VISIBLE));
        Steps.list(search, R.id.rcv_suggest, suggestions);
        assertEquals(keyword, text(Steps.list(search, R.id.rcv_result, 1), 0));
        assertEquals(View.GONE, search.searchResults.getVisibility());
    }

    @Test
    public void searchKeySearchesAndKeywordOpensAlbum() {
        SearchActivity search = openSearch();
        search.searchInput.setText("sky");
        // setText alone only filters the history; the search is started by the IME search action,
        // called as the keyboard would.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        showsResults(search, 2, "Sky");

        Steps.tap(search.findViewById(R.id.rcv_result), 0);
        // The album result's Keyword travels in albumbundle; its id is lower case, 'sky', while
        // the title shown is 'Sky'.
        Intent album = Steps.started(AlbumImageActivity.class);
        assertTrue(album.getBundleExtra("albumbundle").getBoolean("activitysearch"));
        assertEquals("sky", ((Keyword) album.getBundleExtra("albumbundle").getSerializable("albumsearch")).getId());
        // The album screen is built from that same Intent to check it shows the keyword's title
        // and loads two images.
        AlbumImageActivity opened = org.robolectric.Robolectric.buildActivity(AlbumImageActivity.class, album).setup().get();
        assertEquals("Sky", opened.getSupportActionBar().getTitle().toString());
        Steps.list(opened, R.id.rcv_fragment_new, 2);
    }

    @Test
    public void searchFindingNoImageShowsKeywordAndClearsSpinner() {
        SearchActivity search = openSearch();
        search.searchInput.setText("land");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The spinner is read before any looper run, so it is seen while the search's answer is
        // still pending.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // No image matches 'land', yet one album does: zero suggestions must still end with the
        // spinner dismissed and the screen open.
        showsResults(search, 0, "Land");
        assertFalse(spinner.isShowing());
        assertFalse(search.isFinishing());

        Steps.tap(search.findViewById(R.id.rcv_result), 0);
        assertEquals("land", ((Keyword) Steps.started(AlbumImageActivity.class).getBundleExtra("albumbundle").getSerializable("albumsearch")).getId());
    }

    @Test
    public void historyErrorOrFailureStillLetsTheKeyboardSearch() throws IOException {
        int closed;
        // Binding port 0 takes a free port and closing the socket frees it again, so requests
        // there fail to connect rather than answer 404.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        for (String api : new String[]{Steps.missingApi(), "http://127.0.0.1:" + closed + "/"}) {
            // MainActivity is launched before apiAt, so its own requests still go to the stub API;
            // only SearchActivity, built after, uses the failing one.
            AppHost.launch(true).get().findViewById(R.id.btn_fab).performClick();
            Queue<Runnable> answers = Steps.apiAt(api);
            SearchActivity search = Steps.open(SearchActivity.class);
            // Delivers the history request's failure; the list must then exist with no rows.
            Steps.answer(answers, 1);
            Steps.list(search, R.id.rcv_search, 0);
            search.searchInput.setText("sky");
            search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Delivers the search's failure, after which the spinner must be gone and the screen
            // still open.
            Steps.answer(answers, 1);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(search.isFinishing());
            // Reset inside the loop so the next round's MainActivity loads from the stub API
            // again.
            Steps.apiAt(null);
        }
    }

    @Test
    public void historyTapWhoseSearchGetsAnErrorClearsSpinner() {
        SearchActivity search = openSearch();
        Queue<Runnable> answers = Steps.apiAt(Steps.missingApi());
        // The activity's repository was taken before apiAt, so it is replaced with one from
        // ApiHelper, got after the requests were pointed at the missing API.
        search.searchRepository = ApiHelper.getApiService();
        Steps.tap(search.searchResults, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Steps.answer(answers, 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(search.isFinishing());
    }

    @Test
    public void historyTapSearchesAndSuggestionOpensDetail() {
        SearchActivity search = openSearch();
        // A history tap copies the entry into the input and searches it: one suggestion and the
        // 'Sunset' result.
        Steps.tap(search.searchResults, 0);
        assertEquals("Sunset", search.searchInput.getText().toString());
        showsResults(search, 1, "Sunset");

        Steps.tap(search.findViewById(R.id.rcv_suggest), 0);
        Intent detail = Steps.started(DetailImageActivity.class);
        assertTrue(detail.getBundleExtra("newsbundle").getBoolean("activitysearch"));
        assertEquals("Red sunset", ((SuggestItem) detail.getBundleExtra("newsbundle").getSerializable("suggest")).getTitle());
    }

    private static void touch(SearchActivity search, int action, float x) {
        // Events go straight to the input's dispatchTouchEvent with the caller's x and y fixed at
        // 10; down time and event time are both now.
        long now = SystemClock.uptimeMillis();
        search.searchInput.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    @Test
    public void rightDrawableClearsAndLeftDrawableLeaves() {
        SearchActivity search = openSearch();
        search.searchInput.setText("sky");
        // Two pixels in from the right edge, a down then an up clears the text and keeps the
        // screen.
        touch(search, MotionEvent.ACTION_DOWN, search.searchInput.getRight() - 2);
        touch(search, MotionEvent.ACTION_UP, search.searchInput.getRight() - 2);
        assertEquals("", search.searchInput.getText().toString());
        assertFalse(search.isFinishing());

        // Near the left edge a down alone finishes the activity, so the left drawable does not
        // wait for the up.
        touch(search, MotionEvent.ACTION_DOWN, 2);
        assertTrue(search.isFinishing());
    }
}
