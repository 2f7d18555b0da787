/*
 * Holds one page title; its toString output starts with "Data" instead of the class name.
 */
package order

data class PageTitle(
    val pageTitle: String
): PageTitleBase() {
    override fun toString(): String = "Data(pageTitle=$pageTitle)"
}
