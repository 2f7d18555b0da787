/*
 * Drives the receipt delivery form: it holds a ContactModel state, applies the user's choice of
 * method, phone and email, and forwards each as an Intent to the ClientStateStore. A method
 * selection is dispatched to the store directly. Phone edits go through clientStateChannel and
 * email edits through actionChannel, and collectors launched in init dispatch them. A third
 * coroutine watches the store's state and feeds it back into the form, setting isDisabled from
 * isEnableReceiveCheckInfo and choosing the email shown. Edits are accepted only after the store
 * has enabled receipt info, so the form starts disabled.
 */
package app.delivery

import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import app.productdetails4.AppGraph
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import state.StateValue
import state.ValueHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Intent
import mvi.store.user.cabinet.CabinetStore
import app.auth2.Authorized
import app.auth2.ErrorAuthState
import app.auth2.LoadingAuthState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import strings.ReceiveCheckStrings

class ReceiveCheckComponentImpl(
	componentContext: ComponentContext,
) : ReceiveCheckMethodComponent, ComponentContext by componentContext, KoinComponent {

	/**
	 * Runs the three collectors launched in init.
	 */
	private val scope = AppGraph.componentScope(this)

	private val locale by inject<LocalizationProvider>()
	/**
	 * Read once at construction from the current locale strings.
	 */
	override val validation: ReceiveCheckStrings = locale.strings.receiveCheckMethod

	private val clientStateStore by inject<ClientStateStore>()
	private val configurationProvider by inject<ConfigurationProvider>()
	private val cabinetStore by inject<CabinetStore>()

	/**
	 * Snapshot of the cabinet state taken at construction, so a later change of auth state does
	 * not update it; error and loading states give null.
	 */
	private val authorizedUser = when (cabinetStore.state.value) {
		is Authorized -> (cabinetStore.state.value as Authorized).profileData
		ErrorAuthState,
		LoadingAuthState,
			-> null
	}

	/**
	 * Neither shared flow has replay, so a value emitted while no collector is subscribed is lost.
	 */
	internal val clientStateChannel = MutableSharedFlow<Intent>()

	internal val actionChannel = MutableSharedFlow<ReceiveCheckAction>()

	/**
	 * Starts disabled with no methods or contacts until syncClientStateToSdk receives the store's
	 * state; the country code comes from configuration.
	 */
	private val stateHolder: ValueHolder<ContactModel> = u_2.h(
		ContactModel(
			methodList = emptyList(),
			selectedMethod = null,
			phone = null,
			inputPhoneLength = configurationProvider.config.value.application.client.maxCommentSizeInClient,
			email = null,
			countryCode = configurationProvider.config.value.application.client.phoneCode,
			isDisabled = true,
			showModel = false,
		),
	)

	override val state: StateValue<ContactModel> = stateHolder


	init {
		scope.launch { observeClientState() }
		scope.launch { observeForm() }
		scope.launch { syncClientStateToSdk() }
	}

	/**
	 * Выбор способа доставки. Также определяем чек на email/телефон
	 */
	override fun selectReceiveCheck(method: DeliveryTarget) {
		// The selection is applied only when the form is enabled, but the intent below is
		// dispatched in either case.
		if (stateHolder.value.isDisabled.not())
			v_2.L(stateHolder) { it.copy(selectedMethod = method) }
		// A blank email, or one for which v_2.E returns false, becomes an empty string.
		val savedEmail = state.value.email?.takeIf { it.isNotBlank() && v_2.E(it) }.orEmpty()
		// The SMS address is the country code without the plus, followed by the phone; for example
		// "+7" and "9001234567" give "79001234567". Other method types send an empty address.
		clientStateStore.dispatch(
			Intent(
				target = method.deliveryMethod,
				addressLine = when (method) {
					is SmsMethod -> "${state.value.countryCode.replace("+", "")}${state.value.phone.orEmpty()}"
					is EmailMethod -> savedEmail
					else -> ""
				},
			)
		)
	}

	/**
	 * Обновление номера телефона. Ввод номера телефона возможен только при включенном предупреждении о чеке доставки
	 * вне зависимости выбран способ sms или email
	 */
	override fun onCardNumber(phone: String) {
		// Repeated values and input while disabled are ignored; when enabled, a method must
		// already be selected or the !! throws.
		if (phone != state.value.phone &&
			state.value.isDisabled.not()
		) {
			val method = state.value.selectedMethod!!
			v_2.L(stateHolder) { it.copy(phone = phone) }
			// The intent is not dispatched here; observeClientState takes it from the channel and
			// dispatches it.
			scope.launch {
				clientStateChannel.emit(
					Intent(
						target = method.deliveryMethod,
						addressLine = "${state.value.countryCode.replace("+", "")}$phone",
					)
				)
			}
		}
	}

	/**
	 * Обновление email. Ввод email возможен только при включенном предупреждении о чеке доставки
	 * вне зависимости выбран способ sms или email
	 */
	override fun onCardHolder(email: String) {
		// Same guards and non-null method requirement as the phone handler.
		if (email != state.value.email &&
			state.value.isDisabled.not()
		) {
			val method = state.value.selectedMethod!!
			v_2.L(stateHolder) { it.copy(email = email) }
			// observeForm turns this action into an intent carrying the email as typed.
			scope.launch {
				actionChannel.emit(ReceiveCheckAction.SendReceipt(method, email))
			}
		}
	}

	/**
	 * Вызов проверки адреса оперативного чека
	 */
	private suspend fun observeClientState() {
		clientStateChannel
			.collect { clientStateStore.dispatch(it) }
	}

	/**
	 * Observe form and sync to sdk
	 */
	private suspend fun observeForm() {
		actionChannel.collect { action ->
			when(action) {
				is ReceiveCheckAction.SendReceipt -> {
					clientStateStore.dispatch(
						Intent(
							target = action.method.deliveryMethod,
							addressLine = action.email,
						)
					)
				}
			}
		}
	}

	private suspend fun syncClientStateToSdk() {
		// Each client state re-derives isDisabled and the email; collectLatest cancels work on an
		// older state when a newer one arrives.
		clientStateStore.state.collectLatest { state ->
			println("ClientStateStore: $state")
			v_2.L(stateHolder) {
				it.copy(
					isDisabled = state.isEnableReceiveCheckInfo.not(),
				)
			}

			// A null isAlreadySelected counts as not selected. This email replaces whatever the
			// user typed each time the store emits, and disabled receipt info always clears it.
			val email = if (state.receiptMetaData.isAlreadySelected == true) {
				when (state.isEnableReceiveCheckInfo) {
					true -> state.receiptMetaData.email
					false -> null
				}
			} else {
				when (state.isEnableReceiveCheckInfo) {
					// The address's receipt email wins over the store's email when both exist.
					true -> state.address.receiptMetaData?.receiptEmail ?: state.receiptMetaData.email
					false -> null
				}
			}

			v_2.L(stateHolder) {
				it.copy(
					email = email,
				)
			}
		}
	}
}
