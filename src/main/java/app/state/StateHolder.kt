package app.state

import androidx.activity.l
import app.flow.FlowBase
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateHolder<T>(initialState: Any) : FlowBase(), MutableValue<T> {

    /**
     * Always succeeds.
     */
    override fun test(value: T): Boolean {
        this.value = value
        return true
    }

    @Volatile
    private var _state: Any = initialState

    override var value: T
        get() = stateUpdater.get(this).let { if (it === l.n) null as T else it as T }
        set(value) {
            // null is stored as l.n, so _state is never null.
            val newState = value ?: l.n
            var curSequence: Int
            synchronized(this) {
                val oldState = stateUpdater.get(this)
                // Compared with equals, so an equal value neither stores nor bumps version.
                if (oldState == newState) return // Don't do anything if value is not changing
                stateUpdater.set(this, newState)
                // version is even when idle and odd while a setter is publishing.
                curSequence = version
                if ((curSequence and 1) == 0) { // even sequence means quiescent state
                    curSequence++ // make it odd
                    version = curSequence
                } else {
                    // another update is already publishing; bump the sequence so it sees the change
                    version = curSequence + 2 // keep it odd
                    // The running setter sees the bumped version and loops once more.
                    return
                }
            }

            // keep going until no other update arrived in the meantime
            while(true) {
                var sequence: Int
                synchronized(this) {
                    sequence = version
                    if (sequence == curSequence) {  // check if we have more work to do
                        version = curSequence + 1  // done after quiescent state as even
                        return
                    }
                }
                curSequence = sequence
            }


        }

    companion object {
        /**
         * Bound to the field by name; renaming _state makes class init throw.
         */
        val stateUpdater: AtomicReferenceFieldUpdater<StateHolder<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder::class.java, Any::class.java, "_state")
    }
    private var version: Int = 0
}
