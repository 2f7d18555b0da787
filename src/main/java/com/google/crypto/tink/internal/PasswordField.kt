package com.google.crypto.tink.internal

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** The app's text field under its shrunk name: [label] over [value], hidden as dots when [isPassword]. */
@Composable
fun h(modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: String, isPassword: Boolean) {
    androidx.compose.material3.TextField(
        value, onValueChange, modifier, label = { Text(label) }, singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    )
}
