/*
 * Draws the chat screen body: either a bottom-anchored message list or a placeholder, with either
 * a department picker or the input bar layered at the bottom. Every input arrives as a constructor
 * field, and the MutableState fields drive recomposition when departments, expansion or picker
 * visibility change. List content, row clicks and input bar callbacks are delegated to
 * StateUpdater, ClickAction and SessionAction instances. Each is wrapped in remember, so the same
 * instance survives recomposition until its keys change. The department rows receive both the
 * session holder and showDepartments, and the input bar receives expandedState, which also sets
 * the list's bottom padding.
 */
package app.ui.departments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.DepartmentsState
import chat.SessionHolder
import common.messageBanner
import theme.DepartmentNameColor
import app.contacts2.WebimHostComponent

/**
 * Holds the screen's inputs; invoke is called as a composable and receives padding from its
 * caller.
 */
class DepartmentListContent(
    val widgetConfig: WebimHostComponent,
    val listState: LazyListState,
    val departmentsState: MutableState<DepartmentsState>,
    val sessionController: SessionHolder,
    val expandedState: MutableState<Boolean>,
    val showDepartments: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The Box fills the padded area, so the list and the bottom controls share one layer and
        // the controls are drawn over the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colorScheme.background),
        ) {
            // With no messages the configured placeholder replaces the list, but the bottom
            // controls below are still drawn.
            if (departmentsState.value.messages.isEmpty()) {
                messageBanner(text = widgetConfig.chatState.emptyMessagesPlaceholder)
            } else {
                // reverseLayout anchors the list to the bottom. The bottom padding grows from 54
                // to 154 dp while expandedState is true. The content lambda is remembered with
                // departmentsState as its key, so it is rebuilt only when that state object is
                // replaced, not when its value changes.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = (if (expandedState.value) 154 else 54).dp),
                    state = listState,
                    reverseLayout = true,
                    content = remember(departmentsState) { StateUpdater(departmentsState as MutableState<Any?>, 1) },
                )
            }

            val expanded = departmentsState.value.departments
            // The picker appears only when at least one department exists and showDepartments is
            // true. In every other case the input bar is shown.
            if (expanded.isNotEmpty() && showDepartments.value) {
                // Department picker shown in place of the input bar
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(12))
                        .background(MaterialTheme.colorScheme.surface),
                ) {
                    // One clickable row per department, listed in the order the state holds them.
                    for (department in expanded) {
                        Column(modifier = Modifier.wrapContentHeight()) {
                            Text(
                                text = department.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        onClick = remember(sessionController, department) {
                                            // Remembered per session holder and department, so
                                            // each row keeps its own handler across
                                            // recompositions.
                                            ClickAction(sessionController, department, showDepartments, 0)
                                        },
                                    )
                                    .padding(16.dp),
                                color = DepartmentNameColor,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // A divider goes only between rows; three departments give two
                            // dividers, since the row equal to the last element gets none.
                            if (department != expanded.last()) {
                                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                            }
                        }
                    }
                }
            } else {
                // SessionAction kinds 1 and 2 and a StateUpdater over expandedState are passed as
                // the input bar's callbacks. The StateUpdater is remembered without keys, so it
                // keeps the first expandedState it captured.
                ChatInputBar.renderInputBar(
                    Modifier.align(Alignment.BottomCenter),
                    widgetConfig.chatState.inputTextLabel,
                    remember(sessionController) { SessionAction(sessionController, 1) },
                    remember(sessionController) { SessionAction(sessionController, 2) },
                    remember { StateUpdater(expandedState as MutableState<Any?>, 2) },
                )
            }
        }
    }
}
