/*
 * Implements a set of unrelated callback, factory and stream interfaces in one open class, and the
 * integer id fixed at construction picks the behaviour of h and s. The companion holds two shared
 * instances with ids 3 and 19, plus helpers that turn a String, File or java.nio Path into a Path2
 * by writing its text into a TextBuffer and parsing it. The secondary constructors fix ids 20, 25
 * and 11, and the first two call v_2.b(context) before v_2.a(). Method a turns ProfileInstaller
 * result codes into names and logs them. Most other overrides return fixed values.
 */
package app.diagnostics

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.VideoCompositorSettings
import androidx.media3.exoplayer.source.SampleStream
import androidx.profileinstaller.ProfileInstaller
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers.InAppEventManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.A_2
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.u_2
import com.google.android.datatransport.runtime.v_2
import com.google.android.gms.internal.mlkit_common.zzrz
import com.google.android.gms.internal.mlkit_vision_barcode.p_2
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.t_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzwf
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.b_2
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.l
import com.google.firebase.components.q_2
import com.google.gson.internal.ObjectConstructor
import destination.TransportDestination
import encoding.PayloadEncoding
import firelog.ConfigEntry
import firelog.LogClient
import firelog.LogClientRegistry
import firelog.LogOptions
import measure.Measure
import pathparsing.PathParsing
import paths.Path2
import paths.TextBuffer
import util4.ConfigSource
import util4.Product2
import java.io.File
import java.io.Serializable
import java.nio.file.Path
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac

/**
 * Only h and s read id. An id other than 3, 15 or 22 takes the default branch in both.
 */
open class DiagnosticsHelper(
    @JvmField
    val id: Int,
) : Clock, ProfileInstaller.DiagnosticsCallback, ComponentFactory<Any?>, InAppEventManager,
    CreationExtras.Key<Any>, VideoCompositorSettings, SampleStream, Glide.RequestOptionsFactory,
    FactoryPools.Factory<Any>, Continuation<Any, Any?>, zzwf, EngineWrapper<Any>, ObjectConstructor<Any>,
    GlideExecutor.UncaughtThrowableStrategy, zzrz, zzd {

    companion object {
        /**
         * With id 3, h hands the container to AnalyticsConnectorRegistrar.zza.
         */
        @JvmField
        val analyticsConnectorFactory = DiagnosticsHelper(3)

        /**
         * Id 19 matches no special case, so h builds the LogClient and returns a Measure, and s
         * returns an ArrayList.
         */
        @JvmField
        val defaultInstance = DiagnosticsHelper(19)

        /**
         * Writes the text into a fresh TextBuffer as UTF-8 and passes the normalize flag unchanged
         * to PathParsing.toPath.
         */
        @JvmStatic
        fun fromString(str: String, normalize: Boolean): Path2 {
            val buffer = TextBuffer()
            buffer.writeUtf8(str)
            return PathParsing.toPath(buffer, normalize)
        }

        /**
         * Parses File.toString() with normalize set to false, so normalization is never requested.
         * Call fromString to request it.
         */
        @JvmStatic
        fun fromFile(value: File): Path2 {
            return fromString(value.toString(), normalize = false)
        }

        /**
         * Same as fromFile: the text from Path.toString() is parsed with normalize set to false.
         */
        @JvmStatic
        fun fromPath(value: Path): Path2 {
            return fromString(value.toString(), normalize = false)
        }
    }

    /**
     * The options argument is not read. The factory comes from v_2.a() only after v_2.b(context)
     * has run.
     */
    constructor(context: Context, options: p_2) : this(20) {
        val destination = TransportDestination.instance
        v_2.b(context)
        val factory: u_2 = v_2.a().c(destination)
        // The s_2 with index 0 is built only when the destination lists a "json" encoding. The one
        // with index 1 is built either way.
        if (TransportDestination.supportedEncodings.contains(PayloadEncoding("json"))) {
            l(s_2(factory, 0))
        }
        l(s_2(factory, 1))
    }

    /**
     * Fixes id 25 and keeps the same order as the p_2 constructor: v_2.b(context) runs before
     * v_2.a().c(destination).
     */
    constructor(context: Context, options: LogOptions) : this(25) {
        val entries = ArrayList<Any>()
        val entry = ConfigEntry(25)
        val destination = TransportDestination.instance
        v_2.b(context)
        v_2.a().c(destination)
        TransportDestination.supportedEncodings.contains(PayloadEncoding("json"))
        entries.add(entry)
    }

    /**
     * Sets id 11 and runs no setup calls.
     */
    constructor(context: Context) : this(11)

    /**
     * Unlisted codes, such as 9 or any negative value, map to an empty string, which is still
     * logged.
     */
    override fun a(code: Int, data: Serializable?) {
        fun resultCodeToString(): String {
            when (code) {
                1 -> return "RESULT_INSTALL_SUCCESS"
                2 -> return "RESULT_ALREADY_INSTALLED"
                3 -> return "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> return "RESULT_NOT_WRITABLE"
                5 -> return "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> return "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> return "RESULT_IO_EXCEPTION"
                8 -> return "RESULT_PARSE_EXCEPTION"
                10 -> return "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> return "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> return ""
            }
        }
        val result: String = resultCodeToString()
        // Codes 6, 7 and 8 go to Log.e with data cast to Throwable, so for these codes data must
        // be null or a Throwable, or the cast throws ClassCastException. For example, code 7 logs
        // "RESULT_IO_EXCEPTION" as an error, while code 2 logs "RESULT_ALREADY_INSTALLED" at debug
        // level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", result)
        } else {
            Log.e("ProfileInstaller", result, data as Throwable?)
        }
    }

    /**
     * Returns an uninitialized Mac, so the caller must call init with a key before use.
     * NoSuchAlgorithmException comes from getInstance when no provider, or the given provider,
     * offers the algorithm.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String, provider: Provider?): Any {
        val mac: Mac = if (provider == null) {
            Mac.getInstance(algorithm)
        } else {
            Mac.getInstance(algorithm, provider)
        }
        return mac
    }

    override fun c() {
        // No operation
    }

    /**
     * Each call returns a new A_2 instance.
     */
    override fun d(): Any {
        return A_2<Any>()
    }

    /**
     * Returns 0 for every positionUs.
     */
    override fun e(positionUs: Long): Int {
        return 0
    }

    /**
     * Ignores formatHolder and flags. Every call sets buffer.b to 4 and returns -4.
     */
    override fun f(formatHolder: androidx.fragment.app.F_2, buffer: androidx.media3.decoder.c, flags: Int): Int {
        buffer.b = 4
        return -4
    }

    override fun g(task: b_2<Any>): Any? {
        return null
    }

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, so wall-clock changes
     * do not affect it.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Dispatches on id: 3 goes to the analytics registrar, 15 gives a new Product2, and any other
     * id builds a LogClient and returns a Measure.
     */
    override fun h(container: q_2): Any? {
        when (id) {
            3 -> {
                return AnalyticsConnectorRegistrar.zza(container)
            }
            15 -> {
                return Product2()
            }
            else -> {
                // Throws ClassCastException if the container returns something other than a
                // ConfigSource.
                container.a(ConfigSource::class.java) as ConfigSource
                // The inner block locks the same class monitor again. JVM monitors are reentrant,
                // so this does not deadlock.
                synchronized(LogClientRegistry::class.java) {
                    // Both required properties are set, so this check always passes.
                    val flags: Byte = (1 or 2).toByte()
                    if (flags.toInt() != 3) {
                        val builder = StringBuilder()
                        // Bit 1 stands for enableFirelog and bit 2 for firelogEventType. Each
                        // cleared bit adds that name to the error message.
                        if ((flags.toInt() and 1) == 0) {
                            builder.append(" enableFirelog")
                        }
                        if ((flags.toInt() and 2) == 0) {
                            builder.append(" firelogEventType")
                        }
                        throw IllegalStateException("Missing required properties:" + builder.toString())
                    }
                    val options = LogOptions()
                    synchronized(LogClientRegistry::class.java) {
                        // The factory is created on first use and reused afterwards. The null
                        // check and the assignment both run under the class lock, so two threads
                        // cannot both create one.
                        if (LogClientRegistry.factory == null) {
                            LogClientRegistry.factory = t_2(1)
                        }
                        LogClientRegistry.factory.R0(options) as LogClient
                    }
                }
                // Every id other than 3 and 15 gets a new Measure(0, false).
                return Measure(0, false)
            }
        }
    }

    /**
     * Returns true on every call.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * Returns false for every sequence.
     */
    fun isIgnorable(sequence: CharSequence): Boolean {
        return false
    }

    /**
     * Logs the fixed diagnostic name at debug level under the ProfileInstaller tag.
     */
    override fun n() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Each call returns a new, empty collection: a LinkedHashMap, which keeps insertion order, for
     * id 22, and an ArrayList otherwise.
     */
    override fun s(): Any {
        return when (id) {
            22 -> LinkedHashMap<Any, Any>()
            else -> ArrayList<Any>()
        }
    }
}
