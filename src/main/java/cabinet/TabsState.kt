/*
 * Snapshot of the visible tabs and the active one, which may be null.
 */
package cabinet

internal data class TabsState(
    val tabs: List<AbstractDescriptor>,
    val activeTab: AbstractDescriptor?
):CabinetTabsState(){
    override fun toString(): String {
        return "Data(tabs=$tabs, activeTab=$activeTab)"
    }
}
