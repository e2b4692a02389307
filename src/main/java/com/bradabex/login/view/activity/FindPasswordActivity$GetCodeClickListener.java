/*
 * Click handler for the get-code view on the find-password page. With a phone entered, it starts
 * the view's count-down and dims its colour, then asks the activity to request a code. With an
 * empty phone, it only asks, and the activity shows the phone hint.
 */
package com.bradabex.login.view.activity;

import android.graphics.Color;
import android.view.View;

import com.bradabex.base_library.view.CountDownTextView;

final class FindPasswordActivity$GetCodeClickListener implements View.OnClickListener {

    final CountDownTextView view;

    final FindPasswordActivity activity;

    FindPasswordActivity$GetCodeClickListener(CountDownTextView countDownTextView,FindPasswordActivity findPasswordActivity) {
        this.view = countDownTextView;
        this.activity = findPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        // With no phone number no code is requested (the request shows the phone hint), so no count-down.
        if (this.activity.getMViewModel().getPhone().getValue().length() == 0) {
            FindPasswordActivity.triggerCodeRequest(activity);
            return;
        }
        // The dimmed colour set below stays until the activity's onFinish listener restores the
        // normal colour when counting ends.
        this.view.startCountDown(60L);
        this.view.setTextColor(Color.parseColor("#B4D1FF"));
        FindPasswordActivity.triggerCodeRequest(activity);
    }
}
