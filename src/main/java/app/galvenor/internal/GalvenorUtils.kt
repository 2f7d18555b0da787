/*
 * Extension helpers for formatting and parsing timestamps, decoding a Volley error body, parsing
 * JSON, converting dp to pixels, checking a range and checking the calling thread. Date helpers
 * never throw: each failure is logged and replaced with "" or a UTC epoch timestamp.
 */
package app.galvenor.internal

import android.content.res.Resources
import android.os.Looper
import com.android.volley.VolleyError
import http.HeaderParser
import logging.Logger
import org.threeten.bp.format.DateTimeFormatter
import time.LocalTimestamp
import time.UtcOffset
import time.ZonedTimestamp
import java.nio.charset.Charset
import kotlin.math.roundToInt

/**
 * The 'Z' in the pattern is a quoted literal, so the pattern itself does no zone conversion. Any
 * formatting failure returns "".
 */
public fun ZonedTimestamp.formatDate(): String =
    runCatching {
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(this)
    }.onFailure { Logger.error("Galvenor", "Error converting date", it) }
        .getOrDefault("")

/**
 * The input must have no trailing 'Z'. The parsed local time is treated as UTC, and a string that
 * does not parse yields the epoch.
 */
public fun String.parseDateOrEpoch(): ZonedTimestamp =
    runCatching {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        ZonedTimestamp.of(LocalTimestamp.parse(this, formatter), UtcOffset.UTC, null)
    }.onFailure {
        Logger.error("Galvenor", "Error converting date", it)
    }
        .getOrElse {
            // The epoch fallback is parsed again on every failure.
            ZonedTimestamp.of(
                LocalTimestamp.parse("1970-01-01T00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                UtcOffset.UTC,
                null
            )
        }

/**
 * Works like parseDateOrEpoch, but the input must end with a literal 'Z'. A string without it
 * fails to parse and yields the epoch.
 */
public fun String.parseUtcDateOrEpoch(): ZonedTimestamp =
    runCatching {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        ZonedTimestamp.of(LocalTimestamp.parse(this, formatter), UtcOffset.UTC, null)
    }.onFailure {
        Logger.error("Galvenor", "Error converting date", it)
    }.getOrElse {
        ZonedTimestamp.of(
            LocalTimestamp.parse("1970-01-01T00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
            UtcOffset.UTC,
            null
        )
    }

/**
 * A null receiver or an empty values array returns false.
 */
public fun String?.containsAny(
    values: Array<String>,
    ignoreCase: Boolean,
): Boolean = values.any { this != null && kotlin.text.w_2.t(this, it, ignoreCase) }

public fun VolleyError.responseBodyString(): String {
    // A missing response, missing data or zero-length body returns "". The charset name comes from
    // HeaderParser.parseCharset, and Charset.forName throws if that name is unsupported.
    return networkResponse?.data?.takeIf { it.isNotEmpty() }?.let { bytes ->
        val charset = Charset.forName(
            HeaderParser.parseCharset(
                "ISO-8859-1",
                networkResponse?.headers ?: emptyMap()
            )
        )
        String(bytes, charset)
    }
        .orEmpty()
}

public fun com.google.gson.n_2.parseJsonOrNull(rawJson: String): com.google.gson.k_2? =
    runCatching {
        // Any exception thrown by v is swallowed and yields null. The result is then cast to the
        // nullable type.
        v(rawJson)
    }.getOrNull() as com.google.gson.k_2?

public val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Both bounds are inclusive, so 0.0 and max pass. Null, negative values and NaN all fail.
 */
public fun Double?.isInRange(max: Double): Boolean = this != null && this >= 0.0 && this <= max

public fun checkMainThread(
    methodName: String,
    shouldBeMainThread: Boolean,
) {
    // A thread with no looper has a null myLooper, so it counts as not the main thread.
    val isMainThread = Looper.myLooper() == Looper.getMainLooper()
    // A mismatch is only logged and never thrown: an error when the main thread is required, a
    // warning when it should be avoided.
    if (shouldBeMainThread && !isMainThread) {
        ThreadLog.logger.error("Method $methodName must be called on the main thread", null)
    } else if (!shouldBeMainThread && isMainThread) {
        ThreadLog.logger.warning("Method $methodName should not be called on the main thread", null)
    }
}
