package feature.application.configuration.domain.model

import app.di6.PhoneConstants

/** The app's configuration as the screens and stores read it, by section. */
data class AppConfig(
    val settings: Settings = Settings(),
    val data: Data = Data(),
) {
    data class Settings(val phone: Phone = Phone())

    /** The phone numbers' country code, put before the number the user types. */
    data class Phone(val countryCode: String = PhoneConstants.PHONE_PREFIX)

    data class Data(val app: App = App())

    /** The app's own SDK settings: its token's name, its id and the request monitoring period. */
    data class App(val tokenName: String = "", val sid: String = "", val requestMonitorTime: Long = 0)
}
