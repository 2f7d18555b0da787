/*
 * Builds the cabinet's user address component from the injected configuration and localization
 * providers. Its address state starts as a Model filled with localized cabinet strings and show
 * set to false. From the moment the component is built, it collects the configuration flow in the
 * component's app scope through a StateMappingCollector that wraps a StoreStateMapper and a
 * StateCollector, all bound to this component. Saving an address navigates to the address screen.
 */
package app.address2

import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.Screen
import app.presentation.mapping.StateCollector
import app.presentation.mapping.StateMappingCollector
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import app.productdetails4.AppGraph
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import app.referral.StoreStateMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.StateHolder

class UserAddressComponentImpl(
    private val componentContext: ComponentContext
) : UserAddressComponent, ComponentContext by componentContext, KoinComponent {
    private val configuration: ConfigurationProvider by inject()
    private val localization: LocalizationProvider by inject()
    /**
     * Declared before the init block, so the scope already exists when the collection is launched.
     */
    private val scope = AppGraph.appScope(this)
    /**
     * Reading localization here resolves the lazy Koin injection while the object is being built,
     * so a LocalizationProvider must already be registered by then.
     */
    private val _addressState = u_2.h(
        Model(
            yourAddresses = localization.strings.cabinet.yourAddresses,
            yourAddressesLittle = localization.strings.cabinet.yourAddressesLittle,
            moreDetails = localization.strings.cabinet.moreDetails,
            show = false
        )
    )

    init {
        scope.launch {
            // The flow is collected for as long as the scope stays active, and the collectors
            // receive this component as their target.
            configuration.config.collect(
                collector = StateMappingCollector(
                    23,
                    StoreStateMapper(StateCollector(29, this@UserAddressComponentImpl), 6),
                    this@UserAddressComponentImpl
                )
            )
        }
    }

    /**
     * Exposes the same holder that was created at construction and never swaps it for another.
     */
    override val addressState: StateHolder get() = _addressState
    override fun onAddressSave() {
        // Navigation goes through the shared coordinator and does not touch the address state.
        NavigationCoordinator.navigate(Screen.Address)
    }
}
