// Stand-in for Compose UI layout's layoutId getter as the decompiled bodies call it (shrunk name a_2).
package androidx.compose.ui.layout

object a_2 {
    @JvmStatic fun a(measurable: Measurable): Any? = measurable.layoutId
}
