package com.fendaren.animeimages;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.fendaren.animeimages.screens.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run under Robolectric, for the start and the tests: the stub API server,
 * started once, whose address ApiHelper takes from api.url; a VM that names itself Dalvik, as
 * Android's does, so that Retrofit hands its answers to the main thread; the storage permission
 * granted as a user would; and the main looper run while the network and image loads answer.
 */
public final class AppHost {
    static {
        System.setProperty("java.vm.name", "Dalvik");
        try {
            System.setProperty("api.url", new ApiServer(0).url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private AppHost() {
    }

    /** Starts MainActivity as a user who has granted the storage permission, or has not yet. */
    public static ActivityController<MainActivity> launch(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Each Robolectric run has folders of its own, and FileProvider keeps the roots it found first,
        // which on a device never move: it is made to look them up again. As on a device, Pictures
        // sits in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main looper, its clock moving on as frames need, until the condition holds; false if
     * it does not within ten seconds.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
