package app.auth

/**
 * A code screen's host, as its callers use it: the title of its settings (SwitchableComposable's
 * kind 0), the SMS code it submits and the screen events it dispatches (SmsCodeCollector); its
 * configuration is read through di.resolvers.DependencyResolver's kind 23.
 */
interface ConfigurationHost {
    val settings: Settings

    fun submitCode(code: String)

    fun dispatch(action: Any)

    /** The host's settings: the title its screen shows. */
    interface Settings {
        val title: String
    }
}
