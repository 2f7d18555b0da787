/*
 * Builds the startup ConfigWrapper from three loads on the given AutofillContext: image sizes, the
 * main configuration and profile avatars. All three are started with async before any await, so
 * they run in parallel in the caller's scope. Only the configuration is required: a transport
 * failure or failed envelope for it ends the function with that Failure. Failed image sizes fall
 * back to fixed values, and failed avatars give ProfileAvatars(null). The configuration DTO is
 * then split into the many settings objects that ConfigWrapper receives by position.
 */
package app.startup

import app.address.AddressConfig
import app.address.ReviewsConfig
import app.avatars.ProfileAvatars
import app.channel.ContactChannel
import app.context.AutofillContext
import app.flags.LogoConfig
import app.flags.OrderStatusConfig
import app.flags.ReservationFlags
import app.flags.VacancyFlags
import app.image.toPicture
import app.limits.LimitsConfig
import app.settings.ConfigPart
import app.settings.ConfigWrapper
import app.settings.ContactInfo
import app.settings.EmptyConfig
import app.settings.ImageSizes
import app.settings.NotificationSettings
import app.settings.OrderSettings
import app.settings.OrderingSettings
import app.toggle.ToggleSettings
import configuration.ComponentBlock
import configuration.ComponentBlocksConfiguration
import configuration.ContactsConfiguration
import configuration.ReservationConfiguration
import configuration.VacancyConfiguration
import configuration.WebimChatConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.Failure
import model.Result2
import model.Success

suspend fun CoroutineScope.loadStartupData(
    context: AutofillContext
): Result2<ConfigWrapper> {
    // Every async is launched before the first await; awaiting each one right after starting it
    // would make the loads run one after another.
    val imageSizesDeferred = async { context.loadImageSizes() }
    val configDeferred = async { context.loadConfiguration() }
    val profileAvatarsDeferred = async { context.loadProfileAvatars() }

    // All three results are awaited even when the configuration later turns out to have failed.
    val imageSizesResult = imageSizesDeferred.await()
    val configResult = configDeferred.await()
    val profileAvatarsResult = profileAvatarsDeferred.await()

    // Image sizes come back without an envelope, so a Success value is used directly, unlike
    // avatars and configuration, which go through toResult.
    val imageSizes = when (imageSizesResult) {
        // Fallback sizes when the images configuration could not be loaded
        is Failure -> ImageSizes(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.3)
        is Success -> imageSizesResult.value
    }

    // Avatar problems do not stop startup: a transport failure and a failed envelope both give
    // ProfileAvatars(null).
    val profileAvatars = when (profileAvatarsResult) {
        is Failure -> ProfileAvatars(null)
        is Success -> {
            val data = profileAvatarsResult.value
            when (val appSettingsDto = data.toResult()) {
                is Failure -> ProfileAvatars(null)
                is Success -> {
                    // A null profileAvatars list stays null rather than becoming empty.
                    val avatars = appSettingsDto.value.profileAvatars?.map { it.toPicture() }
                    ProfileAvatars(avatars)
                }
            }
        }
    }

    // Configuration errors are returned rather than replaced by defaults. The inner return res
    // leaves loadStartupData from inside the when, so the code below runs only with a decoded DTO.
    return when (configResult) {
        is Failure -> return configResult
        is Success -> {
            val dto = when (val res = configResult.value.toResult()) {
                is Failure -> return res
                is Success -> res.value
            }

            val notificationSettings = NotificationSettings(
                dto.emailEnabled,
                dto.smsEnabled,
                dto.printEnabled,
                dto.defaultEnabled,
                dto.notificationChannels.map { channel ->
                    when (channel.type) {
                        // Channel types map by number: type 2 becomes SMS, and any other value
                        // than 1, 2 or 3, such as 0 or 4, becomes DEFAULT.
                        1 -> ContactChannel.EMAIL
                        2 -> ContactChannel.SMS
                        3 -> ContactChannel.PRINT
                        else -> ContactChannel.DEFAULT
                    }
                },
                dto.orderNotify,
                dto.orderDelay,
                dto.orderNotifyAll
            )

            val orderingSettings = OrderingSettings(
                notificationSettings,
                OrderSettings(dto.orderRequired, dto.orderOptional)
            )

            // Parts are built by position, with some fixed literals (ToggleSettings gets 2 and
            // ConfigPart gets 35) and no-argument forms for AddressConfig, ReviewsConfig,
            // WebimChatConfiguration and EmptyConfig. The order of values therefore decides which
            // field each one fills. A null components list becomes an empty
            // ComponentBlocksConfiguration.
            Success(
                ConfigWrapper(
                    AddressConfig(ReviewsConfig()),
                    orderingSettings,
                    ToggleSettings(2, dto.toggleEnabled),
                    ConfigPart(
                        35,
                        dto.menuEnabled,
                        dto.cartEnabled,
                        dto.deliveryEnabled,
                        dto.pickupEnabled
                    ),
                    ContactInfo(
                        dto.phoneNumber,
                        dto.emailAddress,
                        dto.isCallEnabled
                    ),
                    OrderStatusConfig(
                        dto.showOrderStatus,
                        dto.showOrderStatusPhone,
                        dto.showOrderStatusEmail,
                        dto.showOrderStatusText,
                        dto.showOrderStatusLink,
                        dto.showOrderTime,
                        dto.showOrderDate,
                        dto.showOrderNumber,
                        dto.showOrderTotal,
                        if (dto.webimEnabled == true) {
                            // The name is kept only when webimEnabled is exactly true, so null
                            // counts as off, and only when the name is not blank; an empty or
                            // whitespace-only name gives null.
                            dto.webimAccountName?.takeIf { it.isNotBlank() }
                        } else {
                            // The same blank-to-null rule is used below for reservationNote and
                            // vacancyLink. The contact link is null when no entry has type
                            // "contact", and when sortWeight is tied, minByOrNull picks the first
                            // such entry in the list.
                            null
                        }
                    ),
                    ReservationFlags(
                        dto.vacancyEnabled,
                        dto.vacancyRequired,
                        dto.vacancyAllowed,
                        dto.vacancyLimit,
                        dto.vacancyOpen
                    ),
                    ComponentBlocksConfiguration(
                        dto.components?.map { component ->
                            ComponentBlock(component.id, component.type, component.title, component.text, component.image.toPicture())
                        }.orEmpty()
                    ),
                    VacancyFlags(
                        dto.cartHeader,
                        dto.edaMobileSwitcher,
                        dto.chipNumber,
                        dto.inApp,
                        dto.deliveryBlockEnabled,
                        dto.orderingBlockEnabled,
                        dto.deliveryInfo,
                        dto.companyInfo,
                        dto.hideUnavailable,
                        dto.modifierComments,
                        dto.showDeliveryReview,
                        dto.incomingMessenger,
                        dto.showInitialId,
                        dto.showNovaPoshtaBlock,
                        dto.fastPayment,
                        dto.fastPaymentId
                    ),
                    LimitsConfig(
                        dto.limitValue,
                        dto.limitEnabled
                    ),
                    imageSizes,
                    ContactsConfiguration(
                        WebimChatConfiguration(),
                        ReservationConfiguration(
                            dto.reservationCommentEnabled,
                            dto.reservationCommentRequired,
                            dto.reservationEmailEnabled,
                            dto.reservationEmailRequired,
                            dto.reservationPersonCountEnabled,
                            dto.reservationPersonCountRequired,
                            dto.reservationNote?.takeIf { it.isNotBlank() }
                        ),
                        VacancyConfiguration(
                            dto.vacancyPhoneRequired,
                            dto.vacancyEmailRequired,
                            dto.vacancyShowBirthday,
                            dto.vacancyBirthdayRequired,
                            dto.vacancyCoverLetterRequired,
                            dto.vacancyCvRequired,
                            dto.vacancyLink?.takeIf { it.isNotBlank() }
                        ),
                        // Link of the "contact" entry with the lowest sort weight
                        dto.contactLinks
                            .filter { it.type == "contact" }
                            .run { minByOrNull { it.sortWeight }?.url }
                    ),
                    LogoConfig(dto.logoImage?.toPicture()),
                    EmptyConfig(),
                    profileAvatars
                )
            )
        }
    }
}
