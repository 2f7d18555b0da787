/*
 * Holds the change-phone screen state: the phone and code texts, an optional error and expected
 * code length, loading, enable flags for two buttons and two fields, and the countdown text.
 */
package app.captcha

data class ChangePhoneModel(
    val phone: String,
    val error: String?,
    val code: String,
    val codeLength: Int?,
    val loading: Boolean,
    val smsRequestButtonEnabled: Boolean,
    val changePhoneButtonEnabled: Boolean,
    val phoneFieldEnabled: Boolean,
    val codeFieldEnabled: Boolean,
    val timer: String?
) {
    /**
     * Prints the type as Model and includes the phone and code in full.
     */
    override fun toString(): String =
        "Model(phone=$phone, error=$error, code=$code, codeLength=$codeLength, loading=$loading" +
            ", smsRequestButtonEnabled=$smsRequestButtonEnabled" +
            ", changePhoneButtonEnabled=$changePhoneButtonEnabled" +
            ", phoneFieldEnabled=$phoneFieldEnabled, codeFieldEnabled=$codeFieldEnabled, timer=$timer)"
}
