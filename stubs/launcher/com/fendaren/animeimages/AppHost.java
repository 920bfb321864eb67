package com.fendaren.animeimages;

import android.Manifest;
import android.os.Looper;

import com.fendaren.animeimages.screens.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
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

    public static ActivityController<MainActivity> launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until the condition holds; false if it does not within ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
