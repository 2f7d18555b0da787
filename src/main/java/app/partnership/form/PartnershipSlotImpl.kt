/*
 * Backs a partnership request form by holding a Model snapshot with the field values, the
 * agreement flag, the button enablement and the dialog flags. Name, phone, email and agreement
 * updates each recompute enabledButton from the new value plus the other current fields.
 * Submitting builds a PartnershipRequest from the snapshot, the selected restaurant's name, the id
 * of the contacts topic named "Partnership" and a captcha token, then passes it to the store. A
 * separate coroutine collects the store's labels and turns each outcome into an open dialog flag.
 * A restaurant must already be selected when the component is constructed.
 */
package app.partnership.form

import app.contacts.ClickHandler
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.utils.navigation.LegalInformationDetailsScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import captcha.CaptchaKeys
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import app.productdetails4.AppGraph
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.LocalStrings
import mvi.store.contacts.partnership.PartnershipRequest
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.ValueHolder

class PartnershipSlotImpl(
    private val componentContext: ComponentContext,
    private val onDismiss: ClickHandler,
) : PartnershipSlotComponent,
    ComponentContext by componentContext,
    KoinComponent {

    /**
     * Both the submit coroutine and the label collector run in this scope.
     */
    private val scope = AppGraph.componentScope(this)

    /**
     * Holds the current label collector so a repeated submit can cancel it; it is null until the
     * first submit.
     */
    private var labelsJob: Job? = null

    private val localizationProvider: LocalizationProvider by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val partnershipStore: PartnershipStore by inject()
    private val restaurantStore: RestaurantStore by inject()

    /**
     * Read once at construction and then returned unchanged by state.
     */
    private val strings: LocalStrings = localizationProvider.strings.partnership

    private val formState: ValueHolder<Model>

    init {
        // Construction throws a NullPointerException if the restaurant store holds no restaurant.
        val delivering = restaurantStore.state.value.data.restaurant!!
        // The form starts empty, unchecked and disabled, with both dialogs closed. When settings
        // or captchaKey is missing, CaptchaKeys.resolve receives an empty string.
        formState = u_2.h(
            Model(
                name = "",
                phone = "",
                email = "",
                message = "",
                checked = false,
                enabledButton = false,
                openErrorDialog = false,
                openSuccessDialog = false,
                captchaKey = delivering.settings?.captchaKey.let { CaptchaKeys.resolve(it ?: "") },
                baseUrl = "https://shop.example",
            )
        )
    }

    override val childSlot: ValueHolder<Model>
        get() = formState

    override val state: LocalStrings
        get() = strings

    /**
     * Enabled only if the phone is longer than 9 characters, name and the new email are non-empty,
     * and the box is checked. For example, phone "0123456789" (10 chars), name "A", checked and
     * email "a@b" give true; email "" gives false.
     */
    override fun onEmailChanged(email: String) {
        v_2.L(formState) {
            it.copy(
                email = email,
                enabledButton = formState.currentItem.phone.isNotEmpty() && formState.currentItem.phone.length > 9 &&
                    formState.currentItem.name.isNotEmpty() && email.isNotEmpty() && formState.currentItem.checked,
            )
        }
    }

    override fun onNameChanged(name: String) {
        v_2.L(formState) {
            it.copy(
                name = name,
                enabledButton = formState.currentItem.phone.isNotEmpty() && formState.currentItem.phone.length > 9 &&
                    formState.currentItem.email.isNotEmpty() && name.isNotEmpty() && formState.currentItem.checked,
            )
        }
    }

    /**
     * Here the phone rule is only length > 9, which already implies non-empty. A 9-character phone
     * keeps the button disabled.
     */
    override fun onPhoneChanged(phone: String) {
        v_2.L(formState) {
            it.copy(
                phone = phone,
                enabledButton = formState.currentItem.name.isNotEmpty() && phone.length > 9 &&
                    formState.currentItem.email.isNotEmpty() && formState.currentItem.checked,
            )
        }
    }

    /**
     * The comment is optional, so enabledButton keeps its previous value.
     */
    override fun onCommentChanged(message: String) {
        v_2.L(formState) { it.copy(message = message) }
    }

    /**
     * Navigates to the legal-information details screen with argument 2 and leaves the form state
     * unchanged.
     */
    override fun onDismiss() {
        NavigationCoordinator.navigate(LegalInformationDetailsScreen(2))
    }

    /**
     * Unchecking always disables the button. Checking enables it only if name, email and a phone
     * over 9 characters are already present.
     */
    override fun setAgreed(agreed: Boolean) {
        v_2.L(formState) {
            it.copy(
                checked = agreed,
                enabledButton = formState.currentItem.name.isNotEmpty() && formState.currentItem.phone.length > 9 &&
                    formState.currentItem.email.isNotEmpty() && agreed,
            )
        }
    }

    /**
     * When no restaurant or no matching topic exists, the restaurant name and id fall back to
     * empty strings.
     */
    override fun onWebsiteChanged(captchaToken: String) {
        scope.launch {
            val delivering = restaurantStore.state.value.data.restaurant
            val command = PartnershipRequest(
                name = formState.currentItem.name,
                phone = formState.currentItem.phone,
                email = formState.currentItem.email,
                restaurantName = delivering?.info?.name ?: "",
                restaurantId = configurationProvider.config.value.contacts.topics.find {
                    // Matching is by exact name, and the first matching topic's id is used.
                    it.name == "Partnership"
                }?.id ?: "",
                comment = formState.currentItem.message,
                token = captchaToken,
            )

            // Runs in its own coroutine, independent of the label collector started below.
            partnershipStore.submit(command)
        }

        // Cancelling first keeps repeated submits from stacking several collectors that all update
        // the dialog flags.
        labelsJob?.cancel()
        labelsJob = scope.launch {
            // Shows the dialog matching each submission outcome
            partnershipStore.labels.collect { success ->
                v_2.L(formState) {
                    // This class never resets either flag, so both can end up true after mixed
                    // outcomes.
                    if (success) {
                        it.copy(openSuccessDialog = true)
                    } else {
                        it.copy(openErrorDialog = true)
                    }
                }
            }
        }
    }

    /**
     * Both entry points share one path, so either one sends the request and restarts the
     * collector.
     */
    override fun submit(token: String) = onWebsiteChanged(token)

    /**
     * Only calls the handler passed to the constructor; nothing is submitted here.
     */
    override fun onSubmit() {
        onDismiss.invoke()
    }
}
