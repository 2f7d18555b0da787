package auth

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.account.ProfileComponentImpl
import app.auth2.Authorized
import app.captcha.ChangeMainContactComponentImpl
import changepassword.ChangePasswordComponentImpl
import core.configuration.ApplicationApiConfiguration
import app.navigation.GuestRoute
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import pro.arora.mobile.multiplatform.MainActivity
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    /** A new user logged in by an SMS code opens the profile from the home's profile tab. */
    private fun openProfile(activity: ActivityController<MainActivity>, phone: String): ProfileComponentImpl {
        logInBySms(activity, phone)
        ScreenActions.click("Профиль")
        // The cabinet page's card: its phone opens the profile.
        check(awaitMain { phone in ScreenText.texts })
        ScreenActions.click(phone)
        assertTrue(awaitMain { "Ваши данные" in ScreenText.texts })
        return (topScreen() as GuestRoute).component
    }

    private fun saveClick() {
        check(awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Сохранить" } })
        ScreenActions.actions.first { it.enabled && it.label == "Сохранить" }.click()
    }

    /** Name, e-mail, birthday and gender (from its dialog) are saved on the server and the cabinet shows them; an empty name is refused. */
    @Test
    fun editAndSave() {
        val activity = startWithRestaurant()
        try {
            val phone = "+79005551111"
            val profile = openProfile(activity, phone)
            profile.updateState { it.copy(firstName = "Мария", lastName = "Петрова", email = "maria@example.com") }
            profile.setDisplayName("07.03.1990")
            // The gender row ("Пол", not set yet) opens its dialog.
            ScreenActions.actions.first { it.enabled && "Пол" in it.label && "Не указано" in it.label }.click()
            assertTrue(awaitMain { "Выберите ваш пол" in ScreenText.texts })
            ScreenActions.click("Мужской")
            awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Выбрать" } }
            ScreenActions.click("Выбрать")
            assertTrue(awaitMain { "Выберите ваш пол" !in ScreenText.texts && "Мужской" in ScreenText.texts })
            saveClick()
            val user = StubServer.state.users.getValue(phone)
            assertTrue(awaitMain { user.profile["Name"] == "Мария" })
            assertEquals(listOf("Петрова", "maria@example.com", "1990-03-07", "true"), listOf("Surname", "Email", "Bday", "Male").map { user.profile[it] })
            val cabinet = GlobalContext.get().get<CabinetStore>()
            assertTrue(awaitMain { (cabinet.state.value as? Authorized)?.profileData?.name == "Мария" })
            assertTrue(awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Сохранить" } })

            // An empty name is refused on the form: its save button is disabled, the server keeps the name.
            profile.updateState { it.copy(firstName = "") }
            assertTrue(awaitMain { ScreenActions.actions.any { it.label == "Сохранить" } && ScreenActions.actions.none { it.enabled && it.label == "Сохранить" } })
            assertEquals("Мария", user.profile["Name"])
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** An impossible or future birthday is refused on the form with its message; nothing goes to the server. */
    @Test
    fun invalidBirthdayIsNotSent() {
        val activity = startWithRestaurant()
        try {
            val phone = "+79005551112"
            val profile = openProfile(activity, phone)
            // The form's required fields filled, so that it can be saved.
            profile.updateState { it.copy(firstName = "Олег", lastName = "Олегов", email = "oleg@example.com") }
            for (birthday in listOf("31.02.1990", "01.01.2999", "1.1.90")) {
                profile.updateState { it.copy(birthdayError = null) }
                profile.setDisplayName(birthday)
                saveClick()
                assertTrue(birthday, awaitMain { "Некорректная дата" in ScreenText.texts })
            }
            assertEquals(null, StubServer.state.users.getValue(phone).profile["Name"])
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The main contact (the first commit's ChangeMainContent): a typed phone turns its request button on, and the
     * new phone gets a code (after the captcha); a wrong code changes nothing, the right one makes the new phone
     * the user's, the dialog closes and the profile shows it.
     */
    @Test
    fun changeMainContact() {
        val activity = startWithRestaurant()
        try {
            val profile = openProfile(activity, "+79005556666")
            // The phone row's edit mark: the action just after the password row.
            val actions = ScreenActions.actions
            actions[actions.indexOfFirst { "Пароль" in it.label } + 1].click()
            assertTrue(awaitMain { "Изменить номер" in ScreenText.texts })
            val contact = profile.phoneState.value.child!!.instance as ChangeMainContactComponentImpl
            assertTrue(ScreenActions.actions.none { it.enabled && "Получить код" in it.label })
            contact.onPhoneChanged("9005553333")
            check(awaitMain { ScreenActions.actions.any { it.enabled && "Получить код" in it.label } })
            ScreenActions.click("Получить код")
            assertTrue(awaitMain { profile.state.value.isCaptchaRequested })
            contact.requestSmsCode("captcha-token")
            assertTrue(awaitMain { "+79005553333" in StubServer.state.smsCodes })
            val code = StubServer.state.smsCodes.getValue("+79005553333")

            contact.onVerificationCodeChanged("0000")
            contact.submit()
            assertTrue(awaitMain { "Неверный код из SMS" in ScreenText.texts })
            assertTrue(StubServer.state.users.containsKey("+79005556666"))

            contact.onVerificationCodeChanged(code)
            ScreenActions.actions.last { it.enabled && it.label == "Сохранить" }.click()
            assertTrue(awaitMain { "Изменить номер" !in ScreenText.texts })
            assertTrue(StubServer.state.users.containsKey("+79005553333") && !StubServer.state.users.containsKey("+79005556666"))
            assertTrue(awaitMain { "+79005553333" in ScreenText.texts })
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The password dialog from the profile: the new password typed twice is saved and the dialog
     * closes; opened again it stays open for the next change; a change the server refuses keeps it
     * open and the refusal is told.
     */
    @Test
    fun changePasswordAgainAndRefused() {
        val activity = startWithRestaurant()
        try {
            val phone = "+79005554444"
            val profile = openProfile(activity, phone)
            fun openDialog(): ChangePasswordComponentImpl {
                ScreenActions.click("Пароль")
                assertTrue(awaitMain { "Изменить пароль" in ScreenText.texts })
                return profile.captchaState.value.child!!.instance as ChangePasswordComponentImpl
            }
            fun save(dialog: ChangePasswordComponentImpl, password: String) {
                dialog.onCurrentPasswordChanged(password)
                dialog.onNewPasswordChanged(password)
                awaitMain { ScreenActions.actions.count { it.enabled && it.label == "Сохранить" } == 2 }
                ScreenActions.actions.last { it.enabled && it.label == "Сохранить" }.click()
            }
            save(openDialog(), "Newpass1")
            assertTrue(awaitMain { "Изменить пароль" !in ScreenText.texts })
            assertEquals("Newpass1", StubServer.state.users.getValue(phone).password)

            val again = openDialog()
            assertTrue(!StartProgram.runLooperUntil(1) { "Изменить пароль" !in ScreenText.texts })
            // The session ends on the server: the next change is refused.
            StubServer.state.session(GlobalContext.get().get<ApplicationApiConfiguration>().state.value.session).user = null
            save(again, "Newpass2")
            assertTrue(awaitMain { "Требуется авторизация" in ScreenText.texts })
            assertTrue("Изменить пароль" in ScreenText.texts && !again.getModelValue().value.loading)
            assertEquals("Newpass1", StubServer.state.users.getValue(phone).password)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
