/*
 * Drives the sign-up screen. The data binding reads and writes the phone, password and code fields
 * on the form view model from getMViewModel, while a second, lazily created
 * RequestLoginRegisterViewModel sends the requests. Tapping the get-code view starts a count-down
 * through RegisterCodeClickListener and then calls requestVerificationCode. Submitting runs
 * RegisterSubmitter.submit, which checks the three fields in order and calls registerAndLogin.
 * initData subscribes RegisterLoadingObserver to the code result and RegisterUserObserver to the
 * user result, and those observers hand off to the action classes that show toasts or navigate.
 */
package com.bradabex.login.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.bradabex.base_library.bean.CodeRequestBean;
import com.bradabex.base_library.bean.RegisterRequestBean;
import com.bradabex.base_library.view.CountDownTextView;
import com.bradabex.login.R;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.Md5Utils;
import kotlin.jvm.internal.Reflection;
import unnamed.RegisterBinding;
import unnamed.RegisterViewModel;
import unnamed.RequestLoginRegisterViewModel;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

public final class RegisterActivity extends LoginBaseActivity<RegisterViewModel, RegisterBinding> {

    /**
     * Lazy holder for the request view model. ViewModelLazy calls the store and factory lambdas
     * only on the first getValue, not while the activity is being constructed.
     */
    private final Lazy viewModel;

    public RegisterActivity() {
        RegisterFactoryProvider factoryProvider = new RegisterFactoryProvider(this);
        // The store comes from this activity, so the view model is scoped to it and kept by that
        // store across configuration changes. The factory is the activity's default one.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RequestLoginRegisterViewModel.class), new RegisterStoreProvider(this), factoryProvider);
    }

    // Static entry points for the helper classes that act on this activity
    public static final RequestLoginRegisterViewModel getViewModelOf(RegisterActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Lets RegisterCodeClickListener, a separate class, reach the private requestVerificationCode.
     */
    public static final void sendCodeFrom(RegisterActivity activity) {
        activity.requestVerificationCode();
    }

    private final RequestLoginRegisterViewModel getViewModel() {
        return (RequestLoginRegisterViewModel) this.viewModel.getValue();
    }

    /**
     * Asks the request view model to send a code for the entered phone. An empty phone shows the
     * phone hint toast and sends nothing.
     */
    private final void requestVerificationCode() {
        if (getMViewModel().getPhone().getValue().length() == 0) {
            String resources = getResources().getString(R.string.res_login_phone_hint);
            Intrinsics.checkNotNullExpressionValue(resources, "resources.getString(R.string.res_login_phone_hint)");
            ToastUtils.showToast(this, resources);
            return;
        }
        // The second CodeRequestBean argument is 1 here, while ShortcutActivity passes 2 for its
        // own code requests.
        getViewModel().sendCode(new CodeRequestBean(getMViewModel().getPhone().getValue(), 1));
    }

    @Override
    public void initData() {
        // Code-request results and registration results arrive on separate LiveData streams.
        // Observing with this activity as owner ties delivery to its lifecycle.
        getViewModel().getCodeLiveData().observe(this, new RegisterLoadingObserver(this));
        getViewModel().getUserLiveData().observe(this, new RegisterUserObserver(this));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView(Bundle bundle) {
        // Makes the status bar transparent with dark icons and pushes the title bar down by the
        // status bar height.
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getDataBinding().titleBar).statusBarDarkFont(true).init();
        // Binding the form view model and a RegisterSubmitter lets the layout read the fields and
        // trigger submit.
        getDataBinding().setVm(getMViewModel());
        getDataBinding().setClick(new RegisterSubmitter());
        CountDownTextView countDownTextView = getDataBinding().tvGetCode;
        String string = countDownTextView.getResources().getString(R.string.res_register_get_code_hint);
        countDownTextView.setIdleText(string);
        // Sets the label format used while the count-down runs.
        countDownTextView.setCountDownFormat("重新获取(", ")");
        countDownTextView.setOnFinishListener(new CountDownTextView.OnFinishListener() {
            @Override
            public final void onFinish() {
                // Restores the idle text color when the count-down ends, undoing the dimmed color
                // set by RegisterCodeClickListener.
                RegisterActivity.this.getDataBinding().tvGetCode.setTextColor(Color.parseColor("#3382FF"));
            }
        });
        countDownTextView.setOnClickListener(new RegisterCodeClickListener(countDownTextView, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_register_layout;
    }

    @Override
    public void onPageResume() {
        // Pads the toolbar for the status bar and makes the back icon close this screen.
        ViewUtils.setStatusBarPadding(getToolBar());
        getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });
    }

    public final class RegisterSubmitter {
        public RegisterSubmitter() {
        }

        /**
         * Validates phone, then password, then code, and stops at the first empty one with that
         * field's hint toast. A request is sent only when all three are present.
         */
        public final void submit() {
            String phone = RegisterActivity.this.getMViewModel().getPhone().getValue();
            if (phone.length() == 0) {
                RegisterActivity registerActivity = RegisterActivity.this;
                String string = registerActivity.getResources().getString(R.string.res_login_phone_hint);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.res_login_phone_hint)");
                ToastUtils.showToast(registerActivity, string);
                return;
            }
            CharSequence value = RegisterActivity.this.getMViewModel().getPassword().getValue();
            if (value == null || value.length() == 0) {
                RegisterActivity registerActivity2 = RegisterActivity.this;
                String string2 = registerActivity2.getResources().getString(R.string.res_login_password_all_hint);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…_login_password_all_hint)");
                ToastUtils.showToast(registerActivity2, string2);
                return;
            }
            CharSequence value2 = RegisterActivity.this.getMViewModel().getCode().getValue();
            if (value2 == null || value2.length() == 0) {
                RegisterActivity registerActivity3 = RegisterActivity.this;
                String string3 = registerActivity3.getResources().getString(R.string.res_login_code_hint);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.res_login_code_hint)");
                ToastUtils.showToast(registerActivity3, string3);
                return;
            }
            // Only the password goes through Md5Utils.encrypt; phone and code are sent as entered.
            // The result comes back on getUserLiveData, which initData observes.
            RegisterActivity.getViewModelOf(RegisterActivity.this).registerAndLogin(new RegisterRequestBean(RegisterActivity.this.getMViewModel().getPhone().getValue(), Md5Utils.encrypt(RegisterActivity.this.getMViewModel().getPassword().getValue()), RegisterActivity.this.getMViewModel().getCode().getValue()));
        }
    }
}
