package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import app.image.toPicture
import app.macros.toPositiveBounds
import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.OptionImpl
import catalog.ModifierGroupType
import dto.ModifierGroupDto
import dto.OptionDto
import java.util.UUID
import units.Measure
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/**
 * The app's own composables that the shrinker merged into this class, under their shrunk names
 * (only the ones the build reaches so far).
 */
object u_2 {
    /** The icon that opens a saved address's actions (app.tooltip.AddressFieldContent). */
    @JvmStatic
    fun I(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Edit

    /** The plus button of a count (b_2.j is its minus): [size] square; no modifier is the empty one. */
    @Composable
    @JvmStatic
    fun i(modifier: Modifier?, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) =
        androidx.compose.material3.IconButton(onClick, (modifier ?: Modifier).size(size)) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Add, "+")
        }

    /** [i] in its compiled form (size in dp). */
    @Composable
    @JvmStatic
    fun i(modifier: Modifier?, size: Float, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        i(modifier, androidx.compose.ui.unit.Dp(size), onClick)

    /** The thin divider between rows of a list. */
    @Composable
    @JvmStatic
    fun f(modifier: Modifier = Modifier) = HorizontalDivider(modifier)

    /** The divider in its compiled form (flags, defaults, composer, modifier). */
    @Composable
    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer?, modifier: Modifier) = f(modifier)

    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun C(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        app.unit.ConstraintValues.pack(minWidth, maxWidth, minHeight, maxHeight)

    /** The launch screen's animated loading view. */
    @Composable
    @JvmStatic
    fun g() = CircularProgressIndicator()

    /** [g] in the compiled form (composer, change flags) that the launch screen's restart lambda (ScreenLambda's kind 0) calls. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun g(composer: androidx.compose.runtime.Composer, changed: Int) = g()

    /** A product option as the app keeps it. */
    @JvmStatic
    fun V(dto: OptionDto): OptionImpl = with(dto) {
        OptionImpl(
            id, active, inStopList, title, name, description, productDescription, isDefault, price, priceInPoints, weight,
            toPositiveBounds(energyAmount, proteinsAmount, fatAmount, carbohydrateAmount), measure?.let { Measure.entries.getOrNull(it) },
            smallImage.toPicture(), bigImage.toPicture(), modifierGroups?.mapTo(ArrayList()) { Q(it) }, sWeight ?: 0,
        )
    }

    /** A product's options by their group's title, from the raw lists a slot product or a constructor sends. */
    @JvmStatic
    fun W(options: Map<String, kotlinx.serialization.json.JsonElement>): LinkedHashMap<String, List<feature.nomenclature.api.Option>> =
        options.mapValuesTo(LinkedHashMap()) { (_, list) ->
            kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
                .decodeFromJsonElement(kotlinx.serialization.builtins.ListSerializer(OptionDto.serializer()), list).map { V(it) }
        }

    /** A group of modifiers as the app keeps it: not bound to a category, any number may be chosen. */
    @JvmStatic
    fun Q(dto: ModifierGroupDto): ModifiersGroupImpl = ModifiersGroupImpl(
        dto.id, null, dto.name, dto.modifiers.map { V(it) }, dto.image.toPicture(), null, null, false,
        ModifierGroupType.ManyNonRequired, dto.minCount, dto.maxCount,
    )

    /** A new unique id. */
    @JvmStatic
    fun E(): String = UUID.randomUUID().toString()
    /** A component's state holder starting at [value] (Decompose's MutableValue). */
    @JvmStatic
    fun <T : Any> h(value: T): MutableValue<T> = MutableValue(value)

    /** Decompose's childStack, not saved, as the app proper builds its stack of screens: Back pops the top screen, as the app's slots take it (handleBackButton). */
    @JvmStatic
    fun q(
        context: ComponentContext,
        source: StackNavigation<Any>,
        initialStack: () -> List<Any>,
        childFactory: (Any?, Any?) -> Any?,
    ): Value<ChildStack<Any, Any>> =
        context.childStack(
            source = source, serializer = null, initialStack = initialStack, handleBackButton = true,
            childFactory = { c, ctx -> childFactory(c, ctx)!! },
        )

    /** The same stack, typed, as the menu navigation builds its pages (app.menu.page.MenuNavigationContext). */
    @JvmStatic
    @JvmName("qTyped")
    @Suppress("UNCHECKED_CAST")
    fun <C : Any, T : Any> q(
        context: ComponentContext,
        source: StackNavigation<*>,
        initialStack: () -> List<Any>,
        childFactory: (C, ComponentContext) -> T,
    ): Value<ChildStack<C, T>> =
        context.childStack(source = source as StackNavigation<C>, serializer = null, initialStack = { initialStack() as List<C> }, handleBackButton = true, childFactory = childFactory)

    /** Whether [email] looks like an e-mail address (name@domain.tld). */
    @JvmStatic
    fun L(email: String): Boolean = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email)

    /** A stock's picture as the stock screens show it, with its width to height. */
    @JvmStatic
    fun z(stock: feature.restaurant.restaurantstocks.domain.model.RestaurantStock, imageConfig: feature.application.configuration.domain.model.AppConfig.ImageConfig) =
        stocks.StockImage(stock.image, imageConfig.stockImageRatio)

    /**
     * A product's modifier groups, each under its name (the [invalidGroupId] one marked as still wanting a choice):
     * a tap on a modifier chooses it, a chosen one shows its count and a tap on the count takes it out again.
     */
    @Composable
    @JvmStatic
    fun c(
        groups: List<app.model.product.UIModifiersGroup>, counts: Map<app.model.product.UIModifier, Int>,
        onSelect: (app.model.product.UIModifier) -> Unit, onClear: (app.model.product.UIModifier) -> Unit, enabled: Boolean,
        invalidGroupId: String?,
    ) {
        groups.forEach { group ->
            androidx.compose.material3.Text(if (group.id == invalidGroupId) "! ${group.name.orEmpty()}" else group.name.orEmpty())
            group.modifiers.forEach { modifier ->
                androidx.compose.material3.TextButton({ onSelect(modifier) }, enabled = enabled) {
                    androidx.compose.material3.Text("${modifier.name} ${modifier.price}")
                }
                counts[modifier]?.let { count ->
                    androidx.compose.material3.TextButton({ onClear(modifier) }, enabled = enabled) { androidx.compose.material3.Text("× $count") }
                }
            }
        }
    }

    /** The quarters product's screen (ComponentScreenFunction's kind 3, in the compiled form): the quarters as chosen while the picker is open, then the card with the price and the add. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun k(component: app.productdetails3.QuarterProductDetailsComponentImpl, composer: androidx.compose.runtime.Composer, changed: Int) {
        val state = com.google.crypto.tink.internal.v_2.H(component.state).value as app.productdetails3.ProductDetailsTwoState
        androidx.compose.animation.AnimatedContent(targetState = !state.isPickerOpen) { body ->
            app.compose.screens2.ContentTransitionLambda(state, component, 1).invoke(this, body, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The plus button of a count (u_2.i) under the top-level name the recommendations' card calls. */
@Composable
fun i(modifier: Modifier?, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) = u_2.i(modifier, size, onClick)
