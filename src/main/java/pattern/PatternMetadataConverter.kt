package pattern

import com.google.gson.Gson

/**
 * Room type converter: PatternDotMetadata is kept as one JSON column.
 */
class PatternMetadataConverter {
    fun fromPatternMetadata(patternMetadata: PatternDotMetadata): String = Gson().toJson(patternMetadata)

    fun toPatternMetadata(patternJson: String): PatternDotMetadata =
        Gson().fromJson(patternJson, PatternDotMetadata::class.java)
}
