/*
 * Carries one self-served interstitial's data and can travel in an Intent or Bundle as a
 * Parcelable. writeToParcel writes the layout id first, then the twelve strings in the order
 * texts() lists them; createFromParcel reads them back in that order and passes them to the
 * constructor by position.
 */
package com.jallenia.ad.net

import android.os.Parcel
import android.os.Parcelable

/**
 * A self-served interstitial: the layout its template inflates, a top image, a video (none for an
 * image ad), the same texts and links as a feed ad, and a logo.
 */
data class InsertBean(
    var layoutRes: Int = 0,
    var topUrl: String? = null,
    var videoUrl: String? = null,
    var title: String? = null,
    var intro: String? = null,
    var buttonText: String? = null,
    var buttonTextColor: String? = null,
    var buttonColor: String? = null,
    var buttonBorderColor: String? = null,
    var jumpType: String? = null,
    var jumpUrl: String? = null,
    var adPlatform: String? = null,
    var logoUrl: String? = null
) : Parcelable {
    /**
     * A null or empty videoUrl counts as an image ad.
     */
    fun isVideo() = !videoUrl.isNullOrEmpty()

    private fun texts() = arrayOf(
        topUrl, videoUrl, title, intro, buttonText, buttonTextColor, buttonColor,
        buttonBorderColor, jumpType, jumpUrl, adPlatform, logoUrl
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(layoutRes)
        texts().forEach { dest.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InsertBean> {
        override fun createFromParcel(source: Parcel): InsertBean {
            val layoutRes = source.readInt()
            // Twelve must match the size of texts(), and texts() must list the fields in
            // constructor order, or every later value lands in the wrong field.
            val strings = Array(12) { source.readString() }
            return InsertBean(layoutRes, strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9], strings[10], strings[11])
        }

        override fun newArray(size: Int) = arrayOfNulls<InsertBean>(size)
    }
}
