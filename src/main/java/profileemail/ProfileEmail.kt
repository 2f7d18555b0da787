package profileemail

import com.arkivanov.decompose.value.Value

/** The profile's e-mail field: its texts and the [model] the client state is mapped into. */
interface ProfileEmailComponent {
    val texts: ProfileEmailTexts
    val model: Value<ProfileEmailModel>
}

data class ProfileEmailTexts(val title: String, val hint: String, val placeholder: String, val buttonText: String)

/** The e-mail as the field shows it; [isEmailMissing] when the profile lacks the e-mail the order has. */
data class ProfileEmailModel(
    val email: String?,
    val hint: String,
    val title: String,
    val placeholder: String,
    val isEmailMissing: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val notice: String?,
    val hasEmail: Boolean,
    val buttonText: String,
)
