/*
 * Base for login pages whose layout holds the two protocol texts. After the subclass content is
 * created, it looks up both text views. On every resume it attaches click listeners that open the
 * "/base/webView" route with a fixed page address and a localized title: one for the privacy
 * agreement, one for the user agreement.
 */
package com.bradabex.login.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.login.R;

import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public  abstract class LoginBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM,DB > {

    public TextView privacyProtocol;

    public TextView loginProtocol;

    public LoginBaseActivity() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so the content view must already be set. A layout
        // missing either id makes the null check throw during creation.
        View view = findViewById(R.id.login_user_protocol_two);
        Intrinsics.checkNotNullExpressionValue(view,"findViewById(R.id.login_user_protocol_two)");
        privacyProtocol = (TextView) view;
        view = findViewById(R.id.login_user_protocol_four);
        Intrinsics.checkNotNullExpressionValue(view,"findViewById(R.id.login_user_protocol_four)");
        loginProtocol = (TextView) view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are created again on each resume, and each one replaces the last listener set
        // on its view.
        privacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Neither protocol route calls greenChannel, so ARouter interceptors apply here.
                Postcard routeRequest = ARouter.getInstance().build("/base/webView");
                routeRequest.withString("url", "https://web.example/static_html/privacy_agreement.html");
                routeRequest.withString("title", getResources().getString(R.string.res_privacy_protocol));
                routeRequest.navigation();
            }
        });
        loginProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Postcard routeRequest = ARouter.getInstance().build("/base/webView");
                routeRequest.withString("url", "https://web.example/static_html/user_agreement.html");
                routeRequest.withString("title", getResources().getString(R.string.res_user_protocol));
                routeRequest.navigation();
            }
        });
    }
}
