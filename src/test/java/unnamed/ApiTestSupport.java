package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import apistub.ApiStubServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Test helper: one API stand-in per test JVM, the app's hosts pointed at it, and a wait that runs
 * the main looper until a request's result arrives.
 */
public final class ApiTestSupport {
    private static ApiStubServer server;

    private ApiTestSupport() {}

    public static synchronized ApiStubServer server() throws Exception {
        if (server == null) {
            server = ApiStubServer.start(0);
        }
        System.setProperty("api.domain", server.baseUrl());
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
        return server;
    }

    /** Idles the main looper until the live data holds a Success or an Error. */
    public static <T> T awaitResult(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value instanceof ResultState.Success || value instanceof ResultState.Error) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result within 15 s");
    }
}
