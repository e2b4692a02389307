/*
 * Groups watch history entries under one heading for a multi-type list adapter. The adapter reads
 * getItemType to pick a row layout, using one of the four constants from 0 to 3. The histories
 * list starts empty and is filled by callers through getHistories.
 */
package com.bradabex.base_library.bean;

import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class WatchHistoryGroup implements MultiItemEntity {
    public static final int TYPE_MORE_EARLIER = 3;
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_WITHIN_SEVEN_DAYS = 2;
    public static final int TYPE_YESTERDAY = 1;
    public static final Companion Companion = new Companion();
    private final int itemType;
    private final String timestampTitle;
    private final ArrayList<WatchHistory> histories = new ArrayList<>();

    public WatchHistoryGroup(String timestampTitle, int itemType) {
        this.timestampTitle = timestampTitle;
        this.itemType = itemType;
    }

    /**
     * Returns the live list itself, so entries added by callers go straight into this group.
     */
    public final ArrayList<WatchHistory> getHistories() {
        return this.histories;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final String getTimestampTitle() {
        return this.timestampTitle;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
