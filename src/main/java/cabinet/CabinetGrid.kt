package cabinet

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The cabinet's grid, as the grab-bag draws it (SwitchLambda kind 24): its cells in order. */
interface CabinetState {
    val items: List<CabinetCell>
}

/** A cell of the cabinet's grid, by its [title]. */
data class CabinetCell(val title: String)

/** The cabinet grid's view-model: a click on a cell opens what the cell stands for. */
interface CabinetViewModel {
    fun onCellClick(cell: CabinetCell)
}

/** One cell of the cabinet's grid: its title, which opens the cell on a click. */
@Composable
fun CabinetGridItem(cell: CabinetCell, viewModel: CabinetViewModel) =
    Text(cell.title, Modifier.clickable { viewModel.onCellClick(cell) })
