/*
 * Holds small converters that a caller picks by number and then passes around as an ordinary
 * one-argument function. Each branch casts its input to the one type it expects, so a wrong input
 * type ends in a ClassCastException rather than a null result. Many branches return a changed copy
 * of an immutable UI state; others turn stored entities and network DTOs into models, wrap or
 * unwrap case-insensitive keys, or build an animation spec. Branch 12 creates MappingLambda(13) as
 * its offset function, and HexCodec passes MappingLambda(0) to CharTree.build.
 */
package app.mapping

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import app.cash.sqldelight.driver.android.AndroidStatement
import app.model.product.SortComparator
import app.reservation.slot.ReservationModel
import app.util.reflect.getCachedClassName
import contact.ContactVerificationType
import details.DetailsData
import feedback2.FeedbackData
import feedback2.FeedbackState
import home.HomeState
import inbox.InboxMessageDto
import keymap.CaseInsensitiveKey
import keymap.KeyValueEntry
import keyutil.toCaseInsensitiveKey
import kotlin.reflect.KClass
import login.CodeFormState
import login.LoginFormState
import login.RegistrationFormState
import method.RequestMethod
import notifications.Notification
import payment.points.OrderEventType
import payment.points.PointsEvent
import payment.points.PointsHistory
import payment.points.PointsSettings
import payment.points.dto.PointsHistoryDto
import payment.points.dto.PointsSettingsDto
import settings.DisplayMode
import settings.KeyboardsState
import settings.Settings
import storage.SettingsEntity
import time.Timestamp

// Several small mapping functions bundled into one class; [id] selects which one runs.
class MappingLambda(
  val id: Int,
) : Function1<Any?, Any?> {
  /**
   * The unchecked casts are needed for the generic List in branch 9 and the (Int) -> Int cast in
   * branch 12.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any? {
    return when (id) {
    0 -> {
      (input as RequestMethod).value.length
    }
    1 -> {
      (input as AndroidStatement).execute()
    }
    2 -> {
      (input as HomeState).copy(isFilterVisible = true)
    }
    3 -> {
      (input as HomeState).copy(isSearchVisible = true)
    }
    4 -> {
      val entity = input as SettingsEntity
      val keyboards = entity.keyboards
      val keyboardsState = KeyboardsState(keyboards.numericEnabled, keyboards.alphabeticEnabled,
          keyboards.emailEnabled, keyboards.phoneEnabled)
      // The stored int is used as a position in the enum entries, so a value outside that range
      // throws IndexOutOfBoundsException.
      val displayMode = DisplayMode.entries[entity.displayMode]
      // Null in either nullable flag is treated as disabled.
      val autoPayEnabled = entity.autoPayEnabled ?: false
      val cardPaymentWithCardEnabled = entity.cardPaymentWithCardEnabled ?: false
      // Stored codes: 1 = SMS, 2 = Telegram, 3 = Call; anything else is dropped
      val verificationTypes = entity.verificationTypes.map { code ->
          when (code) {
            1 -> ContactVerificationType.SMS
            2 -> ContactVerificationType.Telegram
            3 -> ContactVerificationType.Call
            else -> ContactVerificationType.Default
          }
      }.filter { it != ContactVerificationType.Default }
      // The arguments are positional, so their order must match the Settings constructor exactly;
      // swapping two adjacent Boolean arguments would still compile.
      Settings(entity.terminalId, keyboardsState, entity.cashEnabled, displayMode, entity.cardEnabled,
          entity.currency, entity.idleTimeout, entity.bonusEnabled, entity.couponsEnabled, entity.orderLimit,
          entity.printReceipt, entity.emailEnabled, entity.minutesToIdle, entity.maxGuests,
          entity.preOrderEnabled, entity.recommendationsEnabled, entity.bonusImagePath,
          entity.welcomeImagePath, entity.phoneRequired, entity.nameRequired, entity.supportContact,
          entity.vatEnabled, entity.vatValue, entity.ageRestriction, entity.peopleVisible,
          entity.offlineOrderEnabled, autoPayEnabled, entity.torveToEnabled, entity.sumWarning,
          entity.noPhoneVisible, entity.pageSize, entity.snackbarsEnabled, entity.bannerInterval,
          entity.costCouponLimit, verificationTypes, cardPaymentWithCardEnabled)
    }
    5 -> {
      (input as ReservationModel).copy(isTimePickerVisible = false)
    }
    6 -> {
      (input as ReservationModel).copy(isDatePickerVisible = false)
    }
    7 -> {
      (input as ReservationModel).copy(isTimePickerVisible = true)
    }
    8 -> {
      (input as ReservationModel).copy(isDatePickerVisible = true)
    }
    // Only the first 15 messages after sorting are kept, and the seconds value is scaled to
    // milliseconds, for example 12 becomes 12000.
    9 -> {
      (input as List<InboxMessageDto>).sortedWith(SortComparator(19)).take(15).map { message ->
          Notification(Timestamp.fromEpochMilliseconds((message.createdAtSeconds * 1000).toLong()),
              message.id, message.title, message.body, message.isRead, message.isImportant)
      }
    }
    10 -> {
      val oldState = input as FeedbackState
      // A FeedbackData input comes back as a new instance with equal values; any other
      // FeedbackState comes back unchanged.
      if (oldState is FeedbackData) oldState.copy() else oldState
    }
    11 -> {
      // The object is changed in place, and the branch returns Unit instead of a new value.
      val builder = input as qe.i_2
      builder.a = true
      builder.d = true
      builder.o = true
      builder.p = true
      builder.e = false
      builder.q = false
      Unit
    }
    12 -> {
      val scope = input as AnimatedContentTransitionScope<*>
      with(scope) {
        // Both directions use a spring with stiffness 400. Content enters from half its height,
        // for example from 100 when the height is 200, and leaves with the library's default
        // offset. With clip = false, content is not clipped while the size changes.
        slideInVertically(
            animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
            initialOffsetY = MappingLambda(13) as (Int) -> Int,
        ) togetherWith slideOutVertically(
            animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
        ) using SizeTransform(clip = false)
      }
    }
    13 -> {
      (input as Int) / 2
    }
    14 -> {
      (input as LoginFormState).copy(isLoading = true, isCodeSent = true)
    }
    15 -> {
      (input as LoginFormState).copy(isCodeSent = false)
    }
    16 -> {
      (input as CodeFormState).copy(isResendAvailable = false)
    }
    17 -> {
      (input as CodeFormState).copy(isResendAvailable = true)
    }
    // This is the only CodeFormState branch that also sets the loading flag.
    18 -> {
      (input as CodeFormState).copy(isLoading = true, isResendAvailable = false)
    }
    19 -> {
      (input as RegistrationFormState).copy(isLoading = false)
    }
    20 -> {
      (input as RegistrationFormState).copy(error = null, isLoading = false)
    }
    21 -> {
      // Branches 21 and 22 convert in opposite directions: 21 unwraps a CaseInsensitiveKey to its
      // content, and 22 wraps a String key. Branches 23 and 24 do the same for bare keys.
      val entry = input as Map.Entry<*, *>
      KeyValueEntry((entry.key as CaseInsensitiveKey).content, entry.value)
    }
    22 -> {
      val entry = input as Map.Entry<*, *>
      KeyValueEntry((entry.key as String).toCaseInsensitiveKey(), entry.value)
    }
    23 -> {
      (input as CaseInsensitiveKey).content
    }
    24 -> {
      (input as String).toCaseInsensitiveKey()
    }
    25 -> {
      // This branch only checks the type of its input; it draws nothing.
      input as DrawScope
      Unit
    }
    26 -> {
      val dto = input as PointsSettingsDto
      PointsSettings(dto.torveToEnabled, dto.maxBoundary, dto.torveToAllowed, dto.balanceInitialized,
          dto.totalPoints, dto.message, dto.actionText)
    }
    27 -> {
      val history = input as PointsHistoryDto
      // A null event list stays null in the resulting PointsHistory.
      val events = history.events?.map { event ->
          val type = when (event.typeCode) {
            // Codes without a case here, for example 108, become Other.
            101 -> OrderEventType.AbortOrder
            102 -> OrderEventType.AutomaticRefillWallet
            103 -> OrderEventType.CancelPayFromWallet
            104 -> OrderEventType.CancelRefillWalletFromOrder
            105 -> OrderEventType.CloseOrder
            106 -> OrderEventType.CouponActivation
            107 -> OrderEventType.DiscountSum
            111 -> OrderEventType.PayFromWallet
            112 -> OrderEventType.RefillWallet
            113 -> OrderEventType.RefillWalletFromApi
            114 -> OrderEventType.RefillWalletFromOrder
            115 -> OrderEventType.RemoveGuestCategory
            117 -> OrderEventType.ResetAutomaticRefillWallet
            118 -> OrderEventType.ResetRefillWallet
            119 -> OrderEventType.SetGuestCategory
            122 -> OrderEventType.WelcomeBonus
            else -> OrderEventType.Other
          }
          // The date is converted to Long before PointsEvent is built; all other fields are passed
          // through in order.
          PointsEvent(type, event.description, event.date.toLong(), event.amount, event.balanceBefore,
              event.balanceAfter, event.orderNumber, event.guestId)
      }
      PointsHistory(events, history.hasMore)
    }
    28 -> {
      (input as KClass<*>).getCachedClassName()
    }
    else -> {
      (input as DetailsData).copy(isRefreshing = false)
    }
    }
  }
}
