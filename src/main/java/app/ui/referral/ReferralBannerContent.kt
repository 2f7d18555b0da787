package app.ui.referral

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.referral.ReferralCodeModel
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import base.ModelComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cabinet's referral banner (written from its callers: the cabinet's titled screen and
 * ComponentRenderer2 kind 4): its texts and, once the user has a code, the code with its share
 * button; without one the button asks for a code (as the banner's click, ClickAction kind 4, does),
 * which opens the banner's slot: the referral code sheet.
 */
@Composable
fun ReferralBannerContent(component: ReferralBannerComponent) {
    val strings = component.getSettings()
    val model = (component as ModelComponent<*>).state.subscribeAsState().value
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(strings.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        Text(strings.subtitle, modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
        if (model is ReferralCodeModel && model.code.isNotEmpty()) {
            Text(strings.promo + " " + model.code, modifier = Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
            Button(onClick = { shareCode(context, model.code) }, modifier = Modifier.padding(top = 8.dp)) {
                Text(strings.shareButton)
            }
        } else {
            Button(onClick = { component.requestPromoCode() }, modifier = Modifier.padding(top = 8.dp)) {
                Text(strings.goToSlotButton)
            }
        }
    }
    // The banner's slot: the referral code sheet once it is opened.
    (component.getState().subscribeAsState().value.child?.instance as? ReferralCodeComponent)?.let { ReferralCodeContent(it) }
}

/** The code shared as plain text through a chooser. */
private fun shareCode(context: Context, code: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, code)
    }
    context.startActivity(Intent.createChooser(shareIntent, "ShareWith"))
}

/** The banner in the form the renderer (ComponentRenderer2 kind 4) calls it. */
object ReferralBannerScreen {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(component: ReferralBannerComponent, composer: Composer, changed: Int) = ReferralBannerContent(component)
}
