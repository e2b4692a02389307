/*
 * Handles taps on the sign-up screen's get-code count-down view. When a phone is entered, it
 * starts the count-down and dims the text before asking RegisterActivity to send a code.
 */
package com.bradabex.login.view.activity;

import android.graphics.Color;
import android.view.View;

import com.bradabex.base_library.view.CountDownTextView;

final class RegisterCodeClickListener implements View.OnClickListener {
    final CountDownTextView view;
    final RegisterActivity activity;

    RegisterCodeClickListener(CountDownTextView countDownTextView, RegisterActivity registerActivity) {
        this.view = countDownTextView;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        // With no phone number no code is requested (the request shows the phone hint), so no count-down.
        if (this.activity.getMViewModel().getPhone().getValue().length() == 0) {
            RegisterActivity.sendCodeFrom(this.activity);
            return;
        }
        // The count-down and the dimmed color are applied before the request is sent, whatever its
        // outcome. The activity's finish listener later restores the color.
        this.view.startCountDown(60L);
        this.view.setTextColor(Color.parseColor("#B4D1FF"));
        RegisterActivity.sendCodeFrom(this.activity);
    }
}
