package menu

import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.ApiError
import server.json
import server.jsonList

/** The server's configuration, loaded at launch after the session (the launch's Configurator). */
@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    /**
     * Its features reach the screens: where the configuration lists the partnership, the contacts
     * page offers it in place of the reservation and hours cards.
     */
    @Test
    fun theServersFeaturesShow() {
        val activity = Home.withConfiguration({ json("features" to json("items" to jsonList(listOf(json("type" to "Partnership"))))) })
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the partnership card") { "Условия партнерства" in ScreenText.texts }
            assertFalse("Бронь столика" in ScreenText.texts)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A configuration the server fails to give leaves the launch on its error screen, as a failed session does. */
    @Test
    fun failedConfigurationShowsTheErrorScreen() {
        val activity = Home.withConfiguration({ throw ApiError(500, "down") }) { StartProgram.launch { "Что-то пошло не так..." in ScreenText.texts } }
        try {
            assertTrue("error screen: ${ScreenText.texts}", ScreenText.texts.containsAll(listOf("Что-то пошло не так...", "Перезагрузить")))
        } finally {
            StartProgram.finish(activity)
        }
    }
}
