/*
 * Renders a password-change form from a model read through the component: a title, rules text, two
 * password inputs and a cancel/submit row. Edits and button taps are not applied here. Each one
 * goes to a component callback, and the next model value supplies what is shown. The submit
 * button's enabled state is worked out again from that model on every recomposition.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.theme.secondaryButtonColor
import app.theme.textColor
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import com.google.crypto.tink.internal.H
import com.google.crypto.tink.internal.h

/**
 * Takes only the component. All text, labels and field values come from its model, so the screen
 * holds no state of its own.
 */
@Composable
fun ChangePasswordScreen(component: ChangePasswordComponent) {

    // Every element below reads this one model value, so the title, labels and both password
    // values are consistent within a single composition.
    val model = H(component.getModelValue()).value

    // The background is applied before the padding, so the surface colour also fills the 16 dp
    // side margins.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // --- Заголовок ---
        Text(
            text = model.title,
            color = MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )

        // --- Правила пароля ---
        Text(
            text = model.passwordRules,
            modifier = Modifier.padding(top = 8.dp, bottom = 22.dp),
            color = MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )

        // --- Поле "Новый пароль" ---
        h(
            Modifier.padding(bottom = 10.dp),
            model.password,
            { component.onCurrentPasswordChanged(it) },
            model.passwordLabel,
            true
        )

        // --- Поле "Подтверждение" ---
        h(
            Modifier.padding(bottom = 20.dp),
            model.confirmPassword,
            { component.onNewPasswordChanged(it) },
            model.confirmPasswordLabel,
            true
        )

        // --- Нижние кнопки ---
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take weight(1f), so they split the row evenly. The 8 dp end padding
            // here and the 8 dp start padding on submit leave a 16 dp gap between them.
            AppButton(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .weight(1f),
                onClick = { component.onDismiss() },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondaryButtonColor()
                )
            ) {
                Text(model.cancelButton)
            }

            // Only emptiness is tested. "abc" with an empty confirmation disables submit, but
            // "abc" and "xyz" enable it, because the two values are not compared here.
            val isSubmitActive =
                model.password.isNotEmpty() &&
                        model.confirmPassword.isNotEmpty()

            AppButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .weight(1f),
                onClick = { component.submit() },
                text = model.successButton,
                enabled = isSubmitActive
            )
        }
    }
}
