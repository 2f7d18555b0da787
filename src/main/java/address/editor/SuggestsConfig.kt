/*
 * Input for the suggestions slot: the select and back callbacks, the search repository and the
 * query to prefill.
 */
package address.editor

import app.ui.departments.ComponentCallback
import app.base.ComponentFunctionReference
import map.delivery.SearchRepository

data class SuggestsConfig(
    val onSelect: ComponentFunctionReference,
    val goBack: ComponentCallback,
    val manager: SearchRepository,
    val initialValue: String
)
