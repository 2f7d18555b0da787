package app.selection

/**
 * What a selection list offers (written from the grab-bag's kind 16, which hands it to
 * app.compose.BackTopBar.SelectionList with the ids chosen so far). The first commit calls no
 * member of it.
 */
interface SelectionSource
