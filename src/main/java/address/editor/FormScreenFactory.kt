/*
 * Builds the children of the editor's two slots, chosen by the index fixed at construction. Index
 * 0 makes the address form from a FormConfig, and any other index makes the suggestion search from
 * a SuggestsConfig. The form is prefilled from the address being edited, but the geocoded address
 * takes precedence for the street line and the house. Its save and back actions are references
 * back into the editor, so saving and closing are handled there.
 */
package address.editor

import address.form.CartAction
import address.form.Form
import app.util.mapUnitType
import feature.user.deliveryaddress.model.AddressKind
import app.address.suggest.VelmeRenImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import app.ui.departments.ComponentCallback
import app.base.ComponentFunctionReference

/**
 * The editor makes one instance with 0 for the form slot and one with 1 for the suggestions slot,
 * so each slot always gets the same kind of child.
 */
class FormScreenFactory(
    private val component: AddressEditor,
    private val `$id`: Int
) : (Any, ComponentContext) -> Any {
    override fun invoke(p1: Any, p2: ComponentContext): Any {
        return when (`$id`) {
            0 -> {
                // The cast relies on the form slot only ever being activated with a FormConfig.
                val config = p1 as FormConfig
                val b = component
                val restaurant = b.restaurant
                // The geocoded house wins, then the saved one, then empty; for example, no
                // geocoded house and a saved "12" gives "12". The blank check on this value is
                // passed to Form beside it.
                val address = config.address.house ?: restaurant?.house ?: ""
                // for an organisation the saved flat goes to the office field
                val entrance =
                    if (restaurant != null && restaurant.addressKind == AddressKind.ORG) restaurant.flat else null
                // The saved flat lands in the apartment field only when it was not used as the
                // office. With no restaurant, this is empty. Example: a non-office flat "3" gives
                // "3" here.
                val formerlyPreselectedAddress =
                    if (entrance != null || restaurant == null) "" else restaurant.flat ?: ""

                // The form gets its own child context named "formScreen" under the slot's context.
                // Its street line takes the street, then the locality, then the airport, and saved
                // values that are missing become empty strings.
                CartAction(
                    componentContext = p2.childContext("formScreen"),
                    onSaveClick = ComponentFunctionReference(
                        1,
                        b,
                        AddressEditor::class.java,
                        "saveAddress",
                        "saveAddress(Larora/multiplatform/components/application/menu/component/orderDestination/selector/delivery/editor/addressForm/AddressFormComponent\$FormResult;)V",
                        0,
                        15
                    ),
                    districtId = config.districtId,
                    form = Form(
                        config.address.street
                            ?: config.address.locality
                            ?: config.address.airport
                            ?: "",
                        false,
                        address,
                        "",
                        address.isBlank(),
                        restaurant?.corps ?: "",
                        formerlyPreselectedAddress,
                        entrance ?: "",
                        restaurant?.entrance ?: "",
                        restaurant?.intercom ?: "",
                        restaurant?.building ?: "",
                        restaurant?.comment ?: "",
                        restaurant?.addressKind?.mapUnitType()
                    ),
                    goBack = ComponentCallback(b, 28)
                )
            }
            else -> {
                val config = p1 as SuggestsConfig
                // The suggestion screen uses the slot's context directly, and both its result and
                // its dismissal go through references back into the editor.
                VelmeRenImpl(
                    componentContext = p2,
                    // The editor's reference (kind 13) takes one address: the geocoder's first.
                    onSuggests = { suggests -> config.onSelect(suggests.first()) },
                    suggestRepository = config.manager,
                    initialQuery = config.initialValue,
                    onDismiss = config.goBack
                )
            }
        }
    }
}
