/*
 * Password-reset page. The layout gets the form view model as vm and a SubmitHandler as click. The
 * get-code view gets a count-down and a listener, and initData subscribes to the request view
 * model's find-password result. Two view models take part: mViewModel from the base class holds
 * the phone, code and both password fields, while the lazily created RequestLoginRegisterViewModel
 * sends the code and reset requests. Outcomes come back through the result observer, which shows a
 * toast and, on success, closes the page.
 */
package com.bradabex.login.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.base_library.bean.CodeRequestBean;
import com.bradabex.base_library.bean.FindPassWordBean;
import com.bradabex.base_library.view.CountDownTextView;
import com.bradabex.login.R;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.FindPasswordBinding;
import unnamed.FindPasswordViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.Md5Utils;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestLoginRegisterViewModel;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * 忘记密码界面
 */
public final class FindPasswordActivity extends BaseActivity<FindPasswordViewModel , FindPasswordBinding> {

    /**
     * 提交绑定事件
     */
    public final class SubmitHandler {
        public final void submit() {
            // An empty phone shows the phone hint and sends nothing; this branch checks no other
            // field.
            if (getMViewModel().getPhone().getValue().length() == 0) {
                String string = getResources().getString(R.string.res_login_phone_hint);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.res_login_phone_hint)");
                ToastUtils.showToast(FindPasswordActivity.this, string);
            } else {
                RequestLoginRegisterViewModel viewModel2 = FindPasswordActivity.viewModelOf(FindPasswordActivity.this);
                String phone = getMViewModel().getPhone().getValue();
                // Both passwords are hashed with Md5Utils first, so the bean carries the hashed
                // values, not the typed text.
                String firstPassword = Md5Utils.handMD_5(getMViewModel().getFirstPassWord().getValue());
                Intrinsics.checkNotNullExpressionValue(firstPassword,"MD_5.handMD_5(mViewModel.firstPassWord.value)");
                String secondPassword = Md5Utils.handMD_5(getMViewModel().getSecondPassword().getValue());
                Intrinsics.checkNotNullExpressionValue(secondPassword,"MD_5.handMD_5(mViewModel.secondPassword.value)");
                String code = getMViewModel().getCode().getValue();
                viewModel2.findPassword(new FindPassWordBean(phone, firstPassword, secondPassword, code));
            }
        }
    }

    /**
     * Created on the first getViewModel call, in this activity's ViewModelStore, using the default
     * factory. Later calls and configuration changes reuse the same instance.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RequestLoginRegisterViewModel.class), new FindPasswordActivity$ViewModelStoreProvider(this), new FindPasswordActivity$DefaultViewModelFactory(this));

    public FindPasswordActivity() {
    }

    /**
     * 供其他类访问请求用的 ViewModel
     */
    public static final RequestLoginRegisterViewModel viewModelOf(FindPasswordActivity activity) {
        // Static bridge that lets SubmitHandler and other classes reach the private getViewModel.
        return activity.getViewModel();
    }

    /**
     * 供获取验证码的点击监听调用
     */
    public static final void triggerCodeRequest(FindPasswordActivity activity) {
        // Static bridge that the get-code click listener uses to run the private requestCode.
        activity.requestCode();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initData() {
        RequestLoginRegisterViewModel viewModel2 = getViewModel();
        // The observation is tied to this activity's lifecycle, so LiveData delivers results only
        // while the activity is at least started.
        viewModel2.getFindPasswordLiveData().observe(this, new FindPasswordActivity$ResultObserver<>(this));
    }

    /**
     * 布局的初始化
     */
    @Override
    public int getLayoutId() {
        return R.layout.login_find_password_layout;
    }

    @Override
    public void initView(Bundle bundle) {
        // Makes the status bar transparent with dark icons and pushes the title bar down so it is
        // not drawn under the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBarMarginTop(getDataBinding().titleBar)
                .statusBarDarkFont(true)
                .init();
        // Fills the layout variables vm and click, which are BR ids 2 and 1.
        getDataBinding().setVm(getMViewModel());
        getDataBinding().setClick(new SubmitHandler());
        CountDownTextView view = getDataBinding().codeTextView;
        view.setIdleText(view.getResources().getString(R.string.res_register_get_code_hint));
        // While counting down, the remaining count is shown between these two strings.
        view.setCountDownFormat("重新获取(" , ")");
        // When counting ends, the normal colour comes back, undoing the dimmed colour set by the
        // get-code listener.
        view.setOnFinishListener(new CountDownTextView.OnFinishListener() {
            @Override
            public final void onFinish() {
                getDataBinding().codeTextView.setTextColor(Color.parseColor("#3382FF"));
            }
        });
        view.setOnClickListener(new FindPasswordActivity$GetCodeClickListener(view, this));

    }

    private final RequestLoginRegisterViewModel getViewModel() {
        return (RequestLoginRegisterViewModel)viewModel$delegate.getValue();
    }

    @Override
    public void onPageResume() {
        // This page hides the title text, and the back icon closes it.
        ViewUtils.gone(getTvTitle());
        getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取验证码
     */
    private final void requestCode() {
        if (getMViewModel().getPhone().getValue().length() == 0) {
            String string = getResources().getString(R.string.res_login_phone_hint);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.res_login_phone_hint)");
            ToastUtils.showToast(this, string);
        } else {
            // Sends the entered phone, with the fixed value 3 as the bean's second argument.
            getViewModel().sendCode(new CodeRequestBean(getMViewModel().getPhone().getValue() , 3));
        }
    }
}
