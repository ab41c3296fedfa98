package app.pin.data

import rg.b_2

abstract class PinDao {

    abstract fun observePins(): b_2<PinEntity>

    abstract fun clearPins()

    abstract fun insertPin(pinEntity: PinEntity)

    // Replaces any stored PIN with the given one.
    open fun savePin(pinEntity: PinEntity) {
        clearPins()
        insertPin(pinEntity)
    }
}
