/*
 * Packs several unrelated roles into one class: each constructor fixes mode and stores that role's
 * delegate in target. Each method that uses target casts it to the type its role needs, so calling
 * it on an instance built for another role fails at the cast. flag has a different meaning in each
 * role: commit versus apply for preference writes, locked after build for the flag set, a release
 * in progress for resources, and set once a sign-in result is delivered. Only toString branches on
 * mode.
 */
package app.settings

import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import androidx.lifecycle.Observer
import androidx.media3.common.FlagSet
import androidx.media3.common.util.a_2
import app.bridge.BridgeSender
import app.holder.TypedHolder
import com.bumptech.glide.load.engine.D_2
import com.bumptech.glide.load.engine.Resource
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.H1_2
import com.russhwolf.settings.ObservableSettings
import kotlinx.serialization.json.internal.InternalJsonWriter

/**
 * Shared implementation whose behaviour depends on [mode]:
 * 0 - sign-in result observer, 2 - flag set builder, 3 - resource release on the main thread,
 * 4 - measurement flag factory, 5 - shared preferences settings, 6 - JSON writer.
 * [flag] is the per-mode state flag, [target] the per-mode delegate.
 */
open class SettingsAdapter : Observer<Any?>, ObservableSettings {
    @JvmField
    val mode: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var flag: Boolean = false

    constructor(uri: Uri, flag: Boolean, ignored: Boolean) {
        mode = 4
        target = uri
        this.flag = flag
    }

    /**
     * Only 2 and 3 give target a value; any other mode leaves it null, so methods that cast target
     * fail.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            2 -> target = SparseBooleanArray()
            3 -> target = Handler(Looper.getMainLooper(), D_2(0))
        }
    }

    constructor(writer: InternalJsonWriter) {
        mode = 6
        target = writer
        flag = true
    }

    /**
     * flag starts false, so writes use apply until something sets it, such as markFirst.
     */
    constructor(preferences: SharedPreferences) {
        mode = 5
        target = preferences
        flag = false
    }

    /**
     * sender is not kept; only holder is stored, and c and toString read it.
     */
    constructor(sender: BridgeSender, holder: TypedHolder) {
        mode = 0
        flag = false
        target = holder
    }

    /**
     * A missing key gives null rather than the "" default.
     */
    override fun a(key: String): String? {
        val preferences = target as SharedPreferences
        return if (preferences.contains(key)) preferences.getString(key, "") else null
    }

    /**
     * A missing key gives null; a stored value that is not a long makes getLong throw
     * ClassCastException.
     */
    override fun b(key: String): Long? {
        val preferences = target as SharedPreferences
        return if (preferences.contains(key)) preferences.getLong(key, 0L) else null
    }

    override fun c(result: Any?) {
        // flag is set before the result is handed to the activity.
        flag = true
        val holder = target as TypedHolder
        result as Void?
        val activity = holder.value as SignInHubActivity
        activity.setResult(activity.B, activity.C)
        activity.finish()
    }

    fun add(flagValue: Int) {
        // Once build has set flag, later add or build calls pass false to a_2.i.
        a_2.i(!flag)
        (target as SparseBooleanArray).append(flagValue, true)
    }

    fun build(): FlagSet {
        a_2.i(!flag)
        flag = true
        return FlagSet(target as SparseBooleanArray)
    }

    fun markFirst() {
        flag = true
    }

    fun nextItem() {
        flag = false
    }

    fun clearFirst() {
        flag = false
    }

    /**
     * Byte, Int and Short are widened to Long and written through writeLong, so 7.toByte() writes
     * the same as 7L.
     */
    fun print(value: Byte) {
        (target as InternalJsonWriter).writeLong(value.toLong())
    }

    fun print(value: Char) {
        (target as InternalJsonWriter).a(value)
    }

    fun print(value: Int) {
        (target as InternalJsonWriter).writeLong(value.toLong())
    }

    fun print(value: Long) {
        (target as InternalJsonWriter).writeLong(value)
    }

    fun print(v: String) {
        (target as InternalJsonWriter).d(v)
    }

    fun print(value: Short) {
        (target as InternalJsonWriter).writeLong(value.toLong())
    }

    fun printValue(value: String) {
        (target as InternalJsonWriter).c(value)
    }

    // Releases at once unless a release is running or deferral is requested; otherwise posts it to the handler
    @Synchronized
    fun release(resource: Resource<*>, defer: Boolean) {
        // flag marks a release in progress. @Synchronized is reentrant, so a nested release made
        // on the same thread from inside resource.a() sees flag true and is posted as message 1
        // instead of running recursively.
        if (!flag && !defer) {
            flag = true
            resource.a()
            flag = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    override fun putLong(key: String, value: Long) {
        val editor: SharedPreferences.Editor = (target as SharedPreferences).edit().putLong(key, value)
        // With flag true, commit writes synchronously; otherwise apply writes asynchronously.
        if (flag) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    override fun putString(key: String, value: String) {
        val editor: SharedPreferences.Editor = (target as SharedPreferences).edit().putString(key, value)
        if (flag) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun unIndent() {}

    fun space() {}

    override fun remove() {
        // The key is fixed, so this always removes "ResendCodeDate" and nothing else.
        val editor: SharedPreferences.Editor = (target as SharedPreferences).edit().remove("ResendCodeDate")
        if (flag) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun longFlag(defaultValue: Long, key: String?): H1_2 {
        H1_2.g
        // The last argument differs per factory: 0 here, 1 in booleanFlag and 3 in stringFlag.
        return H1_2(this, key, defaultValue, 0)
    }

    fun booleanFlag(key: String?, defaultValue: Boolean): H1_2 {
        H1_2.g
        return H1_2(this, key, defaultValue, 1)
    }

    /**
     * Only mode 0 delegates to its holder; every other mode uses the default Object text.
     */
    override fun toString(): String = when (mode) {
        0 -> (target as TypedHolder).toString()
        else -> super.toString()
    }

    fun stringFlag(key: String?, defaultValue: String?): H1_2 {
        H1_2.g
        return H1_2(this, key, defaultValue, 3)
    }
}
