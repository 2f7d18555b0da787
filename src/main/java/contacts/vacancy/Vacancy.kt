/*
 * Vacancy shown as display text. showButton defaults to true, and only image may be null.
 */
package contacts.vacancy

data class Vacancy(
    val id: String,
    val title: String,
    val pay: String,
    val composition: String,
    val schedule: String,
    val contacts: String,
    val requirements: String,
    val responsibilities: String,
    val experience: String,
    val showButton: Boolean = true,
    val image: String?,
)
