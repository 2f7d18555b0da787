package app.cabinet.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import authcomponent.DefaultAuthCodeComponent
import authstate.Loaded
import xe.ContactVerificationType

/** The code screen's button: back to the bot for Telegram, else a new code (with the countdown while it runs). */
@Composable
fun AuthCodeButtonContent(state: Loaded, component: DefaultAuthCodeComponent) {
    val texts = component.texts.buttons
    val seconds = state.resendSeconds.toString()
    Text(
        when {
            state.authVariant == ContactVerificationType.Telegram -> texts.buttonTelegram
            state.authVariant == ContactVerificationType.Call && state.resendSeconds > 0 -> texts.buttonRecallTimer.replace("%TIME", seconds)
            state.authVariant == ContactVerificationType.Call -> texts.buttonRecall
            state.resendSeconds > 0 -> texts.buttonResendTimer.replace("%TIME", seconds)
            else -> texts.buttonResend
        },
    )
}
