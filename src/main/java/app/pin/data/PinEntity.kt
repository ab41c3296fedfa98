/*
 * Wraps the stored PIN metadata; JvmField exposes pinMetadata as a plain field.
 */
package app.pin.data

data class PinEntity(
    @JvmField val pinMetadata: PinMetadata
)
