/*
 * Implements many two-argument lambdas as one function object: each instance is fixed to a kind
 * and an owner, and invoke casts the owner and the two arguments to the types that kind expects.
 * Most kinds build a slot or child component from a ComponentContext passed as the second
 * argument, wiring it to the owner's stores and dismiss methods; a few ignore both arguments and
 * read the owner's current model instead. The other kinds forward HTTP headers to an OkHttp
 * builder, a Ktor builder or another instance of this class, act on map placemarks, or fold a
 * coroutine context to check flow emissions. Nothing is kept between calls beyond the two
 * constructor values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package app.component.factories

import app.ranks.DefaultRanksDetailsComponent
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponentImpl
import arora.multiplatform.components.application.cart.points.DefaultTorveToComponent
import arora.multiplatform.components.application.cart.points.writeOffPoints.DefaultWriteOffPointsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl
import app.order.terminalSelector.TerminalSelectorData
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.productDetails.product.ProductDetailsAction
import app.productdetails.ProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.product.ProductDetailsData
import app.productdetails.ProductOptionsSlot as ProductOptionsSlotComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.DefaultPriorityDeliveryComponent
import arora.multiplatform.components.launch.DefaultLaunchComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl
import callbacks.OwnerCallback
import cart.CartHostComponent
import cartcontent.CartContentComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import com.yandex.mapkit.map.PlacemarkMapObject
import contactsmenu.ContactsMenuAction
import contactsmenu.ContactsMenuCallback
import contactsmenu.ContactsMenuComponent
import contactsmenuchild.ContactsMenuChildComponent
import contexts.ChildContexts
import defaults.StaticAction
import destination.DestinationAction
import flowcheck.ContextCheckingCollector
import flowcheck.collectContext
import io.ktor.http.HttpMessageBuilder as HeaderSource
import io.ktor.util.StringValuesBuilder as HeaderValuesBuilder
import httpheaders.HeaderRules
import infodialog.InfoDialogData
import infodialog.InfoDialogHostComponent
import infosheet.InfoSheetComponent
import jobs.JobParents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import zones.PlacemarkDelegate as PlacemarkType
import map.MapMarkerOptions as TerminalPlacemark
import dalveTo.DefaultDalveToComponent as MapScreenComponent
import okhttp3.Request
import page.PageComponent
import pickup.MapKitHolder
import paymentMethod.DefaultPaymentMethodComponent as OrderTerminalHostComponent
import app.order.payment.PaymentMethodSelectImpl as OrderTerminalSheetComponent
import restaurants.HallReservationConfig as OurRestaurantsConfig
import pointsinfo.PointsInfoComponent
import app.order.priorityslot.DefaultPriorityDeliverySlotComponent as PriorityDeliveryInfoComponent
import productcard.ProductCardAction
import productcard.ProductCardComponent
import productcard.model.ProductCardData
import arora.multiplatform.components.application.contacts.ourRestaurants.HallReservationComponentImpl as RestaurantInfoComponent
import scopes.ScopedJob
import app.search.SearchComponentImpl as SearchComponent
import app.mapping2.StateMapper as SearchAction
import app.menu.SearchMenuComponent as SearchHostComponent
import sheet.DismissibleSheetComponent
import slothost.SlotHostComponent
import app.lunch.productdetails.LunchProductDetailsImpl as SlotProductsComponent
import slotproducts.SlotProductsConfig
import slotproducts.SlotProductsData
import stocksactions.StocksAction
import app.lunch.productdetails.LunchSlotProductsSelectImpl as SlotProductsSheetComponent
import app.order.inhall.InHallTableComponentImpl as TableOrderComponent
import app.order.inhall.InHallTableSelectComponentImpl as TableSelectComponent
import vacancydetails.VacancyDetailsComponent
import vacancylist.VacanciesAction
import vacancylist.VacancyConfig

// Two-argument callbacks of several components; [kind] selects the one that runs.
class ChildComponentFactory(
    val kind: Int,
    val owner: Any,
) : (Any?, Any?) -> Any {

    /**
     * Each branch casts the owner, and whichever arguments it uses, to fixed types, so passing the
     * wrong shapes for the instance's kind throws ClassCastException. Branches that build children
     * return the component, branches that only act return Unit, and kind 10 returns an Int count.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> {
            // The child-building branches ignore the first argument and use only the second, the
            // slot's ComponentContext.
            val context = second as ComponentContext
            val component = owner as UserRanksComponentImpl
            // The child receives the owner's userRankStore as it is when the child is built.
            DefaultRanksDetailsComponent(context, component.userRankStore)
        }
        1 -> {
            val context = second as ComponentContext
            val component = owner as OrderDestinationComponentImpl
            // The sheet dismisses through the owner's dismissSlot, and its action is a
            // DestinationAction bound to the same owner.
            DismissibleSheetComponent(
                context,
                component::dismissSlot,
                DestinationAction(10, component),
            )
        }
        2 -> {
            val context = second as ComponentContext
            val factory = owner as CartHostComponent
            // The cart store's value is read once, when the child is created.
            CartContentComponent(context, factory.cartStore.value)
        }
        3 -> {
            // Skips Content-Length and Content-Type; listed headers are passed once per value, others with their values joined
            val name = first as String
            val value = second as List<String>
            // Both comparisons are case-sensitive, so a lower-case content-type still reaches the
            // owner.
            if (!"Content-Length".equals(name) &&
                !"Content-Type".equals(name)) {
                // The owner is another instance of this class, and each resulting header goes to
                // its invoke as a name and a single String, so the owner's kind decides where
                // headers end up; the returned value is discarded.
                val builder = owner as ChildComponentFactory
                // Example: Accept with [text/html, application/json], not in
                // separatelyAddedHeaders, becomes one call with text/html,application/json; Cookie
                // with [a=1, b=2] becomes a=1; b=2; a listed header with two values yields two
                // calls.
                if (HeaderRules.separatelyAddedHeaders.contains(name)) {
                    for (v in value) {
                        builder(name, v)
                    }
                } else {
                    builder(name, value.joinToString(if ("Cookie".equals(name)) "; " else ","))
                }
            }
            Unit
        }
        4 -> {
            // Adds the header to the OkHttp request unless it is Content-Length
            val name = first as String
            val value = second as String
            // The name comparison is case-sensitive, like the ones in kind 3.
            if (!"Content-Length".equals(name)) {
                val builder = owner as Request.Builder
                // addHeader appends rather than replaces, so repeated names keep every value.
                builder.addHeader(name, value)
            }
            Unit
        }
        5 -> {
            val type = first as PlacemarkType
            // Selects the terminal whose id matches the tapped placemark, or -1 when none does
            val terminalIndex = (type as TerminalPlacemark).let { pointData ->
                val holder = owner as MapKitHolder
                // The map state must currently be TerminalSelectorData, otherwise the cast throws;
                // terminals are matched by id, not by position.
                val placemarks = (holder.state.value as TerminalSelectorData).terminals
                placemarks.indexOfFirst { it.id == pointData.id }
            }
            (owner as MapKitHolder).selectTerminal(terminalIndex)
            Unit
        }
        6 -> {
            val context = second as ComponentContext
            val component = owner as DefaultStocksComponent
            // Wraps the stocks owner in a StocksAction with the fixed argument 0.
            PageComponent(context, StocksAction(component, 0))
        }
        7 -> {
            val component = owner as ProductCardComponent
            // No ComponentContext is used: the slot is built only from the current model's product
            // options and price, plus two ProductCardAction callbacks on the owner that differ by
            // their index.
            val selectedPrice = (component.model.value as ProductCardData).price
            val selectedProduct = (component.model.value as ProductCardData).product
            ProductOptionsSlotComponent(
                selectedProduct.options,
                selectedPrice,
                ProductCardAction(component, 0),
                ProductCardAction(component, 1),
                component::dismissOptionSlot,
            )
        }
        8 -> {
            val context = second as ComponentContext
            val component = owner as DefaultTorveToComponent
            val points = component.pointsStore
            // The argument order differs from the other builders: dismiss callback first, then the
            // owner's pointsStore, then the context.
            DefaultWriteOffPointsComponent(
                component::dismissError,
                points,
                context,
            )
        }
        9 -> {
            val item = first as SlotProductsConfig
            val context = second as ComponentContext
            val component = owner as SlotProductsComponent
            // The sheet gets the slot from the config, click and dismiss callbacks bound to the
            // owner, and the productId from the owner's current model, which must be
            // SlotProductsData.
            SlotProductsSheetComponent(
                context,
                item.slot,
                component::onSlotProductClicked,
                component::onDismissModal,
                (component.model.value as SlotProductsData).productId,
            )
        }
        10 -> {
            // Counts context elements shared with the collector; an emitting Job has to descend from the collector's Job
            var currentCount = first as Int
            val element = second as CoroutineContext.Element
            val key = element.key
            val collectElement = (owner as ContextCheckingCollector).collectContext[key]
            if (key === Job) {
                val collectJob = collectElement as Job?
                var emissionJob: Job? = element as Job
                var emissionParentJob: Job? = null
                // Walks up from the emission Job through ScopedJob parents, read through
                // JobParents.parentHandle, and stops at the collector's Job or at the first Job
                // that is not a ScopedJob; a missing handle ends the walk with null.
                while (emissionJob != null) {
                    if (emissionJob === collectJob || emissionJob !is ScopedJob) {
                        emissionParentJob = emissionJob
                        break
                    }
                    val handle = JobParents.parentHandle.get(emissionJob) as ChildHandle?
                    emissionJob = handle?.parent
                }
                // Example: a ScopedJob whose parent is the collector's Job passes after one step,
                // while a plain Job other than the collector's fails at once with
                // IllegalStateException; a walk ending in null passes only when the collector has
                // no Job.
                check(emissionParentJob === collectJob) {
                    "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ${emissionParentJob}, expected child of ${collectJob}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                }
                // The Job counts as a match only when the collector has a Job.
                if (collectJob != null) {
                    currentCount++
                }
            } else if (element !== collectElement) {
                // An element that is absent from the collector's context or not identical to its
                // element marks a mismatch; later increments leave the count far below zero, for
                // example Int.MIN_VALUE + 2 after two more matches.
                currentCount = Int.MIN_VALUE
            } else {
                // Example: collector context {J, D} and emission context {J, D} fold from 0 to 2.
                currentCount++
            }
            currentCount
        }
        11 -> {
            val component = owner as ProductDetailsComponent
            // Unlike kind 7, the selected value comes from state.activeOption, and the two actions
            // use indices 1 and 2.
            val state = component.model.value as ProductDetailsData
            val product = (component.model.value as ProductDetailsData).product
            ProductOptionsSlotComponent(
                product.options,
                state.activeOption,
                ProductDetailsAction(component, 1),
                ProductDetailsAction(component, 2),
                component::dismissOptionSlot,
            )
        }
        12 -> {
            val context = second as ComponentContext
            PageComponent(
                context,
                OwnerCallback(28, owner as PointsInfoComponent),
            )
        }
        13 -> {
            val name = first as String
            val value = second as List<String>
            (owner as HeaderSource).headers.appendAll(name, value)
            Unit
        }
        14 -> {
            val config = first as OurRestaurantsConfig
            val context = second as ComponentContext
            // The restaurant info child is keyed by the placeId from the slot config and dismisses
            // through the owner's onDismissSlot.
            RestaurantInfoComponent(
                context,
                config.placeId,
                (owner as OurRestaurantsDefaultComponent)::onDismissSlot,
            )
        }
        15 -> {
            val context = second as ComponentContext
            val navigation = (owner as TableOrderComponent).selectEvent
            TableSelectComponent(
                ChildContexts.create(context, "tableSelectSlot") as ComponentContext,
                navigation::dismiss,
            )
        }
        16 -> {
            val context = second as ComponentContext
            val component = owner as ContactsMenuComponent
            // The action and the callback are both bound to the same owner with index 0.
            ContactsMenuChildComponent(
                context,
                ContactsMenuAction(component, 0),
                ContactsMenuCallback(component, 0),
            )
        }
        17 -> {
            // Like kind 13, but the values are appended straight to a Ktor StringValuesBuilder
            // rather than to a message's headers.
            val name = first as String
            val value = second as List<String>
            (owner as HeaderValuesBuilder).appendAll(name, value)
            Unit
        }
        18 -> {
            val config = first as VacancyConfig
            val context = second as ComponentContext
            // The details child takes the vacancy id from the slot config and reports through a
            // VacanciesAction on the owner.
            VacancyDetailsComponent(
                context,
                VacanciesAction(owner as VacanciesScreenComponentImpl, 0),
                config.vacancyId,
            )
        }
        19 -> {
            val placemarkType = first as PlacemarkType
            // Moves the camera to the placemark of the given type
            val kit = (owner as MapScreenComponent).mapDelegate
            // Nothing happens when the map delegate is not set or no placemark of this type is
            // registered.
            if (kit != null) {
                val manager = kit.placemarkManager
                val mapObject: PlacemarkMapObject? = manager.placemarks[placemarkType]
                if (mapObject != null) {
                    val cam = kit.cameraManager
                    // The camera moves to the placemark's geometry and keeps the current zoom
                    // level.
                    cam.moveTo(mapObject.geometry, cam.options.zoom)
                }
            }
            Unit
        }
        20 -> {
            val context = second as ComponentContext
            val component = owner as OrderTerminalHostComponent
            // The sheet receives the owner's orderTerminalStore and dismisses through its
            // onDismiss.
            OrderTerminalSheetComponent(
                context,
                component::onDismiss,
                component.orderTerminalStore,
            )
        }
        21 -> {
            val context = second as ComponentContext
            val component = owner as DefaultPriorityDeliveryComponent
            PriorityDeliveryInfoComponent(
                context,
                component::onDismiss,
            )
        }
        22 -> {
            val context = second as ComponentContext
            val component = owner as SearchHostComponent
            // The search child shares the owner's searchState and closes through onSearchDismiss.
            SearchComponent(
                context,
                SearchAction(5, component),
                component.searchState,
                component::onSearchDismiss,
            )
        }
        23 -> {
            val context = second as ComponentContext
            val component = owner as SlotHostComponent
            // The same sheet type as kind 1, but its action is a StaticAction that holds no owner.
            DismissibleSheetComponent(
                context,
                component::dismissSlot,
                StaticAction(6),
            )
        }
        24 -> {
            val component = owner as InfoDialogHostComponent
            // Takes the text from the owner's current model, which must be InfoDialogData, and
            // closes through dismissInfoSlot; no context is needed.
            InfoSheetComponent(
                (component.model.value as InfoDialogData).text,
                component::dismissInfoSlot,
            )
        }
        else -> {
            // RestaurantSelectComponentImpl slot child creation
            val context = second as ComponentContext
            // Any kind outside 0 to 24, negative values included, ends up here.
            val component = owner as DefaultLaunchComponent
            // Dismissal goes through dismiss on the owner's eventRelay.
            RestaurantSelectComponentImpl(
                context,
                component.eventRelay::dismiss,
                component.restaurantStore,
            )
        }
    }
}
