/*
 * Lays out a list of RowBlock label/value pairs as a padded column of two-cell rows, with a call
 * placed between consecutive rows.
 */
package app.model.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legal.RowBlock
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

/**
 * Declared on ColumnScope, so it can be called only from inside a column's content, as the payment
 * rules cards do.
 */
@Composable
fun ColumnScope.RulePairsColumn(entries: List<RowBlock>, style: TextStyle) {

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {

        entries.forEachIndexed { index, value ->

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Label and value both take weight 1f, so they split the width left after the 16
                // dp gap evenly: in a 316 dp row each cell gets 150 dp.
                Text(
                    text = value.label,
                    modifier = Modifier.weight(1f),
                    style = style
                )

                Text(
                    text = value.value,
                    modifier = Modifier.weight(1f),
                    style = style.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            // separator between rows, none after the last one
            if (index < entries.size - 1) {
                // With three entries, indexes 0 and 1 pass the check, so this runs twice; with one
                // entry or none it never runs.
                u_2.f(Modifier.padding(vertical = 12.dp))
            }
        }
    }
}
