package com.bg.recommendation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import json.JsonField

/**
 * Keep stops the shrinker from removing or renaming this class, so the JsonField-annotated
 * properties survive minification.
 */
@Keep
data class ItemRecommendedApp(
    @JsonField("title")
    val title: String,
    @JsonField("icon_url")
    val iconUrl: String,
    @JsonField("description")
    val description: String,
    @JsonField("rate")
    val rate: Float,
    @JsonField("size")
    val size: String,
    @JsonField("cover_url")
    val coverUrl: String,
    @JsonField("package_name")
    val packageName: String
) : Parcelable {
    /**
     * Fields are written in constructor order. createFromParcel reads them back in exactly this
     * sequence, so reordering either side breaks unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(iconUrl)
        out.writeString(description)
        out.writeFloat(rate)
        out.writeString(size)
        out.writeString(coverUrl)
        out.writeString(packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemRecommendedApp> {
        /**
         * The constructor takes only non-null strings, so writeToParcel never writes null and
         * these assertions hold for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel): ItemRecommendedApp {
            return ItemRecommendedApp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemRecommendedApp?> {
            return arrayOfNulls(size)
        }
    }
}
