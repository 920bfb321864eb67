/*
 * Helpers the screen tests share: they run the main looper through AppHost.waitFor until a list or
 * a queue is ready, read the activities a screen started from the application's shadow, and swap
 * RetrofitProvider's static Retrofit so a test decides when network answers reach the app.
 */
package com.fendaren.animeimages.screens;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fendaren.animeimages.AppHost;
import com.fendaren.animeimages.network.RetrofitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does in the tests: waits for a list, taps a row, follows the screen it opens. */
final class Steps {
    private Steps() {
    }

    /**
     * For a count above zero, row 0 must also be laid out so that tap or a read at position 0 can
     * follow; count 0 only needs an empty adapter set.
     */
    static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        assertTrue("list of " + count, AppHost.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == count && (count == 0 || list.findViewHolderForAdapterPosition(0) != null)));
        return list;
    }

    /**
     * findViewHolderForAdapterPosition is null for a row not laid out, so list should be waited
     * for first.
     */
    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Intent started(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the Intent it returns, so each started screen is read
        // once; with none started it is null and the call fails on getComponent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The stub API, which AppHost starts when first used, at a folder that it doesn't serve. */
    static String missingApi() {
        // Any call into AppHost runs its static block, which starts the stub API and sets api.url;
        // without it the property could be null and the URL would begin with "null".
        AppHost.waitFor(() -> true);
        return System.getProperty("api.url") + "missing/";
    }

    /**
     * Points the app's next requests at url, an API that answers 404 with no body or none at all
     * (null: the stub API again); its answers wait in the queue until answer runs them.
     */
    static Queue<Runnable> apiAt(String url) {
        Queue<Runnable> answers = new ConcurrentLinkedQueue<>();
        // Retrofit gives each callback to callbackExecutor, here the queue's add, so answers wait
        // instead of running; the queue is concurrent because network threads add while the test
        // polls.
        ReflectionHelpers.setStaticField(RetrofitProvider.class, "retrofit", url == null ? null
                : new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(url)
                        .callbackExecutor(answers::add).build());
        return answers;
    }

    static void answer(Queue<Runnable> answers, int count) {
        // Waits, running the looper, for at least count queued answers, then runs the oldest count
        // on the test thread in arrival order.
        assertTrue(count + " answers", AppHost.waitFor(() -> answers.size() >= count));
        for (int i = 0; i < count; i++) {
            answers.poll().run();
        }
    }
}
