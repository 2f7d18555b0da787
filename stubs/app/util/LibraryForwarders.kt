// Thin forwarders for library members that app/util/AppUtils.kt names by shrunk or internal names:
// Deferred's isCompleted (y0) and getCompleted (q), DurationUnit's TimeUnit.
package app.util

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

fun Deferred<*>.y0(): Boolean = isCompleted

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.q(): T = getCompleted()

val DurationUnit.timeUnit: TimeUnit get() = toTimeUnit()

/** kotlin.text's Char.isWhitespace under the name the order summary calls (app.util.CharUtils.isSpacing). */
object CharUtils {
    @JvmStatic
    fun isSpacing(ch: Char): Boolean = ch.isWhitespace()
}

/** java.util.UUID's random id as text, under the name the courier map calls (app.util.randomId). */
fun randomId(): String = java.util.UUID.randomUUID().toString()
