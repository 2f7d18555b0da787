// Stand-in for Compose material's icon sets: Icons.Filled (Icons.Default), Icons.AutoMirrored.Filled;
// each icon is an ImageVector named after it (no path is kept, nothing is drawn).
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default get() = Filled

    object AutoMirrored {
        object Filled
    }
}
