package pro.arora.mobile.multiplatform

import android.content.Intent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.robolectric.android.controller.ActivityController
import server.Call
import server.StubServer
import server.str

/** The clicks every way in starts with: the program started, the server's first restaurant chosen, the home shown. */
object Home {
    /** The bottom navigation's tabs, as the localization names them. */
    const val MENU = "Меню"
    const val CONTACTS = "Контакты"
    const val PROFILE = "Профиль"
    const val CART = "Корзина"

    /**
     * Starts the program ([intent] as StartProgram.launch takes it), chooses the data file's first
     * restaurant and waits until the app proper [shows] its first screen (the home's tabs).
     */
    fun start(intent: Intent? = null, shows: () -> Boolean = { ScreenActions.actions.any { it.label == CART } }): ActivityController<MainActivity> {
        StubServer.start()
        val title = StubServer.state.data.list("restaurants").first().str("Name")!!
        val activity = StartProgram.launch(intent) { ScreenText.texts.any { title in it } }
        ScreenActions.click(title)
        await("the app's first screen", shows)
        return activity
    }

    /**
     * Runs [launch] (by default [start]) while the server answers the configuration with
     * [configuration] (the launch reads it), then serves the data file's configuration again.
     */
    fun withConfiguration(configuration: (Call) -> Any?, launch: () -> ActivityController<MainActivity> = { start() }): ActivityController<MainActivity> {
        StubServer.start()
        StubServer.route("api/json/configuration", configuration)
        try {
            return launch()
        } finally {
            StubServer.route("api/json/configuration") { it.state.data.obj("configuration") }
        }
    }

    /** Clicks the first enabled action showing [text] once the screen offers it. */
    fun click(text: String) {
        await("\"$text\" to click") { ScreenActions.actions.any { it.enabled && text in it.label } }
        ScreenActions.click(text)
    }

    /** Clicks a tab of the home (the action labeled exactly [tab]). */
    fun tab(tab: String) {
        await("the tab $tab") { ScreenActions.actions.any { it.label == tab } }
        ScreenActions.actions.first { it.label == tab }.click()
    }

    /** Runs the main looper (its clock too) until [done] holds, 45 seconds at most. */
    fun await(what: String, done: () -> Boolean) =
        check(StartProgram.runLooperUntil(45, clock = true, done = done)) { "timed out waiting for $what; the screen shows ${ScreenText.texts}" }
}
