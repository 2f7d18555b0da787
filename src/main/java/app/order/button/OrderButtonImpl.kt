/*
 * Order button component that mirrors the client state store into a Compose state model and acts
 * on clicks. The model starts enabled with the localized title and subtitle and an empty price. A
 * coroutine started in init rewrites the enabled flag, subtitle, price and forbidden flag on each
 * store emission. onClick reads the latest forbidden flag to choose between a warning and opening
 * the cart.
 */
package app.order.button

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.alerts.AlertReporter
import app.alerts.EventKind
import app.alerts.EventMessage
import app.di.AppGraph
import app.notifications.Model
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.utils.navigation.CartSheet
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent

class OrderButtonImpl(
  private val componentContext: ComponentContext,
  private val localization: LocalizationProvider,
  private val clientState: ClientStateStore
) : OrderButtonComponent,
  ComponentContext by componentContext,
  KoinComponent {
  /**
   * Strings are read once at construction, and the title keeps this value because the collector
   * never changes it.
   */
  val config = localization.getStrings().orderButton

  private val mutableState = mutableStateOf(
    Model(
      isButtonEnabled = true,
      title = config.title,
      isLoading = false,
      orderButtonSubtitle = config.subtitle,
      price = "",
      cartIsForbidden = false
    )
  )

  override val state: MutableState<Model> = mutableState

  private val buttonEvents = MutableSharedFlow<Unit>()

  override fun getButton(): MutableSharedFlow<Unit> = buttonEvents

  init {
    val scope = AppGraph.componentScope(this)

    scope.launch {
      clientState
        .state
        .map { it.removeEvents() }
        .collect { storeState ->
          mutableState.value =
            mutableState.value.copy(
              isButtonEnabled = storeState.clientState != null,
              orderButtonSubtitle = when (storeState.clientState is Destination.Delivery) {
                true -> storeState.localization.orderButton.subtitle
                false -> storeState.localization.inHall.subtitle
              },
              price = storeState.run {
                clientState?.moneyToCart?.toStringPriceWithFractional(localization.currency)
                  ?: totalCart.formatPriceWithCurrency(localization.currency)
              },
              cartIsForbidden = storeState.cartState.destinationState?.message != null
            )
        }
    }
  }

  /**
   * A forbidden cart raises a warning alert with the localized message and no navigation takes
   * place.
   */
  override fun onClick() {
    when (mutableState.value.cartIsForbidden) {
      true -> AlertReporter.sendMessage(
        EventMessage(localization.getStrings().cart.forbiddenMessage, EventKind.WARNING)
      )

      false -> NavigationCoordinator.navigate(CartSheet)
    }
  }
}
