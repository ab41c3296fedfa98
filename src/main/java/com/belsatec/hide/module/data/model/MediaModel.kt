/*
 * Carries one media item's id, Uri, date, duration, album name and type across Parcel boundaries.
 * writeToParcel and the private Parcel constructor must keep the same six-field order, and CREATOR
 * rebuilds instances from it.
 */
package com.belsatec.hide.module.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class MediaModel(
    val id: Long,
    val uri: Uri,
    val date: Date,
    val duration: Long,
    val albumName: String = "",
    val mediaType: Int = 1
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(MediaModel::class.java.classLoader)!!,
        parcel.readSerializable() as Date,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
        // Date goes out as a Serializable, which is why the reader casts it back to Date.
        parcel.writeSerializable(date)
        parcel.writeLong(duration)
        parcel.writeString(albumName)
        parcel.writeInt(mediaType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }
}
