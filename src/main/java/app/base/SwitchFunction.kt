/*
 * Packs many small callbacks into one Function1, where invoke picks a branch by caseIndex, treats
 * p0 as the callback's argument and capturedValue as what the callback closed over. Most branches
 * are state reducers: they only cast the current state and return the captured state whole, or
 * return a copy with one field changed. The remaining branches do side effects and return Unit:
 * they start the dependency container, move or clear keyboard focus, open the map screen, set HTTP
 * timeouts, install a Ktor plugin, signal client failure, notify a toggle, or close a response
 * body.
 */
package app.base

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.address.suggest.VelmeRenImpl
import app.address.suggest.SuggestsData
import app.address.suggest.SuggestsState
import app.cart2.CartState
import app.content.ContentState
import app.delivery.selector.AddressItem
import app.delivery.selector.AddressSelection
import app.delivery.selector.AddressSelectorState
import app.details.DetailsState
import app.di2.module as appModule
import app.di3.ComponentList
import app.di3.CoreModule
import app.di3.ModuleList
import app.di3.PlatformModule
import app.map.MapRequest
import app.order.model.OrderType
import app.order.terminalSelector.SelectorUiState
import app.order.type.OrderTypeSelectState
import app.order.type.OrderTypeState
import app.overview.OverviewState
import app.ranks.RanksState
import app.referral.ReferralCodeState
import app.referral.ReferralInputState
import app.session.sync.SessionModule
import app.summary.SummaryState
import app.di3.ToggleHolder
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl
import arora.multiplatform.utils.navigation.MapScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import common.SwitchProvider
import di.android.AndroidContainerLogger
import di.application.ContainerApplication
import di.application.allowOverride
import di.application.container
import di.declarations.DeclarationLambda
import di.logging.LogLevel
import di.module.ContainerModule
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import network.ClientSignals
import network.EngineHandle
import network.plugins.AttributeKeys
import network.A
import network.i
import network.plugins.TimeoutConfig
import network.plugins.config
import network.plugins.pluginConfigurations
import network.plugins.validate
import okhttp3.ResponseBody
import pro.arora.mobile.multiplatform.MainApplication
import ui.input.FocusTarget

// Several small lambdas share this class; caseIndex selects which one runs.
class SwitchFunction(@JvmField val caseIndex: Int, @JvmField val capturedValue: Any?) : Function1<Any?, Any> {

    /**
     * Builds the case-22 handler around the client, so invoking it with a non-null Throwable
     * raises the failure signal on that client.
     */
    constructor(client: HttpClient, engine: EngineHandle) : this(22, client) {
    }

    /**
     * Every branch casts p0 and capturedValue to the types it expects, so pairing an index with
     * the wrong argument or captured value throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any {
        val o = p0
        val b1 = this.capturedValue
        when (this.caseIndex) {
            0 -> {
                // The cast only checks the incoming state's type. Its content is dropped, and the
                // captured state replaces it outright rather than being merged.
                o as ScreenState
                return b1 as ScreenState
            }

            1 -> {
                val setup = o as ContainerApplication
                val application = b1 as MainApplication
                val container = setup.container
                val level = LogLevel.INFO
                // Messages are emitted only when the logger's threshold is INFO or lower. The same
                // check decides below whether startup is timed.
                if (container.logger.level <= level) {
                    container.logger.log(level, "[init] declare Android Context")
                }
                // The application instance is declared into a separate module that is loaded
                // before the main list. This makes it registered before any of those modules are
                // loaded.
                val androidContext = DeclarationLambda(17, application)
                val module = ContainerModule(false)
                androidContext.invoke(module)
                container.loadModules(listOf(module), true, false)
                // The logger is swapped only after the context module is loaded, so later loading
                // and the startup message go through the Android logger.
                container.logger = AndroidContainerLogger(level, 0)
                // The module list is concatenated in a fixed order: module lists, core,
                // components, platform, session, then the app module.
                val moduleList = ModuleList.modules + CoreModule.module + ComponentList.components +
                    listOf(PlatformModule.module) + SessionModule + appModule
                val allowOverride = setup.allowOverride
                if (container.logger.level <= level) {
                    // Timing is measured only when INFO is enabled. Otherwise the else branch
                    // loads the same list without measuring.
                    val mark = TimeSource.Monotonic.markNow()
                    container.loadModules(moduleList, allowOverride, false)
                    val elapsed = mark.elapsedNow()
                    val count = container.registry.definitions.size
                    // The elapsed time is converted to microseconds and divided by 1000 to give
                    // fractional milliseconds. For example, 2500 µs prints as 2.5 ms, next to the
                    // registry's definition count.
                    container.logger.display(
                        level,
                        "Started " + count + " definitions in " + elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0 + " ms"
                    )
                } else {
                    container.loadModules(moduleList, allowOverride, false)
                }
                return Unit
            }

            2 -> {
                o as ContentState
                return b1 as ContentState
            }

            3 -> {
                o as UserRanksComponent.Model
                return b1 as UserRanksComponent.Model
            }

            4 -> {
                o as KeyboardActionScope
                // This keyboard action ignores its scope and only moves focus to the captured
                // target.
                FocusTarget.requestFocus(b1 as FocusTarget)
                return Unit
            }

            5 -> {
                // This calls clearFocus with force set to false, so it is a non-forced clear of
                // the current focus.
                o as KeyboardActionScope
                (b1 as FocusManager).clearFocus(false)
                return Unit
            }

            6 -> {
                o as RanksState
                return b1 as RanksState
            }

            7 -> {
                o as DetailsState
                return b1 as DetailsState
            }

            8 -> {
                o as ReferralInputState
                return b1 as ReferralInputState
            }

            9 -> {
                o as ReferralCodeState
                return b1 as ReferralCodeState
            }

            10 -> {
                // Any error shown by the order-destination component is dismissed before the map
                // screen opens with this request.
                val map = o as MapRequest
                (b1 as OrderDestinationComponentImpl).dismissError()
                NavigationCoordinator.navigate(MapScreen(map))
                return Unit
            }

            11 -> {
                o as OrderDestinationComponent.Model
                return b1 as OrderDestinationComponent.Model
            }

            12 -> {
                o as TopPurchasedComponent.Model
                return b1 as TopPurchasedComponent.Model
            }

            13 -> {
                val x = o as TimeoutConfig
                // The request, connect and socket timeouts are each set to 30000 ms (30 s). Each
                // value goes through TimeoutConfig.validate before it is stored.
                val requestTimeout: Long? = 30000L
                TimeoutConfig.validate(requestTimeout)
                x.requestTimeoutMillis = requestTimeout
                val connectTimeout: Long? = 30000L
                TimeoutConfig.validate(connectTimeout)
                x.connectTimeoutMillis = connectTimeout
                val socketTimeout: Long? = 30000L
                TimeoutConfig.validate(socketTimeout)
                x.socketTimeoutMillis = socketTimeout
                return Unit
            }

            14 -> {
                o as TicketsComponent.Model
                return b1 as TicketsComponent.Model
            }

            15 -> {
                val c = o as HttpClient
                // The installed-plugins map is created on first use through the SwitchProvider(7)
                // factory, and later calls reuse the same map.
                val attributes = c.attributes.computeIfAbsent(AttributeKeys.installedPlugins, SwitchProvider(7))
                val pluginConfigurations = c.config.pluginConfigurations
                val httpClientPlugin = b1 as HttpClientPlugin<Any, Any>
                // The non-null assertion throws NullPointerException if no configuration was
                // registered under this plugin's key.
                val config = pluginConfigurations.get(httpClientPlugin.key)!!
                // The plugin is prepared from its configuration lambda and installed into the
                // client. Only then is it recorded in the installed map under its key.
                val value = httpClientPlugin.prepare(config as Function1<Any, Unit>)
                httpClientPlugin.install(value, c)
                attributes.put(httpClientPlugin.key, value)
                return Unit
            }

            16 -> {
                o as AdditionalProductComponent.Model
                return b1 as AdditionalProductComponent.Model
            }

            17 -> {
                o as SuggestsState
                // Builds the starting suggestions state: an empty list, the initial query (a null
                // query becomes an empty string), and both flags false.
                val initialQuery = (b1 as VelmeRenImpl).initialQuery.orEmpty()
                return SuggestsData(emptyList(), initialQuery, false, false)
            }

            18 -> {
                o as BirthdayGiftViewComponent.Model
                return b1 as BirthdayGiftViewComponent.Model
            }

            19 -> {
                val state = o as AddressSelectorState
                // The cast fails if the current state is a different AddressSelectorState subtype.
                // The copy changes only the selected item.
                return (state as AddressSelection).copy(selected = b1 as AddressItem)
            }

            20 -> {
                o as AddressSelectorState
                return b1 as AddressSelectorState
            }

            21 -> {
                o as SelectorUiState
                return b1 as SelectorUiState
            }

            22 -> {
                // A null Throwable means the job finished normally, so nothing is signaled.
                if ((o as Throwable?) != null) {
                    (b1 as HttpClient).i.A(ClientSignals.failed)
                }
                return Unit
            }

            23 -> {
                o as CartState
                return b1 as CartState
            }

            24 -> {
                val state = o as OrderTypeState
                val selectState = state as OrderTypeSelectState
                // The state is rebuilt with every field kept except the order type, which becomes
                // the captured one. Any other OrderTypeState subtype makes the cast throw.
                return OrderTypeSelectState(
                    selectState.emptyInfo, selectState.orderTypes, b1 as OrderType, selectState.isLoading,
                    selectState.averageDeliveryTime, selectState.orderTime
                )
            }

            25 -> {
                o as OrderTypeState
                return b1 as OrderTypeState
            }

            26 -> {
                // The Boolean value is ignored, and every toggle event calls onToggled.
                o as Boolean
                (b1 as ToggleHolder).onToggled()
                return Unit
            }

            27 -> {
                // The body is closed whether or not completion carried an error. A null body is
                // skipped by the safe call.
                o as Throwable?
                (b1 as ResponseBody?)?.close()
                return Unit
            }

            28 -> {
                o as SummaryState
                return b1 as SummaryState
            }

            else -> {
                // Every index not listed above ends up here, including negative values and values
                // above 28. Such an index works only when both values are OverviewState, and
                // otherwise throws ClassCastException.
                o as OverviewState
                return b1 as OverviewState
            }
        }
    }
}
