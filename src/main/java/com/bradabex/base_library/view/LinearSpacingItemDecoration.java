/*
 * Item decoration for a linear RecyclerView list. It gives the first item a full space before it,
 * the last a full space after it, and every item half a space on each side it shares with a
 * neighbour, so inner gaps are one space wide. orientation 0, the value of
 * RecyclerView.HORIZONTAL, sets left and right offsets, and any other value sets top and bottom.
 */
package com.bradabex.base_library.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A layout position is compared against the adapter's item count, so first and last are
        // judged by where items sit in the current layout.
        int pos = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Throws NullPointerException when the RecyclerView has no adapter.
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
        int count = adapter.getItemCount();
        if (this.orientation == 0) {
            // Example with space 20 and three items. Item 0 gets 20 and 10, item 1 gets 10 and 10,
            // and item 2 gets 10 and 20, making every gap 20. An odd space such as 15 halves to 7,
            // giving 14 px inner gaps. A lone item matches the first branch and gets 20 before it
            // and 10 after it.
            if (pos == 0) {
                outRect.left = this.space;
                outRect.right = this.space / 2;
            } else if (pos == count - 1) {
                outRect.left = this.space / 2;
                outRect.right = this.space;
            } else {
                outRect.left = this.space / 2;
                outRect.right = this.space / 2;
            }
        } else if (pos == 0) {
            outRect.top = this.space;
            outRect.bottom = this.space / 2;
        } else if (pos == count - 1) {
            outRect.top = this.space / 2;
            outRect.bottom = this.space;
        } else {
            outRect.top = this.space / 2;
            outRect.bottom = this.space / 2;
        }
    }

    public LinearSpacingItemDecoration(int space, int orientation) {
        super();
        this.space = space;
        this.orientation = orientation;
    }
}
