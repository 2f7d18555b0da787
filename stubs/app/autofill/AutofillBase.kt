// Stand-ins for Compose UI's autofill base types that the first commit's autofill listener names in
// its own package: the autofill manager it extends, and the ContentDataType values (only Text is
// read).
package app.autofill

abstract class BaseAutofillManager

object ContentDataTypes {
    val text = "Text"
}
