package app.di

import extensions.createChildSlot

import app.profile.UserProfileModel
import app.serialization.UserProfileDto
import app.serialization3.GenderOption

/** Mappings the repositories share. */
object AppGraph {
    /** The server's profile as the cabinet shows it; the birthday becomes dd.MM.yyyy. */
    fun toUserProfile(dto: UserProfileDto): UserProfileModel = UserProfileModel(
        id = dto.id,
        phone = dto.phone,
        name = dto.name.orEmpty(),
        surname = dto.surname.orEmpty(),
        email = dto.email.orEmpty(),
        gender = when (dto.male) {
            "true" -> GenderOption.MALE
            "false" -> GenderOption.FEMALE
            else -> GenderOption.NOT_SPECIFIED
        },
        birthday = dto.birthday.orEmpty().split("-").takeIf { it.size == 3 }?.reversed()?.joinToString(".")
            ?: dto.birthday.orEmpty(),
        receiveEmail = dto.receiveEmail == "true",
        receiveSms = dto.receiveSms == "true",
        points = dto.points,
        hasPassword = dto.hasPassword,
    )

    /** A main-thread scope of [owner], cancelled when it is destroyed. */
    fun scope(owner: com.arkivanov.essenty.lifecycle.LifecycleOwner) = app.productdetails4.AppGraph.componentScope(owner)

    /**
     * An online payment slot under [tag]: its child is the payment page of the configuration it is
     * opened with; finishing the page calls [output].
     */
    fun slot(
        componentContext: com.arkivanov.decompose.ComponentContext,
        source: app.navigation.SlotHolder,
        tag: String,
        handleBackButton: Boolean,
        output: () -> Unit,
    ) = componentContext.createChildSlot(source, null, tag, handleBackButton) { config: Any, context ->
        when (config) {
            is app.order.payment2.PSBPaymentConfig -> app.onlinepayment.OnlinePaymentComponentImpl(context, config.form, output)
            else -> app.onlinepayment.OnlinePaymentComponentImpl(context, (config as app.order.payment2.OnlinePaymentConfig).paymentUrl, output)
        }
    }
}
