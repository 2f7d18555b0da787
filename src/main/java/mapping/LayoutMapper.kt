package mapping

import api.LayoutBlockDto
import layout.Block

/** Maps a layout's blocks from the server's form. */
object LayoutMapper {
    fun toBlock(dto: LayoutBlockDto): Block = Block(dto.title, dto.text)
}
