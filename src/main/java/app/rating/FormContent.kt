/*
 * Builds the review form screen: a star rating row, a personal-data card, a review card and a
 * submit button pinned to the bottom of the parent box. Every field reads its value from settings
 * and its labels from model.texts, and each edit goes straight to a model callback instead of
 * local state. The form therefore redraws only after the model updates settings. The submit
 * button's enabled flag is recomputed from the same settings on each recomposition. A click only
 * sets the shared dialogState to true, leaving the next step to whoever observes it.
 */
package app.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.M_2
import androidx.media3.common.audio.b_2

import buttons.AppButtons

import com.google.crypto.tink.internal.v_2

import components.ChannelFactory

import dialogs.AppDialogs

import feedback2.FeedbackData
import feedback2.NewReviewComponentImpl

import widgets.ComparisonUtils
import widgets.ImageMapper

/**
 * The model receives every edit, settings supplies the values the fields show, and dialogState is
 * raised by the submit button; all three come from the caller, which owns them.
 */
class FormContent(
    private val model: NewReviewComponentImpl,
    private val settings: FeedbackData,
    private val dialogState: MutableState<Boolean>,
) {

    /**
     * The scope must be the BoxWithConstraints the screen fills: its maxHeight caps the scroll
     * column, and its BoxScope alignment pins the button.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val state = model.texts

        // The 80dp bottom padding matches the button's full height, 48dp plus 16dp padding above
        // and below (48 + 32 = 80). This lets the last fields scroll clear of the button drawn
        // over them.
        Column(
            modifier = Modifier
                .padding(bottom = 80.dp)
                .height(scope.maxHeight)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A tap only calls the model, so the stars change once settings.rating is updated and
            // this recomposes.
            StarRatingBar.ratingRow(
                title = state.ratingLabel,
                rating = settings.rating,
                onChangeRating = { model.onRatingChanged(it) },
            )

            Text(
                text = state.personalDataTitle,
                color = ChannelFactory.titleColor(MaterialTheme.colorScheme),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 22.dp,
                    bottom = 14.dp,
                ),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The name field is always marked "*" because a blank name fails isFormValid.
                ChannelFactory.textField(
                    modifier = Modifier.padding(bottom = 8.dp),
                    value = settings.name,
                    onValueChange = { model.onNameChanged(it) },
                    label = state.namePlaceholder,
                    placeholder = "*",
                )

                // The "*" appears only when feedbackNeedToFillPhone is set, matching the phone
                // branch of isFormValid. maskChar takes the first element of state.maskNumber, so
                // that must not be empty or the indexing throws.
                ChannelFactory.textField(
                    modifier = Modifier.padding(bottom = 8.dp),
                    value = settings.phone,
                    onValueChange = { model.onPhoneChanged(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    label = state.phonePlaceholder,
                    placeholder = if (settings.feedbackNeedToFillPhone) "*" else "",
                    singleLine = true,
                    mask = state.phoneMask,
                    maskChar = state.maskNumber[0],
                )

                ChannelFactory.textField(
                    modifier = Modifier.padding(bottom = 8.dp),
                    value = settings.email,
                    onValueChange = { model.onEmailChanged(it) },
                    label = state.emailPlaceholder,
                    placeholder = if (settings.feedbackNeedToFillEmail) "*" else "",
                )

                if (settings.feedbackShowCities) {
                    // The selected city, else the first one offered
                    val cityLabel = settings.selectedCity?.title
                        ?: settings.cities.firstOrNull()?.title
                        ?: ""
                    // The field is disabled and ignores typing, so a city can only change through
                    // onCityClicked. Validity checks selectedCity's terminalId, not this label. So
                    // a title that only falls back to the first offered city still leaves the form
                    // invalid while the city field is shown.
                    ChannelFactory.textField(
                        modifier = Modifier.padding(bottom = 8.dp),
                        value = cityLabel,
                        onValueChange = {},
                        enabled = false,
                        label = state.restaurantPlaceholder,
                        placeholder = "*",
                        onClick = { model.onCityClicked() },
                    )
                }

                // The address is shown only with terminals enabled and is never checked by
                // isFormValid, so it stays optional.
                if (settings.feedbackShowTerminals) {
                    ChannelFactory.textField(
                        modifier = Modifier.padding(bottom = 8.dp),
                        value = settings.address,
                        onValueChange = { model.onAddressChanged(it) },
                        label = state.addressPlaceholder,
                        placeholder = "",
                    )
                }
            }

            Text(
                text = state.yourReviewTitle,
                color = ChannelFactory.titleColor(MaterialTheme.colorScheme),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 22.dp,
                    bottom = 14.dp,
                ),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The launcher is remembered before the permission request so that the request's
            // callback can launch it with a null input.
            val cameraLauncher = ChannelFactory.rememberResultLauncher(M_2(4)) {}
            ImageMapper.requestPermissions(listOf("android.permission.CAMERA")) {
                cameraLauncher.launch(null)
            }

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The chosen theme needs a non-blank id for the form to be valid, so an item with
                // an empty id counts as no selection.
                ComparisonUtils.dropdown(
                    label = state.themePlaceholder,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    items = settings.themes,
                    selectedItem = settings.selectedTheme,
                    onItemChange = { model.onThemeChanged(it) },
                )

                // The caption is optional: it has no "*" and isFormValid never reads it.
                ChannelFactory.textField(
                    modifier = Modifier.padding(bottom = 8.dp),
                    value = settings.caption,
                    onValueChange = { model.onCaptionChanged(it) },
                    label = state.headingPlaceholder,
                    placeholder = "",
                )

                // A review that is empty or only whitespace keeps submit disabled.
                ChannelFactory.textField(
                    modifier = Modifier.padding(bottom = 8.dp),
                    value = settings.reviewText,
                    onValueChange = { model.onReviewChanged(it) },
                    label = state.reviewTextPlaceholder,
                    placeholder = "*",
                )

                val showInfoDialog = remember { mutableStateOf(false) }
                if (showInfoDialog.value) {

                    AppDialogs.show(
                        positiveBtnText = state.dialogDismissButton,
                        negativeBtnText = state.backButton,
                        message = state.dialogErrorComposition,
                        onDismiss = {
                            showInfoDialog.value = false
                        },
                        cancelable = false,
                    )
                }
            }
        }

        // Submit is enabled only when every required field is filled in and valid
        val selectedCityId = settings.selectedCity?.terminalId
        // Recomputed on each recomposition from settings. A review, a theme id and a name are
        // always required, and a selected city id when the city field is shown.
        val isFormValid = settings.reviewText.isNotBlank() &&
            settings.selectedTheme.id.isNotBlank() &&
            (!settings.feedbackShowCities || !selectedCityId.isNullOrEmpty()) &&
            (if (settings.feedbackNeedToFillEmail) {
                // A required email must pass v_2.E, so a blank one goes to v_2.E as well. An
                // optional email passes when blank, so "" is fine, while any non-blank text such
                // as "abc" is still left to v_2.E.
                v_2.E(settings.email)
            } else {
                settings.email.isBlank() || v_2.E(settings.email)
            }) &&
            (if (settings.feedbackNeedToFillPhone) {
                // The phone follows the same rule as email. It is checked by b_2.B against the
                // mask and replacement char from settings, not against state.phoneMask or
                // state.maskNumber used for display.
                b_2.B(settings.phone, settings.phoneMask, settings.phoneMaskReplacementChar)
            } else {
                settings.phone.isBlank() ||
                    b_2.B(settings.phone, settings.phoneMask, settings.phoneMaskReplacementChar)
            }) &&
            settings.name.isNotBlank()

        // Declared after the scroll column, so the button is drawn over its bottom edge.
        // with(scope) is needed because align is only available inside a BoxScope.
        AppButtons.primary(
            modifier = with(scope) {
                // The background comes before the padding, so the surface colour also fills the
                // 16dp margin around the 48dp button and covers the content scrolling under it.
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(16.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            },
            onClick = { dialogState.value = true },
            text = state.sendButtonText,
            enabled = isFormValid,
        )
    }
}
