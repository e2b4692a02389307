package com.bradabex.login.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.bradabex.base_library.bean.PasswordLoginBean;
import com.bradabex.login.R;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LoginBinding;
import unnamed.LoginViewModel;
import unnamed.Md5Utils;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestLoginRegisterViewModel;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewUtils;

public final class LoginActivity extends LoginBaseActivity<LoginViewModel, LoginBinding> {

    /**
     * 点击事件
     */
    public final class ClickHandler {
        public final void toRegister() {
            RouteRequest route = Router.getInstance().build("/login/register");
            route.prepare();
            route.navigation();
        }

        public final void toFindPassword() {
            RouteRequest route = Router.getInstance().build("/login/find/password");
            route.prepare();
            route.navigation();
        }

        public final void login() {
            RequestLoginRegisterViewModel viewModel2 = LoginActivity.viewModelOf(LoginActivity.this);
            String account = getMViewModel().getAccount().getValue();
            String password = Md5Utils.handMD_5(getMViewModel().getPassword().getValue());
            Intrinsics.checkNotNullExpressionValue(password, "MD_5.handMD_5(mViewModel.password.value)");
            viewModel2.login(new PasswordLoginBean(account, password));
        }
    }

    private final Lazy viewModel$delegate = new ViewModelLazy<>(
            Reflection.b(RequestLoginRegisterViewModel.class),
            new LoginActivity$ViewModelStoreProvider(this),
            new LoginActivity$DefaultViewModelFactory(this));

    /**
     * 供其他类访问请求用的 ViewModel
     */
    public static final RequestLoginRegisterViewModel viewModelOf(LoginActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public void createObserver() {
        getViewModel().getUserLiveData().observe(this, new LoginActivity$UserObserver<>(this));
    }

    @Override
    public int layoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    public void initView(Bundle bundle) {
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getBinding().titleBar).statusBarDarkFont(true).init();
        getBinding().setVm(getMViewModel());
        getBinding().setClick(new ClickHandler());
    }

    private final RequestLoginRegisterViewModel getViewModel() {
        return (RequestLoginRegisterViewModel)viewModel$delegate.getValue();
    }

    @Override
    public void initToolbar() {
        getTitleView().setText(getResources().getString(R.string.res_login_title));
        ViewUtils.visible(getRightView());
        getRightView().setText(getResources().getString(R.string.res_login_shortcut_title));
        getBackView().setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        getRightView().setOnClickListener(LoginActivity$ShortcutClickListener.INSTANCE);
    }
}
