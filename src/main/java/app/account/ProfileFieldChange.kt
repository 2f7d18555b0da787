package app.account

/** kind 0 sets the profile form's first name to [text], any other kind its last name. */
class ProfileFieldChange(private val text: String, private val kind: Int) : (Any) -> Any {
    override fun invoke(model: Any): Any = (model as ProfileFormData).let {
        if (kind == 0) it.copy(firstName = text) else it.copy(lastName = text)
    }
}
