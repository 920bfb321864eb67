/*
 * Covers MainActivity from launch onward. The tests cover the storage permission flow with each
 * answer, the tab icons and page indicator, and each tab's list and the screen it opens. They also
 * cover the native ad, action registrations, an offline start and tabs whose data is missing.
 * AppHost.launch is passed true where the read permission should already be held, and false where
 * a permission request is expected.
 */
package com.fendaren.animeimages.screens;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendaren.animeimages.AppHost;
import com.fendaren.animeimages.R;
import com.fendaren.animeimages.analytics.Analytics;
import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.model.NewsItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import me.relex.circleindicator.CircleIndicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @After
    public void stubApi() {
        // Runs after every test, so queued answers set up by one test never reach the next.
        Steps.apiAt(null);
    }

    /**
     * Content counts as built once the pager has an adapter; the permission tests use this to tell
     * whether building happened.
     */
    private static boolean built(MainActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter() != null;
    }

    @Test
    public void startWithPermissionBuildsThreeTabs() {
        MainActivity activity = AppHost.launch(true).get();
        assertTrue(built(activity));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
    }

    /** Denied at first: the start asks with request 1001, and each answer is followed. */
    private MainActivity askedActivity() {
        MainActivity activity = AppHost.launch(false).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 1001 is the request code of this permission request, and answer replies with the same
        // code.
        assertEquals(1001, request.requestCode);
        assertFalse(built(activity));
        return activity;
    }

    /**
     * Sets the granted state and rationale flag before delivering the result, so they are in place
     * when the result is handled. Granted builds content. Refused with askAgain true closes the
     * screen, and refused with askAgain false opens app settings.
     */
    private static void answer(MainActivity activity, boolean granted, boolean askAgain) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        }
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, askAgain);
        activity.onRequestPermissionsResult(1001, new String[]{READ},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void permissionAllowedBuildsContent() {
        MainActivity activity = askedActivity();
        answer(activity, true, false);
        assertTrue(built(activity));
    }

    @Test
    public void permissionRefusedClosesScreen() {
        MainActivity activity = askedActivity();
        answer(activity, false, true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionRefusedForGoodOpensSettingsAndChecksOnReturn() {
        MainActivity refused = askedActivity();
        answer(refused, false, false);
        // Refused for good: this package's app details page opens for a result, with request code
        // 22.
        ShadowActivity.IntentForResult settings = shadowOf(refused).getNextStartedActivityForResult();
        assertEquals(22, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.fendaren.animeimages", settings.intent.getData().toString());
        // Returning from settings without the permission closes the screen.
        shadowOf(refused).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isFinishing());

        // On a second instance, the permission is granted while in settings, so content is built
        // on return and the screen stays open.
        MainActivity granted = askedActivity();
        answer(granted, false, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        shadowOf(granted).receiveResult(shadowOf(granted).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(built(granted));
        assertFalse(granted.isFinishing());
    }

    private static int icon(TabLayout tabs, int position) {
        // Reads back the drawable resource a tab icon was created from, so the white and black
        // variants can be told apart.
        return shadowOf(tabs.getTabAt(position).getIcon()).getCreatedFromResId();
    }

    @Test
    public void selectedTabIsWhiteIndicatorFollowsAndSearchOpens() {
        MainActivity activity = AppHost.launch(true).get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The selected tab shows the white icon and the others black; selecting tab 2 swaps them
        // and moves the pager.
        assertEquals(R.drawable.ic_fiber_new_white, icon(tabs, 0));
        assertEquals(R.drawable.ic_top_black, icon(tabs, 1));
        assertEquals(R.drawable.ic_photo_album_black, icon(tabs, 2));
        tabs.getTabAt(2).select();
        assertEquals(R.drawable.ic_fiber_new_black, icon(tabs, 0));
        assertEquals(R.drawable.ic_photo_album_white, icon(tabs, 2));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        CircleIndicator indicator = activity.findViewById(R.id.indicator);
        assertEquals(3, indicator.getChildCount());
        // The indicator may lag the selection, so the test polls until dot 2 is more opaque than
        // dot 0.
        assertTrue(AppHost.waitFor(() -> indicator.getChildAt(2).getAlpha() > indicator.getChildAt(0).getAlpha()));

        activity.findViewById(R.id.btn_fab).performClick();
        Steps.started(SearchActivity.class);
    }

    @Test
    public void newsTabShowsTheMapAndOpensDetail() {
        MainActivity activity = AppHost.launch(true).get();
        // The News list holds three items; tapping index 1 must pass "Blue sky" in the
        // "newsbundle" extra under "news".
        Steps.tap(Steps.list(activity, R.id.rcv_fragment_new, 3), 1);
        Intent detail = Steps.started(DetailImageActivity.class);
        NewsItem item = (NewsItem) detail.getBundleExtra("newsbundle").getSerializable("news");
        assertEquals("Blue sky", item.getTitle());
        assertTrue(item.getImageUrl().endsWith("/img/blue.png"));
    }

    @Test
    public void topTabShowsTheListAndOpensDetail() {
        MainActivity activity = AppHost.launch(true).get();
        // Top holds two items, and the first is "Purple night sky".
        Steps.tap(Steps.list(activity, R.id.rcv_fragment_top, 2), 0);
        Intent detail = Steps.started(DetailImageActivity.class);
        assertEquals("Purple night sky", ((NewsItem) detail.getBundleExtra("newsbundle").getSerializable("news")).getTitle());
    }

    @Test
    public void albumTabShowsTilesAndOpensAlbum() {
        MainActivity activity = AppHost.launch(true).get();
        RecyclerView albums = Steps.list(activity, R.id.rcv_fragment_album, 3);
        // The holder at position 2 must be laid out for findViewHolderForAdapterPosition to return
        // it.
        TextView title = albums.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_album_title);
        assertEquals("Sunset", title.getText().toString());
        Steps.tap(albums, 2);
        Intent album = Steps.started(AlbumImageActivity.class);
        // From the album tab, activitysearch is false and the album rides under "album", matching
        // AlbumClickHandler.
        assertFalse(album.getBundleExtra("albumbundle").getBoolean("activitysearch"));
        assertEquals("sunset", ((Album) album.getBundleExtra("albumbundle").getSerializable("album")).getId());
    }

    @Test
    public void nativeAdFillsItsViewsAndActionsAreRegistered() {
        MainActivity activity = AppHost.launch(true).get();
        // Polls for the native ad container to become visible before reading the ad's title, call
        // to action and choices view.
        assertTrue(AppHost.waitFor(() -> activity.nativeAdContainer.getVisibility() == View.VISIBLE));
        assertEquals("Placeholder ad", ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Open", ((TextView) activity.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildCount());
        List<Object> actions = new ArrayList<>();
        // Each registration is a list with the action name first; every expected action must be
        // among them.
        for (List<Object> registration : Analytics.registrations) {
            actions.add(registration.get(0));
        }
        assertTrue(actions.containsAll(List.of("default", "run_app", "ACTION_SHARE", "ACTION_SET_WALLPAPER",
                "ACTIVITY_ALBUM", "ACTIVITY_SEARCH")));
    }

    @Test
    public void offlineStartLoadsNoAd() {
        // Clearing the active network info makes NetworkUtil.isConnected return false. The test
        // then expects no native ad object and a hidden container.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = AppHost.launch(true).get();
        assertNull(activity.nativeAd);
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());
    }

    @Test
    public void tabsWithoutDataShowErrorClearSpinnerAndSkipALeftScreen() {
        // The answers come back as a queue that the test releases itself, three at a time, one per
        // tab.
        Queue<Runnable> answers = Steps.apiAt(Steps.missingApi());
        AppHost.launch(true);
        Steps.answer(answers, 3);
        // Once the failed answers are released, the error toast must be showing and the spinner
        // closed.
        assertEquals("Something Error !", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second launch is torn down before its answers run. Releasing them afterwards must not
        // throw, even though the screen is gone.
        AppHost.launch(true).pause().stop().destroy();
        Steps.answer(answers, 3);
    }
}
