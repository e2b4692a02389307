/*
 * Password login page built on LoginBaseActivity. The layout gets the form view model as vm and a
 * ClickHandler as click; the handler opens the register or find-password routes or sends a login
 * request. The request view model is created lazily in this activity's store. initData observes
 * its user result, which UserObserver turns into either an error toast or a stored session plus
 * navigation to the main page.
 */
package com.bradabex.login.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.bradabex.base_library.bean.PasswordLoginBean;
import com.bradabex.login.R;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LoginActivityBinding;
import unnamed.LoginViewModel;
import unnamed.Md5Utils;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestLoginRegisterViewModel;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewUtils;

public final class LoginActivity extends LoginBaseActivity<LoginViewModel, LoginActivityBinding> {

    /**
     * 点击事件
     */
    public final class ClickHandler {
        public final void toRegister() {
            // greenChannel makes ARouter skip its interceptors; the find-password route below does
            // the same.
            Postcard route = ARouter.getInstance().build("/login/register");
            route.greenChannel();
            route.navigation();
        }

        public final void toFindPassword() {
            Postcard route = ARouter.getInstance().build("/login/find/password");
            route.greenChannel();
            route.navigation();
        }

        /**
         * Sends the account as typed and the password hashed with Md5Utils. The result comes back
         * through the user LiveData, not as a return value.
         */
        public final void login() {
            RequestLoginRegisterViewModel viewModel2 = LoginActivity.viewModelOf(LoginActivity.this);
            String account = getMViewModel().getAccount().getValue();
            String password = Md5Utils.handMD_5(getMViewModel().getPassword().getValue());
            Intrinsics.checkNotNullExpressionValue(password, "MD_5.handMD_5(mViewModel.password.value)");
            viewModel2.login(new PasswordLoginBean(account, password));
        }
    }

    /**
     * Created on the first getViewModel call, in this activity's ViewModelStore, using the default
     * factory; later calls reuse that instance.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(RequestLoginRegisterViewModel.class),
            new LoginActivity$ViewModelStoreProvider(this),
            new LoginActivity$DefaultViewModelFactory(this));

    /**
     * 供其他类访问请求用的 ViewModel
     */
    public static final RequestLoginRegisterViewModel viewModelOf(LoginActivity activity) {
        // Static bridge that lets ClickHandler reach the private getViewModel.
        return activity.getViewModel();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle, so results arrive only while the
        // activity is at least started.
        getViewModel().getUserLiveData().observe(this, new LoginActivity$UserObserver<>(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    public void initView(Bundle bundle) {
        // Transparent status bar with dark icons; the title bar is pushed down so it is not drawn
        // under the status bar.
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getDataBinding().titleBar).statusBarDarkFont(true).init();
        getDataBinding().setVm(getMViewModel());
        getDataBinding().setClick(new ClickHandler());
    }

    private final RequestLoginRegisterViewModel getViewModel() {
        return (RequestLoginRegisterViewModel)viewModel$delegate.getValue();
    }

    @Override
    public void onPageResume() {
        // Sets the title and shows the right-hand text as the shortcut-login entry. Back closes
        // the page, and the right-hand text opens the shortcut route. Each call replaces the
        // listeners set earlier.
        getTvTitle().setText(getResources().getString(R.string.res_login_title));
        ViewUtils.visible(getTvRight());
        getTvRight().setText(getResources().getString(R.string.res_login_shortcut_title));
        getIvBack().setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        getTvRight().setOnClickListener(LoginActivity$ShortcutClickListener.INSTANCE);
    }
}
