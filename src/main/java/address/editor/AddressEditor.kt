/*
 * Runs the delivery address editor by copying the restaurant store's state into its own UI state
 * and turning map points into a chosen address and delivery zone. A location event or
 * searchAddressAt starts a job that finds the point's zone and ends in searchSuggests.
 * searchSuggests looks up addresses at the point and stores the first detailed one, its zone and
 * the button label from buttonText. onSave then opens the form slot for a house-level address
 * inside a zone, or the suggestions slot prefilled by updateSuggests. mapDelegate and
 * suggestManager are public vars, and while either is null the map or search steps are skipped.
 */
package address.editor

import address.form.EditableAddressForm
import app.AppGraph
import app.util.mapUnitType
import feature.user.deliveryaddress.model.AddressModel
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.geometry.Point
import base.BaseComponent
import app.ui.departments.ComponentCallback
import app.base.ComponentFunctionReference
import core.location.UserLocationManager
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import map.address.DeliveryPoint
import map.address.YandexMapAddress
import map.delivery.DeliveryLocation
import map.delivery.SearchRepository
import map.delivery.SuggestSearchListener
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.UpdateDeliveryTargetsResult
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/**
 * restaurant is the saved address being edited, or null for a new one, and it seeds the form
 * fields in onSave and FormScreenFactory; the UI state is LoadingState until the store's first
 * state is mapped.
 */
class AddressEditor(
    componentContext: ComponentContext,
    val restaurant: AddressModel?
) : BaseComponent(componentContext, LoadingState), AddressEditComponent {

    /**
     * Holds the running point search so searchAddressAt can cancel it before starting the next
     * one, so only the last requested point updates the state.
     */
    var pendingSuggestJob: Job? = null
    /**
     * Written by the location listener before the search, so the camera move that follows can read
     * it back.
     */
    var userLocation: DeliveryPoint? = null
    var mapDelegate: MapKitDelegate? = null
    var suggestManager: SearchRepository? = null
    var pendingFormJob: Job? = null
    /**
     * Set once by observeUserLocation, so repeated location requests add the listener to the
     * location manager only once.
     */
    private var userLocationListener: AddressEditActions? = null

    /**
     * Each dependency is taken from AppGraph on first access, and SYNCHRONIZED makes concurrent
     * first reads share one instance.
     */
    val store: RestaurantStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppGraph.get<RestaurantStore>() }
    val localization: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppGraph.get<LocalizationProvider>() }
    val locationManager: UserLocationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppGraph.get<UserLocationManager>() }
    val mapKit: MapKit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppGraph.get<MapKit>() }
    /**
     * Unlike the fields above, this is the Lazy object itself, so callers must read
     * addressStore.value.
     */
    val addressStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppGraph.get<DeliveryAddressStore>() }

    /**
     * activate with a FormConfig opens the form and dismiss closes it; with a null serializer the
     * slot is not kept for state restoration.
     */
    val formSlotState = SlotNavigation<FormConfig>()
    val formSlot =
        childSlot(
            source = formSlotState,
            serializer = null,
            key = "formSlot",
            childFactory = FormScreenFactory(this, 0)
        )

    /**
     * Built by the same factory with index 1, so this slot's child is the suggestion search made
     * from a SuggestsConfig.
     */
    val suggestsSlotState = SlotNavigation<SuggestsConfig>()
    val suggestsSlot =
        childSlot(
            source = suggestsSlotState,
            serializer = null,
            key = "suggestsSlot",
            childFactory = FormScreenFactory(this, 1)
        )

    val addressInfo = localization().maps

    init {
        componentContext.backHandler.register(
            BackCallback(
                onBack = ComponentCallback(this, 25)
            )
        )
        // Both collectors dispatch into one state, so the latest emission wins; a store state that
        // arrives after an Error replaces it.
        scope.launch { observeRestaurantEffects() }
        scope.launch { observeRestaurantState() }
    }

    suspend fun searchSuggests(f_: DeliveryPoint, poly: DeliveryLocation?) {
        // With no zone the address and its zone are cleared without any search, and the button
        // text is left as it was.
        if (poly == null) {
            dispatch { current ->
                if (current is Data) current.copy(address = null, addressPolygon = null) else current
            }
            return
        }

        val manager = suggestManager
        // the first suggestion that carries any address detail
        val firstAddress =
            if (manager != null) {
                // Cancels the manager's previous session before submitting, so one request runs at
                // a time; the coroutine resumes when SuggestSearchListener delivers the list, with
                // 16 passed as the zoom.
                suspendCancellableCoroutine<List<YandexMapAddress>?> { continuation ->
                    manager.session?.cancel()
                    manager.session = manager.searchManager.submit(
                        Point(f_.latitude, f_.longitude),
                        16,
                        SearchRepository.searchOptions,
                        SuggestSearchListener(continuation)
                    )
                }?.firstOrNull {
                    // An entry with only a locality is skipped, while one with a street or house
                    // is taken; a null list or no match leaves the address null.
                    it.house != null || it.street != null || it.airport != null || it.district != null
                }
            } else {
                null
            }

        // Only a Data state is updated, so a result that arrives during loading or after an error
        // is dropped.
        dispatch { current ->
            if (current is Data) {
                current.copy(
                    address = firstAddress,
                    addressPolygon = poly,
                    buttonText = buttonText(poly, firstAddress)
                )
            } else {
                current
            }
        }
    }

    /**
     * Each show call dismisses the other slot, so the form and the suggestions are not open
     * together.
     */
    override fun showSuggests() {
        formSlotState.dismiss()
    }

    /** The address being edited, null for a new one (the address form's save keeps its id). */
    val editedAddress: AddressModel? get() = restaurant

    /** A suggestion chosen: the suggestions close (ComponentFunctionReference kind 13). */
    fun onAddressChosen() {
        suggestsSlotState.dismiss()
    }

    /** The address form submitted: the form closes (ComponentFunctionReference kind 15). */
    fun onFormSubmitted() {
        formSlotState.dismiss()
    }

    override fun onSave() {
        val current = state.value as Data
        // Without a chosen address saving does nothing. Example: house "5" with a street inside a
        // zone opens the form with the zone's code as districtId.
        val address = current.address ?: return
        // the form opens only for a house-level address inside a delivery zone
        if (address.house != null && (address.street != null || address.airport != null || address.locality != null)) {
            val polygon = current.addressPolygon
            if (polygon != null) {
                // When editing, the saved fields are kept but the geocoded house replaces the
                // saved one; for a new address no editable form is passed.
                val addressInForm =
                    restaurant?.let {
                        EditableAddressForm(
                            address.house ?: it.house,
                            it.corps,
                            it.flat,
                            it.entrance,
                            it.intercom,
                            it.building,
                            it.comment,
                            it.addressKind?.let { type -> type.mapUnitType() }
                        )
                    }
                formSlotState.activate(
                    FormConfig(
                        address = address,
                        districtId = polygon.code,
                        editableForm = addressInForm
                    )
                )
                return
            }
        }
        // Reached when there is no house or no zone; an address with neither street nor locality,
        // such as one with only an airport, opens nothing.
        if (address.street == null && address.locality == null) {
            return
        }
        updateSuggests()
    }

    /**
     * No zone gives outOfDeliveryArea; a street or airport with no house gives specifyButton; any
     * house gives saveButton; a locality alone or no address gives an empty label.
     */
    fun buttonText(polygon: DeliveryLocation?, address: YandexMapAddress?): String {
        if (polygon == null) {
            return localization().maps.outOfDeliveryArea
        }
        if (address != null) {
            val house = address.house
            if (house == null && (address.street != null || address.airport != null)) {
                return localization().maps.specifyButton
            }
            if (house != null) {
                return localization().maps.saveButton
            }
        }
        return ""
    }

    /**
     * Tracking restarts on every call, but the listener is added only once because
     * observeUserLocation returns early when one exists.
     */
    fun requestUserLocation() {
        locationManager.startTracking()
        scope.launch { observeUserLocation() }
    }

    fun updateSuggests() {
        val manager = suggestManager ?: return
        val current = state.value as Data
        val address = current.address
        // Example: a zone and an address with street "Lenina" but no house gives "Lenina ", so the
        // user types the house after the space; with a house, no zone or no address the query
        // starts empty.
        val initialValue =
            if (current.addressPolygon == null ||
                address == null ||
                address.house != null
            ) {
                ""
            } else {
                (address.street ?: address.airport ?: address.locality)?.let { "$it " } ?: ""
            }
        // The search repository is handed to the child, so the suggestion screen shares the
        // session that searchSuggests cancels.
        suggestsSlotState.activate(
            SuggestsConfig(
                onSelect = ComponentFunctionReference(
                    1,
                    this,
                    AddressEditor::class.java,
                    "onSuggestSelected",
                    "onSuggestSelected(Lmodule/common/domain/model/maps/YandexMapAddress;)V",
                    0,
                    13
                ),
                goBack = ComponentCallback(this, 26),
                manager = manager,
                initialValue = initialValue
            )
        )
    }

    fun searchAddressAt(f_: DeliveryPoint) {
        // The new job finds the point's zone among the editor's zones and then searches;
        // cancelling first stops an older point from overwriting a newer result.
        pendingSuggestJob?.cancel()
        // The point's delivery zone is looked up among the editor's zones first (RequestRegistration).
        pendingSuggestJob = scope.launch(block = RequestRegistration(this, f_))
    }

    override fun onDismiss() {
        // Leaves the whole editor through the app-wide navigator, not through either slot.
        NavigationCoordinator.goBack()
    }

    override fun showForm() {
        suggestsSlotState.dismiss()
    }

    private suspend fun observeRestaurantEffects() {
        // Only a failed UpdateDeliveryTargetsResult changes the state, to Error; other labels and
        // successful updates are ignored.
        store.effects.collect { label ->
            if (label is UpdateDeliveryTargetsResult && !label.isSuccess) {
                dispatch { Error(localization().errorScreen) }
            }
        }
    }

    private suspend fun observeRestaurantState() {
        store.state.collect { restaurantState ->
            dispatch { restaurantState.toUiState(localization) }
        }
    }

    private suspend fun observeUserLocation() {
        if (userLocationListener != null) return
        // Index 2 is the branch that stores the point, searches there, moves the camera to zoom 18
        // and restarts tracking.
        val listener = AddressEditActions(this, 2)
        userLocationListener = listener
        locationManager.addListener(listener)
    }
}
