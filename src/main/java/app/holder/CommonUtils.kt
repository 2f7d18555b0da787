/*
 * Helpers for a shopping and profile app, grouped in the companion of an abstract class whose five
 * abstract hooks read and swap values on types from androidx.work.impl.utils.futures. The
 * companion covers status-bar icon styling, starting coroutines and reporting their failures,
 * turning order, payment, delivery and auth data into display values, index checks with formatted
 * messages, Compose widgets and screens, view-tree lookups, and routing database calls. Most
 * helpers stand alone; the links between them are these. startCoroutineSafely hands failures to
 * resumeWithThrowable, and checkFromToIndex builds its messages with positionIndexMessage. The
 * Composer-taking overloads forward to the plain composables. performInTransaction caches a
 * dispatcher in the database object's keyed map, so later calls reuse it.
 */
package app.holder

import C0.d

import E.s0_2

import K1.D_2

import Qd.J
import Qd.Y_2

import actionbuttons.ActionButton
import actionbuttons.PrimaryType
import actionbuttons.SecondaryType
import actionbuttons.TertiaryType

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Surface
import androidx.compose.material3.F_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.S_2
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import autherrors.AuthError
import autherrors.AuthErrorType

import app.localization.auth.AuthErrorsStrings

import cards.ButtonCard
import cards.ClickableCard

import cloud.galvenor.mobile_sdk.monitoring.data.room.MonitoringDatabase_Impl

import components.Loader
import components.TextFieldLabel

import delivery.DeliveryDetails

import deliverydata.DeliveryData

import icons.TextFieldLeadingIcon

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder

import java.util.Collections
import java.util.concurrent.Callable

import kotlin.coroutines.Continuation
import kotlin.text.w_2

import app.logging2.j_2

import app.text.model.LinkString

import messages.MessageScreen

import orderdata.OrderItemDto

import orders.OrderItem

import orderstatus.OrderStatus

import app.localization.cart.OrderStatusStrings

import paymentdata.PaymentTypeDto

import payments.PaymentTypeItem

import productcard.ProductCardContent

import app.product.ProductDescriptionType

import profilebody.ProfileContent

import profilesheets.ChangeGenderContent
import profilesheets.ChangeMainContactContent
import profilesheets.ChangePasswordContent
import profilesheets.DeleteAccountContent
import profilesheets.DeleteAccountReasonContent

import r.u_2

import screen.ScreenActions
import screen.ScreenState

import screenbody.ScreenBody

import sd.y_2

import sheets.SlotSheet

import topbars.ProfileTopBar
import topbars.ScreenTopBar

import userprofile.DefaultUserProfileComponent
import userprofile.ProfileContentState
import userprofile.ProfileLoadingState
import userprofile.ProfileMessageState
import userprofile.ProfileScreenState

/**
 * Subclasses supply the bodies of these five hooks. Three take an expected and an update value and
 * return a Boolean. The other two, setWaiterThread and setNextWaiter, only assign a new value on a
 * g_2 and return nothing.
 */
public abstract class CommonUtils {
  public abstract fun casWaiters(
    instance: androidx.work.impl.utils.futures.h,
    expect: androidx.work.impl.utils.futures.g_2?,
    update: androidx.work.impl.utils.futures.g_2?,
  ): Boolean

  public abstract fun setWaiterThread(
    waiter: androidx.work.impl.utils.futures.g_2,
    newValue: Thread?,
  )

  public abstract fun setNextWaiter(
    waiter: androidx.work.impl.utils.futures.g_2,
    newValue: androidx.work.impl.utils.futures.g_2?,
  )

  public abstract fun casListeners(
    instance: androidx.work.impl.utils.futures.h,
    expect: androidx.work.impl.utils.futures.c?,
    update: androidx.work.impl.utils.futures.c?,
  ): Boolean

  public abstract fun casValue(
    instance: androidx.work.impl.utils.futures.h,
    expect: Any?,
    update: Any?,
  ): Boolean

  public companion object {
    @JvmStatic
    public fun setStatusBarIconsDark(window: Window, isDark: Boolean) {
      // API 35 is tested first because it also satisfies the API 30 test below. Swapping the two
      // branches would send API 35 devices down the d.d path.
      if (Build.VERSION.SDK_INT >= 35) {
        d.e(window, isDark)
      } else if (Build.VERSION.SDK_INT >= 30) {
        d.d(window, isDark)
      } else {
        // Below API 30 the styling goes through the deprecated systemUiVisibility bit field on the
        // decor view.
        val decorView = window.decorView
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: the light-status-bar flag
        decorView.systemUiVisibility = if (isDark) {
          // The mask leaves every other systemUiVisibility bit as it was. Dark icons set this
          // bit; light icons clear it.
          decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
          // inv() turns the flag into a mask with every bit set except that one, so the and clears
          // only the light-status-bar bit.
          decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
      }
    }

    @JvmStatic
    public fun startCoroutineSafely(block: Continuation<Unit>, completion: Qd.a_2) {
      // Both j_2.e and Vd.b_2.i run inside the try, so an exception from either one reaches
      // resumeWithThrowable. That call resumes completion with the failure and then rethrows it,
      // so this method never swallows the error.
      try {
        val cancellable: Continuation<Unit> = j_2.e(block)
        Vd.b_2.i(y_2.a, cancellable)
      } catch (e: Throwable) {
        resumeWithThrowable(completion, e)
      }
    }

    @JvmStatic
    public fun getOrderStatusText(text: OrderStatusStrings, orderStatus: OrderStatus): String {
      // The when has no else branch and covers every OrderStatus constant. A constant added to the
      // enum will not compile until it gets a string here.
      return when (orderStatus) {
        OrderStatus.UNDEFINED -> text.undefined
        OrderStatus.SAVED_LOCALLY -> text.savedLocally
        OrderStatus.SAVED -> text.saved
        OrderStatus.PAYMENT_READY_FOR_PROCESSING -> text.paymentReadyForProcessing
        OrderStatus.PAYMENT_PROCESSING -> text.paymentProcessing
        OrderStatus.PAID -> text.paid
        OrderStatus.READY_TO_SEND -> text.readyToSend
        OrderStatus.SENDING -> text.sending
        OrderStatus.SENT -> text.sent
        OrderStatus.PAYMENT_FAILED -> text.paymentFailed
        OrderStatus.SEND_FAILED -> text.sendFailed
        OrderStatus.CANCELLED -> text.cancelled
        OrderStatus.ARRIVED -> text.arrived
        OrderStatus.ACCEPT -> text.accept
        OrderStatus.VIEWED -> text.viewed
        OrderStatus.EDITED -> text.edited
        OrderStatus.RECEIPT -> text.receipt
        OrderStatus.COOKING -> text.cooking
        OrderStatus.DELIVERING -> text.delivering
        OrderStatus.READY -> text.ready
        OrderStatus.COMPLETED -> text.completed
        OrderStatus.EXECUTED -> text.executed
        OrderStatus.FINISHED -> text.finished
        OrderStatus.DELETED_BY_USER -> text.deletedByUser
        OrderStatus.DELETED_AUTOMATICALLY -> text.deletedAutomatically
        OrderStatus.DOUBLE -> text.double
        OrderStatus.TEST -> text.test
        OrderStatus.DELETED -> text.deleted
        OrderStatus.NOT_FOUND_IN_DB -> text.notFoundInDB
        OrderStatus.ERROR_SAVING -> text.errorSaving
        OrderStatus.NOT_ENOUGH_POINTS -> text.notEnoughPoints
        OrderStatus.DELIVERED -> text.delivered
      }
    }

    @JvmStatic
    public fun clearArrayElement(index: Int, array: Array<Any?>) {
      // An index at or past the end is silently ignored. A negative index is not checked, so it
      // still throws ArrayIndexOutOfBoundsException from the assignment.
      if (index >= array.size) return
      array[index] = null
    }

    /**
     * Copies each field by name with no conversion or defaulting. A field added to DeliveryData is
     * not carried over unless it is added here.
     */
    @JvmStatic
    public fun mapToDetails(details: DeliveryData): DeliveryDetails =
        DeliveryDetails(
          address = details.address,
          addressComment = details.addressComment,
          building = details.building,
          corpse = details.corpse,
          entrance = details.entrance,
          floor = details.floor,
          floorDelivery = details.floorDelivery,
          intercomCode = details.intercomCode,
          pickup = details.pickup,
          protectionCode = details.protectionCode,
          totalPrice = details.totalPrice,
          deliveryPrice = details.deliveryPrice,
      )

    @JvmStatic
    public fun mapToOrderItems(items: List<OrderItemDto>): ArrayList<OrderItem> {
      // Items whose imageUrl is null are dropped, so the result can be shorter than the input:
      // three DTOs with one null imageUrl give two OrderItems.
      val withImages = items.filter { it.imageUrl != null }
      // The ArrayList is sized to the filtered count, so mapTo never has to grow it.
      return withImages.mapTo(ArrayList(withImages.size)) {
        OrderItem(
          id = it.id,
          barcode = it.barcode,
          name = it.name,
          imageUrl = it.imageUrl ?: "empty",
        )
      }
    }

    /**
     * A null list gives an empty list. The filter keeps only entries whose name and paymentType
     * are both non-null, which is what the !! reads in the map rely on.
     */
    @JvmStatic
    public fun mapToNamePairs(paid: List<PaymentTypeDto>?): List<PaymentTypeItem> =
        paid?.filter { it.name != null && it.paymentType != null }?.map {
          PaymentTypeItem(
            name = it.name!!,
            paymentType = it.paymentType!!,
          )
        } ?: emptyList()

    @JvmStatic
    public fun getErrorMessage(error: AuthError, localization: AuthErrorsStrings): String =
        when (error.type) {
          AuthErrorType.INVALID_MAIN_CONTACT -> localization.invalidMainContact

          AuthErrorType.CLIENT_WAS_NOT_FOUND -> localization.clientWasNotFound
          AuthErrorType.UNKNOWN -> localization.unknown
          AuthErrorType.THIRD_PARTY_ERROR -> error.errorText
          AuthErrorType.VERIFICATION_FAILED -> localization.verificationFailed
          AuthErrorType.PASSWORD_IS_INVALID -> localization.passwordIsInvalid
          AuthErrorType.CAPTCHA_WAS_NOT_VERIFIED -> localization.captchaWasNotVerified
          AuthErrorType.CAPTCHA_NEED_REFRESH -> localization.captchaNeedRefresh
          AuthErrorType.CAPTCHA_V3_FAILED -> localization.captchaV3Failed
          AuthErrorType.ALREADY_REGISTERED -> localization.alreadyRegistered
          AuthErrorType.ALREADY_LOGGED_IN -> localization.alreadyLoggedIn
          AuthErrorType.REQUIRED_FIELDS_WAS_NOT_FILLED_IN -> localization.requiredFieldsWasNotFilledIn
          AuthErrorType.NO_PERMISSION -> localization.noPermission
          AuthErrorType.PASSWORD_DOES_NOT_MATCH_PATTERN -> localization.passwordDoesNotMatchPattern
          AuthErrorType.PASSWORD_DOES_NOT_MATCH -> localization.passwordsDoesNotMatch
          AuthErrorType.OK -> "OK"
        }

    @JvmStatic
    public fun fromOrdinalValue(value: Int): Int {
      // Entries are 1-based codes; the code whose 0-based position matches is returned
      for (entry in intArrayOf(1, 2, 3)) {
        if (entry - 1 == value) return entry
      }
      // Any value outside 0..2 reaches this line. For example, -1 or 5 both return 1, the same
      // code that value 0 maps to.
      return 1
    }

    @JvmStatic
    public fun checkIndex(index: Int, size: Int) {
      // The valid range is 0 <= index < size. Every other case falls through to build an
      // exception.
      if (index >= 0 && index < size) return
      val message: String
      // A negative index is reported as negative even when size is also negative. The
      // negative-size check only runs for a non-negative index.
      if (index >= 0) {
        if (size < 0) {
          // "negative size: " is 15 characters, so the builder is sized exactly. For size -7, "-7"
          // has length 2, giving capacity 17.
          val capacity = size.toString().length + 15
          throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
        }
        message = h7.p_2.O("%s (%s) must be less than size (%s)", "index", index, size)
      } else {
        message = h7.p_2.O("%s (%s) must not be negative", "index", index)
      }
      throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    public fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
      // The call passes only when 0 <= fromIndex <= toIndex <= size. Both indices may equal size,
      // so (5, 5, 5) is accepted as an empty range.
      if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        throw IndexOutOfBoundsException(
          if (fromIndex >= 0 && fromIndex <= size) {
            if (toIndex >= 0 && toIndex <= size) {
              h7.p_2.O("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
            } else {
              positionIndexMessage("end index", toIndex, size)
            }
          } else {
            positionIndexMessage("start index", fromIndex, size)
          },
        )
      }
    }

    @JvmStatic
    public fun positionIndexMessage(description: String, index: Int, size: Int): String {
      if (index < 0) {
        return h7.p_2.O("%s (%s) must not be negative", description, index)
      }
      // This check runs only for a non-negative index, so a negative index paired with a negative
      // size still returns the not-negative message.
      if (size < 0) {
        val capacity = size.toString().length + 15
        throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
      }
      return h7.p_2.O("%s (%s) must not be greater than size (%s)", description, index, size)
    }

    @Suppress("FunctionName")
    @Composable
    @JvmStatic
    public fun ClickableLabel(
      label: LinkString,
      onClick: () -> Unit,
    ) {
      // The label is built from two spans. The first holds w_2.z applied to fullString, linkText
      // and an empty string; the second appends linkText with its own color and a text decoration.
      val linkText = label.linkPart

      val text = buildAnnotatedString {
        withStyle(
          SpanStyle(
            color = h7.p_2.w(MaterialTheme.colorScheme),
            fontSize = 12.sp,
            fontWeight = L0.i_2.e,
          ),
        ) {
          append(w_2.z(label.fullString, linkText, ""))
        }
        withStyle(
          SpanStyle(
            color = h7.p_2.x(MaterialTheme.colorScheme),
            fontSize = 12.sp,
            fontWeight = L0.i_2.e,
            textDecoration = S0.l.c,
          ),
        ) {
          append(linkText)
        }
      }

      // clickable is attached to the whole Text, so a tap anywhere on the label calls onClick, not
      // only a tap on the link span.
      Text(
        text = text,
        modifier = Modifier
            .clickable(onClick = onClick),
        lineHeight = 12.sp,
      )
    }

    @Suppress("FunctionName")
    @Composable
    @JvmStatic
    public fun ElevatedActionButton(
      onClick: () -> Unit,
      modifier: Modifier,
      enabled: Boolean,
      interactionSource: MutableInteractionSource?,
      elevation: ButtonElevation?,
      shape: Shape,
      border: u_2?,
      colors: ButtonColors,
      contentPadding: PaddingValues,
      content: @Composable RowScope.() -> Unit,
    ) {
      // Without a caller-supplied source, a remembered one is kept across recompositions. The same
      // source goes to both the elevation state and the Surface, so press interactions can drive
      // the elevation.
      val source = interactionSource ?: remember { u.i_2() }
      val contentColor = colors.a(enabled)
      val semanticsModifier = G0.k_2.a(modifier, false, I.w_2.f)
      val containerColor = colors.b(enabled).value
      // The content color's alpha is forced to 1.0 whatever alpha the ButtonColors return.
      val opaqueContentColor = contentColor.value.copy(alpha = 1.0f)
      val elevationState = elevation?.a(enabled, source)

      Surface(
        onClick = onClick,
        modifier = semanticsModifier,
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = opaqueContentColor,
        border = border,
        elevation = elevationState?.b?.value ?: 0.dp,
        interactionSource = source,
      ) {
        Row(Modifier.padding(contentPadding), content = content)
      }
    }

    @Composable
    @JvmStatic
    public fun ProductCard(
      imageUrl: String?,
      title: String,
      subtitle: String?,
      price: String,
      oldPrice: String? = null,
      containerColor: Color = MaterialTheme.colorScheme.p.copy(alpha = 0.99f),
      onClick: () -> Unit,
      buttonLabel: String,
      elevation: S_2 = Y1_2.l(62, 0),
      isAvailable: Boolean,
      labels: List<*>?,
      showDescription: Boolean,
      productDescriptionType: ProductDescriptionType,
      description: String?,
      addToCard: () -> Unit,
      maxDescriptionLines: Int,
      isInCart: Boolean,
    ) {
      // The scope is tied to this composition and passed into the card content, so coroutines
      // launched there are cancelled when the card leaves the composition.
      val scope = rememberCoroutineScope()

      ClickableCard(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        containerColor = containerColor,
        onClick = onClick,
        elevation = elevation,
      ) {
        // The arguments are positional, and several neighbours share the String? or String type.
        // Reordering ProductCardContent's parameters could still compile while feeding, for
        // example, subtitle into oldPrice.
        ProductCardContent(
          imageUrl,
          title,
          labels,
          scope,
          isAvailable,
          onClick,
          buttonLabel,
          productDescriptionType,
          showDescription,
          description,
          subtitle,
          oldPrice,
          price,
          isInCart,
          maxDescriptionLines,
          addToCard,
        )
      }
    }

    @Composable
    @JvmStatic
    public fun PlaceholderTextField(
      modifier: Modifier = Modifier,
      value: String,
      placeholder: String,
      onValueChange: (String) -> Unit,
    ) {
      // The same color-scheme values fill the focused, unfocused and disabled slots, so the field
      // looks the same in those states. Only the error slots and the indicator and icon colors
      // differ.
      val textStyle = MaterialTheme.typography.j
      val colors = TextFieldDefaults.colors(
        focusedTextColor = h7.p_2.u(MaterialTheme.colorScheme),
        unfocusedTextColor = h7.p_2.u(MaterialTheme.colorScheme),
        disabledTextColor = h7.p_2.u(MaterialTheme.colorScheme),
        errorTextColor = MaterialTheme.colorScheme.w,
        focusedContainerColor = MaterialTheme.colorScheme.p,
        unfocusedContainerColor = MaterialTheme.colorScheme.p,
        disabledContainerColor = MaterialTheme.colorScheme.p,
        errorContainerColor = MaterialTheme.colorScheme.p,
        cursorColor = MaterialTheme.colorScheme.n,
        errorCursorColor = MaterialTheme.colorScheme.n,
        focusedIndicatorColor = MaterialTheme.colorScheme.n,
        errorIndicatorColor = h7.p_2.v(MaterialTheme.colorScheme),
        focusedLeadingIconColor = h7.p_2.v(MaterialTheme.colorScheme),
        unfocusedLeadingIconColor = h7.p_2.v(MaterialTheme.colorScheme),
        disabledLeadingIconColor = h7.p_2.v(MaterialTheme.colorScheme),
      )
      val keyboardOptions = s0_2(0, 1, 0, 123)
      // fillMaxWidth is applied before padding, so the 16.dp inset sits inside the full width
      // rather than widening the field.
      val fieldModifier = modifier.fillMaxWidth().padding(16.dp)
      // The lambda is remembered with onValueChange as its key, so TextField gets the same
      // instance until the caller passes a different callback.
      val onChange = remember(onValueChange) { { text: String -> onValueChange(text) } }

      TextField(
        value = value,
        onValueChange = onChange,
        modifier = fieldModifier,
        textStyle = textStyle,
        placeholder = { Text(placeholder) },
        leadingIcon = { TextFieldLeadingIcon() },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
      )
    }

    @JvmStatic
    public fun packFloats(first: Float, second: Float): Long {
      val high = first.toRawBits().toLong()
      // The mask is needed because toLong sign-extends, and a raw pattern with the top bit set
      // would otherwise fill the high half with ones. For example, second = -0.0f (0x80000000)
      // becomes 0x0000000080000000, and first = 1.0f (0x3F800000) shifted left by 32 gives
      // 0x3F80000080000000 overall.
      return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    @Composable
    @JvmStatic
    public fun SectionTitle(
      title: String,
      isHighlighted: Boolean = false,
    ) {
      // The highlighted and normal titles differ only in color; size, weight and padding stay the
      // same.
      val color = if (isHighlighted) {
        h7.p_2.x(MaterialTheme.colorScheme)
      } else {
        h7.p_2.u(MaterialTheme.colorScheme)
      }
      val style = TextStyle(color = color, fontSize = 16.sp, fontWeight = L0.i_2.f)

      Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        style = style,
      )
    }

    @Composable
    @JvmStatic
    public fun ScreenContent(state: ScreenState, actions: ScreenActions?) {
      // The top bar and the body get the same state and actions. The body also receives the
      // Scaffold's padding, so it can lay itself out below the bar.
      Scaffold(
        topBar = { ScreenTopBar(state, actions) },
        content = { padding -> ScreenBody(state, actions, padding) },
      )
    }

    @Suppress("FunctionName")
    @Composable
    @JvmStatic
    public fun IconButtonItem(
      button: ActionButton,
      onClick: (ActionButton) -> Unit,
    ) {
      // The when has no else branch, so each possible button type must be matched here or the code
      // will not compile.
      val icon = when (button.type) {
            PrimaryType -> 2131230806
            SecondaryType -> 2131230807
            TertiaryType -> 2131230808
          }

      val enabled = button.enabled
      val selected = button.selected
      // A disabled button takes the first color even when it is also selected. Selection affects
      // the tint only for enabled buttons.
      val color = if (!enabled) {
            h7.p_2.x(MaterialTheme.colorScheme)
          } else if (selected) {
            MaterialTheme.colorScheme.p
          } else {
            h7.p_2.u(MaterialTheme.colorScheme)
          }

      val modifier = Modifier
          .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
          .fillMaxWidth()
          .height(48.dp)
      val containerColor = if (selected) MaterialTheme.colorScheme.f else MaterialTheme.colorScheme.n
      val contentColor = if (selected) MaterialTheme.colorScheme.g else h7.p_2.u(MaterialTheme.colorScheme)
      val colors = F_2(
        containerColor,
        contentColor,
        MaterialTheme.colorScheme.n,
        h7.p_2.x(MaterialTheme.colorScheme),
      )
      // The closure captures button, so it is remembered with both onClick and button as keys.
      // Without button in the key, a new button would keep invoking onClick with the old one.
      val click = remember(onClick, button) { { onClick(button) } }

      ButtonCard(
        modifier,
        click,
        enabled = button.enabled,
        colors = colors,
      ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = icon.toString(),
            tint = color,
        )
      }
    }

    @Composable
    @JvmStatic
    public fun ProfileDialogs(
      uiState: DefaultUserProfileComponent,
    ) {
      // The value is cast to ProfileScreenState, and any other type throws ClassCastException
      // before the when runs.
      val dialog = com.google.crypto.tink.internal.v_2.H(uiState.screenState).value as ProfileScreenState

      when (dialog) {
        is ProfileContentState -> if (dialog.isLoading) {
          Loader()
        } else {
          Scaffold(
            topBar = { ProfileTopBar(dialog, uiState) },
            content = { padding -> ProfileContent(uiState, dialog, padding) },
          )
          // All five SlotSheets are composed on every non-loading pass, each with its own slot and
          // a dismiss reference remembered per uiState. Only the delete-reason and main-contact
          // sheets pass expanded = true.
          val dismissDeleteAccount = remember(uiState) { uiState::onDismissDeleteAccountSlot }
          SlotSheet(uiState.deleteAccountSlot, dismissDeleteAccount) { child ->
            DeleteAccountContent(uiState, child)
          }
          val dismissDeleteAccountReason = remember(uiState) { uiState::onDismissDeleteAccountReasonSlot }
          SlotSheet(uiState.deleteAccountReasonSlot, dismissDeleteAccountReason, expanded = true) { child ->
            DeleteAccountReasonContent(child)
          }
          val dismissChangeMainContact = remember(uiState) { uiState::onDismissChangeMainContactDialog }
          SlotSheet(uiState.changeMainContactDialog, dismissChangeMainContact, expanded = true) { child ->
            ChangeMainContactContent(child)
          }
          val dismissChangePassword = remember(uiState) { uiState::onDismissChangePasswordDialog }
          SlotSheet(uiState.changePasswordDialog, dismissChangePassword) { child ->
            ChangePasswordContent(child)
          }
          val dismissChangeGender = remember(uiState) { uiState::onDismissChangeGenderDialog }
          SlotSheet(uiState.changeGenderDialog, dismissChangeGender) { child ->
            ChangeGenderContent(uiState, child)
          }
        }
        is ProfileMessageState -> {
          // The message texts come from uiState.model, not from the matched dialog state.
          val title = uiState.model.texts.title
          val message = uiState.model.texts.message
          val confirmText = uiState.model.texts.confirmText
          val cancelText = uiState.model.texts.cancelText
          val onConfirm = remember(uiState) { { uiState.onConfirmClick() } }
          val onCancel = remember(uiState) { { uiState.onCancelClick() } }
          MessageScreen(title, message, confirmText, cancelText, onConfirm, onCancel)
        }
        is ProfileLoadingState -> Loader()
      }
    }

    @Composable
    @JvmStatic
    public fun LabeledTextField(
      modifier: Modifier,
      value: String,
      onValueChange: (String) -> Unit,
      minLines: Int = 1,
      singleLine: Boolean = true,
      enabled: Boolean = true,
      labelFirst: String,
      labelSecond: String?,
      onClick: () -> Unit = remember { {} },
      isError: Boolean = false,
      keyboardOptions: s0_2 = s0_2(3, 1, 0, 122),
      maxLength: Int,
    ) {
      val fillModifier = modifier.fillMaxWidth()
      // The default onClick is a remembered no-op. Here it is wrapped again so the clickable
      // modifier gets a stable lambda for each onClick.
      val click = remember(onClick) { { onClick() } }
      val clickableModifier = fillModifier.clickable(onClick = click)
      val textStyle = MaterialTheme.typography.j
      val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = h7.p_2.u(MaterialTheme.colorScheme),
        disabledTextColor = h7.p_2.u(MaterialTheme.colorScheme),
        errorTextColor = h7.p_2.u(MaterialTheme.colorScheme),
        focusedContainerColor = MaterialTheme.colorScheme.p,
        unfocusedContainerColor = MaterialTheme.colorScheme.p,
        disabledContainerColor = MaterialTheme.colorScheme.p,
        errorContainerColor = MaterialTheme.colorScheme.p,
        cursorColor = MaterialTheme.colorScheme.f,
        errorCursorColor = h7.p_2.w(MaterialTheme.colorScheme),
        focusedBorderColor = h7.p_2.w(MaterialTheme.colorScheme),
        unfocusedBorderColor = MaterialTheme.colorScheme.w,
        focusedLabelColor = MaterialTheme.colorScheme.f,
        unfocusedLabelColor = h7.p_2.w(MaterialTheme.colorScheme),
        errorLabelColor = MaterialTheme.colorScheme.w,
      )
      val shape = RoundedCornerShape(8)
      // Text longer than maxLength is dropped whole, not truncated. With maxLength 4 and "abcd"
      // shown, pasting to get "abcdef" calls nothing, so the field keeps "abcd". With maxLength 0
      // only the empty string gets through.
      val valueChange = remember(maxLength, onValueChange) {
        { text: String -> if (text.length <= maxLength) onValueChange(text) }
      }

      OutlinedTextField(
        value = value,
        onValueChange = valueChange,
        modifier = clickableModifier,
        enabled = enabled,
        textStyle = textStyle,
        label = { TextFieldLabel(labelFirst, labelSecond) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        minLines = minLines,
        shape = shape,
        colors = colors,
      )
    }

    @JvmStatic
    public fun findOrCreateComposeView(view: ViewGroup): L.h {
      // Only direct children are scanned, and the first L.h found is returned, so repeated calls
      // on the same group reuse one instance.
      val childCount = view.childCount
      for (index in 0 until childCount) {
        val child = view.getChildAt(index)
        if (child is L.h) return child
      }
      // The new view is appended as the last child, using the group's context.
      val container = L.h(view.context)
      view.addView(container)
      return container
    }

    @JvmStatic
    public fun findRootViewGroup(view: View): ViewGroup {
      var current: Any = view
      // Returns the nearest ViewGroup, which is the view itself when it is one. If a parent is not
      // a View, such as a null parent for a detached view, require throws IllegalArgumentException
      // with the message below.
      while (current !is ViewGroup) {
        val parent = (current as View).parent
        require(parent is View) {
          "Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
        }
        current = parent
      }
      return current
    }

    @JvmStatic
    public fun closeIfEmpty(buffer: ud.b_2): ud.b_2 {
      buffer.E()
      buffer.c = true
      // The buffer's E is called and its c flag set before the check. When b is zero or less, the
      // caller gets the shared ud.b_2.d instead of the passed buffer.
      return if (buffer.b > 0) buffer else ud.b_2.d
    }

    @JvmStatic
    public fun toByteChecked(value: Long): Byte {
      // value shr 8 == 0 holds only for 0..255. 200 passes and converts to the byte -56, while 256
      // and -1 fail, because -1 shr 8 is still -1.
      Hd.a_2.i(value, "out of range: %s", value shr 8 == 0L)
      return value.toInt().toByte()
    }

    @JvmStatic
    public fun containsPoint(value: g0.b_2, x: Float, y: Float): Boolean =
        x >= value.a && x <= value.c_2 && y >= value.b && y <= value.d

    @JvmStatic
    public fun newDefaultBuffer(): ud.b_2 = ud.b_2(10)

    @JvmStatic
    public fun buildParameters(parameters: ParametersBuilder): Parameters {
      // Each name is added even when k returns null, so a key with no values still appears, with
      // an empty list.
      val builders = a.a_2.e()
      for (key in parameters.names()) {
        val values = parameters.k(key) ?: emptyList()
        // Keys and values go through ad.b_2.d with different argument sets, so the two are not
        // treated the same way.
        val encodedKey = ad.b_2.d(key, 0, false, 0, 15)
        builders.J(encodedKey, values.map { ad.b_2.d(it, 0, true, 0, 11) })
      }
      return builders.h1()
    }

    @JvmStatic
    public fun resumeWithThrowable(continuation: Continuation<*>, throwable: Throwable): Nothing {
      // A J is unwrapped to its a field before use, so the continuation and the caller both see
      // the inner throwable.
      val thr: Throwable = if (throwable is J) throwable.a else throwable
      continuation.resumeWith(Result.failure(thr))
      // The throw comes after the resume, and the return type is Nothing, so callers never
      // continue past this call.
      throw thr
    }

    @JvmStatic
    public fun supportsHdr(context: Context): Boolean {
      // "display" is the DisplayManager service name, and display 0 is the default display. A
      // missing manager or display gives false.
      val displayManager = context.getSystemService("display") as DisplayManager?
      val display = displayManager?.getDisplay(0)
      if (display != null && display.isHdr) {
        // 1: Dolby Vision
        for (type in display.hdrCapabilities.supportedHdrTypes) {
          // The capability list is read only when the display reports isHdr, so an HDR display
          // that lacks type 1 still returns false.
          if (type == 1) return true
        }
        return false
      }
      return false
    }

    @JvmStatic
    public fun performSuspending(
      impl: MonitoringDatabase_Impl,
      signal: CancellationSignal?,
      callable: Callable<*>,
      completion: yd.c,
    ): Any? {
      // Inside an open transaction on the writable database, the callable runs right away on the
      // current thread instead of being dispatched.
      if (impl.l() && impl.g().writableDatabase.inTransaction()) {
        return callable.call()
      }
      // A completion whose context holds an element for D_2.a is rejected with ClassCastException
      // before any work is scheduled.
      if (completion.context.t(D_2.a) != null) {
        throw ClassCastException()
      }
      val dispatcher = h7.p_2.t(impl)
      // The continuation is built around the completion and prepared with p. The job launched on
      // the database's dispatcher resumes it, and the signal and job are attached through r, so
      // cancelling one can reach the other.
      val continuation = Qd.k_2(1, j_2.e(completion))
      continuation.p()
      val job = Qd.D_2.r(Qd.Z_2.a, dispatcher, null, K1.g_2(callable, continuation, null), 2)
      continuation.r(E.m_2(10, signal, job))
      // o() returns either the finished result or the value that means the call is still
      // suspended.
      return continuation.o()
    }

    @JvmStatic
    public fun performInTransaction(
      impl: MonitoringDatabase_Impl,
      callable: Callable<*>,
      completion: Z4.d,
    ): Any? {
      // Inside an open transaction the callable runs directly, matching performSuspending.
      if (impl.l() && impl.g().writableDatabase.inTransaction()) {
        return callable.call()
      }
      if (completion.context.t(D_2.a) != null) {
        throw ClassCastException()
      }
      val keyedValues = impl.k
      // The first call creates a Y_2 over the transaction executor and stores it under
      // "TransactionDispatcher"; every later call on the same impl reuses it. If the executor is
      // null, the call throws UninitializedPropertyAccessException instead.
      var dispatcher = keyedValues["TransactionDispatcher"]
      if (dispatcher == null) {
        val executor = impl.c
            ?: throw UninitializedPropertyAccessException(
              "lateinit property internalTransactionExecutor has not been initialized",
            )
        dispatcher = Y_2(executor)
        keyedValues["TransactionDispatcher"] = dispatcher
      }
      return Qd.D_2.y(dispatcher as Qd.u_2, K1.f_2(callable, null), completion)
    }

    @JvmStatic
    public fun <T> singletonListOf(element: T): List<T> {
      // The returned list is fixed at one element: add, remove and set throw
      // UnsupportedOperationException, and a null element is allowed.
      val list = Collections.singletonList(element)
      return list
    }

    /** The compiled forms' entries that ComposableContentLambda's kinds 3, 4 and 25 call. */
    @Composable
    @JvmStatic
    public fun IconButtonItem(button: ActionButton, onClick: (ActionButton) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int): Unit = IconButtonItem(button, onClick)

    /**
     * Forwards only label and onClick. The composer and changed arguments are not passed on.
     */
    @Composable
    @JvmStatic
    public fun ClickableLabel(label: LinkString, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int): Unit = ClickableLabel(label, onClick)

    /**
     * Forwards only state and actions, like the two overloads above it.
     */
    @Composable
    @JvmStatic
    public fun ScreenContent(state: ScreenState, actions: ScreenActions?, composer: androidx.compose.runtime.Composer, changed: Int): Unit = ScreenContent(state, actions)
  }
}
