/*
 * Navigation configuration that selects which vacancy to open by its id.
 */
package contacts.vacancy

data class NavigationConfig(
    val vacancyId: String,
)
