package app.pin.data

data class PinEntity(
    val pinMetadata: PinMetadata
)
