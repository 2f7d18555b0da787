package pro.arora.mobile.multiplatform

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.ScreenText
import network.ApiBaseUrl
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.time.Duration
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
         * created; with [intent], as a link or a push starts it) and runs the main looper until
         * [loaded] holds, 30 seconds at most.
         */
        fun launch(intent: Intent? = null, loaded: () -> Boolean): ActivityController<MainActivity> {
            System.setProperty(ApiBaseUrl.PROPERTY, StubServer.start())
            // One server serves every test in this JVM: each launch starts from the data file's state.
            StubServer.reset()
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            runLooperUntil(30, done = loaded)
            return activity
        }

        /**
         * Runs the main looper until [done] holds, [seconds] at most, and tells whether it does; with
         * [clock], the looper's clock moves on too, so main-thread delays (debounced taps) run.
         */
        fun runLooperUntil(seconds: Long, clock: Boolean = false, done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + seconds * 1000
            while (!done() && System.currentTimeMillis() < deadline) {
                if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return done()
        }

        /** Destroys the activity (its compositions end with it) and stops Koin for the next application. */
        fun finish(activity: ActivityController<MainActivity>) {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            GlobalContext.stopKoin()
        }
    }
}
