package arora.multiplatform.components.application.order.createOrder.developDonate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's own settings as the develop-donate section saves its choice (written from
 * DefaultDevelopDonateComponent, its one caller): whether the donation is on.
 */
class AppConfigStore {
    private val donation = MutableStateFlow(false)

    val donationEnabled: StateFlow<Boolean> get() = donation

    suspend fun setDonationEnabled(enabled: Boolean) {
        donation.emit(enabled)
    }
}
