package core.configuration

/** The app's own settings, as opposed to the server's: [current] is the set in force. */
class AppConfiguration {
    val current = Settings()

    /** launchConfig: how the launch screen shows its loading state. */
    data class Settings(val launchConfig: LaunchConfig = LaunchConfig())

    data class LaunchConfig(val animated: Boolean = true)
}
