package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.SearchModel
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import base.ModelComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The menu's search (written from its callers, the menu slot's kind 0 and ComponentRenderer2 kind
 * 13): the query field, its clearing, and the found products, each opening its product page.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SearchContent(component: SearchComponent, composer: Composer?, changed: Int) {
    val strings = component.results
    val model = (component as ModelComponent<*>).state.subscribeAsState().value as? SearchModel
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextField(
            value = model?.searchText.orEmpty(),
            onValueChange = { component.onQueryChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(strings.searchInMenu) },
            singleLine = true,
        )
        if (!model?.searchText.isNullOrEmpty()) {
            TextButton(onClick = { component.clearQuery() }) { Text(strings.dismissButton) }
        }
        when {
            model == null || model.loading -> Unit
            // A failed search and one that found nothing say so alike (the filters' panel shows the same text).
            model.error != null || model.searchResult.isEmpty() -> Text(strings.errorPlaceholder, modifier = Modifier.padding(top = 8.dp))
            else -> for (product in model.searchResult) {
                Row(Modifier.fillMaxWidth().clickable { component.applyFilter(product.apiType, product.id) }.padding(vertical = 8.dp)) {
                    Text(product.name, style = MaterialTheme.typography.bodyMedium)
                    product.price?.let { Text(" $it", style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
    }
}

/** [SearchContent] under the name the renderer (ComponentRenderer2 kind 13) calls. */
object StateHolderHelper {
    @Composable
    fun renderSearch(component: SearchComponent, composer: Composer, changed: Int) = SearchContent(component, composer, changed)
}
