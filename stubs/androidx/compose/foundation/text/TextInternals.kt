// Stand-in for Compose foundation text's internal interfaces that the code's adapters implement; the
// members they call are the code's own.
package androidx.compose.foundation.text

interface TextRangeScopeMeasurePolicy
