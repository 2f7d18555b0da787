// Stand-in for Compose UI's GraphicsContext: a value that lazy lists keep; no layer is made.
package androidx.compose.ui.graphics

interface GraphicsContext
