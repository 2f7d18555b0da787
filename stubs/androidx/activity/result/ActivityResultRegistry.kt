// Stand-in for androidx.activity.result's ActivityResult, ActivityResultCallback,
// ActivityResultLauncher (its registry's launcher has the shrunk name f_2: D launch, W unregister)
// and ActivityResultRegistry as ComponentActivity runs it: a launch asks for permissions or starts
// an activity for a result, and the activity hands the answer back through dispatchResult.
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContract

class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}

class f_2 internal constructor(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val requestCode: Int,
    private val contract: ActivityResultContract<Any?, Any?>,
) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?) = registry.onLaunch(requestCode, contract, input)

    override fun unregister() = registry.unregister(key)

    fun D(input: Any?) = launch(input)

    fun W() = unregister()
}

class ActivityResultRegistry(private val activity: Activity) {
    private class Entry(val key: String, val contract: ActivityResultContract<Any?, Any?>, val callback: ActivityResultCallback<Any?>)

    private val codes = HashMap<String, Int>()
    private val entries = HashMap<Int, Entry>()
    private var nextCode = 0x10000

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): f_2 {
        // Request codes count up one by one from 0x10000 here, while the library draws each new
        // key's code at random; in both, a key already registered keeps its code.
        val code = codes.getOrPut(key) { nextCode++ }
        val entry = Entry(key, contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
        entries[code] = entry
        return f_2(this, key, code, entry.contract)
    }

    @Synchronized
    fun unregister(key: String) {
        codes.remove(key)?.let { entries.remove(it) }
    }

    internal fun onLaunch(requestCode: Int, contract: ActivityResultContract<Any?, Any?>, input: Any?) {
        val synchronous = contract.getSynchronousResult(activity, input)
        if (synchronous != null) {
            Handler(Looper.getMainLooper()).post { deliver(requestCode, synchronous.value) }
            return
        }
        val intent = contract.createIntent(activity, input)
        // Only the permission action and plain intents are told apart here; the library's
        // ComponentActivity also starts intent-sender requests through startIntentSenderForResult.
        if (intent.action == ACTION_REQUEST_PERMISSIONS) {
            activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray(), requestCode)
        } else {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /** Hands a result to the launcher registered under [requestCode]; false when there is none. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val entry = synchronized(this) { entries[requestCode] } ?: return false
        entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data))
        return true
    }

    private fun deliver(requestCode: Int, result: Any?) {
        synchronized(this) { entries[requestCode] }?.callback?.onActivityResult(result)
    }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
