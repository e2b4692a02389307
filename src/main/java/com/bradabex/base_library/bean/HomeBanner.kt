/*
 * Holds one banner's link href, link id, link type, name and picture, mapped from JSON keys by
 * Gson and passable between Android components as a Parcelable. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.bradabex.base_library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeBanner(
    @SerializedName("link_href") val linkHref:String,
    @SerializedName("link_id") val linkId:Int,
    @SerializedName("link_type") val linkType:Int,
    @SerializedName("name") val name:String,
    @SerializedName("pic") val pic:String
):Parcelable{
    /**
     * Each string is read with !!, so a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkHref)
        parcel.writeInt(linkId)
        parcel.writeInt(linkType)
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild banners from a parcel. newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(parcel: Parcel): HomeBanner {
            return HomeBanner(parcel)
        }

        override fun newArray(size: Int): Array<HomeBanner?> {
            return arrayOfNulls(size)
        }
    }

}
