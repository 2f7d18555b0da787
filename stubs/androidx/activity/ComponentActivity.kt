// Stand-in for androidx.activity.ComponentActivity (an AAR; shrunk name k_2) and enableEdgeToEdge:
// an android.app.Activity that is a LifecycleOwner and ViewModelStoreOwner, dispatches back presses,
// runs activity-result launchers and keeps saved state for its providers.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * Serves as the activity the app builds on: lifecycle events come from the activity's own
 * callbacks, and saved state is bundled under one key. Its view-model store is made afresh for
 * each instance. The library's ComponentActivity hands its store to the next instance across a
 * configuration change, so view models there survive a rotation; here they do not.
 */
typealias ComponentActivity = k_2

open class k_2 : Activity(), LifecycleOwner, ViewModelStoreOwner {
    private val registry = LifecycleRegistry(this)
    private val nextKey = AtomicInteger()
    private var restoredState: Bundle? = null
    private val stateProviders = LinkedHashMap<String, () -> Bundle>()

    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }
    val activityResultRegistry = ActivityResultRegistry(this)

    /** Saved state that [key]'s provider put in the last save; it is handed out once. */
    fun consumeRestoredState(key: String): Bundle? =
        restoredState?.getBundle(key)?.also { restoredState?.remove(key) }

    fun registerSavedStateProvider(key: String, provider: () -> Bundle) {
        // A repeated key silently replaces the earlier provider here, whereas the library's
        // SavedStateRegistry throws IllegalArgumentException for a key that is already registered.
        stateProviders[key] = provider
    }

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        @Suppress("UNCHECKED_CAST")
        return activityResultRegistry.register("activity_rq#" + nextKey.getAndIncrement(), contract, callback)
            as ActivityResultLauncher<I>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        restoredState = savedInstanceState?.getBundle(SAVED_STATE)
        // As the library does from API 29: events follow onCreate/onStart/onResume and come before
        // onPause/onStop/onDestroy.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) = on(Lifecycle.Event.ON_CREATE)
            override fun onActivityPostStarted(activity: Activity) = on(Lifecycle.Event.ON_START)
            override fun onActivityPostResumed(activity: Activity) = on(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(activity: Activity) = on(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPreStopped(activity: Activity) = on(Lifecycle.Event.ON_STOP)
            override fun onActivityPreDestroyed(activity: Activity) = on(Lifecycle.Event.ON_DESTROY)
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        super.onCreate(savedInstanceState)
    }

    private fun on(event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) viewModelStore.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val saved = Bundle()
        restoredState?.let { saved.putAll(it) }
        stateProviders.forEach { (key, provider) -> saved.putBundle(key, provider()) }
        outState.putBundle(SAVED_STATE, saved)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent()
            .putExtra(ActivityResultRegistry.EXTRA_PERMISSIONS, permissions)
            .putExtra(ActivityResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private companion object {
        const val SAVED_STATE = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    }
}

/**
 * Draws the activity behind the system bars: the window no longer fits them, both bars are
 * transparent and their icons follow the day/night mode.
 */
fun k_2.enableEdgeToEdge() {
    val dark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    WindowCompat.setDecorFitsSystemWindows(window, false)
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.navigationBarColor = if (dark) Color.argb(0x80, 0x1b, 0x1b, 0x1b) else Color.argb(0xe6, 0xff, 0xff, 0xff)
    window.isStatusBarContrastEnforced = false
    window.isNavigationBarContrastEnforced = false
    val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    // Through the decor view, as the library does: reading it sets the decor up.
    window.decorView.windowInsetsController?.setSystemBarsAppearance(if (dark) 0 else light, light)
    window.attributes = window.attributes.apply {
        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
