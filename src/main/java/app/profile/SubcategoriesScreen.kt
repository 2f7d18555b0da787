package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.BaseBackButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import subcategories.InitialSubcategoriesModel
import subcategories.SubcategoriesComponentImpl
import subcategories.SubcategoriesModel

/**
 * The two-page menu's subcategories page (ComponentRenderer2 kind 17, written from that call): a
 * progress indicator while its model is [InitialSubcategoriesModel]; then the back arrow (the
 * page's actionReference) with the category's name, and a row per subcategory, whose tap opens
 * its items (the page's menuCallback).
 */
object SubcategoriesScreen {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(component: SubcategoriesComponentImpl, composer: Composer, changed: Int) {
        when (val model = component.state.subscribeAsState().value) {
            is SubcategoriesModel -> Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BaseBackButton(Modifier, { component.actionReference() }, 4)
                    Text(model.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
                }
                model.subCategories.forEach { subCategory ->
                    Text(subCategory.name, Modifier.fillMaxWidth().clickable { component.menuCallback(subCategory.id) }.padding(16.dp))
                }
            }
            else -> Box(Modifier.fillMaxWidth().padding(16.dp)) { CircularProgressIndicator() }
        }
    }
}
