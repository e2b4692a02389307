/*
 * Builds its single centred text line in code and keeps a noMoreData flag. The refresh layout sets
 * the flag through setNoMoreData, and while it is true, state changes leave the no-more-data text
 * alone.
 */
package com.bradabex.base_library.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.bradabex.library_res.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The lists' load-more footer: a line of text that says a page is loading, or that no more data
 * is left.
 */
public class CommonLoadMoreFooter extends SimpleComponent implements RefreshFooter {
    private final TextView textView;
    private boolean noMoreData;

    public CommonLoadMoreFooter(Context context) {
        super(context, null, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.res_list_load_loading);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(textView, params);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        textView.setText(noMoreData ? R.string.res_list_load_no_more_data : R.string.res_list_load_loading);
        // Returning true tells the refresh layout that this footer shows the no-more-data state
        // itself.
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Each state change resets the text to loading unless no more data is left, so a list that
        // has reached its end keeps saying so until setNoMoreData(false).
        if (!noMoreData) {
            textView.setText(R.string.res_list_load_loading);
        }
    }
}
