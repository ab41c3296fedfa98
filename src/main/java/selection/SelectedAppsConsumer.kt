package selection

import io.reactivex.functions.Consumer

/** After the save: one event that moves the screen on. */
class SelectedAppsConsumer(private val viewModel: SelectAppsViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.oneShotEvents.value = Event(Unit)
    }
}
