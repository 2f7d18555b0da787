// Stand-in for Kotlin's listOf(element) under the shrunk name the code calls (d8.a_2.y).
package d8

object a_2 {
    @JvmStatic
    fun <T> y(element: T): List<T> = listOf(element)
}
