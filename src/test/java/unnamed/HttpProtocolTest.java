/*
 * Checks the HTTP layer against the stub server by calling view models directly, without any
 * activity. One test loads the home columns starting from an empty access token. It expects the
 * catalogue's topic category names and a non-empty stored access token afterwards. The other test
 * runs logins through a wrong password, an unreachable port and a local server that always answers
 * code 100, and reads the message that parseState hands to the error callback. Every domain
 * change, and the swapped default uncaught-exception handler, is undone in a finally block, so
 * later tests reach the stub server again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradabex.base_library.bean.HomeColumn;
import com.bradabex.base_library.bean.HomeColumnBean;
import com.bradabex.base_library.bean.PasswordLoginBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apistub.ApiStubServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpProtocolTest {
    /**
     * Kept so each finally block can point the global domain back at it.
     */
    private ApiStubServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.server();
        // The token starts empty, so the final assertion can show that a request stored a new one.
        UserCache.setAccessToken("");
    }

    @Test
    public void firstRequestIsRefreshedAndTheCatalogueArrivesDecrypted() throws Exception {
        HomeViewModel viewModel = new HomeViewModel();
        // Starts the request. Its result arrives in the columns LiveData awaited on the next line.
        viewModel.getHomeColumns();
        ResultState<HomeColumnBean> state = ApiTestSupport.awaitResult(viewModel.getColumns());

        // Passing the state's toString as the message shows the Error's details if the call did
        // not succeed.
        assertTrue(state.toString(), state instanceof ResultState.Success);
        List<String> names = new ArrayList<>();
        for (HomeColumn column : ((ResultState.Success<HomeColumnBean>) state).getData().getList()) {
            names.add(column.getCategoryName());
        }
        List<String> expected = new ArrayList<>();
        JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/apistub/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The expected names are the catalogue's topic categories, in file order.
        for (JsonElement category : catalogue.getAsJsonArray("topic_categories")) {
            expected.add(category.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(expected, names);
        assertFalse(UserCache.getAccessToken().isEmpty());
    }

    @Test
    public void serverErrorAndNetworkFailureReachTheErrorCallback() throws Exception {
        RequestLoginRegisterViewModel viewModel = new RequestLoginRegisterViewModel();
        // The password is sent as its MD5 hash. "wrong" is not the seed password, so the server
        // rejects the login.
        viewModel.login(new PasswordLoginBean("13800138000", Md5Utils.md5("wrong")));
        // The error text is compared word for word with what the stub server sends for this
        // rejected login.
        assertEquals("密码错误", errorMessage(ApiTestSupport.awaitResult(viewModel.getUserLiveData())));

        // Nothing listens on port 1, so the connection fails and must surface as NETWORK_ERROR.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1");
        try {
            // Clears the previous Error; otherwise awaitResult would return it at once.
            viewModel.getUserLiveData().setValue(null);
            viewModel.login(new PasswordLoginBean("13800138000", Md5Utils.md5("123456")));
            assertEquals(ErrorType.NETWORK_ERROR.getMsg(), errorMessage(ApiTestSupport.awaitResult(viewModel.getUserLiveData())));
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
        }

        // A server that asks for a new access token and gives none: the call fails, and no thread dies.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same HTTP 200 body with code 100 and no new token.
        refusing.createContext("/", exchange -> {
            byte[] reply = "{\"code\":100,\"msg\":\"access token expired\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        refusing.start();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The current handler is saved, and a collecting one is installed so an exception on any
        // background thread is recorded instead of being lost.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + refusing.getAddress().getPort());
        try {
            viewModel.getUserLiveData().setValue(null);
            viewModel.login(new PasswordLoginBean("13800138000", Md5Utils.md5("123456")));
            assertEquals(ErrorType.NETWORK_ERROR.getMsg(), errorMessage(ApiTestSupport.awaitResult(viewModel.getUserLiveData())));
            // The 500 ms pause lets a late crash on another thread reach the collector before the
            // list is checked.
            Thread.sleep(500);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
            refusing.stop(0);
        }
    }

    /** What parseState hands to the error callback; a success fails the test. */
    private static <T> String errorMessage(ResultState<T> state) {
        // A one-element array acts as a mutable holder that the lambdas below can write to.
        String[] message = new String[1];
        // The supplier returns null, and the success callback throws, so a Success fails the test.
        RequestHelper.parseState(() -> null, state, data -> {
            throw new AssertionError("success: " + data);
        }, error -> {
            message[0] = error.getErrorMsg();
            // The error callback must return Unit to fit its Kotlin function type.
            return kotlin.Unit.INSTANCE;
        });
        return message[0];
    }
}
