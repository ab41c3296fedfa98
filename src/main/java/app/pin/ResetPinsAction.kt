/*
 * Action that wraps the given PIN ids in metadata and saves one entity through the view model's
 * DAO.
 */
package app.pin

import app.pin.data.PinEntity
import app.pin.data.PinMetadata

class ResetPinsAction(
    private val pinIds: List<Int>,
    private val viewModel: CreatePinViewModel
): Function0<Unit> {
    override fun invoke() {
        val pinMetadata = PinMetadata(pinIds)
        viewModel.pinDao.savePin(PinEntity(pinMetadata))
    }
}
