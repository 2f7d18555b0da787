/*
 * Hosts the app's Compose UI on Android and passes platform input into the shared root. On
 * creation it locks portrait orientation, forwards the launch intent's deep link and string extras
 * to rootHolder as events, and requests notification permission. It then builds the root
 * component, sets up edge-to-edge content and signals the platform store. Later activity results
 * are scanned for an SMS message, and its four-digit code is handed to a lazily created
 * SmsCodeHandler.
 */
package pro.arora.mobile.multiplatform

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

import app.App
import app.rootHolder

import com.arkivanov.decompose.defaultComponentContext

import com.google.android.gms.auth.api.phone.SmsRetriever

import kotlinx.coroutines.launch

import mvi.utils.platform.PlatformEffect
import mvi.utils.platform.PlatformStore

import org.koin.core.context.GlobalContext

import root.DeepLinkEvent
import root.DefaultRootComponent
import root.PushExtrasEvent

import unnamed.SmsCodeHandler

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Only a non-blank data URI becomes a DeepLinkEvent. These events are dispatched before
        // rootHolder.root is assigned further down.
        intent?.data?.toString()?.takeUnless(String::isBlank)?.also {
            rootHolder.dispatch(
                DeepLinkEvent(it)
            )
        }

        // Only extras with String values are kept, in keySet order. For example, extras {a="1",
        // b=5} yield {a="1"}, and an intent with no string extras dispatches nothing.
        intent
            ?.extras
            ?.let { extras ->
                extras.keySet()
                    .mapNotNull { string ->
                        extras.getString(string)?.let { value -> string to value }
                    }
                    .toMap(LinkedHashMap())
            }
            ?.takeUnless(Map<*, *>::isEmpty)
            ?.also { notification ->
                rootHolder.dispatch(
                    PushExtrasEvent(notification)
                )
            }

        notificationPermission()

        // The root component is built while decor fitting is on, and fitting is then turned off so
        // the content draws edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        rootHolder.root = DefaultRootComponent(defaultComponentContext())
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        setContent { App() }
        // The platform store tells the session sync that the activity is up.
        GlobalContext.get().get<PlatformStore>().effects.tryEmit(PlatformEffect)
    }

    /**
     * registerForActivityResult must run before the activity is started, which calling it from
     * onCreate satisfies. The permission result is ignored, and the request is made only when the
     * permission is not already granted.
     */
    private fun notificationPermission() {
        val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { perm -> }
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PERMISSION_GRANTED
        ) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Created on the first activity result and reused afterwards.
     */
    private val smsCodeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SmsCodeHandler(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler is created even when the result holds no code.
        val smsCodeHandler = smsCodeLazy.value

        // Get SMS message content
        val message = when {
            // A failed or canceled result, or a missing intent, gives a null message, so nothing
            // is sent.
            resultCode != Activity.RESULT_OK -> null
            data == null -> null
            else -> data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        }

        // Extract the four-digit one-time code from the message
        val code = message?.let { "\\d{4}".toRegex().find(input = it) }
        // find takes the first run of four digits anywhere in the message, so "code 123456" yields
        // "1234". The send runs in the handler's own scope.
        if (code != null) smsCodeHandler.scope.launch {
            smsCodeHandler.sendResult(
                code.value,
            )
        }
    }
}
