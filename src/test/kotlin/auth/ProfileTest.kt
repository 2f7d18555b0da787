/*
 * Logs a user in and drives the cabinet from the activity that startWithRestaurant gives, checking
 * both the screen texts and the stub server's state. One test renders the user card alone in the
 * activity and logs out. The other walks from the profile tab to the profile page and deletes the
 * profile with a reason. Each test finishes its activity in a finally block, so a failed assertion
 * still tears it down.
 */
package auth

import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth2.ErrorAuthState
import app.cabinet.UserCardComponent
import server.str
import app.profile.ProfileInfoView
import core.configuration.ApplicationApiConfiguration
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /** The cabinet card shows the logged-in user; its logout ends the server session and the cabinet's profile. */
    @Test
    fun profileCardAndLogout() {
        val activity = startWithRestaurant()
        try {
            logIn()
            val card = UserCardComponent(screenContext())
            // setContent replaces the activity's content with only the card's view, so the texts
            // checked next come from that view.
            activity.get().setContent { ProfileInfoView.renderProfileInfo(card) }
            assertTrue(awaitMain { "Анна Иванова" in ScreenText.texts })
            assertTrue(ScreenText.texts.containsAll(listOf("АИ", "+79990000001")))
            ScreenActions.click("Выйти")
            val koin = GlobalContext.get()
            // Logout is checked on both sides: the cabinet store falls to ErrorAuthState, and the
            // server's session for the app's session id holds no user.
            assertTrue(awaitMain { koin.get<CabinetStore>().state.value == ErrorAuthState })
            assertTrue(awaitMain { "Анна Иванова" !in ScreenText.texts })
            assertEquals(null, StubServer.state.session(koin.get<ApplicationApiConfiguration>().state.value.session).user)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** Deleting the profile from the profile page asks why; the chosen reason goes to the server, the profile is gone and the user logged out. */
    @Test
    fun deleteProfile() {
        val activity = startWithRestaurant()
        try {
            logInBySms(activity, "+79005550000")
            ScreenActions.click("Профиль")
            check(awaitMain { "+79005550000" in ScreenText.texts })
            ScreenActions.click("+79005550000")
            assertTrue(awaitMain { "Ваши данные" in ScreenText.texts })
            // Several actions are labelled "Удалить", so the last enabled one is taken each time.
            ScreenActions.actions.last { it.enabled && it.label == "Удалить" }.click()
            assertTrue(awaitMain { "Удалить профиль" in ScreenText.texts })
            ScreenActions.actions.last { it.enabled && it.label == "Удалить" }.click()
            assertTrue(awaitMain { "Назовите причину удаления профиля" in ScreenText.texts })
            ScreenActions.click("Недоволен рестораном")
            // Waits until two enabled "Удалить" actions exist, so that the reason dialog's button
            // can be pressed once a reason is chosen.
            awaitMain { ScreenActions.actions.count { it.enabled && it.label == "Удалить" } == 2 }
            ScreenActions.actions.last { it.enabled && it.label == "Удалить" }.click()
            assertTrue(awaitMain { StubServer.state.users["+79005550000"] == null })
            // The server receives the reason's full text, which is longer than the label clicked.
            assertEquals("Недоволен рестораном/приложением", StubServer.state.received.last().str("Reason"))
            assertTrue(awaitMain { GlobalContext.get().get<CabinetStore>().state.value == ErrorAuthState })
        } finally {
            StartProgram.finish(activity)
        }
    }
}
