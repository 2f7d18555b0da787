/*
 * Renders the address-suggestion screen as Compose content that takes scaffold padding, choosing a
 * branch by the runtime type of the SuggestsState it was built with. In the data branch, a search
 * field stays in step with the state's search text and reports edits to the component. A helper
 * line switches to a no-results message, and a scrollable list sends taps to selectSuggest. The
 * error branch shows a retry screen whose texts come from the component's localization. The idle
 * branch shows an empty placeholder.
 */
package app.velmeren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.address.suggest.ErrorState
import app.address.suggest.SuggestsData
import app.address.suggest.InitialState as SuggestsIdle
import app.address.suggest.SuggestsState
import app.placeholder.EmptyStateContent
import app.ui.launch.ErrorScreen
import app.ui.textfield.TextFieldSample
import app.ui.theme.hintColor
import app.ui.theme.textColor
import base.BaseComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import pro.arora.mobile.multiplatform.R

/**
 * Implements the composable function type, so an instance can be passed directly wherever a
 * content lambda receiving PaddingValues is expected.
 */
internal class VelmeRenContent(
    private val state: SuggestsState,
    private val component: VelmeRenComponent,
) : @Composable (PaddingValues) -> Unit {
    /**
     * The opt-in is required because the suggestion list below uses imeNestedScroll.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Applies the incoming padding once, so every branch below is inset the same way.
        Column(modifier = Modifier.padding(paddingValues)) {
            when (val s = state) {
                is SuggestsData -> {
                    // Starts empty and is remembered across recompositions, so the cursor and
                    // selection survive typing. It is only overwritten by the effect below when
                    // the state's text differs, and it is dropped if the screen leaves this
                    // branch.
                    val searchState = remember { mutableStateOf(TextFieldValue("")) }
                    // Keeps the field in sync with the search text held by the state
                    LaunchedEffect(s.searchText) {
                        // Compares before overwriting, so text typed locally and echoed back by
                        // the state does not move the cursor. When the text is replaced, the caret
                        // goes to the end: searchText "Main" gives TextRange(4).
                        if (searchState.value.text != s.searchText) {
                            searchState.value = TextFieldValue(s.searchText, TextRange(s.searchText.length))
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The third argument is true only for an empty list with a query of at
                        // least five characters. A four-letter query such as "Main" with no
                        // results is therefore not flagged.
                        TextFieldSample(
                            searchState.value,
                            component.suggests.searchPlaceholder,
                            // Nothing found for a query longer than four characters
                            s.suggests.isEmpty() && s.searchText.length > 4,
                            {
                                // Updates the local value first, so the field shows the keystroke
                                // at once, then passes only the plain text to the component. When
                                // the state later carries the same text, the effect above leaves
                                // this value alone.
                                searchState.value = it
                                component.onQueryChanged(it.text)
                            },
                            false,
                        )
                        // The clear button only calls clearSuggests. The field itself is emptied
                        // only if the state then supplies a different searchText for the effect
                        // above to apply.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp, end = 16.dp, bottom = 16.dp)
                                .clickable { component.clearSuggests() }
                                .size(24.dp),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_close_circle_fill),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                tint = MaterialTheme.colorScheme.hintColor,
                            )
                        }
                    }
                    // Helper line under the field: the icon tint, the text and the text color all
                    // switch together on showEmptyResultError.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(24.dp)
                                .align(Alignment.CenterVertically),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_error_no_address),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                tint = if (s.showEmptyResultError) {
                                    MaterialTheme.colorScheme.error
                                } else {
                                    MaterialTheme.colorScheme.hintColor
                                },
                            )
                        }
                        val localization = component.suggests
                        Text(
                            text = if (s.showEmptyResultError) {
                                localization.searchNoResults
                            } else {
                                localization.searchHelperText
                            },
                            color = if (s.showEmptyResultError) {
                                MaterialTheme.colorScheme.error
                            } else {
                                MaterialTheme.colorScheme.hintColor
                            },
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Fills the remaining height and scrolls on its own. Through imeNestedScroll,
                    // its scrolling can also move the soft keyboard.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .imeNestedScroll(),
                    ) {
                        // Every suggestion is composed eagerly in a plain Column, so a long list
                        // is laid out in full rather than lazily.
                        for (item in s.suggests) {
                            // Each row is one tap target that hands the whole item to
                            // selectSuggest. The bottom padding sits inside the clickable area.
                            Column(
                                modifier = Modifier
                                    .clickable { component.selectSuggest(item) }
                                    .padding(bottom = 8.dp),
                            ) {
                                Text(
                                    text = item.title,
                                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                                    color = MaterialTheme.colorScheme.textColor,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                                // Read into a local, so the null check smart-casts it for the
                                // second line. That line appears only when the item has one.
                                val searchPlaceholder = item.searchPlaceholder
                                if (searchPlaceholder != null) {
                                    Text(
                                        text = searchPlaceholder,
                                        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                                        color = MaterialTheme.colorScheme.textColor,
                                        fontWeight = FontWeight.Normal,
                                        style = MaterialTheme.typography.labelSmall,
                                    )
                                }
                            }
                        }
                    }
                }
                is ErrorState -> {
                    // The component must also be a BaseComponent, because the error texts are read
                    // from its localization, not from ErrorState.
                    val baseComponent = component as BaseComponent
                    // The title, subtitle and both button labels come from the same errorScreen
                    // localization. Both callbacks invoke component.retry, so either button starts
                    // a retry.
                    ErrorScreen(
                        baseComponent.localization().errorScreen.title,
                        baseComponent.localization().errorScreen.subtitle,
                        baseComponent.localization().errorScreen.restartButtonText,
                        baseComponent.localization().errorScreen.goToWebsiteButtonText,
                        { component.retry() },
                        { component.retry() },
                    )
                }
                // Matched by equality with SuggestsIdle rather than by a type check. It shows the
                // empty-state placeholder.
                SuggestsIdle -> {
                    EmptyStateContent()
                }
            }
        }
    }

}
