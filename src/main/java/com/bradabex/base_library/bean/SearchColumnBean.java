/*
 * Wraps a list of search columns that Gson reads from the JSON key "videoChannelList" instead of
 * the field's own name.
 */
package com.bradabex.base_library.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchColumnBean {

    /**
     * Renaming the Java field is safe, but changing this key stops Gson from filling the list.
     */
    @SerializedName("videoChannelList")
    private final List<SearchColumn> searchColumns;

    public SearchColumnBean(List<SearchColumn> searchColumns) {
        this.searchColumns = searchColumns;
    }

    public final List<SearchColumn> getSearchColumns() {
        return this.searchColumns;
    }
}
