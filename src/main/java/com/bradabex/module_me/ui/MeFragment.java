/*
 * Profile page fragment that switches between logged-in and logged-out layouts and shows the
 * user's profile. On resume with a logged-in UserCache it calls UserViewModel.getUserInfo, and
 * UserObserver routes the result to bindUser or to an error toast. The bound refresh action asks
 * the view model to log out; LoginStateObserver routes that result to LogoutCallback, which clears
 * the flag and calls updateLoginState(false). Callback classes reach the private members only
 * through the static access$ bridges.
 */
package com.bradabex.module_me.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bradabex.base_library.bean.UserBean;
import com.bradabex.module_me.R;
import com.bradabex.module_me.ui.activity.AboutUsActivity;

import unnamed.BaseVmDbFragment;
import unnamed.InputHintModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LogUtils;
import unnamed.MeHomeBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.UserCache;
import unnamed.UserViewModel;
import unnamed.ViewUtils;

public final class MeFragment extends BaseVmDbFragment<InputHintModel, MeHomeBinding> {
  /**
   * Lazy holder for UserViewModel, created on the first getViewModel call. It is separate from
   * getMViewModel, whose hint values the layout binds through setVm.
   */
  private final Lazy viewModel$delegate;

  public MeFragment() {
    super();
    // FragmentProvider yields this fragment and ViewModelStoreProvider reads its store, so the
    // view model is scoped to this fragment; the null factory argument keeps the default factory.
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(UserViewModel.class),
        new ViewModelStoreProvider(new FragmentProvider(this)), null);
  }

  public static final UserViewModel access$getViewModel(MeFragment fragment) {
    return fragment.getViewModel();
  }

  private final UserViewModel getViewModel() {
    return (UserViewModel) this.viewModel$delegate.getValue();
  }

  public static final void access$updateLoginState(MeFragment fragment, boolean isLogin) {
    fragment.updateLoginState(isLogin);
  }

  /**
   * Only changes visibility. Logged in shows the edit, name, signature and logout views and hides
   * the login text; logged out does the reverse and also resets the avatar to a fixed drawable,
   * because the logged-in avatar is loaded later by bindUser.
   */
  private final void updateLoginState(boolean isLogin) {
    if (isLogin) {
      TextView meEdit = this.getDataBinding().meEdit;
      Intrinsics.checkNotNullExpressionValue(meEdit, "mDatabind.meEdit");
      ViewUtils.visible(meEdit);
      TextView meName = this.getDataBinding().meName;
      Intrinsics.checkNotNullExpressionValue(meName, "mDatabind.meName");
      ViewUtils.visible(meName);
      TextView meLogin = this.getDataBinding().meLogin;
      Intrinsics.checkNotNullExpressionValue(meLogin, "mDatabind.meLogin");
      ViewUtils.gone(meLogin);
      TextView meSignature = this.getDataBinding().meSignature;
      Intrinsics.checkNotNullExpressionValue(meSignature, "mDatabind.meSignature");
      ViewUtils.visible(meSignature);
      TextView meLogoutLogin = this.getDataBinding().meLoginOut;
      Intrinsics.checkNotNullExpressionValue(meLogoutLogin, "mDatabind.meLoginOut");
      ViewUtils.visible(meLogoutLogin);
    } else {
      RequestBuilder<Drawable> requestOptions = Glide.with(this).load(this.getResources().getDrawable(R.mipmap.page_wode_img_touxiang, this.getResources().newTheme())).circleCrop();
      requestOptions.into(this.getDataBinding().meAvatar);
      TextView meEdit = this.getDataBinding().meEdit;
      Intrinsics.checkNotNullExpressionValue(meEdit, "mDatabind.meEdit");
      ViewUtils.gone(meEdit);
      TextView meName = this.getDataBinding().meName;
      Intrinsics.checkNotNullExpressionValue(meName, "mDatabind.meName");
      ViewUtils.gone(meName);
      TextView meLogin = this.getDataBinding().meLogin;
      Intrinsics.checkNotNullExpressionValue(meLogin, "mDatabind.meLogin");
      ViewUtils.visible(meLogin);
      TextView meSignature = this.getDataBinding().meSignature;
      Intrinsics.checkNotNullExpressionValue(meSignature, "mDatabind.meSignature");
      ViewUtils.gone(meSignature);
      TextView meLogoutLogin = this.getDataBinding().meLoginOut;
      Intrinsics.checkNotNullExpressionValue(meLogoutLogin, "mDatabind.meLoginOut");
      ViewUtils.gone(meLogoutLogin);
    }
  }

  public static final void access$bindUser(MeFragment fragment, UserBean userBean) {
    fragment.bindUser(userBean);
  }

  /**
   * The nickname is always written. The description is written only when it is non-empty, so a
   * null or empty one leaves the previous hint in place.
   */
  private final void bindUser(UserBean userBean) {
    this.getMViewModel().getUserNameHint().setValue(userBean.getNickName());
    CharSequence description = userBean.getDescription();
    if (description != null && description.length() != 0) {
      this.getMViewModel().getDescriptionHint().setValue(userBean.getDescription());
    }

    Drawable drawable;
    String message;
    // A sex value of 2 selects the _girl drawable; any other value, including 0 or 1, selects the
    // _boy drawable.
    if (userBean.getSex() == 2) {
      drawable = this.getResources().getDrawable(R.mipmap.tongyong_touxiang_girl, this.getResources().newTheme());
      message = "resources.getDrawable(to…rl, resources.newTheme())";
    } else {
      drawable = this.getResources().getDrawable(R.mipmap.tongyong_touxiang_boy, this.getResources().newTheme());
      message = "resources.getDrawable(to…oy, resources.newTheme())";
    }

    // The label string only names the expression in the exception thrown if getDrawable returned
    // null.
    Intrinsics.checkNotNullExpressionValue(drawable, message);
    CharSequence avatar = userBean.getAvatar();
    RequestBuilder<Drawable> request;
    // Fall back to the gender default avatar when no avatar url is set
    if (avatar == null || avatar.length() == 0) {
      request = Glide.with(this.requireContext()).load(drawable);
    } else {
      request = Glide.with(this.requireContext()).load(userBean.getAvatar());
    }

    request.circleCrop().into(this.getDataBinding().meAvatar);
  }

  @Override
  public void createObserver() {
    // Using the view lifecycle owner means these observers stop receiving results once the
    // fragment's view is destroyed.
    this.getViewModel().getUserInfoResult().observe(this.getViewLifecycleOwner(), new UserObserver<>(this));
    this.getViewModel().getLoginOutResult().observe(this.getViewLifecycleOwner(), new LoginStateObserver<>(this));
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    this.getDataBinding().setVm(this.getMViewModel());
    this.getDataBinding().setClick(new UserRefresher());
    // The first layout follows the cached login flag; onResume repeats this for the logged-in case
    // and also fetches the profile.
    this.updateLoginState(UserCache.isLogin());
    this.getDataBinding().meAvatar.setOnClickListener(LoginClickListener.instance);
    this.getDataBinding().meLogin.setOnClickListener(LoginClickListener.instance);
  }

  @Override
  public int getLayoutId() {
    return R.layout.me_home_layout;
  }

  /**
   * Left empty: the profile is loaded in onResume instead, so it reloads every time the page
   * resumes while logged in.
   */
  @Override
  public void lazyLoadData() {
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtils.Companion.log("onResume");
    // Only the logged-in case is handled here; a logged-out layout set earlier stays as it is.
    if (UserCache.isLogin()) {
      this.updateLoginState(true);
      this.getViewModel().getUserInfo();
    }

  }

  public final class UserRefresher {
    public final void refresh() {
      // This requests a logout; the result reaches LoginStateObserver through getLoginOutResult.
      access$getViewModel(MeFragment.this).loginOut();
    }

    /**
     * The about-us row: opens AboutUsActivity.
     */
    public final void openAboutUs() {
      MeFragment.this.startActivity(new Intent(MeFragment.this.requireContext(), AboutUsActivity.class));
    }
  }
}
