/*
 * Builds the personal cabinet page out of child components and derives its page state from the
 * cabinet and notifications stores. Construction starts a coroutine that sends Init to the cabinet
 * store and then combines both store states. Each combined emission maps the auth status to
 * LoadingState, GuestState or ChoiceState, and each of these carries version text built from app
 * strings and the device's app version. Until the first emission, the state stays LoadingState
 * with an empty version. A slot holder opens a registration overlay, and the lorroLio child closes
 * it once the user signs in.
 */
package cabinet.page

import app.auth2.Authorized
import app.auth2.ErrorAuthState
import app.auth2.LoadingAuthState
import app.cabinet.UserCardComponent
import app.cabinet2.CabinetFeatures
import app.common.BaseComponent
import app.lorrolio.LorroLioComponentImpl
import app.legal.LegalInformationComponent2
import app.notifications2.NotificationsButton
import app.referral.ReferralBannerComponentImpl
import app.slot.SlotHolder
import arora.multiplatform.components.application.cabinet.CabinetPageComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.LotteryTicketsComponent
import cabinet.CabinetComponent as ProfileComponent
import com.arkivanov.decompose.ComponentContext
import core.device.DeviceManager
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetIntent
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.notifications.NotificationsStore
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Компонент корневого раздела ЛК: UserCard, уведомления, ссылки, правовая информация, ReferralBanner,
 * авторизация гостя, лотерейные билеты и слот регистрации.
 */
class CabinetComponent(
    private val componentContext: ComponentContext,
    onTestAccountClose: () -> Unit,
) : BaseComponent<CabinetState>(componentContext, LoadingState(version = "")), CabinetPageComponent {
    /**
     * Resolved lazily through Koin, so the first access happens inside the coroutine launched in
     * init.
     */
    private val cabinetStore by inject<CabinetStore>()
    private val notificationsStore by inject<NotificationsStore>()

    /**
     * Each child gets its own named child context, and these names have to stay distinct within
     * this component.
     */
    override val userCard = UserCardComponent(child("userCard"))
    override val notifications = NotificationsButton(child("notifications"))
    override val features = CabinetFeatures(child("features"))
    override val legalInformation =
        LegalInformationComponent2(
            child("LegalInformation"),
            config = strings().legalInformation,
        )
    override val referralBanner = ReferralBannerComponentImpl(child("referralBanner"))
    override val lorroLio =
        LorroLioComponentImpl(
            child("lorroLio"),
            onSignIn = {
                registerSlot.dismiss()
            },
        )
    override val lotteryTickets = LotteryTicketsComponent(child("tickets"))
    /**
     * Receives this page's own context instead of a child one, so it shares this component's
     * lifecycle.
     */
    override val profile =
        ProfileComponent(
            componentContext,
            strings().cabinet,
            onTestAccountClose,
        )

    override val registerSlot = SlotHolder()
    val configuration = strings().cabinet

    init {
        // Maps every cabinet or notifications emission to a page state. The store is asked to load
        // first, as the collection below never ends.
        coroutineScope.launch {
            cabinetStore.dispatch(CabinetIntent.Init)
            combine(
                cabinetStore.state,
                notificationsStore.state,
            ) { state, notificationState ->
                val config = strings().cabinet
                // Recomputed on every emission. For example, "Version %NUMBER" with appVersion
                // "2.3.1" becomes "Version 2.3.1".
                val version = config.version.replace("%NUMBER", get<DeviceManager>().appVersion)
                when (state) {
                    is LoadingAuthState -> {
                        LoadingState(version)
                    }

                    is ErrorAuthState -> {
                        // A failed authorization shows the guest page instead of an error.
                        GuestState(version)
                    }

                    is Authorized -> {
                        // Authorized users get the three choice labels in this fixed order.
                        ChoiceState(
                            listOf(
                                strings().cabinet.favorites,
                                strings().cabinet.topPurchased,
                                strings().cabinet.dishesForPoints,
                            ),
                            version,
                        )
                    }
                }
            }.collect {
                // The previous state is ignored, and each mapped value replaces it whole.
                updateState { _ -> it }
            }
        }

        // With a null serializer the slot configuration is not saved for restoration. Back presses
        // dismiss the overlay, and each activation creates a new RegisterScreenOverlay.
        childSlot(
            source = registerSlot,
            serializer = null,
            key = "registerSlot",
            handleBackButton = true,
        ) { _, childContext ->
            RegisterScreenOverlay(childContext)
        }
    }
}
