/*
 * A single Function0 whose invoke branches on the integer type and casts first and second to
 * whatever that branch needs. The branches cover product favourites, gift and payment selection,
 * list item clicks, permission-gated calls, kotlinx serialization descriptor and name-map
 * building, and navigation after sending an order. Branches that build something return it
 * directly, and all the others fall through to return Unit. A first or second value of the wrong
 * class for its type fails with ClassCastException only when invoke runs, not when the dispatcher
 * is created.
 */
package app.product.detail

import androidx.compose.runtime.MutableState
import app.contacts.ContactsComponent
import app.productdetails.FavoriteAddCoroutine
import app.productdetails.FavoriteRemoveCoroutine
import app.productdetails.ProductData
import app.productdetails.ProductDetailsComponent
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryEnabledModel
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.NavigationCoroutine
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import arora.multiplatform.utils.navigation.OrderListScreen
import coil3.fetch.Fetcher
import com.google.accompanist.permissions.MultiplePermissionsState
import feature.application.configuration.domain.model.AppConfig
import contacts.vacancy.NavigationCallback
import contacts.vacancy.NavigationConfig
import contacts.vacancy.Vacancy
import core.linkOpener.LinkOpener
import descriptors.EnumKind
import descriptors.ObjectKind
import descriptors.SealedKind
import descriptors.buildDescriptor
import feature.application.configuration.domain.provider.ConfigurationProvider
import gift.cart.GiftItem
import haptic.HapticFeedbackDelegate
import haptic.HapticStyle
import jsonformat.JsonFormat
import jsonnames.namingStrategyFor
import jsonnames.putNameOrThrow
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.d
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import app.menu.CountedItem as MenuItem
import app.notifications.MessageButton
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.OrderCompleteSuccessState
import paymentMethod.PaymentMethod
import pluginserializers.EnumElementsDescriptor
import pluginserializers.EnumValuesSerializer
import pluginserializers.GeneratedDescriptor
import pluginserializers.ObjectValueSerializer
import models.RestaurantItem
import sendorder.BackType
import sendorder.CloseType
import sendorder.NavigationCompletion
import app.order.payment2.OnlinePaymentConfig
import sendorder.OnlinePaymentTransformer
import sendorder.OrderDetailsType
import sendorder.OrderListType
import sendorder.PaymentType
import app.order.payment2.PSBPaymentConfig as PsbPaymentConfig
import sendorder.PsbPaymentTransformer
import sendorder.RetryType
import app.order.payment2.SendOrderComponentImpl
import app.order.payment2.SendOrderDispatchCoroutine
import sendorder.SendOrderResult
import serializers.SealedDescriptorBuilder
import serializers.SealedSerializer
import socialnetworks.SocialNetwork
import stack.PushTransformer
import styles.ProductDetailsStyle

/**
 * Callback whose behaviour is selected by [type]; [first] and [second] are its captured values.
 */
class ActionDispatcher(
  val type: Int,
  val first: Any?,
  val second: Any?,
) : Function0<Any> {

  /**
   * Generic parameters are erased, so a lambda or MutableState holding the wrong element type
   * passes its cast and fails only later, when the value is used.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): Any {
    // Any type outside 0 to 16 reaches the else branch, which expects a SendOrderComponentImpl and
    // a SendOrderResult.
    when (type) {
      // The favourite flag is read from the ProductData at call time, and the add or remove runs
      // in a coroutine launched in the component's scope, so invoke returns before the change
      // completes.
      0 -> {
        val isFavorite = (first as ProductData).isFavorite
        val component = second as ProductDetailsComponent
        val scope = component.scope
        if (isFavorite) {
          component.openFrom(ProductDetailsStyle(10))
          scope.launch(block = FavoriteRemoveCoroutine(component, null))
        } else {
          component.openFrom(ProductDetailsStyle(11))
          (component.alertOptions.value as HapticFeedbackDelegate).perform(HapticStyle.LIGHT)
          scope.launch(block = FavoriteAddCoroutine(component, null))
        }
      }
      1 -> {
        val gift = second as GiftItem
        (first as GalvoNixScreenComponent).onGiftSelect(gift)
      }
      2 -> (first as (MenuItem) -> Unit).invoke(second as MenuItem)
      // The button's action runs before the held state is set to null, so the action still sees
      // the old value if it reads that state.
      3 -> {
        ((first as MessageButton).action as Function0<*>).invoke()
        (second as MutableState<Any?>).value = null
      }
      // Builds a sealed-kind descriptor with no type parameters whose serial name comes from
      // first, and leaves element registration to SealedDescriptorBuilder.
      4 -> return buildDescriptor(
        first as String,
        SealedKind,
        arrayOf<SerialDescriptor>(),
        SealedDescriptorBuilder(second as SealedSerializer, 0),
      )
      // Returns a one-element list pairing the fetcher factory with second.
      5 -> return listOf(Pair(first as Fetcher.Factory<*>, second as d))
      // Flips the flag first and then reports the new value, so a false flag becomes true and
      // onDonateChanged(true) is called.
      6 -> {
        val agreed = second as MutableState<Boolean>
        agreed.value = !agreed.value
        (first as DevelopDonateComponent).onDonateChanged(agreed.value)
      }
      7 -> {
        (first as ClearCartButtonComponent).onClearCart()
        (second as Function0<*>).invoke()
      }
      // Elements are added in the order of the values array, so element index i names values[i],
      // and an empty array gives a descriptor with zero elements.
      8 -> {
        val values = (first as EnumValuesSerializer).values
        val descriptor: GeneratedDescriptor = EnumElementsDescriptor(second as String, values.size)
        for (value in values) {
          descriptor.addElement(value.name, false)
        }
        return descriptor
      }
      // Builds an object-kind descriptor with no type parameters whose serial name comes from
      // first.
      9 -> return buildDescriptor(
        first as String,
        ObjectKind,
        arrayOf<SerialDescriptor>(),
        G_2(18, second as ObjectValueSerializer),
      )
      // When any permission is missing, only the request is launched and onPhoneClick is not
      // called afterwards in this call, so the user has to trigger the action again.
      10 -> {
        val permissions = first as MultiplePermissionsState
        if (permissions.allPermissionsGranted) {
          (second as ContactsComponent).onPhoneClick()
        } else {
          permissions.launchMultiplePermissionRequest()
        }
      }
      11 -> {
        val paymentMethod = second as PaymentMethod
        (first as PaymentMethodSelectComponent).select(paymentMethod)
      }
      12 -> {
        // Maps every accepted JSON name of the descriptor's elements to the element index.
        val map = LinkedHashMap<String, Int>()
        val json = second as JsonFormat
        val descriptor = first as SerialDescriptor
        // Lowercasing applies only when the configuration decodes enums case-insensitively and the
        // descriptor is an enum, and then it covers aliases and element names alike.
        val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == EnumKind
        val strategy = namingStrategyFor(descriptor, json)
        for (index in 0 until descriptor.elementsCount) {
          // singleOrNull yields null when the element has no JsonNames annotation or more than
          // one, and in both cases no aliases are added.
          val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
          jsonNames?.names?.forEach { alias ->
            putNameOrThrow(map, descriptor, if (lowercase) alias.lowercase() else alias, index)
          }
          // Lowercasing takes precedence over the naming strategy. For a case-insensitive enum
          // element Red with alias crimson, the map becomes crimson to 0 and red to 0. Without
          // lowercasing or a strategy, the element's own name is not added here.
          val name = when {
            lowercase -> descriptor.getElementName(index).lowercase()
            strategy != null -> strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
            else -> null
          }
          if (name != null) {
            putNameOrThrow(map, descriptor, name, index)
          }
        }
        // Returns the shared empty map instead of the empty LinkedHashMap when no element
        // contributed a name, such as a class with no aliases and no strategy.
        return if (map.isEmpty()) emptyMap<String, Int>() else map
      }
      // For example, an activeCheckBox of false leads to setEnabled(true).
      13 -> {
        // Passes the inverse of the current state: a ticked box sends setEnabled(false).
        val enabled = !(second as PriorityDeliveryEnabledModel).activeCheckBox
        (first as PriorityDeliveryComponent).setEnabled(enabled)
      }
      14 -> (first as (RestaurantItem) -> Unit).invoke(second as RestaurantItem)
      15 -> (first as SocialNetworksComponent).openSocialNetwork(second as SocialNetwork)
      // A configured vacancies URL takes precedence: it is opened and the vacancy id goes unused,
      // and only when no URL is configured does the branch push a NavigationConfig for the
      // vacancy.
      16 -> {
        val vacancy = second as Vacancy
        val component = first as VacanciesComponentImpl
        val vacancyId = vacancy.id
        val configurationProvider = component.configurationProvider
        if (((configurationProvider.value as ConfigurationProvider).config.value as AppConfig).link.contacts.vacanciesUrl != null) {
          val linkOpener = component.linkOpener.value as LinkOpener
          val vacanciesUrl =
            ((configurationProvider.value as ConfigurationProvider).config.value as AppConfig).link.contacts.vacanciesUrl
          linkOpener.openLink(vacanciesUrl!!)
        } else {
          val config = NavigationConfig(vacancyId)
          component.navigation.navigate(PushTransformer(25, config), NavigationCallback(0))
        }
      }
      else -> {
        val result = second as SendOrderResult
        val component = first as SendOrderComponentImpl
        when (result.type) {
          CloseType -> NavigationCoordinator.scope.launch(block = NavigationCoroutine(2, null))
          BackType -> NavigationCoordinator.reset()
          // If the store is not in OrderCompleteSuccessState, the cast throws, the exception is
          // swallowed and nothing is navigated.
          OrderDetailsType -> try {
            val orderId = (component.store.state.value as OrderCompleteSuccessState).orderId
            NavigationCoordinator.navigate(OrderDetailsScreen(orderId))
          } catch (e: Exception) {
          }
          OrderListType -> NavigationCoordinator.navigate(OrderListScreen)
          // Retry launches the order dispatch coroutine again in the component's own scope.
          RetryType -> component.scope.launch(block = SendOrderDispatchCoroutine(component, null))
          // Acts only while the store is waiting for online payment, and is a no-op in any other
          // state. Payment type ordinal 0 opens the online payment flow, ordinal 1 opens the PSB
          // flow, and both receive the same order id, amount and payment URL.
          PaymentType -> if (component.store.state.value is OnlinePaymentWaitingState) {
            val waiting = component.store.state.value as OnlinePaymentWaitingState
            when (waiting.paymentType.ordinal) {
              0 -> component.onlinePaymentNavigation.navigate(
                OnlinePaymentTransformer(OnlinePaymentConfig(waiting.orderId, waiting.amount, waiting.paymentUrl), 1),
                NavigationCompletion(4),
              )
              1 -> component.psbPaymentNavigation.navigate(
                PsbPaymentTransformer(PsbPaymentConfig(waiting.orderId, waiting.amount, waiting.paymentUrl), 1),
                NavigationCompletion(5),
              )
              else -> throw NoWhenBranchMatchedException()
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
    // Reached by every action branch, while the descriptor, list and map branches have already
    // returned their result.
    return Unit
  }
}
