// Stand-in for Compose UI's legacy text input event callback type (no IME sends events here).
package androidx.compose.ui.text.input

interface InputEventCallback2
