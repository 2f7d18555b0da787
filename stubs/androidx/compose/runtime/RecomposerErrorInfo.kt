// Stand-in for Compose runtime's RecomposerErrorInfo: the type of a recomposer error report. This
// stand-in's recomposition throws errors to its caller and makes no such report.
package androidx.compose.runtime

interface RecomposerErrorInfo
