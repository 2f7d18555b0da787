// Stand-in for Compose UI's FontScaleConverter: converts between sp and dp for a font scale.
package androidx.compose.ui.unit.fontscaling

interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}
