/*
 * Analytics event for a viewed category; the name may be null, but the id may not.
 */
package module.common.service

data class ViewedCategoryEvent(val categoryName: String?, val categoryId: String) : Analytics.Event {
  override fun toString() = "ViewedCategory(categoryName=$categoryName, categoryId=$categoryId)"
}
