/*
 * Handles taps on the login screen's get-code count-down view. When a phone is entered, it starts
 * the count-down and dims the text before asking ShortcutActivity to send a code.
 */
package com.bradabex.login.view.activity;

import android.graphics.Color;
import android.view.View;

import com.bradabex.base_library.view.CountDownTextView;

final class ShortcutCodeClickListener implements View.OnClickListener {
    final CountDownTextView view;
    final ShortcutActivity activity;

    ShortcutCodeClickListener(CountDownTextView countDownTextView, ShortcutActivity shortcutActivity) {
        this.view = countDownTextView;
        this.activity = shortcutActivity;
    }

    @Override
    public final void onClick(View view) {
        // With no phone number no code is requested (the request shows the phone hint), so no count-down.
        if (this.activity.getMViewModel().getPhone().getValue().length() == 0) {
            ShortcutActivity.sendVerificationCodeFrom(this.activity);
            return;
        }
        // The count-down starts from 60 before the request is sent, whatever its outcome. The
        // activity's finish listener later resets the color.
        this.view.startCountDown(60L);
        this.view.setTextColor(Color.parseColor("#B4D1FF"));
        ShortcutActivity.sendVerificationCodeFrom(this.activity);
    }
}
