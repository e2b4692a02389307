package com.bradabex.base_library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.base_library.R;
import com.bradabex.base_library.base.activity.BaseWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserCache;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void startUpSetsContextStoreRouterAndLoadSir() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        assertSame(app, Ktx.Companion.getApp());

        // MMKV: what UserCache writes is read back from the store.
        UserCache.setAccessToken("token-1");
        assertEquals("token-1", UserCache.getAccessToken());

        // Router: the app's route table opens the web page with its extras.
        ARouter.getInstance().build("/base/webView")
                .withString("url", "https://web.example/privacy")
                .withString("title", "Privacy")
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), started.getComponent().getClassName());

        // LoadSir wraps the page's content, and the injected title reaches the toolbar.
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, started).setup().get();
        assertEquals("https://web.example/privacy", page.url);
        assertEquals("Privacy", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(page.getDataBinding().webContainer.getChildCount() > 0);
    }
}
