/*
 * Handles one dispatched action on a LunchProductDetailsImpl, chosen by viewType: 0 picks a random
 * option in every non-empty contact group and stores the result in the state, 1 goes back, and any
 * other value submits.
 */
package lunch

import app.lunch.productdetails.ContactsData
import app.lunch.productdetails.LunchProductDetailsImpl
import kotlin.random.Random

class DispatchAction(
    private val component: LunchProductDetailsImpl,
    private val viewType: Int
) : () -> Unit {
    override fun invoke() {
        when (viewType) {
            0 -> {
                val oldState = component.state.value as ContactsData

                oldState.groups.values.forEach { entry ->
                    if (entry.options.isNotEmpty()) {
                        Random.nextInt(0 until entry.options.size)
                    }
                }

                // This cast throws ClassCastException if the state is not ContactsData when the
                // action runs.
                val data = component.state.value as ContactsData

                // Empty groups are kept unchanged, including any earlier selectedOption. For
                // example, with options a, b and c and b drawn, the flags become false, true,
                // false, and selectedOption becomes a copy of b with isSelected set to true.
                val newItems = data.groups.mapValues { (_, entry) ->
                    if (entry.options.isEmpty()) {
                        entry
                    } else {
                        val randomContact = entry.options[Random.nextInt(0 until entry.options.size)]

                        val newSelectedUpdate = randomContact.copy(isSelected = true)

                        val newList = entry.options.map { existing ->
                            existing.copy(
                                isSelected = existing.id == randomContact.id
                            )
                        }

                        entry.copy(options = newList, selectedOption = newSelectedUpdate)
                    }
                }

                // allSelected is true only if every group, empty ones included, has a
                // selectedOption. selectedNames holds those group entries, not names.
                val allSelected = newItems.values.all { it.selectedOption != null }

                val selectedNames = newItems.values
                    .filter { it.selectedOption != null }

                component.updateState { state ->
                    (state as ContactsData).copy(
                        groups = newItems,
                        selected = selectedNames,
                        allSelected = allSelected
                    )
                }
            }
            1 -> {
                component.onBackClick()
            }
            else -> {
                component.onSubmitClick()
            }
        }
    }
}
