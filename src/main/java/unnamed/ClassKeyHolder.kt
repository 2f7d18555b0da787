package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The activity's alerts, one for the app (app.di2.AppModule): texts to show ([alertChannel]) and the
 * collectors the SMS code screens hand over ([alerts]).
 */
class ClassKeyHolder {
    val alertChannel = Channel<String>(Channel.UNLIMITED)
    val alerts = Channel<Any>(Channel.UNLIMITED)
}
