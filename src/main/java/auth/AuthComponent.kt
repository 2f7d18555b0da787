package auth

import intents.IntentThunk

/** An auth screen as its option row calls it: [output] tells the parent, [dispatch] the screen's own intents. */
interface AuthComponent {
    val output: AuthOutputs

    fun dispatch(intent: IntentThunk)
}

/** Where an auth screen sends what it tells its parent. */
fun interface AuthOutputs {
    fun send(output: Any)
}
