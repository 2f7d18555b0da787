// Thin forwarder for the Kotlin standard library's asIterable under the name the polygon check calls
// (app.holder.CommonUtils.asIterable): the collections' own.
package app.holder

object CommonUtils {
    @JvmStatic
    fun <T> asIterable(items: Iterable<T>): Iterable<T> = items.asIterable()
}
