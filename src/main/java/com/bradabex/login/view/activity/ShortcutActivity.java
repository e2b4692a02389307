/*
 * Drives the phone-and-code login screen. The binding reads phone and code from the form view
 * model, while a lazily created RequestLoginRegisterViewModel, scoped to this activity, sends code
 * and login requests. Tapping the get-code view goes through ShortcutCodeClickListener to
 * sendVerificationCode. ShortcutActions handles login submission and the jumps to the
 * find-password and register routes. Only the user result is observed, through
 * ShortcutResultObserver, whose actions either show an error toast or save the user and open the
 * main route.
 */
package com.bradabex.login.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.bradabex.base_library.bean.CodeRequestBean;
import com.bradabex.base_library.bean.LoginPhoneBean;
import com.bradabex.base_library.view.CountDownTextView;
import com.bradabex.login.R;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestLoginRegisterViewModel;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShortcutLayoutBinding;
import unnamed.ShortcutViewModel;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

public final class ShortcutActivity extends LoginBaseActivity<ShortcutViewModel, ShortcutLayoutBinding> {

    /**
     * Holds the request view model. ViewModelLazy calls the store and factory providers only when
     * getValue first runs.
     */
    private final Lazy viewModel;

    public ShortcutActivity() {
        ShortcutFactoryProvider factoryProvider = new ShortcutFactoryProvider(this);
        // Store and factory both come from this activity, so the instance is kept across
        // configuration changes and cleared with the activity.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RequestLoginRegisterViewModel.class), new ShortcutStoreProvider(this), factoryProvider);
    }

    // Static entry point for the code-button listener
    public static final void sendVerificationCodeFrom(ShortcutActivity activity) {
        // Lets ShortcutCodeClickListener reach the private sendVerificationCode.
        activity.sendVerificationCode();
    }

    /**
     * Sends a code request for the entered phone, or shows the phone hint and stops when the phone
     * is empty.
     */
    private final void sendVerificationCode() {
        if (getMViewModel().getPhone().getValue().length() == 0) {
            String resources = getResources().getString(R.string.res_login_phone_hint);
            Intrinsics.checkNotNullExpressionValue(resources, "resources.getString(R.string.res_login_phone_hint)");
            ToastUtils.showToast(this, resources);
            return;
        }
        // The second argument is 2 here, while RegisterActivity sends 1 in the same position.
        getViewModel().sendCode(new CodeRequestBean(getMViewModel().getPhone().getValue(), 2));
    }

    @Override
    public void initData() {
        // Code-request results are not observed on this screen, so nothing here reacts to a code
        // request's outcome. Observation is tied to this activity's lifecycle.
        getViewModel().getUserLiveData().observe(this, new ShortcutResultObserver(this));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView(Bundle bundle) {
        // Transparent status bar with dark icons, and the title bar is offset by the status bar
        // height.
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getDataBinding().titleBar).statusBarDarkFont(true).init();
        getDataBinding().setVm(getMViewModel());
        getDataBinding().setClick(new ShortcutActions());
        CountDownTextView countDownTextView = getDataBinding().tvGetCode;
        String string = countDownTextView.getResources().getString(R.string.res_register_get_code_hint);
        countDownTextView.setIdleText(string);
        countDownTextView.setCountDownFormat("重新获取(", ")");
        countDownTextView.setOnFinishListener(new CountDownTextView.OnFinishListener() {
            @Override
            public final void onFinish() {
                // Restores the idle color when the count-down ends, undoing the dimmed color set
                // by ShortcutCodeClickListener.
                ShortcutActivity.this.getDataBinding().tvGetCode.setTextColor(Color.parseColor("#3382FF"));
            }
        });
        countDownTextView.setOnClickListener(new ShortcutCodeClickListener(countDownTextView, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_shortcut_layout;
    }

    @Override
    public void onPageResume() {
        // Pads the toolbar for the status bar and lets the back icon close the screen.
        ViewUtils.setStatusBarPadding(getToolBar());
        getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ShortcutActivity.this.finish();
            }
        });
    }

    /**
     * Public so ShortcutActions can call it directly. The first call creates the view model.
     */
    public final RequestLoginRegisterViewModel getViewModel() {
        return (RequestLoginRegisterViewModel) this.viewModel.getValue();
    }

    public final class ShortcutActions {
        public ShortcutActions() {
        }

        public final void openFindPassword() {
            Postcard build = ARouter.getInstance().build("/login/find/password");
            // greenChannel skips ARouter interceptors, and this screen is not finished, so it
            // stays on the back stack.
            build.greenChannel();
            build.navigation();
        }

        /**
         * Checks phone, then code, and shows the hint for the first empty one. Only with both
         * present does it call loginByPhone, whose result arrives through getUserLiveData.
         */
        public final void submitLogin() {
            String phone = ShortcutActivity.this.getMViewModel().getPhone().getValue();
            if (phone.length() == 0) {
                ShortcutActivity shortcutActivity = ShortcutActivity.this;
                String string = shortcutActivity.getResources().getString(R.string.res_login_phone_hint);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.res_login_phone_hint)");
                ToastUtils.showToast(shortcutActivity, string);
                return;
            }
            String code = ShortcutActivity.this.getMViewModel().getCode().getValue();
            if (code.length() == 0) {
                ShortcutActivity shortcutActivity2 = ShortcutActivity.this;
                String string2 = shortcutActivity2.getResources().getString(R.string.res_login_code_hint);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.res_login_code_hint)");
                ToastUtils.showToast(shortcutActivity2, string2);
                return;
            }
            // Phone and code are sent as entered; no password is involved on this path.
            ShortcutActivity.this.getViewModel().loginByPhone(new LoginPhoneBean(ShortcutActivity.this.getMViewModel().getPhone().getValue(), ShortcutActivity.this.getMViewModel().getCode().getValue()));
        }

        public final void openRegister() {
            Postcard build = ARouter.getInstance().build("/login/register");
            // Same direct routing as openFindPassword, here to the register route.
            build.greenChannel();
            build.navigation();
        }
    }
}
