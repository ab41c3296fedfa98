/*
 * Holds one recommended app entry that Gson fills from the JSON keys named in SerializedName and
 * that can travel between components in a Parcel. writeToParcel and CREATOR must list the seven
 * fields in the same order, or values land in the wrong fields.
 */
package com.bg.recommendation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ItemRecommendedApp(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("rate")
    val rate: Float,
    @SerializedName("size")
    val size: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("package_name")
    val packageName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(iconUrl)
        out.writeString(description)
        out.writeFloat(rate)
        out.writeString(size)
        out.writeString(coverUrl)
        out.writeString(packageName)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemRecommendedApp> {
        /**
         * Reads follow the write order: three strings, the Float rate, then three strings. Each
         * readString result is asserted non-null, so a parcel holding a null string throws here.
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
