/*
 * Packs many small UI and infrastructure callbacks into one Function0 class. Each instance stores
 * an integer id and two captured values, and invoke picks the behaviour by id, casting the
 * captured values to the types that branch expects. Most branches forward to a component, a state
 * holder or a callback and return Unit. A few return a value instead: a message string, a URL
 * path, a main dispatcher, a saved-state container or a database. The id and the pair must match,
 * because a wrong pairing fails with ClassCastException when invoke runs, not when the object is
 * built, and the class keeps no mutable fields of its own.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.phone

import address.AddressSuggest
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.sqlite.db.SupportSQLiteDatabase
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import auth.AuthComponent
import authstate.AuthOption
import authstate.AuthUiState
import catalog.CatalogItem
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.essenty.lifecycle.Lifecycle
import base.BaseComponent
import coroutines.CoroutineBuilders
import coroutines.GlobalScope
import database.DatabaseHolder
import dialogs.DialogCallback
import dialogs.DialogContent
import dialogs.DialogHost
import dialogs.DialogRequest
import filters.FilterAction
import filters.FilterClick
import io.ktor.http.Url
import intents.IntentThunk
import io.ktor.utils.io.E_2
import items.SelectedItem
import kotlin.coroutines.CoroutineContext
import map.delivery.DeliveryLocation
import kotlin.jvm.internal.G_2
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.SerializationStrategy
import legal.LegalAction
import mvi.store.user.auth.v2.common.CommonAuthOutput
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactJob
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStoreImpl
import cabinet.AbstractDescriptor
import options.OptionSelection
import options.OptionsPanel
import results.ResultClick
import rows.ItemClick
import runnables.RunnableThunk
import scopes.ContextScope
import scopes.MissingMainDispatcher
import screens.ListScreenModel
import com.arkivanov.essenty.statekeeper.SerializableContainer
import java.io.InputStream
import app.legal.LegalInformationDetails
import app.legal.PaymentSectionBase
import app.legal.PaymentState
import app.legal.PaymentTabsState
import tasks.TaskThunk
import androidx.compose.ui.text.input.TextFieldValue
import transfer.TransferBlock

/**
 * Shared callback: [id] selects the action that runs with the captured [first] and [second] values.
 */
class ActionThunk(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Secondary constructor for the main-dispatcher case: it fixes id 22 and stores the factory as
     * first and the factory list as second.
     */
    constructor(
        factory: MainDispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory,
    ) : this(22, factory, factories)

    /**
     * The unchecked casts are needed because first and second are stored as Any? and each branch
     * reinterprets them, including generic MutableState and Function1 types whose type arguments
     * are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Builds the job around the store and hands it to launch with first as the scope.
                val store = second as ChangeMainContactStoreImpl
                val job = ChangeMainContactJob(store, null)
                CoroutineBuilders.launch(first as ContextScope, null, null, job, 3)
                Unit
            }
            1 -> {
                // Only the option's action is passed to the callback, not the option itself.
                val action = (second as AuthOption).action
                (first as Function1<Any?, Any?>).invoke(action)
                Unit
            }
            2 -> {
                // An active auth state emits CommonAuthOutput on the component's output; otherwise
                // the component receives intent 14 instead.
                val active = (first as AuthUiState).isActive
                val component = second as AuthComponent
                if (active) {
                    component.output.send(CommonAuthOutput)
                } else {
                    component.dispatch(IntentThunk(14))
                }
                Unit
            }
            3 -> {
                (first as Function1<Any?, Any?>).invoke(second as CatalogItem?)
                Unit
            }
            4 -> {
                (first as RestaurantSelectComponent).updateSearchText("")
                // The Compose text field is reset too, because the component's search text and the
                // field's value are held separately and would otherwise disagree.
                val cleared = TextFieldValue("")
                (second as MutableState<Any?>).value = cleared
                Unit
            }
            5 -> {
                (first as Function1<Any?, Any?>).invoke(second as SelectedItem?)
                Unit
            }
            // Returns a message rather than Unit; an exception with no message renders as null
            // inside the text.
            6 -> "Error checking ${(first as DeliveryLocation).code}: ${(second as Exception).message}"
            7 -> {
                val component: BaseComponent = first as LegalInformationDetails
                val tab = second as PaymentSectionBase
                val state = component.state.value as PaymentState
                // Dispatches only on a change, so tapping the already selected tab sends nothing.
                // The state must be a PaymentTabsState or the cast throws.
                if ((state as PaymentTabsState).activeTab != tab) {
                    component.dispatch(G_2(28, tab) as (Any) -> Any)
                }
                Unit
            }
            8 -> {
                val document = second as LegalAction
                (first as LegalInformationComponent).onAction(document)
                Unit
            }
            // The flag is set to true before openSlot runs, so it is already set when the slot
            // opens.
            9 -> {
                (second as MutableState<Any?>).value = true
                (first as OrderDestinationComponent).openSlot()
                Unit
            }
            10 -> {
                val source = second as InputStream
                // Wraps the stream in a TransferBlock and passes it with the captured context;
                // this branch returns a value rather than Unit.
                val block = TransferBlock(source, null)
                E_2.u(GlobalScope, first as CoroutineContext, block, 2).a
            }
            11 -> {
                (first as VelmeRenComponent).selectSuggest(second as AddressSuggest)
                Unit
            }
            12 -> {
                val state = second as MutableState<Any?>
                // The state is cleared first, and the callback then receives the same false value.
                state.value = false
                (first as Function1<Any?, Any?>).invoke(false)
                Unit
            }
            13 -> {
                // Builds a plain-text send intent; a null string is stored as a null extra, and
                // the chooser lets the user pick the receiving app.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", first as String?)
                val chooser = Intent.createChooser(intent, "ShareWith")
                (second as Context).startActivity(chooser, null)
                Unit
            }
            14 -> {
                // Toggles playback from the stored flag: true pauses and false plays. This branch
                // does not write the flag back.
                val playing = (second as MutableState<*>).value as Boolean
                val player: Player = first as ExoPlayer
                if (playing) {
                    player.pause()
                } else {
                    player.play()
                }
                Unit
            }
            15 -> {
                (first as CabinetTabsComponent).onTabSelected(second as AbstractDescriptor)
                Unit
            }
            16 -> {
                // Forwards the click's position and item unchanged.
                val click = second as FilterClick
                val position = click.position
                (first as SearchFiltersComponent).applyFilter(position, click.item)
                Unit
            }
            17 -> {
                (first as SearchComponent).clearQuery()
                val cleared = TextFieldValue("")
                (second as MutableState<Any?>).value = cleared
                Unit
            }
            18 -> {
                val click = second as ResultClick
                val position = click.position
                (first as SearchComponent).applyFilter(position, click.item)
                Unit
            }
            19 -> {
                (first as Function1<Any?, Any?>).invoke(second as FilterAction?)
                Unit
            }
            20 -> {
                val host = first as DialogHost
                val request = second as DialogRequest
                // The request becomes dialog content, wrapped in task thunk 6 as the show
                // callback, with dialog callback 1 passed as the second argument.
                val content = DialogContent(request)
                val callback = TaskThunk(6, content)
                val dismiss = DialogCallback(1)
                host.presenter.show(callback, dismiss)
                Unit
            }
            21 -> {
                // Encoded path: from the first '/' after "scheme://" up to the query or fragment
                var path = ""
                // With an empty list the branch returns an empty path without reading the URL at
                // all.
                if (!(first as ArrayList<*>).isEmpty()) {
                    val url = second as Url
                    // The search starts just past the scheme and "://". For protocol https (5
                    // characters) it starts at index 8, so the first slash after the host marks
                    // the start. With no such slash the path stays empty.
                    val start = url.toString().indexOf('/', url.protocol.name.length + 3)
                    if (start != -1) {
                        val urlString = url.toString()
                        // For a string ending in "/a/b?x=1", the first '?' ends the path, giving
                        // "/a/b". With neither '?' nor '#', the path runs to the end of the
                        // string.
                        val end = urlString.indexOfAny(charArrayOf('?', '#'), start)
                        path = if (end == -1) {
                            urlString.substring(start)
                        } else {
                            urlString.substring(start, end)
                        }
                    }
                }
                path
            }
            22 -> {
                val factory = first as MainDispatcherFactory
                val factories = second as ArrayList<MainDispatcherFactory>
                // If creation fails, hintOnError runs first and the original error is rethrown, so
                // it becomes the cause of the IllegalStateException. An error thrown by
                // hintOnError itself becomes the cause instead.
                val dispatcher = try {
                    factory.createDispatcher(factories)
                } catch (e: Throwable) {
                    try {
                        factory.hintOnError()
                        throw e
                    } catch (cause: Throwable) {
                        throw IllegalStateException(
                            "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            cause
                        )
                    }
                }
                // A real dispatcher is returned at once; only a MissingMainDispatcher reaches the
                // code below.
                if (dispatcher.immediate !is MissingMainDispatcher) {
                    return dispatcher
                }
                // Any failure from dispatching is caught and attached as the cause of the
                // exception below; if dispatch returns normally the cause is null. Either way,
                // this branch never returns a MissingMainDispatcher.
                val result = runCatching {
                    dispatcher.dispatch(dispatcher, RunnableThunk(1))
                }
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    result.exceptionOrNull()
                )
            }
            23 -> {
                val state = first
                // A null value yields null instead of a container.
                if (state != null) {
                    SerializableContainer(state, second as SerializationStrategy<Any>)
                } else {
                    null
                }
            }
            24 -> {
                // The !! throws NullPointerException when the selection carries no option. The
                // option is applied before the slot is cancelled.
                val option = (second as OptionSelection).option!!
                val component = first as ProductOptionsSlotComponent
                component.onOptionSelected(option)
                component.cancel()
                Unit
            }
            25 -> {
                val children = second as com.arkivanov.decompose.router.children.j_2
                val navState: NavState<*> = children.b
                // The callback maps the navigation state to a saved container. A null result makes
                // the whole branch return null and skips the item mapping.
                val savedState = (first as Function1<Any?, Any?>).invoke(navState) as SerializableContainer?
                if (savedState != null) {
                    // Items are mapped one to one and in order, then passed together with the
                    // saved container to the constructor below.
                    val items = children.c_2.map { item ->
                        when (item) {
                            is com.arkivanov.decompose.router.children.a_2 -> item.d.a()
                            is com.arkivanov.decompose.router.children.b_2 -> item.b
                        }
                    }
                    com.arkivanov.decompose.router.children.q_2(savedState, items)
                } else {
                    null
                }
            }
            // Removes the callbacks object from the collection held by the captured value and
            // returns Unit.
            26 -> {
                (first as com.arkivanov.essenty.lifecycle.b_2).b.remove(second as Lifecycle.Callbacks)
                Unit
            }
            27 -> {
                // Prefers the helper's writable database. The captured fallback is used only when
                // the helper or its database is null, and a null fallback then throws
                // NullPointerException.
                val openHelper = (first as DatabaseHolder).openHelper
                openHelper?.writableDatabase ?: (second as SupportSQLiteDatabase?)!!
            }
            28 -> {
                // Forwards the click's position and item to the screen's listener.
                val screen = first as ListScreenModel
                val click = second as ItemClick
                val position = click.position
                screen.clickListener.onItemClick(position, click.item)
                Unit
            }
            else -> {
                // Every id without its own branch lands here, so an unknown id is read as an
                // OptionsPanel with an ItemClick and fails on the cast if the values are anything
                // else.
                val panel = first as OptionsPanel
                val click = second as ItemClick
                val position = click.position
                panel.clickListener.onItemClick(position, click.item)
                Unit
            }
        }
    }
}
