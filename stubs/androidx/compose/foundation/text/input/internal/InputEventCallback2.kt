// Stand-in for Compose foundation's legacy text input event callback type (no IME sends events here).
package androidx.compose.foundation.text.input.internal

interface InputEventCallback2
