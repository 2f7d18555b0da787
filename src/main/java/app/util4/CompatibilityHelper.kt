/*
 * Bundles unrelated helpers behind one class that implements many library interfaces, with the
 * constructor's type number steering which object the factory-style overrides h and s build.
 * Static companion helpers run a Volley request over HttpURLConnection: performRequest merges
 * headers, applyMethod picks the verb and hands any body to writeBody, and toHeaderList flattens
 * the response headers. Other helpers pick a platform Typeface from weight and style, and decode
 * Base64, hex or UTF-8 text into an l. isValidDate accepts day.month.year strings within a fixed
 * range and signals every rejection by throwing rather than returning false.
 */
package app.util4

import android.content.Context
import android.graphics.Typeface

import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.profileinstaller.ProfileInstaller

import be.o_2
import be.r_2
import be.y_2

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HttpStack
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.s_2
import com.google.android.play.integrity.internal.aa
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.q_2
import com.google.firebase.events.EventHandler
import com.google.gson.internal.ObjectConstructor

import components.ModeComponent

import errors.BlankInputException
import errors.InvalidDateException

import h7.p_2

import L0.g_2
import L0.i_2
import L0.k_2

import Tf.l

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.Clock
import java.time.ZoneId
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.Executors

import org.slf4j.spi.MDCAdapter

import mvi.utils.Validator

import model.DatePatterns

/**
 * The type number is fixed at construction; h returns a different component for 15 and 16, and s
 * returns a TreeMap for 22, with every other value taking the fallback branch.
 */
class CompatibilityHelper(
    @JvmField val type: Int,
) : Validator, ProfileInstaller.DiagnosticsCallback, EventHandler<Any>, PlatformTypefaces,
    CreationExtras.Key<Any>, CompositeSequenceableLoaderFactory, ExtractorOutput, ComponentFactory<Any>, HttpStack,
    Factory<Any>, Transformer<Any, Any>, EngineWrapper<Any>, ObjectConstructor<Any>, MDCAdapter, aa {

    /**
     * Builds an instance with type 11.
     */
    constructor(context: Context) : this(11)

    /**
     * Returns true only when the string is a real calendar date no later than the current date and
     * no earlier than 01.01.1920; blank input throws BlankInputException, and every other failure,
     * including a pattern mismatch or a non-numeric part, ends at the InvalidDateException below.
     */
    @Throws(InvalidDateException::class, BlankInputException::class)
    fun isValidDate(str: String): Boolean {
        if (str.isBlank()) throw BlankInputException()
        val dateRegex = DatePatterns.DATE_PATTERN
        if (dateRegex.matches(str)) {
            // Indexing parts 0 to 2 relies on DATE_PATTERN admitting only strings with at least
            // three dot-separated parts.
            val firstRegex = str.split(".")
            val fDay = firstRegex[0].toIntOrNull();
            if (fDay != null) {
                val fMonth = firstRegex[1].toIntOrNull();
                if (fMonth != null) {
                    val fYear = firstRegex[2].toIntOrNull();
                    if (fYear != null) {
                        try {
                            // r_2 is built before the range checks, so any
                            // IllegalArgumentException it throws is caught below and ends as
                            // InvalidDateException.
                            val firstDate = r_2(fYear, fMonth, fDay);
                            val maxValid = when (fMonth) {
                                // Gregorian leap rule: 2000 gives 29 because 2000 % 400 == 0, 1900
                                // gives 28 because it divides by 100 but not by 400, and 2023
                                // gives 28, so 29.02.2023 is rejected.
                                2 -> if (fYear % 4 == 0 && fYear % 100 != 0 || fYear % 400 == 0) 29 else 28
                                4, 6, 9, 11 -> 30
                                else -> 31
                            };
                            if (fDay in 1..maxValid && fMonth in 1..12) {
                                // Pobierz dzisiejszą datę
                                val now = o_2(Clock.systemUTC().instant())
                                // The upper bound is built from the current UTC instant together
                                // with the system default zone.
                                val today = Y6.a_2.K(now, y_2.b(ZoneId.systemDefault())).a()
                                // A date equal to that bound passes, since compareTo <= 0 accepts
                                // equality.
                                if (firstDate.compareTo(today) <= 0 && dateRegex.matches("01.01.1920")) {
                                    // The lower bound is parsed from the literal by the same steps
                                    // used for the input, so changing the literal changes the
                                    // earliest accepted date.
                                    val secondRegex = "01.01.1920".split(".")
                                    val sDay = secondRegex[0].toIntOrNull();
                                    if (sDay != null) {
                                        val sMonth = secondRegex[1].toIntOrNull();
                                        if (sMonth != null) {
                                            val sYear = secondRegex[2].toIntOrNull();
                                            if (sYear != null) {
                                                val secondMaxValid = when (sMonth) {
                                                    2 -> if (sYear % 4 == 0 && sYear % 100 != 0 || sYear % 400 == 0) 29 else 28
                                                    4, 6, 9, 11 -> 30
                                                    else -> 31
                                                };
                                                if (sDay in 1..secondMaxValid && sMonth in 1..12) {
                                                    val secondDate = r_2(sYear, sMonth, sDay);
                                                    // Equality passes here too: 01.01.1920 itself is
                                                    // accepted, while 31.12.1919 is not.
                                                    if (firstDate >= secondDate) {
                                                        return true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            // an impossible date falls through to the error below
                        }
                    }
                }
            }
        }
        // Every path that did not return true ends here.
        throw InvalidDateException()
    }

    companion object {
        /**
         * Shared instance with type 3, which h and s treat like any type other than 15, 16 or 22.
         */
        @JvmField
        val INSTANCE: CompatibilityHelper = CompatibilityHelper(3)

        /**
         * Marks the connection for output and adds the request's body content type only when no
         * Content-Type property is set yet, so a header supplied with the request wins; then it
         * writes the whole body and closes the stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeBody(
            connection: HttpURLConnection,
            request: Request<*>,
            body: ByteArray
        ) {
            connection.doOutput = true
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            val out: OutputStream = DataOutputStream(connection.outputStream)
            out.write(body)
            out.close()
        }

        /**
         * Flattens a header map into one Header per value, so a key with two values yields two
         * entries; the initial capacity is the key count and the list grows as needed.
         */
        @JvmStatic
        fun toHeaderList(headerFields: Map<String?, List<String>>): ArrayList<Header> {
            val result: ArrayList<Header> = ArrayList<Header>(headerFields.size)
            for ((key, headers) in headerFields) {
                // HttpURLConnection reports the status line under a null key; skipping it keeps
                // only named headers.
                if (key != null) {
                    for (v in headers) {
                        result.add(Header(key, v))
                    }
                }
            }
            return result
        }

        /**
         * An empty family is treated like null: both fall to the platform default family with the
         * style from p_2.r.
         */
        @JvmStatic
        fun createTypeface(family: String?, fontWeight: i_2, fontStyle: Int): Typeface {
            // The shortcut returns Typeface.DEFAULT only when the style check against 0 holds, the
            // weight equals i_2.e and no family is named.
            if (g_2.a(fontStyle, 0) && fontWeight == i_2.e && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            val sdkStyle = p_2.r(fontWeight, fontStyle)
            return if (family != null && family.isNotEmpty()) {
                Typeface.create(family, sdkStyle)
            } else {
                Typeface.defaultFromStyle(sdkStyle)
            }
        }

        /**
         * Maps Volley's method constants to HTTP verbs; only POST, PUT and PATCH send a body, and
         * only when the request has one.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun applyMethod(connection: HttpURLConnection, request: Request<*>) {
            when (request.method) {
                0 -> {
                    connection.requestMethod = "GET"
                }

                1 -> {
                    connection.requestMethod = "POST"
                    request.body?.let { writeBody(connection, request, it) }
                }

                2 -> {
                    connection.requestMethod = "PUT"
                    request.body?.let { writeBody(connection, request, it) }
                }

                3 -> {
                    connection.requestMethod = "DELETE"
                }

                4 -> {
                    connection.requestMethod = "HEAD"
                }

                7 -> {
                    connection.requestMethod = "PATCH"
                    request.body?.let { writeBody(connection, request, it) }
                }

                5 -> {
                    connection.requestMethod = "OPTIONS"
                }

                6 -> {
                    connection.requestMethod = "TRACE"
                }

                -1 -> {
                    // For the deprecated GET-or-POST constant, a post body makes the request POST;
                    // otherwise the method stays at the connection's default GET.
                    request.postBody?.let {
                        connection.requestMethod = "POST"
                        writeBody(connection, request, it)
                    }
                }

                else -> {
                    // Any constant outside -1 to 7 is rejected.
                    throw IllegalStateException("Unknown method type.")
                }
            }
        }

        /**
         * Accepts both the standard and the URL-safe alphabets and skips whitespace anywhere;
         * returns null for any other character, or when a single leftover character cannot form a
         * byte.
         */
        @JvmStatic
        fun decodeBase64(value: String): l? {
            var limit = value.length
            // Trailing '=' padding and whitespace are stripped before sizing, so "TQ==" decodes
            // with limit 2.
            while (limit > 0) {
                val c = value[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // This is an upper bound on the output: limit 4 gives 3 bytes and limit 3 gives 2;
            // whitespace inside the text inflates it, and the copy at the end trims the excess.
            val out: ByteArray = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = value[pos]
                val bits: Int
                bits = if (c in 'A'..'Z') {
                    c.code - 65
                } else if (c in 'a'..'z') {
                    c.code - 97 + 26
                } else if (c in '0'..'9') {
                    c.code - 48 + 52
                } else if (c == '+' || c == '-') {
                    62
                } else if (c == '/' || c == '_') {
                    63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    pos++
                    continue
                } else {
                    return null
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                inCount++
                if (inCount % 4 == 0) {
                    // word is never reset and shifts past 32 bits, but only its low 24 bits
                    // matter, because each write keeps the low 8 bits of bits 16..23, 8..15 and
                    // 0..7.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 ->
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null

                // Example "TQ==": T=19 and Q=16 give word 1232; shifting by 12 makes 5046272,
                // whose byte at bits 16..23 is 77, that is "M".
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                // Example "TWE=": T=19, W=22 and E=4 give word 79236; shifting by 6 makes 5071104,
                // whose bytes are 77 and 97, that is "Ma".
                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }

                0 -> {}
                else -> {}
            }

            // If we sized our out array perfectly, we're done. Otherwise, truncate it.
            return if (outCount == out.size) {
                l(out)
            } else {
                l(out.copyOfRange(0, outCount))
            }
        }

        /**
         * Decodes pairs of characters into bytes; an odd length fails the require with
         * IllegalArgumentException before any byte is produced.
         */
        @JvmStatic
        fun decodeHex(hex: String): l {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The value Uf.b_2.a gives for the first character of each pair is shifted into
                // the high four bits, then added to the value for the second character.
                val d1 = Uf.b_2.a(hex[i * 2]) shl 4
                val d2 = Uf.b_2.a(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return l(result)
        }

        /**
         * Encodes with Kotlin's default UTF-8 and stores the source string in c_2 on the result.
         */
        @JvmStatic
        fun encodeUtf8(value: String): l {
            val result = l(value.toByteArray())
            result.c_2 = value
            return result
        }

        /**
         * Copies byteCount bytes starting at offset into a new l; a byteCount of -1234567890 takes
         * the whole array length, so a 10-byte array with offset 0 copies all 10 bytes.
         */
        @JvmStatic
        fun wrapRange(array: ByteArray, offset: Int, byteCount: Int): l {
            val end = if (byteCount == -1234567890) array.size else byteCount
            Tf.b_2.e(array.size, offset, end)
            return l(array.copyOfRange(offset, offset + end))
        }
    }

    /**
     * Uses the platform's provider lookup when provider is null and asks the given provider
     * otherwise; an unknown algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String, provider: Provider?): Any {
        return if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
    }

    override fun a(code: Int, payload: Serializable?) {
    }

    override fun a(): Any {
        return t7.e_2("IntegrityService")
    }

    /**
     * Passes the input through as a ByteArray; any other type throws ClassCastException.
     */
    override fun apply(input: Any): Any {
        return input as ByteArray
    }

    override fun c(fontWeight: i_2, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun e(seekMap: SeekMap) {
    }

    /**
     * Each call creates a new single-thread executor for the returned s_2.
     */
    override fun get(): Any {
        return s_2(Executors.newSingleThreadExecutor())
    }

    /**
     * Type 15 yields ModeComponent(0) and type 16 a CompatibilityHelper of type 0, after looking
     * up ModeDependency or HelperDependency in the container; every other type builds a
     * ContextComponent from the container's Context.
     */
    override fun h(container: q_2): Any {
        return when (type) {
            15 -> {
                container.a(ModeDependency::class.java)
                ModeComponent(0)
            }
            16 -> {
                container.a(HelperDependency::class.java)
                CompatibilityHelper(0)
            }
            else -> ContextComponent(container.a(Context::class.java))
        }
    }

    override fun i(family: k_2, fontWeight: i_2, fontStyle: Int): Typeface {
        // the weight in hundreds picks the platform family name
        val index = fontWeight.a / 100
        // Weights below 200 map to thin, 200-399 to light, 400-499 to regular, 500-599 to medium,
        // 600-799 to regular, 800-1099 to black, and anything else to regular; for example, weight
        // 550 gives index 5, so sans-serif-medium.
        val familyName: String =
            if (index in 0..1) {
                "sans-serif-thin"
            } else if (index in 2..3) {
                "sans-serif-light"
            } else if (index == 4) {
                "sans-serif"
            } else if (index == 5) {
                "sans-serif-medium"
            } else if (6 <= index && index < 8) {
                "sans-serif"
            } else if (index in 8..10) {
                "sans-serif-black"
            } else {
                "sans-serif"
            }
        if (familyName.isNotEmpty()) {
            val candidate = createTypeface(familyName, fontWeight, fontStyle)
            // The named family is kept only if it differs both from the default typeface in the
            // same style and from the unnamed fallback; otherwise plain sans-serif is used.
            if (candidate != Typeface.create(Typeface.DEFAULT, p_2.r(fontWeight, fontStyle)) &&
                candidate != createTypeface(family = null, fontWeight, fontStyle)
            ) {
                return candidate
            }
        }
        return createTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun k() {
    }

    override fun n() {
    }

    /***
     * Perform a [Request] over the network using [HttpURLConnection].
     * @param request the request to perform
     * @param additionalHeaders additional headers to be sent together with [Request.getHeaders]
     * @return the HTTP response
     */
    @Throws(IOException::class)
    fun performRequest(
        request: Request<*>,
        additionalHeaders: Map<String, String>
    ): HttpResponse {
        val address = request.url
        // Request headers are put after additionalHeaders, so when both have the same key the
        // request's value wins.
        val map = HashMap<String, String>()
        map.putAll(additionalHeaders)
        map.putAll(request.headers)
        val url: URL = URL(address)
        val connection = url.openConnection() as HttpURLConnection
        // Redirect following copies the process-wide HttpURLConnection default; caching is off,
        // and the same timeout applies to connecting and reading.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects())
        val timeoutMs: Int = request.timeoutMs
        connection.setConnectTimeout(timeoutMs)
        connection.setReadTimeout(timeoutMs)
        var keepConnectionOpen = false
        connection.setUseCaches(false)
        connection.doInput = true

        if ("https" == url.protocol) {
            // no HTTPS-specific setup
        }
        val response: HttpResponse
        try {
            // Properties must be set before applyMethod, because writing a body opens the
            // connection and HttpURLConnection rejects property changes after that.
            for (key in map.keys) {
                connection.setRequestProperty(key, map[key])
            }
            applyMethod(connection, request)
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be
                // retrieved.
                // Signal to the caller that something was wrong with the connection.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // A body stream is returned only for non-HEAD requests whose status is outside 100-199
            // and is neither 204 nor 304; for example, 200 returns the stream, while 204 returns
            // no body with length -1.
            if (request.method != Request.Method.HEAD &&
                (responseCode < 100 || responseCode >= 200) &&
                responseCode != 204 &&
                responseCode != 304
            ) {
                // the connection stays open while the body stream is read
                keepConnectionOpen = true
                // The connection is not disconnected here, because the returned stream still reads
                // from it.
                return HttpResponse(
                    responseCode,
                    toHeaderList(connection.headerFields), connection.contentLength,
                    com.android.volley.toolbox.e_2(connection)
                )
            }
            response = HttpResponse(
                responseCode, toHeaderList(connection.headerFields),
                -1, null
            )
        } catch (t: Throwable) {
            // On failure the connection is closed unless it was already handed over with a body
            // stream.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
            throw t
        }
        // Responses without a body are complete, so the connection is released before returning.
        connection.disconnect()
        return response
    }

    /**
     * Returns a new m_2 on every call.
     */
    override fun p(id: Int, trackType: Int): TrackOutput {
        return androidx.media3.extractor.m_2()
    }

    /**
     * Type 22 gives an empty TreeMap; every other type gets an empty ArrayDeque.
     */
    override fun s(): Any {
        return when (type) {
            22 -> TreeMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }
}
