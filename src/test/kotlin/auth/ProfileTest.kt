package auth

import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth2.ErrorAuthState
import app.cabinet.UserCardComponent
import app.components.shared.DeleteProfileSlotComponentImpl
import app.components.shared.SelectDeleteReasonSlotComponentImpl
import app.profile.DeleteProfileSlotScreen
import app.profile.SelectDeleteReasonSlotScreen
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
            activity.get().setContent { ProfileInfoView.renderProfileInfo(card) }
            assertTrue(awaitMain { "Анна Иванова" in ScreenText.texts })
            assertTrue(ScreenText.texts.containsAll(listOf("АИ", "+79990000001")))
            ScreenActions.click("Выйти")
            val koin = GlobalContext.get()
            assertTrue(awaitMain { koin.get<CabinetStore>().state.value == ErrorAuthState })
            assertTrue(awaitMain { "Анна Иванова" !in ScreenText.texts })
            assertEquals(null, StubServer.state.session(koin.get<ApplicationApiConfiguration>().state.value.session).user)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** Deleting the profile asks why; the chosen reason goes to the server, the profile is gone and the user logged out. */
    @Test
    fun deleteProfile() {
        val activity = startWithRestaurant()
        try {
            logIn("+79005550000", null)
            var deleted = false
            var askReason by mutableStateOf(false)
            val question = DeleteProfileSlotComponentImpl(screenContext()) { askReason = true }
            val reasons = SelectDeleteReasonSlotComponentImpl(screenContext(), {}) { deleted = true }
            activity.get().setContent { if (askReason) SelectDeleteReasonSlotScreen(reasons) else DeleteProfileSlotScreen(question) {} }
            assertTrue(awaitMain { "Удалить профиль" in ScreenText.texts })
            ScreenActions.click("Удалить")
            assertTrue(awaitMain { "Назовите причину удаления профиля" in ScreenText.texts })
            ScreenActions.click("Недоволен рестораном")
            awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Удалить" } }
            ScreenActions.click("Удалить")
            assertTrue(awaitMain { deleted })
            assertEquals(null, StubServer.state.users["+79005550000"])
            assertEquals("Недоволен рестораном/приложением", StubServer.state.received.last().str("Reason"))
            assertEquals(ErrorAuthState, GlobalContext.get().get<CabinetStore>().state.value)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
