/*
 * Handles the keyboard action on the keyword field. On a search action with non-empty text, it
 * hides the keyboard, records the keyword in the pre-search fragment's history, publishes it to
 * the shared view model's search keyword, and switches the screen to results. In every other case
 * it returns false and leaves the event unhandled.
 */
package com.bradabex.module_home.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchActivityBinding;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivityBinding binding;
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivityBinding searchActivityBinding, SearchActivity searchActivity) {
        this.binding = searchActivityBinding;
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EditText etKeyword = this.binding.etKeyword;
        Intrinsics.checkNotNullExpressionValue(etKeyword, "etKeyword");
        String keywords = etKeyword.getText().toString();
        // 3 is EditorInfo.IME_ACTION_SEARCH. TextUtils.isEmpty rejects only zero length, so ""
        // returns false, while a keyword of spaces only still passes.
        if (actionId != 3 || TextUtils.isEmpty(keywords)) {
            return false;
        }
        KeyboardUtils.hideSoftInput(this.activity);
        // getPreFragment throws if the fragment has not been created yet.
        SearchActivity.getPreFragment(this.activity).addSearchHistory(keywords);
        this.activity.getSharedViewModel().getSearchKeyword().setValue(keywords);
        SearchActivity.showFragmentFor(this.activity, false);
        // Returning true marks the action as handled.
        return true;
    }
}
