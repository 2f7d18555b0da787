package auth

import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth2.ErrorAuthState
import app.cabinet.UserCardComponent
import app.profile.ChangePasswordScreen
import app.profile.ProfileInfoView
import core.configuration.ApplicationApiConfiguration
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.context.GlobalContext
import changepassword.ChangePasswordComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /** The new password typed twice is saved on the server and the dialog closes. */
    @Test
    fun changePassword() {
        val activity = startWithRestaurant()
        try {
            logIn()
            var dismissed = false
            val dialog = ChangePasswordComponentImpl(screenContext()) { dismissed = true }
            activity.get().setContent { ChangePasswordScreen(dialog) }
            assertTrue(awaitMain { "Изменить пароль" in ScreenText.texts })
            dialog.onCurrentPasswordChanged("Newpass1")
            dialog.onNewPasswordChanged("Newpass1")
            awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Сохранить" } }
            ScreenActions.click("Сохранить")
            assertTrue(awaitMain { dismissed })
            assertEquals("Newpass1", StubServer.state.users.getValue("+79990000001").password)
        } finally {
            StubServer.state.users.getValue("+79990000001").password = "secret1"
            StartProgram.finish(activity)
        }
    }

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
}
