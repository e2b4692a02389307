/*
 * Checks under Robolectric that the running application is a BaseApp and that Ktx's companion
 * returns that same instance after start-up.
 */
package com.bradabex.base_library.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void startUpSetsTheAppContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        assertSame(app, Ktx.Companion.getApp());
    }
}
