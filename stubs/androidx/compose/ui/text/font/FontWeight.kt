// Stand-in for Compose UI's FontWeight. The class is the shrunk L0.i_2 that the decompiled bodies
// name; FontWeight is its public name. Its static fields a..i are W100..W900.
package androidx.compose.ui.text.font

typealias FontWeight = L0.i_2
