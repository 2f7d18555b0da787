/*
 * Memoizes each KClass's JVM class name in a process-wide concurrent map, so repeated calls reuse
 * the stored string.
 */
package app.util.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getCachedClassName(): String {
    return cache.getOrPut(this) { this.java.name }
}
