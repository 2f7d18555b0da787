package feature.application.configuration.domain.model

import app.di6.PhoneConstants
import app.menu.page.MenuType
import kotlinx.serialization.Serializable

/** The app's configuration as the screens and stores read it, by section; the server's configuration (ConfigurationLoader) gives the sections it names. */
@Serializable
data class AppConfig(
    val settings: Settings = Settings(),
    val data: Data = Data(),
    val section: Section = Section(),
    val configPart: ConfigPart = ConfigPart(),
    val priceConfig: PriceConfig = PriceConfig(),
    val brand: Brand = Brand(),
    val imageConfig: ImageConfig = ImageConfig(),
    val contacts: Contacts = Contacts(),
    val features: Features = Features(),
    val reservation: Reservation = Reservation(),
    val application: Application = Application(),
    val orderTimeConfig: OrderTimeConfig = OrderTimeConfig(),
    val menuSettings: MenuSettings = MenuSettings(),
    val profile: Profile = Profile(),
    val lottery: Lottery = Lottery(),
    val cashback: Cashback = Cashback(),
    val link: Link = Link(),
    val sms: Sms = Sms(),
    val auth: Auth = Auth(),
    val core: Core = Core(),
    val halls: Halls = Halls(),
    val phone: PhoneConfig = PhoneConfig(),
    val delivery: Delivery = Delivery(),
    val orderTime: OrderTime = OrderTime(),
) {
    /** The earliest time an order can be taken to, in minutes from now: for delivery, and for the other order types. */
    @Serializable
    data class OrderTime(val deliveryMinTime: Int = 0, val defaultMinTime: Int = 0)

    /** The phone numbers the order takes: how many digits ([PhoneSettings.length]). */
    @Serializable
    data class PhoneConfig(val settings: PhoneSettings = PhoneSettings())

    @Serializable
    data class PhoneSettings(val digits: Int = 10) {
        fun length() = digits
    }

    /**
     * The order's rules: the payment options that ask the customer to confirm the payment (none: no
     * confirmation), and whether the order needs the customer's e-mail ([DeliverySettings.addressRequired]).
     */
    @Serializable
    data class Delivery(val settings: DeliverySettings = DeliverySettings())

    @Serializable
    data class DeliverySettings(val paymentOptions: List<String> = emptyList(), val addressRequired: Boolean = false)

    /** The texts the app's alerts share: the message a repeated order shows. */
    @Serializable
    data class Core(val alerts: Alerts = Alerts())

    @Serializable
    data class Alerts(val message: String = "")

    /** The halls' table reservation form: which of its fields show and are required, and the guest counts it offers. */
    @Serializable
    data class Halls(val tableReservation: TableReservation = TableReservation())

    @Serializable
    data class TableReservation(
        val comment: FormField = FormField(),
        val email: FormField = FormField(),
        val personCount: FormField = FormField(),
        val lastName: FormField = FormField(),
        val tableNumber: FormField = FormField(),
        val guestCounts: List<String> = emptyList(),
    )

    @Serializable
    data class FormField(val enabled: Boolean = true, val required: Boolean = true)

    /**
     * The login: whether the checkout offers it ([AuthSettings.enabled]), whether an order needs it
     * ([AuthSettings.required]) and how a guest logs in ([AuthSettings.authType]; none: the login screens).
     */
    @Serializable
    data class Auth(val settings: AuthSettings = AuthSettings())

    @Serializable
    data class AuthSettings(val enabled: Boolean = true, val required: Boolean = false, val authType: model.AuthType? = null)

    /** The SMS login: how many digits its code has. */
    @Serializable
    data class Sms(val code: SmsCode = SmsCode())

    @Serializable
    data class SmsCode(val digits: Int = 4) {
        fun length() = digits
    }

    /** The profile section: whether the e-mail banner is switched off. */
    /** The pages the app opens outside itself: the contacts' vacancies page, if the restaurant has one. */
    @Serializable
    data class Link(val contacts: LinkContacts = LinkContacts())

    @Serializable
    data class LinkContacts(val vacanciesUrl: String? = null)

    @Serializable
    data class Profile(val isEmailBannerDisabled: Boolean = false)

    /** Whether the cabinet shows the user's lottery tickets. */
    @Serializable
    data class Lottery(val isEnabled: Boolean = true)

    /** The cashback screen's picture, at [Image.baseUrl] plus [Image.path], if any. */
    @Serializable
    data class Cashback(val image: Image? = null)

    @Serializable
    data class Image(val baseUrl: String, val path: String)

    /** The order time section: warn of the delay when [enabled] and it passes [limit] seconds. */
    @Serializable
    data class OrderTimeConfig(val enabled: Boolean = false, val limit: Int = 0)

    /** The order forms: the longest comment or receipt phone input, and the phone code put before numbers. */
    @Serializable
    data class Application(val client: Client = Client())

    @Serializable
    data class Client(val maxCommentSizeInClient: Int = 10, val phoneCode: String = PhoneConstants.PHONE_PREFIX)

    /**
     * [limit]: the fewest slots a lunch has for each slot's option at its position to be chosen
     * beforehand; [showDiscount]: whether a lunch shows its saving.
     */
    @Serializable
    data class Settings(
        val phone: Phone = Phone(),
        val phoneLimit: PhoneLimit = PhoneLimit(),
        val limit: Int = Int.MAX_VALUE,
        val showDiscount: Boolean = false,
    )

    /** How many digits a phone number has after the country code. */
    @Serializable
    data class PhoneLimit(val limit: Int = 10)

    /** The phone numbers' country code, put before the number the user types. */
    @Serializable
    data class Phone(val countryCode: String = PhoneConstants.PHONE_PREFIX)

    @Serializable
    data class Data(val app: App = App())

    /** The app's own SDK settings: its token's name, its id and the request monitoring period. */
    @Serializable
    data class App(val tokenName: String = "", val sid: String = "", val requestMonitorTime: Long = 0)

    /** Which menu the menu page shows. */
    @Serializable
    data class Section(val menuType: MenuType = MenuType.SINGLE_PAGE)

    /** The single-page menu's grid: products a row, and whether its search and tag filter buttons show. */
    @Serializable
    data class ConfigPart(val productsPerRow: Int = 2, val showSearchButton: Boolean = true, val showTagFilterButton: Boolean = false)

    /** Product cards: their images' width to height. */
    @Serializable
    data class PriceConfig(val productImageRatio: Double = 1.0)

    /** The contacts page: its chat's address, the topics its forms are sent under, the vacancy form's settings. */
    @Serializable
    data class Contacts(
        val chatUrl: String? = null,
        val topics: List<Topic> = emptyList(),
        val vacancies: VacancyFormSettings = VacancyFormSettings(),
    )

    /** The vacancy form: where answers go, its captcha key, and the consent and policy texts and pages it shows. */
    @Serializable
    data class VacancyFormSettings(
        val recipientEmail: String = "",
        val captchaKey: String = "",
        val agreementText: String = "",
        val consentText: String = "",
        val consentUrl: String = "",
        val policyUrl: String = "",
    )

    /** A topic a contact form is sent under, by its [name] (e.g. "Partnership"). */
    @Serializable
    data class Topic(val id: String, val name: String)

    /**
     * The app's optional parts, by type (e.g. "Partnership"); the two-page menu reads whether terminals
     * are chosen by department and whether pre-authorisation is used.
     */
    @Serializable
    data class Features(
        val items: List<Feature> = emptyList(),
        val rangedGiftsEnabled: Boolean = true,
        val terminalFeatureDepartment: Boolean = false,
        val theUseOfPreAuth: Boolean = false,
    )

    @Serializable
    data class Feature(val type: String)

    /** Table reservation: an outside booking page that replaces the app's own form, if any. */
    @Serializable
    data class Reservation(val links: ReservationLinks = ReservationLinks())

    @Serializable
    data class ReservationLinks(val bookingUrl: String? = null)

    /** The brand the app is built for (its code and name) and whether its stocks can be filtered. */
    @Serializable
    data class Brand(val code: String = "", val name: String = "", val filterEnabled: Boolean = false)

    /**
     * The menu's display: whether options the restaurant can't make are hidden, how weights show
     * ([weightMode] 1 shows each item's weight) and the currency's sign and code.
     */
    @Serializable
    data class MenuSettings(
        val hideUnavailableOptions: Boolean = false,
        val weightMode: Int = 0,
        val currencySymbol: String = "",
        val currencyCode: String = "",
    )

    /** Pictures: the stocks' width to height. */
    @Serializable
    data class ImageConfig(val stockImageRatio: Double = 2.0)
}
