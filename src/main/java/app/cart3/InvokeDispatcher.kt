/*
 * Bundles many small callbacks into one Function1 class: the kind fixed at construction picks a
 * branch, which casts the captured value, and where used the argument, to the types that branch
 * expects. Branches either return the captured value, call one method on it and return Unit, or
 * build a new value from argument and captured. A kind paired with a captured value or argument of
 * another type fails with a ClassCastException on invoke, not at construction.
 */
package app.cart3

import app.callbacks.CapturedLambda
import app.captcha.LambdaDispatcher
import app.coroutines.resume.AmountHolder
import app.coroutines2.ListState
import app.databinding.AndroidViewBindingScope
import app.files.Path2
import app.files.PathListener
import app.galvonix.ItemState
import app.httpclient.ClientPluginScope
import app.httpclient.NetworkLogging
import app.jobs.Cancellable2
import app.jobs.RequestContinuation
import app.jobs.cancellationException
import app.links.MappingLambda
import app.lunch.productdetails.ContactsState
import app.map.MapKitHolder
import app.map.MapPlacemarkList
import app.map.MapPlacemarksState
import app.compose.CameraUpdate
import app.util2.configureMapView
import map.MapMarkerOptions
import app.model.StateModel
import app.productdetails.CartStateBase
import app.productdetails.ProductData
import helpers.ApiRequestHelper
import app.provided.ProvidedState
import app.random2.DetailState
import app.screen.ScreenState
import app.ui.compose.CleanupResult
import app.util2.configureMapView
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleMapper
import arora.multiplatform.components.application.cart.points.TorveToComponent
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesComponent
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import gift.cart.GiftItem
import kotlinx.coroutines.DisposableHandle
import mvi.store.user.favorites.FavoritesStore
import mvi.store.user.favorites.ToggleFavoritesResult
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import unnamed.CartModel

/**
 * Function whose behaviour is chosen by [kind]; [captured] is the value the chosen branch works with.
 */
class InvokeDispatcher(
    private val kind: Int,
    private val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Kinds outside 0 to 28, negatives included, all take the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 0, 1, 8, 12, 13, 15, 16, 18 to 21, 23, 24 and 26 ignore arg and return the
        // captured value after checking its type.
        0 -> captured as CartResult
        1 -> captured as StocksComponent.Model
        2 -> {
            (captured as LambdaDispatcher).invoke(arg as ClientPluginScope); Unit
        }
        3 -> {
            // A null cause means the engine job completed, so the request is resumed; any other
            // cause cancels it with an exception built from "Engine failed" and that cause, and
            // each case logs first.
            val cause = arg as Throwable?
            val requestJob = captured as RequestContinuation
            if (cause != null) {
                NetworkLogging.logger.g("Cancelling request because engine Job failed with error: $cause")
                requestJob.cancel(cancellationException("Engine failed", cause))
            } else {
                NetworkLogging.logger.g("Cancelling request because engine Job completed")
                requestJob.resume()
            }
            Unit
        }
        // Kinds 4 and 5 release the captured handle and ignore arg; kind 5 cancels with a null
        // cause.
        4 -> { (captured as DisposableHandle).dispose(); Unit }
        5 -> { (captured as Cancellable2).cancel(null); Unit }
        6 -> run {
            val binding = arg as AndroidViewBindingScope
            // The fragment is stored as the holder's delegate before the placemark loop, which
            // adds through holder.delegate and so reaches this fragment.
            val fragment = binding.mapContainer.getFragment<MapKitDelegate>()
            val holder = captured as MapKitHolder
            holder.delegate = fragment
            val state = holder.state
            // Only a placemark list state configures, fills and refreshes the map; any other state
            // just keeps the stored delegate.
            if (state.value is MapPlacemarkList) {
                fragment.configureMapView(CameraUpdate(63, 0.0f), CapturedLambda(5, holder))
                val placemarksState = state.value as MapPlacemarksState
                for (placemark in (placemarksState as MapPlacemarkList).placemarks) {
                    holder.delegate?.addPlacemark(placemark.location, MapMarkerOptions(placemark.id))
                }
                // Refreshes once, after every placemark was added.
                fragment.refreshMap()
            }
            Unit
        }
        7 -> {
            val native = arg as AmountHolder
            // A null captured value counts as false; a non-Boolean one throws.
            val shortcutId = captured as Boolean? ?: false
            val dialogText = native.title
            val web = native.dialogLocalization
            val shortcutIdExtra = shortcutId
            // Returns a new AmountHolder with the argument's title and dialogLocalization and the
            // captured flag between them; the argument is left as it was.
            AmountHolder(dialogText, shortcutIdExtra, web)
        }
        8 -> captured as StockDetailsComponent.Model
        // Kinds 9 and 10 pass the Int argument to selectTerminal of the captured selector.
        9 -> { (captured as InHallTerminalSelectorComponent).selectTerminal(arg as Int); Unit }
        10 -> { (captured as PickupTerminalSelectorComponent).selectTerminal(arg as Int); Unit }
        11 -> {
            val giftItemResult = arg as GiftMultipleComponent.Model
            val giftItem = captured as GiftItem
            // Removing is always true here, whatever the item or data.
            GiftMultipleMapper.map(giftItemResult.getData(), giftItem, removing = true)
        }
        12 -> captured as GiftMultipleComponent.Model
        13 -> captured as StoriesComponent.Model
        14 -> {
            (captured as () -> Unit).invoke()
            CleanupResult()
        }
        15 -> captured as StackAnimator
        16 -> captured as ItemState
        17 -> run {
            (captured as ReferralCodeComponent).updateCode(arg as String)
            Unit
        }
        18 -> captured as ScreenState
        19 -> captured as CartModel
        20 -> captured as ListState
        21 -> captured as DetailState
        // Unlike the other calling branches, kind 22 returns whatever onPathResult returns instead
        // of Unit.
        22 -> run {
            (captured as PathListener).onPathResult(arg as Path2, "listRecursively")
        }
        23 -> captured as TorveToComponent.Model
        24 -> captured as ContactsState
        25 -> run {
            val writeOffInitResult = arg as WriteOffPointsComponent.Model
            val writeOffInit = captured as ApiRequestHelper
            // Copies the data with the selected position replaced by the captured helper.
            writeOffInitResult.data.copy(selectedPosition = writeOffInit)
        }
        26 -> captured as WriteOffPointsComponent.Model
        27 -> run {
            val productInitial = arg as CartStateBase
            // The captured effect must be a ToggleFavoritesResult and arg a ProductData; the copy
            // replaces only isFavorite.
            val toggleResult = captured as FavoritesStore.Effect as ToggleFavoritesResult
            (productInitial as ProductData).copy(isFavorite = toggleResult.isFavorite)
        }
        28 -> run {
            // Kind 28 maps the wrapped value with the captured lambda and casts the result to
            // StateModel; the else branch goes the other way and wraps the mapped StateModel in a
            // ProvidedState.
            val wrapper = arg as ProvidedState
            val lambda = captured as MappingLambda
            lambda(wrapper.value) as StateModel
        }
        else -> run {
            val providerValue = arg as StateModel
            val lambda = captured as MappingLambda
            ProvidedState(lambda.invoke(providerValue))
        }
    }
}
