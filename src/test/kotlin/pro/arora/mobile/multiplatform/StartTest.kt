package pro.arora.mobile.multiplatform

import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiError
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The first screen lists the restaurant of the server's data file, by its title (name and city). */
    @Test
    fun firstScreenShowsTheServersRestaurant() {
        StubServer.start()
        val restaurant = StubServer.state.data.list("restaurants").first().str("Title")!!
        val activity = StartProgram.launch { restaurant in ScreenText.texts }
        try {
            assertTrue("first screen: ${ScreenText.texts}", restaurant in ScreenText.texts)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The root content colours the system bars: the navigation bar in the light scheme's surface. */
    @Test
    fun systemBars() {
        val activity = StartProgram.launch { ScreenText.texts.isNotEmpty() }
        try {
            assertEquals(0xFFFEF7FF.toInt(), activity.get().window.navigationBarColor)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A failed session request leaves the launch on its error screen: title, message and both buttons. */
    @Test
    fun failedSessionShowsTheErrorScreen() {
        StubServer.start()
        StubServer.route("api/json/newssid") { throw ApiError(500, "down") }
        val activity = StartProgram.launch { "Что-то пошло не так..." in ScreenText.texts }
        try {
            val shown = listOf("Что-то пошло не так...", "Пожалуйста, перезагрузите страницу", "Перезагрузить", "Перейти на сайт")
            assertTrue("error screen: ${ScreenText.texts}", ScreenText.texts.containsAll(shown))
        } finally {
            StubServer.route("api/json/newssid") { it.state.newSession().id }
            StartProgram.finish(activity)
        }
    }
}
