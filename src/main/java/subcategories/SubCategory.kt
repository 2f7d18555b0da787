/*
 * Id and display name of one child category in the list.
 */
package subcategories

data class SubCategory(
    val id:String,
    val name:String
)
