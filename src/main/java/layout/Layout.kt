package layout

/** A page layout: its [blocks], three fixed blocks and [rows] of cells (mapped from api.LayoutDto). */
data class Layout(
    val blocks: List<Block>,
    val first: Block,
    val second: Block,
    val rows: List<List<Cell>>,
    val third: Block,
)

/** A layout's block: its [title] and [text]. */
data class Block(val title: String?, val text: String?)

/** A layout row's cell: its [label] and [value]. */
data class Cell(val label: String, val value: String)
