package contacts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.rootHolder
import org.junit.After
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.MainActivity
import pro.arora.mobile.multiplatform.StartProgram
import root.DeepLinkEvent
import root.DefaultRootComponent
import root.PushExtrasEvent

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After
    fun stop() = GlobalContext.stopKoin()

    /**
     * A link and a push's String extras that start the activity reach its root, in that order (not
     * the root of an activity that is gone); other extras are dropped.
     */
    @Test
    fun linkAndPushReachTheRoot() {
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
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

    /** Once the restaurant is chosen, a link opens the stock it names. */
    @Test
    fun linkOpensItsStock() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/actions/action-1"))
        val activity = Home.start(link) { "SALE10" in ScreenText.texts }
        try {
            assertFalse("Маргарита" in ScreenText.texts)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A link naming a stock the restaurant has not: the stock's page shows the error screen's texts. */
    @Test
    fun linkToAnUnknownStockShowsTheError() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/actions/action-404"))
        val activity = Home.start(link) { "Что-то пошло не так..." in ScreenText.texts }
        try {
            assertTrue(listOf("Пожалуйста, перезагрузите страницу", "Перезагрузить", "Назад").all { it in ScreenText.texts })
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A push whose data names a product opens the product once the restaurant is chosen. */
    @Test
    fun pushOpensItsProduct() {
        val push = Intent().putExtra("push_id", "7").putExtra("product_id", "pizza-margarita")
        val activity = Home.start(push) { ScreenText.texts.any { it.startsWith("Добавить за") } }
        try {
            assertTrue("Маргарита" in ScreenText.texts)
            assertFalse(Home.CART in ScreenText.texts)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
