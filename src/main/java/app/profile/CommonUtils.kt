package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.account.ProfileComponentImpl
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The profile's dialogs: the delete-profile slot and the gender dialog, each while its slot is open. */
object CommonUtils {
    @Composable
    @JvmStatic
    fun ProfileDialogs(component: ProfileComponentImpl, composer: Composer, changed: Int) {
        val slots: UserProfileComponent = component
        slots.formState.subscribeAsState().value.child?.instance?.let { ProfileDialogsLambda(component, 0)(it, composer, changed) }
        slots.genderState.subscribeAsState().value.child?.instance?.let { ProfileDialogsLambda(component, 1)(it, composer, changed) }
    }
}
