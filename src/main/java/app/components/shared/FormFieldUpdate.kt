package app.components.shared

import app.account.ProfileFormData

/** A text field's change of a form's model, by [kind]: 28 is the profile form's email. */
class FormFieldUpdate(private val text: String, private val kind: Int) : (Any) -> Any {
    override fun invoke(model: Any): Any = when (kind) {
        28 -> (model as ProfileFormData).copy(email = text)
        else -> throw IllegalArgumentException("No form field $kind")
    }
}
