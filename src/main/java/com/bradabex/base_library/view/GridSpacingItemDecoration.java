/*
 * Item decoration that spaces a RecyclerView grid of spanCount one-span columns. Each column takes
 * a share of the horizontal gap so that items keep equal widths. includeEdge chooses whether the
 * outer edges and the first and last rows get spacing. With skipFirst, adapter position 0 gets no
 * offsets, and later items are placed as if the grid began at position 1. spanCount must be above
 * zero because it is a divisor.
 */
package com.bradabex.base_library.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;

    private final int spacing;

    private final boolean includeEdge;

    private final boolean skipFirst;


    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);

        if (skipFirst) {
            if (position == 0) {
                return;
            } else {
                // Shifts positions so that the item after the skipped one lands in column 0 of the
                // first row.
                position--;
            }
        }

        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30. Column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, and column 2 gets 10 and 30. Every gap between items is 30, and
            // every column loses 40 in total. Integer division can leave 1 px uneven when spacing
            // is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top margin. Every row gets a bottom margin, which spaces
            // the rows and the bottom edge.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 3 and spacing 30. Column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. Inner gaps are still 30, and the outer
            // edges stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Row gaps come only from the top of the second and later rows, so there is no space
            // above the first row or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean skipFirst) {
        super();
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.skipFirst = skipFirst;
    }

    // skipFirst left at its default, false: item 0 is spaced like the others
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge, false);
    }

    // Default-argument constructor: bit 8 of the mask leaves skipFirst at false
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean skipFirst,
                                     int defaultMask, DefaultConstructorMarker marker) {
        this(spanCount, spacing, includeEdge, (defaultMask & 8) != 0 ? false : skipFirst);
    }
}
