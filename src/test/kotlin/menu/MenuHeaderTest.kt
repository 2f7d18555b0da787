package menu

import androidx.compose.runtime.ScreenText
import arora.multiplatform.utils.navigation.ICoordinator
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.Screen
import auth.logInBySms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import kotlinx.serialization.json.JsonObject
import server.StubServer
import server.json
import server.jsonList

@RunWith(RobolectricTestRunner::class)
class MenuHeaderTest {
    /**
     * The home's header from the start (its order destination: order/OrderDestinationTest): a
     * guest's "?" pill offers the login and opens it.
     */
    @Test
    fun guestsPillOpensTheLogin() {
        val activity = Home.start()
        try {
            Home.click("?")
            Home.await("the login offer") { "Авторизуйтесь!" in ScreenText.texts }
            Home.click("Перейти к авторизации")
            Home.await("the login") { "Введите номер телефона" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * A restaurant with halls and no delivery shows the guest the points pill ("?"), whose login
     * offer follows the configuration's auth type: EMBEDDED_BY_SMS asks for the login by SMS code
     * (Screen), not the login screens (AuthScreen); the login opens on its phone step.
     */
    @Test
    fun signInBySmsWhereConfigured() {
        StubServer.start()
        StubServer.route("api/json/terminals") { c -> jsonList(c.state.terminals().map { JsonObject(it - "DeliveryZones") }) }
        val activity = Home.withConfiguration({ json("auth" to json("settings" to json("authType" to "EMBEDDED_BY_SMS"))) })
        val asked = ArrayList<ICoordinator.Screen>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { NavigationCoordinator.events.collect { asked += it } }
        try {
            Home.click("?")
            Home.await("the login offer") { "Авторизуйтесь!" in ScreenText.texts }
            Home.click("Перейти к авторизации")
            Home.await("the login") { "Введите номер телефона" in ScreenText.texts }
            assertEquals(listOf<ICoordinator.Screen>(Screen), asked)
        } finally {
            scope.cancel()
            StubServer.route("api/json/terminals") { c -> jsonList(c.state.terminals()) }
            StartProgram.finish(activity)
        }
    }

    /** A logged-in user's pill shows their points instead of the guest's "?". */
    @Test
    fun loggedInUserSeesPoints() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000042")
            Home.await("the points in the header") { "100 Б" in ScreenText.texts && "?" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
