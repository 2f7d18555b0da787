package core.configuration

/** The app's own settings, as opposed to the server's: [current] is the set in force. */
class AppConfiguration {
    val current = Settings()

    /** The set in force, as the map components read it. */
    fun getConfig(): Settings = current

    /** launchConfig: how the launch screen shows its loading state; mapSettings: the courier map's. */
    data class Settings(val launchConfig: LaunchConfig = LaunchConfig(), val mapSettings: settings.CafeMapSettings = settings.CafeMapSettings())

    data class LaunchConfig(val animated: Boolean = true)
}
