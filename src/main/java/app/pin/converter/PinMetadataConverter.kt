package app.pin.converter

import app.pin.data.PinMetadata
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room type converter: PinMetadata is kept as one JSON column.
 */
class PinMetadataConverter {
    @TypeConverter
    fun fromPinMetadata(patternMetadata: PinMetadata): String = Gson().toJson(patternMetadata)

    @TypeConverter
    fun toPinMetadata(patternJson: String): PinMetadata = Gson().fromJson(patternJson, PinMetadata::class.java)
}
