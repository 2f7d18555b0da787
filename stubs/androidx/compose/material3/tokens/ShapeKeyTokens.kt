// Stand-in for Compose material3's shape tokens: the keys that m2_2.a maps to the theme's shapes.
package androidx.compose.material3.tokens

enum class ShapeKeyTokens { CornerExtraSmall, CornerSmall, CornerMedium, CornerLarge, CornerExtraLarge, CornerFull, CornerNone }
