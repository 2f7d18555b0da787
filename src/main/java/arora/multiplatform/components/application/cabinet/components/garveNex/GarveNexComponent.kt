/*
 * Contract for a titled button that exposes its state and handles click and hide.
 */
package arora.multiplatform.components.application.cabinet.components.garveNex

import state.StateHolder

interface GarveNexComponent {
    val title: String
    fun getButtonState(): StateHolder
    fun onClick()
    fun onHide()
}
