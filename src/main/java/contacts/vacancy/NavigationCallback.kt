package contacts.vacancy

/** What runs once the vacancies' stack changed, by [kind]: nothing for any kind the code passes. */
class NavigationCallback<C : Any>(@Suppress("unused") private val kind: Int) : (List<C>, List<C>) -> Unit {
    override fun invoke(newStack: List<C>, oldStack: List<C>) = Unit
}
