/*
 * Holds one folder or file entry, with its UI selection flags, and makes it Parcelable by hand.
 * writeToParcel writes the nine fields in constructor order. The private Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.belsatec.hide.module.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import enums.FileType

@Keep
data class FolderModel(
    val name: String = "",
    val date: Long = 0,
    val path: String = "",
    val isFolder: Boolean = false,
    var count: Int = 0,
    val type: FileType,
    val size: Double,
    var isSelected: Boolean = false,
    var isShowSelect: Boolean = false
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel exactly. A null string, or a type name
     * that is not a FileType constant, throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        FileType.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(date)
        parcel.writeString(path)
        // Booleans go out as 1 or 0 and come back as true for any nonzero int.
        parcel.writeInt(if (isFolder) 1 else 0)
        parcel.writeInt(count)
        parcel.writeString(type.name) // Lưu tên của enum
        parcel.writeDouble(size)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isShowSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolderModel> {
        override fun createFromParcel(parcel: Parcel): FolderModel {
            return FolderModel(parcel)
        }

        override fun newArray(size: Int): Array<FolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
