/*
 * Acts as one Function1 whose behaviour is chosen by the integer kind fixed at construction, while
 * binding supplies the captured value. Each call casts p1 and binding to the types its kind
 * expects. It then returns a new or replacing value, or performs a side effect and returns Unit.
 * If a kind gets an argument or binding of another type, the cast throws ClassCastException. Kinds
 * above 22, and negative kinds, fall through to the restaurant-select branch.
 */
package app.mapping2

import android.Manifest

import app.cash.sqldelight.db.SqlCursor

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponent
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

import counter.OrderCounterItem

import database.RowMapperContext

import feature.application.localization.api.LocalizationProvider

import gifts.GiftRow
import gifts.GiftRowItem

import app.compose4.ActivityLauncherWrapper

import mvi.store.cart.ShowInfoSlot

import notifications.NotificationsItem

import orderhistory.OrderState

import params.ParamsError
import params.ParamsModel

import rows.CartRow

import app.menu.SearchMenuComponent

import app.delivery.ContactModel
import app.delivery.DeliveryTarget

import app.cart4.MenuData
import app.cart4.ScreenState

import app.search.SearchModel

import payment.PaymentOption
import payment.PaymentOptionKind
import payment.PaymentOptionSet
import payment.PaymentSelector
import payment.PaymentSelectorState
import app.order.payment2.SendOrderComponentImpl

import account.AccountChild
import app.account.AccountComponent
import app.account.IndexedFunction1
import app.account.IndexedFunction2
import com.arkivanov.decompose.router.slot.navigate

/**
 * Shared mapping function: [kind] selects the mapping, [binding] is the value it works with.
 */
class StateMapper(
    val kind: Int,
    val binding: Any
) : Function1<Any?, Any?> {

    /**
     * p1 is cast without a null check, so a null p1 makes the cast throw in every branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns the bound model whatever p1 holds, so the result is always the value
            // captured at construction.
            0 -> {
                val model = p1 as MenuGiftComponent.Model
                val state = binding as MenuGiftComponent.Model
                state
            }
            // Same replace pattern as kind 0, for the priority delivery model.
            1 -> {
                val model = p1 as PriorityDeliveryComponent.Model
                val state = binding as PriorityDeliveryComponent.Model
                state
            }
            // Side effect only: the Boolean goes to setEnabled and Unit is returned, and a
            // non-Boolean p1 throws.
            2 -> {
                val priority = p1 as Boolean
                val component = binding as PriorityDeliveryComponent
                component.setEnabled(priority)
                Unit
            }
            // Same replace pattern, returning the bound notifications item.
            3 -> {
                val item = p1 as NotificationsItem
                val component = binding as NotificationsItem
                component
            }
            4 -> {
                val model = p1 as NotificationsComponent.Model
                val state = binding as NotificationsComponent.Model
                state
            }
            // Stores the incoming search model on the component and returns Unit, so the caller
            // gets no model back.
            5 -> {
                val model = p1 as SearchModel
                val state = binding as SearchMenuComponent
                state.searchState = model
                Unit
            }
            6 -> {
                val item = p1 as OrderCounterItem
                val component = binding as OrderCounterItem
                component
            }
            // Keeps every contact field and replaces only selectedMethod with the bound
            // DeliveryTarget.
            7 -> {
                val contact = p1 as ContactModel
                val target = binding as DeliveryTarget
                contact.copy(selectedMethod = target)
            }
            // The result is the bound contact, not the incoming one.
            8 -> {
                val contact = p1 as ContactModel
                val target = binding as ContactModel
                target
            }
            9 -> {
                val source = p1 as OrderState
                val target = binding as OrderState
                target
            }
            // Reads one database row by column position, 0 through 19, into a CartRow. The order
            // of the getters must match the query's column order.
            10 -> {
                val cursor = p1 as SqlCursor
                // Columns 0 to 6 are asserted non-null with !!, so a NULL in any of them throws.
                // Columns 7 to 19 pass through as nullable.
                val accent = cursor.getString(0)!!
                val background = cursor.getString(1)!!
                val card = cursor.getString(2)!!
                val primary = cursor.getString(3)!!
                // Columns 4 and 5 are read as Double and column 6 as Long, unlike the string
                // columns around them.
                val onAccent = cursor.getDouble(4)!!
                val onBackground = cursor.getDouble(5)!!
                val onCard = cursor.getLong(6)!!
                val onPrimary = cursor.getString(7)
                val onSurface = cursor.getString(8)
                val semiBold = cursor.getString(9)
                val bold = cursor.getString(10)
                val black = cursor.getString(11)
                val badgeRed = cursor.getString(12)
                val badgeYellow = cursor.getString(13)
                val primaryBlack = cursor.getString(14)
                val primaryAccent = cursor.getString(15)
                val successGreen = cursor.getString(16)
                val badgeGradient = cursor.getString(17)
                val foodCard = cursor.getString(18)
                val lastUpdatedMs = cursor.getLong(19)

                val mapper = binding as RowMapperContext

                CartRow(
                    accent = accent,
                    background = background,
                    card = card,
                    primary = primary,
                    onAccent = onAccent,
                    onBackground = onBackground,
                    onCard = onCard,
                    onPrimary = onPrimary,
                    onSurface = onSurface,
                    semiBold = semiBold,
                    bold = bold,
                    black = black,
                    badgeRed = badgeRed,
                    badgeYellow = badgeYellow,
                    primaryBlack = primaryBlack,
                    primaryAccent = primaryAccent,
                    successGreen = successGreen,
                    badgeGradient = badgeGradient,
                    foodCard = foodCard,
                    lastUpdatedMs = lastUpdatedMs
                )
            }
            // Turns a params snapshot into its error form: loading is switched off and the bound
            // ParamsError is set, while every other field is copied unchanged.
            11 -> {
                val snapshot = p1 as ParamsModel
                val restored = snapshot.copy(loadingWithParams = false, errorWithParams = binding as ParamsError)
                restored
            }
            // Same replace pattern, returning the bound user points model.
            12 -> {
                val source = p1 as UserPointsComponent.Model
                val model = binding as UserPointsComponent.Model
                model
            }
            // Starts from the bound search model and takes only searchText from the incoming one.
            // For example, incoming text "pizza" over bound text "sushi" gives the bound model
            // with text "pizza".
            13 -> {
                val source = p1 as SearchModel
                val target = binding as SearchModel
                target.copy(
                    searchText = source.searchText,
                )
            }
            // Same replace pattern: the bound GiftRowItem is returned in place of the GiftRow.
            14 -> {
                val source = p1 as GiftRow
                val viewState = binding as GiftRowItem
                viewState
            }
            15 -> {
                val model = p1 as PointsDetailsComponent.Model
                val state = binding as PointsDetailsComponent.Model
                state
            }
            // Builds a payment selector from p1 with two available courier options, cash and card,
            // labelled from the bound send-order component's localized strings.
            16 -> {
                val source = p1 as PaymentSelector
                // The state passed as index has its skeleton switched off.
                val state = PaymentSelectorState(hasSkeleton = false)
                // The unnamed second argument is false for the cash option and true for the card
                // option.
                val cashOption = PaymentOption(
                    option = PaymentOptionSet.CASH,
                    false,
                    isAvailable = true,
                    displayText = (binding as SendOrderComponentImpl).localizationProvider.strings.paymentMethod.cashCourier,
                )
                val cardOption = PaymentOption(
                    option = PaymentOptionKind.CARD,
                    true,
                    isAvailable = true,
                    displayText = (binding as SendOrderComponentImpl).localizationProvider.strings.paymentMethod.courierCard
                )
                // The list order sets the option order: cash first, card second.
                val update = PaymentSelector.create(
                    snapshot = source,
                    index = state,
                    options = listOf(
                        cashOption,
                        cardOption
                    )
                )
                update
            }
            // Same replace pattern, returning the bound PaymentSelector.
            17 -> {
                val snapshot = p1 as PaymentSelector
                val target = binding as PaymentSelector
                target
            }
            // Handles a permission result map. The launcher runs only when CAMERA is present and
            // true, and a missing key counts as denied.
            18 -> {
                val permissions = p1 as Map<String, Boolean>
                val launcher = binding as ActivityLauncherWrapper

                val isCameraPermissionGranted =
                    permissions[Manifest.permission.CAMERA] ?: false
                // launch receives null as its input. On denial nothing happens, and Unit is
                // returned either way.
                if (isCameraPermissionGranted) {
                    launcher.launch(null)
                }
                Unit
            }
            // Same replace pattern, returning the bound AccountChild.
            19 -> {
                val source = p1 as AccountChild
                val target = binding as AccountChild

                target
            }
            // Opens the delete-reason slot on the account component, then passes the string to its
            // event logger, and returns Unit.
            20 -> {
                val source = p1 as String
                val component = binding as AccountComponent

                // The second indexed function is cast to a two-argument function type so that it
                // fits navigate's parameter.
                val slot = IndexedFunction1(6)
                val contract = IndexedFunction2(3)
                // The delete-account reason slot is shown before the source string is logged.
                component.deleteReasonNavigation.navigate(slot, contract as (Any?, Any?) -> Unit)
                component.eventLogger(source)
                Unit
            }
            // Same replace pattern, returning the bound screen state.
            21 -> {
                val source = p1 as ScreenState
                val target = binding as ScreenState
                target
            }
            // The incoming screen state must be MenuData; any other ScreenState makes the cast
            // throw.
            22 -> {
                val source = p1 as ScreenState
                val target = binding as ShowInfoSlot

                val runtimeData = source as MenuData

                // Copies the menu data with the bound slot's message as errorMessage. The other
                // named fields are set to their own values, so only the error message changes.
                runtimeData.copy(
                    errorMessage = target.message,
                    categories = runtimeData.categories,
                    showSearchButton = runtimeData.showSearchButton,
                    showTagFilterButton = runtimeData.showTagFilterButton,
                    initialActiveCategory = runtimeData.initialActiveCategory,
                    productsPerRow = runtimeData.productsPerRow,
                    showCardsWithoutComposition = runtimeData.showCardsWithoutComposition,
                    productImageRatio = runtimeData.productImageRatio
                )
            }
            else -> {
                // Fallback for every other kind: returns the bound restaurant-select model
                // whatever p1 holds.
                val model = p1 as RestaurantSelectComponent.Model
                val target = binding as RestaurantSelectComponent.Model
                target
            }
        }
    }
}
