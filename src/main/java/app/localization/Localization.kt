/*
 * Holds every screen's text tables as one serializable value and turns numbers into display
 * strings through templates. The constructor properties are the whole serialized form. The getters
 * below only read or wrap those tables, so they add nothing to the encoded data. Prices, secondary
 * prices and weights all follow one path. A template is taken from formatter, a sign from menu
 * goes into its sign placeholder, then formatNumber of the value at formatter.precision goes into
 * its number placeholder. Several methods and getters only forward to that path or to a table
 * under another name, and CurrencyFormater reaches the same formatPrice through whichever instance
 * Koin currently provides.
 */
package app.localization

import app.localization.auth.AuthErrorsStrings
import app.localization.auth.AuthStrings
import app.localization.authforms.AuthCodeStrings
import app.localization.authforms.AuthLoginStrings
import app.localization.authforms.AuthPhoneStrings
import app.localization.authforms.AuthPrivacyStrings
import app.localization.authforms.AuthTitlesStrings
import app.localization.cart.CallbackStrings
import app.localization.cart.CartInfoStrings
import app.localization.cart.CommentStrings
import app.localization.cart.DeliveryPriceRulesStrings
import app.localization.cart.InHallStrings
import app.localization.cart.IconButtonFrame
import app.localization.cart.LastOrderStrings
import app.localization.cart.LocaleStrings
import app.localization.cart.OrderButtonStrings
import app.localization.cart.OrderCardStrings
import app.localization.cart.OrderCompleteErrorStrings
import app.localization.cart.OrderCompleteSuccessStrings
import app.localization.cart.OrderCreatingStrings
import app.localization.cart.OrderHistoryDetailsStrings
import app.localization.cart.OrderHistoryStrings
import app.localization.cart.OrderOnlinePaymentProcessingStrings
import app.localization.cart.OrderOnlinePaymentStrings
import app.localization.cart.OrderStatusStrings
import app.localization.cart.OrderTimeMonthsStrings
import app.localization.cart.OrderTimeStrings
import app.localization.cart.OrderToolbarStrings
import app.localization.cart.PaymentMethodStrings
import app.localization.cart.PersonCountStrings
import app.localization.cart.PluralPhrases
import app.localization.cart.PointsHistoryStrings
import app.localization.cart.PriorityDeliveryStrings
import app.localization.cart.ReceiveCheckMethodStrings
import app.localization.cart.RecipientStrings
import app.localization.cart.ColorSchemeLocal
import app.localization.maps.MapsSearchStrings
import app.localization.maps.MapsStrings
import app.localization.loading.LoadingAnimationStrings
import i9.OrderDestinationStrings
import i9.PickupTerminalSelectorStrings
import i9.EvleRixStrings
import i9.SearchStrings
import i9.StocksLocalization
import app.localization.profile.ObteRixStrings
import app.localization.profile.ChangeGenderSlotStrings
import app.localization.profile.ChangeMainContactStrings
import app.localization.profile.ConfigurationHolder
import app.localization.profile.DeleteProfileStrings
import app.localization.profile.DishesForPointsStrings
import app.localization.profile.GuestStrings
import app.localization.profile.LegalInformationStrings
import app.localization.profile.LotteryTicketsStrings
import app.localization.profile.GalvenorRanksStrings
import app.localization.profile.NotificationsStrings
import app.localization.profile.PasswordChangeStrings
import app.localization.profile.ProfileEditMessagesStrings
import app.localization.profile.ProfileStrings
import app.localization.profile.QrStrings
import app.localization.profile.RankDetails
import app.localization.profile.ReferralBannerStrings
import app.localization.profile.ReferralCodeStrings
import app.localization.profile.SelectDeleteReasonStrings
import app.localization.restaurant.ComponentHolder
import app.localization.restaurant.ContactDetails
import app.localization.restaurant.DeliveryZoneStrings
import app.localization.restaurant.LocalStrings
import app.localization.restaurant.NewReviewStrings
import app.localization.restaurant.OurRestaurantsStrings
import app.localization.restaurant.ReservationStrings
import app.localization.restaurant.ReviewsStrings
import app.localization.restaurant.ScreenConfig
import app.localization.restaurant.VacanciesSlotStrings
import app.localization.restaurant.VacanciesStrings
import app.localization2.CartAdditionalProductsLocalization
import app.localization2.CartPointsStrings
import app.localization2.CartPromoStrings
import app.localization2.CartStrings
import app.localization2.ChangeProductStrings
import app.localization2.GiftMultipleStrings
import app.localization2.GalvoNixScreenStrings
import app.localization2.GalvoNixStrings
import app.localization2.WriteOffPointsLocalization
import format.formatNumber
import serialization.models.OptionsSlotStrings
import serialization.models.ProductOptionsStrings
import serialization.models.ComboProductStrings
import serialization.models.ProductConstructorStrings
import serialization.models.ProductDefaultStrings
import serialization.models.ProductMacrosStrings
import serialization.models.ProductModifiersStrings
import serialization.models.BraviDexStrings
import serialization.models.SlotInfoStrings
import serialization.models.SlotProductStrings

import kotlinx.serialization.Serializable

/**
 * Контейнер для строк локализации.
 * Хранит набор сериализуемых объектов и форматирует цены и вес по шаблонам из [formatter].
 */
@Serializable
data class Localization(
    val errorScreen: ErrorScreenStrings,
    val navigation: NavigationStrings,
    val auth: AuthStrings,
    val authPrivacy: AuthPrivacyStrings,
    val authTitles: AuthTitlesStrings,
    val authLogin: AuthLoginStrings,
    val authPhone: AuthPhoneStrings,
    val authCode: AuthCodeStrings,
    val passwordChange: PasswordChangeStrings,
    val menu: MenuStrings,
    val orderDestination: OrderDestinationStrings,
    val restaurantSelect: RestaurantSelectStrings,
    val addressForm: AddressFormData,
    val orderTime: OrderTimeStrings,
    val callback: CallbackStrings,
    val cartInfo: CartInfoStrings,
    val comment: CommentStrings,
    val paymentMethod: PaymentMethodStrings,
    val orderTerminalErrors: ColorSchemeLocal,
    val recipient: RecipientStrings,
    val deliveryPriceRules: DeliveryPriceRulesStrings,
    val orderToolbar: OrderToolbarStrings,
    val orderSum: PluralPhrases,
    val orderTimeMonths: OrderTimeMonthsStrings,
    val shortDaysOfWeek: IconButtonFrame,
    val search: SearchStrings,
    val cart: CartStrings,
    val cartAdditionalProducts: CartAdditionalProductsLocalization,
    val productMacros: ProductMacrosStrings,
    val productDefault: ProductDefaultStrings,
    val loadingAnimation: LoadingAnimationStrings,
    val maps: MapsStrings,
    val mapsSearch: MapsSearchStrings,
    val slotProduct: SlotProductStrings,
    val productConstructor: ProductConstructorStrings,
    val comboProduct: ComboProductStrings,
    val productModifiers: ProductModifiersStrings,
    val appMessages: AppMessagesStrings,
    val orderHistoryDetails: OrderHistoryDetailsStrings,
    val orderHistory: OrderHistoryStrings,
    val orderCard: OrderCardStrings,
    val orderButton: OrderButtonStrings,
    val orderStatus: OrderStatusStrings,
    val lastOrder: LastOrderStrings,
    val cabinet: ConfigurationHolder,
    val profile: ProfileStrings,
    val changeGenderSlot: ChangeGenderSlotStrings,
    val guest: GuestStrings,
    val pointsHistory: PointsHistoryStrings,
    val ranksDetails: RankDetails,
    val galvenorRanks: GalvenorRanksStrings,
    val authErrors: AuthErrorsStrings,
    val profileEditMessages: ProfileEditMessagesStrings,
    val selectDeleteReason: SelectDeleteReasonStrings,
    val changeMainContact: ChangeMainContactStrings,
    val formatter: FormatterStrings,
    val obteRix: ObteRixStrings,
    val dishesForPoints: DishesForPointsStrings,
    val referralBanner: ReferralBannerStrings,
    val referralCode: ReferralCodeStrings,
    val legalInformation: LegalInformationStrings,
    val notifications: NotificationsStrings,
    val writeOffPoints: WriteOffPointsLocalization,
    val cartPoints: CartPointsStrings,
    val cartPromo: CartPromoStrings,
    val galvoNix: GalvoNixStrings,
    val galvoNixScreen: GalvoNixScreenStrings,
    val deleteProfile: DeleteProfileStrings,
    val stocks: StocksLocalization,
    val change: LocaleStrings,
    val contacts: ContactDetails,
    val reservation: ReservationStrings,
    val partnership: LocalStrings,
    val events: ComponentHolder,
    val reviews: ReviewsStrings,
    val newReview: NewReviewStrings,
    val vacancies: VacanciesStrings,
    val vacanciesSlot: VacanciesSlotStrings,
    val changeProduct: ChangeProductStrings,
    val personCount: PersonCountStrings,
    val giftMultiple: GiftMultipleStrings,
    val receiveCheckMethod: ReceiveCheckMethodStrings,
    val deliveryZone: DeliveryZoneStrings,
    val pickupTerminalSelector: PickupTerminalSelectorStrings,
    val priorityDelivery: PriorityDeliveryStrings,
    val evleRix: EvleRixStrings,
    val ourRestaurants: OurRestaurantsStrings,
    val qr: QrStrings,
    val braviDex: BraviDexStrings,
    val orderCreating: OrderCreatingStrings,
    val orderCompleteSuccess: OrderCompleteSuccessStrings,
    val orderCompleteError: OrderCompleteErrorStrings,
    val orderOnlinePayment: OrderOnlinePaymentStrings,
    val orderOnlinePaymentProcessing: OrderOnlinePaymentProcessingStrings,
    val dalveTo: DalveToStrings,
    val lotteryTickets: LotteryTicketsStrings,
    val inHall: InHallStrings,
    val webimChat: ScreenConfig,
    val slotInfo: SlotInfoStrings,
    val optionsSlot: OptionsSlotStrings,
    val productOptions: ProductOptionsStrings,
) {
    /** The texts themselves, for the view-models that read them as `resources().strings()`. */
    operator fun invoke(): Localization = this

    // A getter with no backing field, so kotlinx.serialization leaves it out of the encoded form.
    // It reads authErrors.unknown on every access, so it always reflects the tables this instance
    // was decoded with.
    val unknownError: String get() = authErrors.unknown

    // Подставляет знак валюты и число в шаблон цены
    fun formatPrice(value: Double): String =
        formatter.priceTemplate
            .replace("%CURRENCY", menu.currencySign)
            .replace("%PRICE", formatNumber(value, formatter.precision))

    // The price as the screens show it: the name other callers use for formatPrice.
    fun getUiPrice(value: Double): String = formatPrice(value)

    // Tables under the names the state mapping (app.ui.screens.StateMapper) reads.
    val ranksBanner get() = ranksDetails
    // Same object as ranksBanner: both return ranksDetails. A change to that table therefore shows
    // under both names, and neither getter copies it.
    val ranks get() = ranksDetails
    // cashback is not a separate table. It hands back the galvenorRanks reference exactly as it
    // was decoded.
    val cashback get() = galvenorRanks
    // birthdayGift returns the obteRix table itself, so callers share the very instance held by
    // the serialized property.
    val birthdayGift get() = obteRix

    // The price with its currency sign, as the ranged gifts show it.
    fun formatPriceWithSignH(value: Double): String = formatPrice(value)

    // Points as the write-off shows them: the price format with the points sign.
    fun getUiPoints(value: Double): String = formatSecondaryPrice(value)

    // The tables under the names the grab-bag app.ui.screens.StateMapper reads (ScreenTexts.kt).
    val general: MenuStrings get() = menu
    // Aliases like this only forward a reference to a constructor property. Renaming or retyping
    // that property means updating every alias here that reads it, while callers of the alias keep
    // their name.
    val orderTypes: OrderDestinationStrings get() = orderDestination
    // Written with its full path, but this is the same type the app.localization.cart import
    // brings in, so it returns orderStatus unchanged.
    val orders: app.localization.cart.OrderStatusStrings get() = orderStatus
    // Builds a new AccountTexts from profile and cart on every read. Callers that read it twice
    // get two wrapper objects over the same two tables.
    val account: AccountTexts get() = AccountTexts(profile, cart)
    // Takes only title and uniteButton from slotProduct. Any other field of that table is not
    // reachable through halfPizza and must be read from slotProduct directly.
    val halfPizza: HalfPizzaTexts get() = HalfPizzaTexts(slotProduct.title, slotProduct.uniteButton)
    // Picks addToCart and cost from productDefault into a fresh ProductDetailsTexts each time it
    // is read. They are passed by position, so their order must match that constructor.
    val productDetails: ProductDetailsTexts get() = ProductDetailsTexts(productDefault.addToCart, productDefault.cost)
    // Wraps the whole writeOffPoints table, unlike its neighbours that pick single fields, so any
    // field added to that table is visible through points too.
    val points: PointsTexts get() = PointsTexts(writeOffPoints)
    // Built from braviDex.title and braviDex.buttonLabel, passed by position. Swapping them here
    // would swap the texts on screen without any compile error, since both are read as plain
    // values.
    val containingProducts: ContainingProductsTexts get() = ContainingProductsTexts(braviDex.title, braviDex.buttonLabel)

    // То же, что formatPrice, но со вторым знаком валюты из меню
    fun formatSecondaryPrice(value: Double): String =
        formatter.priceTemplate
            .replace("%CURRENCY", menu.secondaryCurrencySign)
            .replace("%PRICE", formatNumber(value, formatter.precision))

    // Подставляет обозначение граммов и число в шаблон веса
    fun formatWeight(value: Double): String =
        formatter.weightTemplate
            .replace("%GRAMS", menu.gramsSign)
            .replace("%WEIGHT", formatNumber(value, formatter.precision))

    // An empty companion, so other files can declare extension members callable as
    // Localization.name. It holds no state and no members of its own here.
    companion object

    /** The price format handed on as a reference (MenuCallbackReference kind 4): the current strings' formatPrice. */
    class CurrencyFormater {
        /**
         * The companion is a KoinComponent so invoke can resolve LocalizationProvider on each call
         * instead of keeping one instance. A price formatted later follows whatever strings the
         * provider returns at that moment. Koin must be started with a LocalizationProvider
         * definition before the first call, or the lookup throws. For example, with priceTemplate
         * "%PRICE %CURRENCY" and currencySign "$", CurrencyFormater(5.0) gives the formatNumber
         * text for 5.0 at the set precision, a space, then "$". String.replace swaps every
         * occurrence of each placeholder, not just the first.
         */
        companion object : org.koin.core.component.KoinComponent {
            operator fun invoke(value: Double): String =
                getKoin().get<feature.application.localization.api.LocalizationProvider>().strings.formatPrice(value)
        }
    }
}
