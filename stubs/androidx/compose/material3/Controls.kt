// Stand-in for Compose material3's selection controls, text fields, scaffold, app bar, tabs,
// tooltips and menus. Each control records its click handler in ScreenActions (labeled by the texts
// its content shows) and runs its content; a text field shows its value and its label (a placeholder
// while empty) and records its value callback in ScreenFields; a tooltip's content shows while its
// state is visible. Colors are kept as values; nothing is laid out or drawn.
package androidx.compose.material3

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clicks
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenFields
import androidx.compose.runtime.ScreenText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.named
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

@RequiresOptIn
annotation class ExperimentalMaterial3Api

private object MenuColumnScope : ColumnScope

/** A set of colors by their parameter names (Color.Unspecified where not given). */
@Immutable
data class ControlColors(val colors: Map<String, Color>)

/**
 * Parameters left at Color.Unspecified are dropped, so the map holds only the colors a caller
 * passed, whereas the material3 defaults functions fill every unspecified color from the theme.
 */
private fun colors(vararg pairs: Pair<String, Color>) = ControlColors(pairs.filter { it.second != Color.Unspecified }.toMap())

typealias CheckboxColors = ControlColors
typealias RadioButtonColors = ControlColors
typealias TextFieldColors = ControlColors
typealias TopAppBarColors = ControlColors

private val U = Color.Unspecified

object CheckboxDefaults {
    @Composable
    fun colors(
        checkedColor: Color = U, uncheckedColor: Color = U, checkmarkColor: Color = U,
        disabledCheckedColor: Color = U, disabledUncheckedColor: Color = U,
    ): CheckboxColors = colors(
        "checkedColor" to checkedColor, "uncheckedColor" to uncheckedColor, "checkmarkColor" to checkmarkColor,
        "disabledCheckedColor" to disabledCheckedColor, "disabledUncheckedColor" to disabledUncheckedColor,
    )
}

object RadioButtonDefaults {
    @Composable
    fun colors(selectedColor: Color = U, unselectedColor: Color = U): RadioButtonColors =
        colors("selectedColor" to selectedColor, "unselectedColor" to unselectedColor)
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) {
    ScreenActions.around(onCheckedChange?.let { { it(!checked) } }, enabled) { modifier.named("checkbox", checked).clicks {} }
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    ScreenActions.around(onCheckedChange?.let { { it(!checked) } }, enabled) { modifier.named("switch", checked).clicks {} }
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
) {
    ScreenActions.around(onClick, enabled) { modifier.named("radioButton", selected).clicks {} }
}

/** The text field colors of TextFieldDefaults, OutlinedTextFieldDefaults and the exposed dropdown menu. */
private fun fieldColors(vararg pairs: Pair<String, Color>) = colors(*pairs)

object TextFieldDefaults {
    @Composable
    fun colors(
        focusedTextColor: Color = U, unfocusedTextColor: Color = U, disabledTextColor: Color = U, errorTextColor: Color = U,
        focusedContainerColor: Color = U, unfocusedContainerColor: Color = U, disabledContainerColor: Color = U, errorContainerColor: Color = U,
        cursorColor: Color = U, errorCursorColor: Color = U,
        focusedIndicatorColor: Color = U, unfocusedIndicatorColor: Color = U, disabledIndicatorColor: Color = U, errorIndicatorColor: Color = U,
        focusedLeadingIconColor: Color = U, unfocusedLeadingIconColor: Color = U, disabledLeadingIconColor: Color = U, errorLeadingIconColor: Color = U,
        focusedTrailingIconColor: Color = U, unfocusedTrailingIconColor: Color = U, disabledTrailingIconColor: Color = U,
        focusedLabelColor: Color = U, unfocusedLabelColor: Color = U, disabledLabelColor: Color = U, errorLabelColor: Color = U,
        focusedPlaceholderColor: Color = U, unfocusedPlaceholderColor: Color = U,
        focusedPrefixColor: Color = U, unfocusedPrefixColor: Color = U, disabledPrefixColor: Color = U, errorPrefixColor: Color = U,
    ): TextFieldColors = fieldColors(
        "focusedTextColor" to focusedTextColor, "unfocusedTextColor" to unfocusedTextColor, "disabledTextColor" to disabledTextColor,
        "errorTextColor" to errorTextColor, "focusedContainerColor" to focusedContainerColor,
        "unfocusedContainerColor" to unfocusedContainerColor, "disabledContainerColor" to disabledContainerColor,
        "errorContainerColor" to errorContainerColor, "cursorColor" to cursorColor, "errorCursorColor" to errorCursorColor,
        "focusedIndicatorColor" to focusedIndicatorColor, "unfocusedIndicatorColor" to unfocusedIndicatorColor,
        "disabledIndicatorColor" to disabledIndicatorColor, "errorIndicatorColor" to errorIndicatorColor,
        "focusedLeadingIconColor" to focusedLeadingIconColor, "unfocusedLeadingIconColor" to unfocusedLeadingIconColor,
        "disabledLeadingIconColor" to disabledLeadingIconColor, "errorLeadingIconColor" to errorLeadingIconColor,
        "focusedTrailingIconColor" to focusedTrailingIconColor, "unfocusedTrailingIconColor" to unfocusedTrailingIconColor,
        "disabledTrailingIconColor" to disabledTrailingIconColor, "focusedLabelColor" to focusedLabelColor,
        "unfocusedLabelColor" to unfocusedLabelColor, "disabledLabelColor" to disabledLabelColor, "errorLabelColor" to errorLabelColor,
        "focusedPlaceholderColor" to focusedPlaceholderColor, "unfocusedPlaceholderColor" to unfocusedPlaceholderColor,
        "focusedPrefixColor" to focusedPrefixColor, "unfocusedPrefixColor" to unfocusedPrefixColor,
        "disabledPrefixColor" to disabledPrefixColor, "errorPrefixColor" to errorPrefixColor,
    )
}

object OutlinedTextFieldDefaults {
    @Composable
    fun colors(
        focusedTextColor: Color = U, unfocusedTextColor: Color = U, disabledTextColor: Color = U, errorTextColor: Color = U,
        focusedContainerColor: Color = U, unfocusedContainerColor: Color = U, disabledContainerColor: Color = U, errorContainerColor: Color = U,
        cursorColor: Color = U, errorCursorColor: Color = U,
        focusedBorderColor: Color = U, unfocusedBorderColor: Color = U, disabledBorderColor: Color = U, errorBorderColor: Color = U,
        focusedTrailingIconColor: Color = U, unfocusedTrailingIconColor: Color = U, disabledTrailingIconColor: Color = U, errorTrailingIconColor: Color = U,
        focusedLabelColor: Color = U, unfocusedLabelColor: Color = U, disabledLabelColor: Color = U, errorLabelColor: Color = U,
        focusedPlaceholderColor: Color = U, unfocusedPlaceholderColor: Color = U, disabledPlaceholderColor: Color = U, errorPlaceholderColor: Color = U,
        focusedPrefixColor: Color = U, unfocusedPrefixColor: Color = U,
    ): TextFieldColors = fieldColors(
        "focusedTextColor" to focusedTextColor, "unfocusedTextColor" to unfocusedTextColor, "disabledTextColor" to disabledTextColor,
        "errorTextColor" to errorTextColor, "focusedContainerColor" to focusedContainerColor,
        "unfocusedContainerColor" to unfocusedContainerColor, "disabledContainerColor" to disabledContainerColor,
        "errorContainerColor" to errorContainerColor, "cursorColor" to cursorColor, "errorCursorColor" to errorCursorColor,
        "focusedBorderColor" to focusedBorderColor, "unfocusedBorderColor" to unfocusedBorderColor,
        "disabledBorderColor" to disabledBorderColor, "errorBorderColor" to errorBorderColor,
        "focusedTrailingIconColor" to focusedTrailingIconColor, "unfocusedTrailingIconColor" to unfocusedTrailingIconColor,
        "disabledTrailingIconColor" to disabledTrailingIconColor, "errorTrailingIconColor" to errorTrailingIconColor,
        "focusedLabelColor" to focusedLabelColor, "unfocusedLabelColor" to unfocusedLabelColor,
        "disabledLabelColor" to disabledLabelColor, "errorLabelColor" to errorLabelColor,
        "focusedPlaceholderColor" to focusedPlaceholderColor, "unfocusedPlaceholderColor" to unfocusedPlaceholderColor,
        "disabledPlaceholderColor" to disabledPlaceholderColor, "errorPlaceholderColor" to errorPlaceholderColor,
        "focusedPrefixColor" to focusedPrefixColor, "unfocusedPrefixColor" to unfocusedPrefixColor,
    )
}

/**
 * What a text field shows: its value, its label, the placeholder while empty, and its decorations;
 * its value callback is recorded in ScreenFields (typing through it, when enabled and not read-only).
 */
@Composable
private fun FieldContent(
    value: String, onValueChange: (String) -> Unit, enabled: Boolean, modifier: Modifier, label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?, leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?, suffix: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?,
) = ScreenFields.around(onValueChange, enabled) {
    modifier.clicks {
        label?.invoke()
        leadingIcon?.invoke()
        prefix?.invoke()
        if (value.isNotEmpty()) ScreenText.show(value) else placeholder?.invoke()
        suffix?.invoke()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}

/**
 * The visualTransformation parameter is ignored in this String overload, so a password
 * transformation still shows the plain text, unlike material3, which applies the transformation to
 * what the field displays.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = FieldContent(value, onValueChange, enabled && !readOnly, modifier.named("textField", onValueChange), label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText)

/**
 * Each typed value comes back with its cursor at the end of the new text (for "ab", TextRange(2)),
 * unlike material3, which reports the real selection and composition of the edit.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = FieldContent(
    visualTransformation.filter(value.annotatedString).text.text, { onValueChange(TextFieldValue(it, TextRange(it.length))) },
    enabled && !readOnly, modifier.named("textField", onValueChange), label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = FieldContent(value, onValueChange, enabled && !readOnly, modifier.named("textField", onValueChange), label, placeholder, null, trailingIcon, prefix, null, supportingText)

@Immutable
interface TooltipScope

private object TooltipScopeInstance : TooltipScope

/** A tooltip's state: visible after show until dismiss (or, unless persistent, a moment later). */
interface TooltipState {
    val isVisible: Boolean
    suspend fun show(mutatePriority: MutatePriority = MutatePriority.Default)
    fun dismiss()
}

/** TooltipStateImpl (shrunk w3_2): b is isVisible, d show, c onDispose. */
class w3_2(initialIsVisible: Boolean, val isPersistent: Boolean) : TooltipState {
    private val visible = mutableStateOf(initialIsVisible)
    private var job: CancellableContinuation<Unit>? = null
    override val isVisible: Boolean get() = visible.value

    /**
     * The mutatePriority argument is ignored and there is no mutex, so a second show does not
     * cancel the first: the earlier call still waits out its timeout and then clears the
     * visibility.
     */
    override suspend fun show(mutatePriority: MutatePriority) {
        visible.value = true
        try {
            withTimeoutOrNull(if (isPersistent) Long.MAX_VALUE else 1500L) {
                suspendCancellableCoroutine<Unit> { job = it }
            }
        } finally {
            job = null
            visible.value = false
        }
    }

    fun b(): Boolean = isVisible

    suspend fun d(mutatePriority: MutatePriority) = show(mutatePriority)

    override fun dismiss() {
        visible.value = false
        job?.takeIf { it.isActive }?.resume(Unit)
    }

    /** onDispose: the tooltip goes with its state. */
    fun c() = dismiss()
}

@Composable
fun rememberTooltipState(initialIsVisible: Boolean = false, isPersistent: Boolean = false): TooltipState =
    remember(isPersistent) { w3_2(initialIsVisible, isPersistent) }

object TooltipDefaults {
    /** Where a plain tooltip goes: above its anchor (nothing is placed here). */
    @Composable
    fun rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor: Dp = Dp(4f)): PopupPositionProvider =
        remember { PlainTooltipPosition }

    /**
     * The anchor bounds and the requested spacing are ignored, and the result is always (0, -popup
     * height), while material3 centres the tooltip over its anchor and leaves the spacing above
     * it.
     */
    private object PlainTooltipPosition : PopupPositionProvider {
        override fun calculatePosition(anchorBounds: Any, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) =
            IntOffset(0, -popupContentSize.height)
    }
}

@Composable
fun TooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable TooltipScope.() -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    focusable: Boolean = true,
    enableUserInput: Boolean = true,
    content: @Composable () -> Unit,
) {
    modifier.clicks { content() }
    // The tooltip appears only after state.show is called and is composed inline rather than in a
    // popup, while material3's TooltipBox can also show it on long press or hover when
    // enableUserInput is true.
    if (state.isVisible) TooltipScopeInstance.tooltip()
}

@Composable
fun TooltipScope.PlainTooltip(modifier: Modifier = Modifier, content: @Composable () -> Unit) = modifier.clicks { content() }

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    ScreenActions.around(onClick, enabled) { modifier.clicks { text() } }
}

/** The scope of an exposed dropdown menu box: the anchor modifier and the menu, shown while expanded. */
abstract class ExposedDropdownMenuBoxScope {
    fun Modifier.menuAnchor(): Modifier = named("menuAnchor")

    @Composable
    fun ExposedDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // onDismissRequest is never called here, while material3 calls it when the user taps
        // outside the menu or presses back.
        if (expanded) modifier.clicks { MenuColumnScope.content() }
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    modifier.clicks {
        topBar()
        // The content always gets zero padding, unlike material3, which passes padding that makes
        // room for the top bar and the window insets.
        content(a0_2(0f, 0f, 0f, 0f))
    }
}

object TopAppBarDefaults {
    @Composable
    fun topAppBarColors(
        containerColor: Color = U, scrolledContainerColor: Color = U, navigationIconContentColor: Color = U,
        titleContentColor: Color = U, actionIconContentColor: Color = U,
    ): TopAppBarColors = colors(
        "containerColor" to containerColor, "scrolledContainerColor" to scrolledContainerColor,
        "navigationIconContentColor" to navigationIconContentColor, "titleContentColor" to titleContentColor,
        "actionIconContentColor" to actionIconContentColor,
    )
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    colors: TopAppBarColors? = null,
) {
    modifier.clicks {
        navigationIcon()
        title()
    }
}

/** The scope of a tab row's indicator. */
interface TabIndicatorScope {
    fun Modifier.tabIndicatorOffset(selectedTabIndex: Int, matchContentSize: Boolean = false): Modifier =
        named("tabIndicatorOffset", selectedTabIndex, matchContentSize)
}

private object TabIndicatorScopeInstance : TabIndicatorScope


@ExperimentalMaterial3Api
@Composable
fun PrimaryTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = U,
    contentColor: Color = U,
    indicator: @Composable TabIndicatorScope.() -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    modifier.named("tabRow", selectedTabIndex).clicks {
        tabs()
        TabIndicatorScopeInstance.indicator()
        divider()
    }
}

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: (@Composable () -> Unit)? = null) {
    ScreenActions.around(onClick, enabled) { modifier.named("tab", selected).clicks { text?.invoke() } }
}
