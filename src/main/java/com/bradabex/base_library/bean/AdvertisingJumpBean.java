/*
 * Holds one advertisement's display text, picture and jump link as a plain mutable bean. String
 * fields start as empty strings and the two int fields start at zero, so getters on a fresh
 * instance return "" or 0 rather than null. The setters store whatever they are given, null
 * included, and do no checking.
 */
package com.bradabex.base_library.bean;

public final class AdvertisingJumpBean {
    /**
     * Stays 0 until setLinkType is called; any meaning of the values is left to callers.
     */
    private int linkType;
    private String name = "";
    private String desc = "";
    private String pic = "";
    private String linkSubType = "";
    /**
     * Stays 0 until setLinkId is called; it is kept apart from linkHref and linkSubType.
     */
    private int linkId;
    private String linkHref = "";
    private String title = "";

    public final String getDesc() {
        return this.desc;
    }

    public final String getLinkHref() {
        return this.linkHref;
    }

    public final int getLinkId() {
        return this.linkId;
    }

    public final String getLinkSubType() {
        return this.linkSubType;
    }

    public final int getLinkType() {
        return this.linkType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setLinkHref(String linkHref) {
        this.linkHref = linkHref;
    }

    public final void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public final void setLinkSubType(String linkSubType) {
        this.linkSubType = linkSubType;
    }

    public final void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
