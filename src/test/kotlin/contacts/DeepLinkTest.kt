package contacts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.rootHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.MainActivity
import root.DeepLinkEvent
import root.DefaultRootComponent
import root.PushExtrasEvent

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After
    fun stop() = GlobalContext.stopKoin()

    /** A link and a push's String extras that start the activity reach the root, in that order; other extras are dropped. */
    @Test
    fun linkAndPushReachTheRoot() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/actions/action-1"))
            .putExtra("push_id", "42").putExtra("title", "Скидка").putExtra("count", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val events = (rootHolder.root as DefaultRootComponent).events
        assertEquals(
            listOf(DeepLinkEvent("https://shop.example/actions/action-1"), PushExtrasEvent(mapOf("push_id" to "42", "title" to "Скидка"))),
            events,
        )
        activity.pause().stop().destroy()
    }
}
