/*
 * Renders the legal information block from a Decompose component. It reads the component's model
 * again on each change and sends a tapped document back to the component.
 */
package compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legal.LegalDocument
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The cabinet page's legal information: its title and a line per document; a tapped one opens its details. */
@Composable
fun LegalInformationContent(component: LegalInformationComponent) {
    // subscribeAsState recomposes this on every model change; the value must be a List or the cast
    // throws.
    val documents = component.model.subscribeAsState().value as List<*>
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(component.title, fontWeight = FontWeight.SemiBold)
        // Entries that are not LegalDocument are skipped, so an empty or mixed list still shows
        // the title with just the documents under it.
        documents.filterIsInstance<LegalDocument>().forEach { document ->
            Text(document.title, Modifier.padding(vertical = 8.dp).clickable { component.onAction(document) })
        }
    }
}
