/*
 * Checks that a value stored with setApiResponse through one Preferences instance is returned by
 * getApiResponse from a second instance built on the same application context. This shows the
 * value is not held only in the first object.
 */
package com.belvalix.theme.window.go.locker.theme.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void newInstanceReadsWhatAnotherSet() {
        new Preferences(RuntimeEnvironment.getApplication()).setApiResponse("[{\"appName\":\"One\"}]");
        assertEquals("[{\"appName\":\"One\"}]", new Preferences(RuntimeEnvironment.getApplication()).getApiResponse());
    }
}
