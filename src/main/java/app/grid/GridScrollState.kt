package app.grid

/** The grid's scroll state under the name the grid parts use. */
typealias GridScrollState = androidx.compose.foundation.lazy.grid.LazyGridState
