/*
 * Guest sign-in prompt exposing fixed registration texts and a state with benefit lines. On
 * sign-in it runs the callback, then opens an auth screen chosen by the selected restaurant's auth
 * type. Koin dependencies resolve lazily, on first read during construction.
 */
package app.lorrolio

import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import arora.multiplatform.utils.navigation.AuthScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.Screen
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import feature.application.localization.api.LocalizationProvider
import model.AuthType
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.user.birthdayGift.ObteRixData
import mvi.store.user.birthdayGift.ObteRixError
import mvi.store.user.birthdayGift.ObteRixStore
import mvi.store.user.dishesForPoints.DishesError
import mvi.store.user.dishesForPoints.DishesLoaded
import mvi.store.user.dishesForPoints.DishesLoading
import mvi.store.user.referralCode.ReferralCodeData
import mvi.store.user.referralCode.ReferralCodeError
import mvi.store.user.referralCode.ReferralCodeIdle
import mvi.store.user.referralCode.ReferralCodeUpdated
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.StateHolder

class LorroLioComponentImpl(
    private val componentContext: ComponentContext,
    private val onSignIn: () -> Unit,
) : GuestAuthComponent, ComponentContext by componentContext, KoinComponent {

    // Получаем провайдер локализации и сторы через Koin
    val localizationProvider: LocalizationProvider by inject()
    private val restaurantStore: RestaurantStore by inject()
    private val dishesForPointsStore: DishesForPointsStore by inject()
    private val obteRixStore: ObteRixStore by inject()
    private val referralCodeStore: ReferralCodeStore by inject()

    /**
     * Built once from the guest strings; later changes to the provider's strings do not reach this
     * field.
     */
    private val localization: LocalizationData = localizationProvider.strings.guest.let { w ->
        LocalizationData(
            title = w.register,
            message = w.registerInfo,
            buttonText = w.registerButton
        )
    }

    /**
     * Runs at construction after the injected delegates above are created; declaring it above them
     * would read an uninitialized delegate. The benefit list is a snapshot of store values at that
     * moment.
     */
    private val state: StateHolder = run {
        val topPrivileges = localizationProvider.strings.guest
        // Custom benefits text that still contains the literal key name is treated as absent, so
        // the list is assembled from the stores instead.
        val textWhiteSpace = topPrivileges.customAuthBenefits.takeIf { !it.contains("customAuthBenefits") }

        // Custom text is split on ";" and each part trimmed, e.g. "A; B" gives ["A", "B"]; a
        // trailing ";" leaves an empty item.
        val benefits = if (textWhiteSpace == null) {
            // Dishes show while loading or when the loaded list is non-empty; gifts show unless an
            // error or empty presents; referral shows only for data or an updated code.
            val orderFromReservationOption = when (dishesForPointsStore.state.value) {
                is DishesLoaded ->
                    if ((dishesForPointsStore.state.value as DishesLoaded).dishesForPoints.isNotEmpty()) topPrivileges.dishesForPoints else null
                is DishesError -> null
                DishesLoading -> topPrivileges.dishesForPoints
                else -> null
            }

            val obteRixOption = when (obteRixStore.state.value) {
                is ObteRixData ->
                    if (!(obteRixStore.state.value as ObteRixData).obteRix.presents.isNullOrEmpty()) topPrivileges.birthdayGifts else null
                is ObteRixError -> null
                else -> topPrivileges.birthdayGifts
            }

            val referralCodeOption = when (referralCodeStore.state.value) {
                is ReferralCodeData -> topPrivileges.referFriendBonus
                is ReferralCodeError -> null
                ReferralCodeUpdated -> topPrivileges.referFriendBonus
                // Idle drops the referral item, the same as Error does.
                ReferralCodeIdle -> null
            }

            // Order is fixed, e.g. dishes loading, gift error and referral data give
            // [dishesForPoints, referFriendBonus].
            listOfNotNull(orderFromReservationOption, obteRixOption, referralCodeOption)
        } else textWhiteSpace.split(";").map { it.trim() }

        u_2.h(LorroLioState(benefits))
    }

    override val state2: StateHolder get() = state
    override val authData: LocalizationData get() = localization

    override fun signIn() {
        onSignIn()
        // onSignIn runs before this check, so the callback fires even when no restaurant is
        // selected and no navigation follows.
        val deliveryInfo = if (restaurantStore.state.value is SelectedRestaurantState) {
            restaurantStore.state.value.data.restaurant
        } else {
            null
        }

        // EMBEDDED_BY_SMS goes to Screen; any other auth type goes to AuthScreen.
        deliveryInfo?.let { info ->
            if (info.authSettings.authType == AuthType.EMBEDDED_BY_SMS) {
                NavigationCoordinator.navigate(Screen)
            } else {
                NavigationCoordinator.navigate(AuthScreen)
            }
        }
    }
}
