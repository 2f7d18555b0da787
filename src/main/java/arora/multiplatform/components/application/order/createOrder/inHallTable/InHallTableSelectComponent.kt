/*
 * Exposes a StateHolder and InHallTableSelectLocalization tables, and reports the chosen table as
 * an Int.
 */
package arora.multiplatform.components.application.order.createOrder.inHallTable

import app.order.inhall.InHallTableSelectLocalization
import app.state.StateHolder

interface InHallTableSelectComponent {

    val state: StateHolder

    val tables: InHallTableSelectLocalization

    fun onTableSelected(table: Int)
}
