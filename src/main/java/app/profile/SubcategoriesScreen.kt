package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import subcategories.InitialSubcategoriesModel
import subcategories.SubcategoriesComponentImpl

/**
 * The two-page menu's subcategories page (ComponentRenderer2 kind 17, written from that call): its
 * model is [InitialSubcategoriesModel] until the menu has loaded, shown as a progress indicator.
 */
object SubcategoriesScreen {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(component: SubcategoriesComponentImpl, composer: Composer, changed: Int) {
        if (component.state.subscribeAsState().value == InitialSubcategoriesModel) {
            Box(Modifier.fillMaxWidth().padding(16.dp)) { CircularProgressIndicator() }
        }
    }
}
