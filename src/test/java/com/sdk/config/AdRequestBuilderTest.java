/*
 * Checks that AdRequestBuilder's setters, then loadAd, hand each value, the context and the
 * placement to ConfigManager.init, whose stub keeps them in static fields.
 */
package com.sdk.config;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBuilderTest {

    @Test
    public void loadAdHandsTheSettingsToConfigManager() {
        Context context = RuntimeEnvironment.getApplication();
        new AdRequestBuilder().setDebug(true).setMaxCount(3).setTimeoutMillis(2500).setEnabled(false)
                .loadAd(context, "main");
        assertTrue(ConfigManager.debug);
        assertEquals(3, ConfigManager.maxCount);
        assertEquals(2500, ConfigManager.timeoutMillis);
        assertFalse(ConfigManager.enabled);
        assertSame(context, ConfigManager.context);
        assertEquals("main", ConfigManager.placement);
        // What loadAd passes for settings the test leaves alone: active on, verbose off and no
        // items.
        assertTrue(ConfigManager.active && !ConfigManager.verbose && ConfigManager.items.isEmpty());
    }
}
