// Stand-in for Compose UI's LayoutDirection; its class is the shrunk U0.l that the bodies name.
package androidx.compose.ui.unit

typealias LayoutDirection = U0.l
