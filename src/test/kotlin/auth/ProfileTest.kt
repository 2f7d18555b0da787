package auth

import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.profile.ChangePasswordScreen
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
}
