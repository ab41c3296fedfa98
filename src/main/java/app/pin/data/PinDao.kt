package app.pin.data

import io.reactivex.Flowable

abstract class PinDao {

    abstract fun observePins(): Flowable<PinEntity>

    abstract fun clearPins()

    abstract fun insertPin(pinEntity: PinEntity)

    // Replaces any stored PIN with the given one.
    open fun savePin(pinEntity: PinEntity) {
        clearPins()
        insertPin(pinEntity)
    }
}
