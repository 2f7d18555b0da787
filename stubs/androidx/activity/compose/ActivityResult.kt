// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: registers the contract
// with the activity's ActivityResultRegistry while the call stays in the composition (the stub's
// ComponentActivity runs it) and hands back a launcher that launches through that registration.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

class ManagedActivityResultLauncher<I> internal constructor() : ActivityResultLauncher<I>() {
    internal var launcher: ActivityResultLauncher<I>? = null

    override fun launch(input: I) = launcher?.launch(input) ?: throw IllegalStateException("Launcher has not been initialized")

    override fun unregister() = throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I> {
    val currentOnResult = rememberUpdatedState(onResult)
    // The key is kept with remember, unlike the library, which uses rememberSaveable, so a
    // recreated activity registers under a new key.
    val key = remember { UUID.randomUUID().toString() }
    var context: Context = LocalContext.current
    while (context !is ComponentActivity) {
        context = (context as? ContextWrapper)?.baseContext ?: error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val registry = context.activityResultRegistry
    val managed = remember { ManagedActivityResultLauncher<I>() }
    DisposableEffect(registry, key, contract) {
        @Suppress("UNCHECKED_CAST")
        val registered = registry.register(key, contract) { currentOnResult.value(it) } as ActivityResultLauncher<I>
        managed.launcher = registered
        onDispose { registered.unregister() }
    }
    return managed
}
