// Stand-in for Compose UI's Painter. The class is the shrunk m0.c that the code extends; Painter is
// its public name.
package androidx.compose.ui.graphics.painter

typealias Painter = m0.c
