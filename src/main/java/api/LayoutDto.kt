package api

import kotlinx.serialization.Serializable

/** A page layout as the server sends it: its [blocks], three fixed blocks and [rows] of cells. */
@Serializable
data class LayoutDto(
    val blocks: List<LayoutBlockDto>,
    val first: LayoutBlockDto,
    val second: LayoutBlockDto,
    val rows: List<List<LayoutCellDto>>,
    val third: LayoutBlockDto,
)

/** A layout's block: its [title] and [text]. */
@Serializable
data class LayoutBlockDto(val title: String? = null, val text: String? = null)

/** A layout row's cell: its [label] and [value]. */
@Serializable
data class LayoutCellDto(val label: String, val value: String)
