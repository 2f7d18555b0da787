package pro.arora.mobile.multiplatform

import android.os.Looper
import androidx.compose.runtime.ScreenText
import network.ApiBaseUrl
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer

/**
 * The program as a phone starts it, for the README's start command
 * (`mvn -B -q test -Dtest=StartProgram`): the stand-in server, then MainApplication and MainActivity
 * under Robolectric; prints what the first screen shows once it has loaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        val activity = launch { ScreenText.texts.isNotEmpty() }
        println("First screen:")
        ScreenText.texts.forEach { println("  $it") }
        finish(activity)
    }

    companion object {
        /** The stand-in server first, before the application is created; the app is pointed at it. */
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(ApiBaseUrl.PROPERTY, StubServer.start())
        }

        /**
         * Points the app at the stand-in server, starts MainActivity (the application is already
         * created) and runs the main looper until [loaded] holds, 30 seconds at most.
         */
        fun launch(loaded: () -> Boolean): ActivityController<MainActivity> {
            System.setProperty(ApiBaseUrl.PROPERTY, StubServer.start())
            // One server serves every test in this JVM: each launch starts from the data file's state.
            StubServer.reset()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            val deadline = System.currentTimeMillis() + 30_000
            while (!loaded() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** Destroys the activity (its compositions end with it) and stops Koin for the next application. */
        fun finish(activity: ActivityController<MainActivity>) {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            GlobalContext.stopKoin()
        }
    }
}
