/*
 * Robolectric tests that drive the login module through its screens against the ApiTestSupport
 * server. They cover SMS registration, password and SMS login, a password reset, a wrong password,
 * an empty phone and the privacy page. Each test clears the stored login flag, types into
 * EditTexts through the screens' bindings, clicks, and waits with await. await idles the main
 * looper while replies arrive on other threads. assertLoggedInAs checks the stored token against
 * the user the app holds, and assertWentToMain checks that MainActivity was started again.
 */
package com.bradabex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ApiTestSupport.SEED_PASSWORD;
import static unnamed.ApiTestSupport.SEED_PHONE;
import static unnamed.ApiTestSupport.startNext;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.base_library.base.activity.BaseWebViewActivity;
import com.bradabex.base_library.bean.UserBean;
import com.bradabex.login.view.activity.FindPasswordActivity;
import com.bradabex.login.view.activity.LoginActivity;
import com.bradabex.login.view.activity.RegisterActivity;
import com.bradabex.login.view.activity.ShortcutActivity;
import com.bradabex.main.view.MainActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStubServer;
import unnamed.ApiTestSupport;
import unnamed.ResultState;
import unnamed.UserCache;

/**
 * The login module's screens against the API stand-in, each reached from the app's start
 * (MainActivity → me tab → login prompt → the login screen and its links), its fields filled, its
 * buttons clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Added to a time-based number so two calls in the same microsecond still get different
     * phones.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private ApiStubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The login flag is stored and outlives a test, so each test starts with it false.
        server = ApiTestSupport.server();
        app = RuntimeEnvironment.getApplication();
        UserCache.setLogin(false);
    }

    @Test
    public void registerANewPhoneWithTheSmsCodeLogsInAndGoesToMain() throws Exception {
        // A new phone so registration never meets a number already in use.
        String phone = newPhone();
        RegisterActivity register = registerScreen();

        register.getDataBinding().phoneNumberEt.setText(phone);
        register.getDataBinding().tvGetCode.performClick();
        // The count-down starts on the click itself, before any reply, so 60 is checked without
        // waiting.
        assertEquals("重新获取(60)", register.getDataBinding().tvGetCode.getText().toString());
        // The code is taken from the server once it holds one for this phone.
        await(() -> server.lastSmsCode(phone) != null);
        await(() -> app.getString(R.string.res_network_loading).equals(ShadowToast.getTextOfLatestToast()));

        register.getDataBinding().passwordEt.setText("pw-" + phone);
        // The server's own code for this phone, so the register request matches it.
        register.getDataBinding().codeEt.setText(server.lastSmsCode(phone));
        register.getDataBinding().registerBtn.performClick();
        await(UserCache::isLogin);

        assertLoggedInAs(register, phone);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertWentToMain();

        // The get-code button counts the rest of its 60 s down, then shows its text again.
        // Half a second past a tick, so the check does not race the tick itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        // About 30 of the 60 seconds have passed, so the count shows 30.
        assertEquals("重新获取(30)", register.getDataBinding().tvGetCode.getText().toString());
        // The total is now 60.5 s, past the end of the count, so the button is back to its hint
        // text and color.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(app.getString(R.string.res_register_get_code_hint), register.getDataBinding().tvGetCode.getText().toString());
        assertEquals(Color.parseColor("#3382FF"), register.getDataBinding().tvGetCode.getCurrentTextColor());
    }

    @Test
    public void logInWithTheRegisteredPassword() throws Exception {
        String phone = registerNewPhone();
        // Kept to show that the password login gets a token of its own.
        String registerToken = UserCache.getUserToken();
        // registerNewPhone left the flag true. Clearing it makes the await below wait for this
        // login.
        UserCache.setLogin(false);

        LoginActivity login = loginScreen();
        login.getDataBinding().accountEt.setText(phone);
        login.getDataBinding().passwordEt.setText("pw-" + phone);
        login.getDataBinding().loginBtn.performClick();
        await(UserCache::isLogin);

        assertLoggedInAs(login, phone);
        assertNotEquals(registerToken, UserCache.getUserToken());
        assertWentToMain();
    }

    @Test
    public void logInBySmsCodeFromTheLoginScreen() throws Exception {
        LoginActivity login = loginScreen();
        // The title bar's right-hand text is the SMS-login title, and clicking it opens
        // ShortcutActivity.
        assertEquals(app.getString(R.string.res_login_shortcut_title),
                ((TextView) login.findViewById(R.id.tvRight)).getText().toString());
        login.findViewById(R.id.tvRight).performClick();
        ShortcutActivity shortcut = startNext(ShortcutActivity.class);

        shortcut.getDataBinding().phoneNumberEt.setText(SEED_PHONE);
        shortcut.getDataBinding().tvGetCode.performClick();
        // The code is read only after the code request has succeeded.
        await(() -> shortcut.getViewModel().getCodeLiveData().getValue() instanceof ResultState.Success);
        shortcut.getDataBinding().codeEt.setText(server.lastSmsCode(SEED_PHONE));
        shortcut.getDataBinding().loginBtn.performClick();
        await(UserCache::isLogin);

        assertLoggedInAs(shortcut, SEED_PHONE);
        assertWentToMain();
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() throws Exception {
        String phone = registerNewPhone();
        // Cleared so the final await waits for the login with the new password.
        UserCache.setLogin(false);
        LoginActivity login = loginScreen();
        login.getDataBinding().forgetPasswordTv.performClick();
        FindPasswordActivity find = startNext(FindPasswordActivity.class);

        // With no phone, get-code shows the hint and starts no count-down.
        find.getDataBinding().codeTextView.performClick();
        assertEquals(app.getString(R.string.res_login_phone_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(find.getDataBinding().codeTextView.isCountingDown());
        find.getDataBinding().phoneEdit.setText(phone);
        find.getDataBinding().codeTextView.performClick();
        // The code is read only after the reset screen's code request has succeeded.
        await(() -> FindPasswordActivity.viewModelOf(find).getCodeLiveData().getValue() instanceof ResultState.Success);
        find.getDataBinding().codeEdit.setText(server.lastSmsCode(phone));
        find.getDataBinding().passwordEdit.setText("new-" + phone);
        find.getDataBinding().confirmEdit.setText("new-" + phone);
        find.getDataBinding().sendCodeButton.performClick();
        // The screen finishes after a successful reset, and the success toast is checked after
        // that.
        await(find::isFinishing);
        assertEquals(app.getString(R.string.res_login_find_succeed), ShadowToast.getTextOfLatestToast());

        // The login screen is still open under the reset screen and is used again here.
        login.getDataBinding().accountEt.setText(phone);
        login.getDataBinding().passwordEt.setText("new-" + phone);
        login.getDataBinding().loginBtn.performClick();
        await(UserCache::isLogin);
        assertLoggedInAs(login, phone);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = loginScreen();
        login.getDataBinding().accountEt.setText(SEED_PHONE);
        // Adding "0" makes the password wrong for the seed phone.
        login.getDataBinding().passwordEt.setText(SEED_PASSWORD + "0");
        login.getDataBinding().loginBtn.performClick();
        // No login follows a failure, so the test waits for any toast instead.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserCache.isLogin());
        // Nothing was started, so the app stays on the login screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyPhoneShowsThePhoneHint() throws Exception {
        String hint = app.getString(R.string.res_login_phone_hint);
        loginScreen().findViewById(R.id.tvRight).performClick();
        ShortcutActivity shortcut = startNext(ShortcutActivity.class);
        // Only the phone is left empty; the code is filled.
        shortcut.getDataBinding().codeEt.setText("123456");
        shortcut.getDataBinding().loginBtn.performClick();
        // Checked without await, because the hint appears on the click itself.
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        RegisterActivity register = registerScreen();
        register.getDataBinding().tvGetCode.performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // No count-down started, and the code LiveData was never set.
        assertFalse(register.getDataBinding().tvGetCode.isCountingDown());
        assertNull(RegisterActivity.getViewModelOf(register).getCodeLiveData().getValue());
    }

    @Test
    public void thePrivacyLinkOpensTheWebPageWithItsTitleAndUrl() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_user_protocol_two).performClick();
        BaseWebViewActivity page = startNext(BaseWebViewActivity.class);

        // The page gets the privacy URL and title and shows that title in its title bar.
        assertEquals("https://web.example/static_html/privacy_agreement.html", page.url);
        assertEquals(app.getString(R.string.res_privacy_protocol), page.title);
        assertEquals(app.getString(R.string.res_privacy_protocol),
                ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** Registers a new phone through the register screen and returns it; its password is "pw-" + phone. */
    private String registerNewPhone() throws Exception {
        String phone = newPhone();
        RegisterActivity register = registerScreen();
        register.getDataBinding().phoneNumberEt.setText(phone);
        register.getDataBinding().tvGetCode.performClick();
        await(() -> server.lastSmsCode(phone) != null);
        register.getDataBinding().passwordEt.setText("pw-" + phone);
        register.getDataBinding().codeEt.setText(server.lastSmsCode(phone));
        register.getDataBinding().registerBtn.performClick();
        await(UserCache::isLogin);
        assertLoggedInAs(register, phone);
        return phone;
    }

    private static String newPhone() {
        // The result is "139" plus eight zero-padded digits. The modulo keeps at most eight
        // digits; for example, 1234 gives 13900001234.
        return String.format("139%08d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 100_000_000L);
    }

    /** The login screen from the app's start: MainActivity, its me tab, the login prompt. */
    private static LoginActivity loginScreen() {
        // A new MainActivity is built for every call.
        return ApiTestSupport.openLoginScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The register screen from the login screen's register link. */
    private static RegisterActivity registerScreen() {
        // Each call opens its own login screen and follows its register link.
        loginScreen().getDataBinding().registerTv.performClick();
        return startNext(RegisterActivity.class);
    }

    /** The user that the app shows (the app view model's user info), and the stored login. */
    private static void assertLoggedInAs(BaseActivity<?, ?> screen, String phone) {
        assertTrue(UserCache.isLogin());
        UserBean user = screen.getAppViewModel().getUserInfo().getValue();
        assertNotNull(user);
        assertEquals(phone, user.getMobile());
        assertFalse(UserCache.getUserToken().isEmpty());
        // The stored token must be the one on the user the app holds.
        assertEquals(user.getUserToken(), UserCache.getUserToken());
    }

    /** After a login the app goes to "/main/Main": the one MainActivity is brought back over the login screens. */
    private void assertWentToMain() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started for /main/Main", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // MainActivity's launch mode is singleTask, so the existing instance comes back over the
        // login screens.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 15 s wall-clock limit, after which await throws an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 15 s");
            }
            // Runs the main-thread work that was posted, such as LiveData updates and toasts. The
            // short sleep gives the other threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
