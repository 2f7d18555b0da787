/*
 * Gathers unrelated static helpers in one companion object: order-type and fee labels, analytics
 * and menu model mapping, a query-string splitter, Bundle building, WorkManager database
 * migration, logging and lifecycle shortcuts, decoder and AudioManager lookups, and several
 * Jetpack Compose screens and widgets. The query parser J hands each '&'-separated chunk to p,
 * which trims it with T and S before adding a name or a name-value pair. The lifecycle extensions
 * form two ladders: t, M and L each first run the step below them before their own state check,
 * while K, N and v each first run the step above them. The tooltip composable a composes its popup
 * through k and its anchor through m, and the only mutable field, the AudioManager cache, is read
 * and written by y.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.media3.common.audio

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.Y1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.f2_2
import androidx.compose.material3.k2_2
import androidx.compose.material3.m2_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.v0_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.audio.F_2
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import io.ktor.http.Parameters
import java.io.Closeable
import java.io.File
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

abstract class b_2 {
    abstract fun U()

    companion object {
        // Cache used by y; null until y stores a system service. @JvmField makes it a plain static
        // field, so reads and writes from elsewhere do not go through y's lock.
        @JvmField
        var a_3: AudioManager? = null

        // Picks the receiver's label for the order type. UNSELECTED has no label and yields the
        // empty string, and because the when is an exhaustive expression over the enum, adding an
        // OrderType constant stops compilation here until it gets a branch.
        @JvmStatic
        fun ordertexts.OrderTypeTexts.A(orderType: order.OrderType): String =
            when (orderType) {
                order.OrderType.DELIVERY -> delivery
                order.OrderType.PICKUP -> pickup
                order.OrderType.IN_HALL -> inHall
                order.OrderType.UNSELECTED -> ""
            }

        // The same text in the form the grab-bag app.ui.screens.StateMapper calls it, texts first.
        @JvmStatic
        @JvmName("typeTitle")
        fun A(texts: ordertexts.OrderTypeTexts, orderType: order.OrderType): String = texts.A(orderType)

        // True when the digits of [text] fill exactly the placeholders of [mask]
        @JvmStatic
        fun B(text: String, mask: String, replacementChar: String): Boolean {
            // Counts the mask positions equal to the replacement character. single() throws unless
            // replacementChar has exactly one character, so an empty or multi-character
            // placeholder fails with an exception instead of returning false.
            var placeholderCount = 0
            for (index in 0 until mask.length) {
                if (mask[index] == replacementChar.single()) {
                    placeholderCount++
                }
            }
            // Keeps only characters Character.isDigit accepts, so spaces, brackets and dashes in
            // text are ignored; non-ASCII digits count as well.
            val builder = StringBuilder()
            for (index in 0 until text.length) {
                val ch = text[index]
                if (Character.isDigit(ch)) {
                    builder.append(ch)
                }
            }
            // Example: mask "+7 (___) ___-__-__" with "_" has 10 placeholders, while text "+7
            // (912) 345-67-89" has 11 digits because the 7 of the prefix counts too, so the result
            // is false.
            return builder.toString().length == placeholderCount
        }

        // Linear interpolation written as fraction times stop plus (1 - fraction) times start;
        // fraction is not clamped, so values outside 0..1 extrapolate. Example: start 10, stop 20,
        // fraction 0.25 gives 5 + 7.5 = 12.5.
        @JvmStatic
        fun C(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        // Only the offset is rounded, and Math.round rounds halves upward: start 10, stop 13,
        // fraction 0.5 gives 10 + round(1.5) = 12, and start 13, stop 10, fraction 0.5 gives 13 +
        // round(-1.5) = 13 - 1 = 12.
        @JvmStatic
        fun D(start: Int, stop: Int, fraction: Float): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        // Moves the WorkManager database files into the no-backup directory
        @JvmStatic
        fun E(context: Context) {
            // Nothing happens unless a database with this name exists in the default database
            // location, so once the main file has been moved, later calls do nothing.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                androidx.work.t_2.d().a(androidx.work.impl.k_2.a, "Migrating WorkDatabase to the no-backup directory")
                val sourceDatabase = context.getDatabasePath("androidx.work.workdb")
                // The target keeps the same file name inside the directory that a_2.a.a returns
                // for the context.
                val targetDatabase = File(androidx.work.impl.a_2.a.a(context), "androidx.work.workdb")
                // Pairs each suffix in k_2.b with a sidecar next to the source database and a
                // same-named file next to the target.
                val pathMap = androidx.work.impl.k_2.b.associate { suffix ->
                    File(sourceDatabase.path + suffix) to File(targetDatabase.path + suffix)
                }
                // The main pair is appended after the suffix pairs, so sidecar files are moved
                // before the main database file. A pair whose source is missing is skipped without
                // a log line.
                for ((source, target) in pathMap + (sourceDatabase to targetDatabase)) {
                    if (source.exists()) {
                        // An existing target is only logged; nothing deletes it before the rename
                        // is attempted.
                        if (target.exists()) {
                            androidx.work.t_2.d().g(androidx.work.impl.k_2.a, "Over-writing contents of $target")
                        }
                        // A false result from renameTo is only logged: the loop goes on with the
                        // next pair and the caller gets no signal that a file stayed behind.
                        val message = if (source.renameTo(target)) {
                            "Migrated " + source + "to " + target
                        } else {
                            "Renaming $source to $target failed"
                        }
                        androidx.work.t_2.d().a(androidx.work.impl.k_2.a, message)
                    }
                }
            }
        }

        // Forwards at debug level, passing the receiver through as the first argument; H below is
        // the info-level twin.
        @JvmStatic
        fun F(receiver: Any, message: String) {
            logging.Logger.debug(receiver, message)
        }

        // With a cause the message goes to errorWithCause, otherwise to plain error, so a null
        // cause never reaches the with-cause call.
        @JvmStatic
        fun G(receiver: Any, message: String, cause: Throwable?) {
            cause?.let { logging.Logger.errorWithCause(receiver, message, it) } ?: logging.Logger.error(receiver, message)
        }

        @JvmStatic
        fun H(receiver: Any, message: String) {
            logging.Logger.info(receiver, message)
        }

        // Same split as G at warning level: warningWithCause when a cause is given, warning
        // otherwise.
        @JvmStatic
        fun I(receiver: Any, message: String, cause: Throwable?) {
            cause?.let { logging.Logger.warningWithCause(receiver, message, it) } ?: logging.Logger.warning(receiver, message)
        }

        // Parses at most 1000 parameters without decoding them
        @JvmStatic
        fun J(query: String): Parameters {
            val parameters: Parameters
            // An empty query returns the shared NoParameters instance instead of building an empty
            // result.
            if (query.lastIndex < 0) {
                parameters = urlparams.NoParameters.instance
            } else {
                val builder = urlparamsfactory.ParametersBuilders.create()
                val lastIndex = query.lastIndex
                var count = 0
                var start = 0
                var equalsIndex = -1
                // One pass over the string, remembering where the current chunk starts and where
                // its first '=' sits; only the first '=' splits name from value, later ones stay
                // inside the value.
                for (index in 0..lastIndex) {
                    // Once 1000 chunks have been closed by '&', the scan stops and everything
                    // after that point, including the chunk that would follow, is dropped.
                    if (count == 1000) {
                        break
                    }
                    val ch = query[index]
                    if (ch == '&') {
                        // Each '&' closes the chunk from start up to this index and hands it to p;
                        // empty chunks, for example from "&&", reach p and are dropped there
                        // because their trimmed name is empty.
                        p(builder, query, start, equalsIndex, index, false)
                        start = index + 1
                        count++
                        equalsIndex = -1
                    } else if (ch == '=' && equalsIndex == -1) {
                        equalsIndex = index
                    }
                }
                // The trailing chunk is added only when the limit was not hit. Example: "a=1&b"
                // gets a=1 from the loop at the '&', then b with no values from this call.
                if (count != 1000) {
                    p(builder, query, start, equalsIndex, query.length, false)
                }
                parameters = builder.build()
            }
            return parameters
        }

        // Calls the receiver's c only while its b field reads RESUMED; any other state leaves the
        // receiver untouched. N and v build on this.
        @JvmStatic
        fun com.arkivanov.essenty.lifecycle.e_2.K() {
            if (this.b == com.arkivanov.essenty.lifecycle.c.RESUMED) {
                this.c()
            }
        }

        // Runs M first, so the STARTED check below sees whatever state onCreate and onStart left
        // behind; b is then called only if that state is STARTED.
        @JvmStatic
        fun com.arkivanov.essenty.lifecycle.e_2.L() {
            this.M()
            if (this.b == com.arkivanov.essenty.lifecycle.c.STARTED) {
                this.b()
            }
        }

        // Runs t first, so an INITIALIZED receiver gets onCreate before the CREATED check that
        // guards onStart.
        @JvmStatic
        fun com.arkivanov.essenty.lifecycle.e_2.M() {
            this.t()
            if (this.b == com.arkivanov.essenty.lifecycle.c.CREATED) {
                this.onStart()
            }
        }

        // Runs K first, so a resumed receiver reaches onStop only if c leaves its state at
        // STARTED.
        @JvmStatic
        fun com.arkivanov.essenty.lifecycle.e_2.N() {
            this.K()
            if (this.b == com.arkivanov.essenty.lifecycle.c.STARTED) {
                this.onStop()
            }
        }

        /** The sent order [orderId] as the analytics report it: each cart line once per item. */
        @JvmStatic
        fun O(products: List<clientstate.dto.CartLineDto>, orderId: String): ecommerce.Order = ecommerce.Order(
            orderId,
            products.flatMapTo(ArrayList()) { line -> List(line.count) { mvi.store.order.sendOrder.analyticsProduct(line) } },
            LinkedHashMap(),
        )

        // The promocode parameter is set only when the promo is applied and carries a non-null
        // code. Each cart item becomes one product paired with its quantity, unlike the list
        // overload above, which repeats a line once per item.
        @JvmStatic
        fun checkout.CheckoutState.O(orderId: String): analytics.PurchaseEvent {
            val parameters = LinkedHashMap<String, String>()
            val promo = promoCode
            if (promo.isApplied) {
                val code = promo.code
                if (code != null) {
                    parameters["promocode"] = code
                }
            }
            val items = cart.items
            // Quantity stays the second value of the pair, so one item with quantity 3 yields a
            // single entry with 3 rather than three entries.
            val products = items.map { item -> Pair(item.P(), item.quantity) }
            return analytics.PurchaseEvent(orderId, products, parameters)
        }

        // Prefers displayName and falls back to name; the category is mapped through
        // CategoryNames.of, and the price is split into its amount and currency() before being
        // passed to EventProduct.
        @JvmStatic
        fun checkout.CartItem.P(): analytics.EventProduct {
            val itemName = displayName ?: name
            val categoryName = analyticsmapping.CategoryNames.of(category)
            val itemPrice = price
            return analytics.EventProduct(itemName, categoryName, itemPrice.amount, itemPrice.currency(), null, 70)
        }

        // Maps a DTO group to the menu model. Every modifier keeps its own id, name, prices,
        // image, availability and quantity bounds and takes the group's id; each item is built
        // with the fixed true, null and false values shown.
        @JvmStatic
        fun menumodel.ModifierGroupDto.Q(): menumodel.ModifierGroup {
            val items = modifiers.map { modifier ->
                val groupId = id
                // A null prices value leaves the item's price tag null instead of calling
                // toPriceTag; the group's own prices follow the same rule below.
                val priceTag = modifier.prices?.let { pricemapping.PriceMappers.toPriceTag(it) }
                menumodel.ModifierItem(
                    modifier.id,
                    groupId,
                    modifier.name,
                    modifier.price,
                    modifier.oldPrice,
                    modifier.imageUrl,
                    true,
                    modifier.isAvailable,
                    priceTag,
                    null,
                    false,
                    modifier.availablePortions,
                    modifier.minQuantity,
                    modifier.maxQuantity,
                    modifier.defaultQuantity,
                )
            }
            val groupPrices = prices?.let { pricemapping.PriceMappers.toPriceTag(it) }
            // The selection type is fixed to ManyNonRequired whatever the DTO holds, while
            // minSelection and maxSelection are passed through unchanged.
            return menumodel.ModifierGroup(
                id,
                null,
                name,
                items,
                groupPrices,
                null,
                null,
                false,
                selection.SelectionType.ManyNonRequired,
                minSelection,
                maxSelection,
            )
        }

        // Sorts with EntryComparator before copying, so the result follows the comparator's order
        // and the receiver list is left as it was; the ArrayList is presized to the entry count.
        @JvmStatic
        fun List<entrysource.SourceEntry>.R(): ArrayList<entrylist.EntryItem> {
            val sorted = sortedWith(entrylist.EntryComparator())
            val items = ArrayList<entrylist.EntryItem>(sorted.size)
            for (entry in sorted) {
                items.add(entrylist.EntryItem(entry.type, entry.id, entry.title, entry.subtitle, entry.isEnabled, entry.isVisible))
            }
            return items
        }

        // Moves end leftward past trailing characters that isSpace accepts and never goes below
        // start; with start equal to end it returns end. Example, if isSpace accepts blanks: text
        // "a  " with start 0 and end 3 gives 1.
        @JvmStatic
        fun S(text: String, start: Int, end: Int): Int {
            var index = end
            while (index > start && chars.CharClasses.isSpace(text[index - 1])) {
                index--
            }
            return index
        }

        // Mirror of S: moves start rightward past leading characters isSpace accepts and never
        // beyond end, so an all-blank range returns end and the caller sees an empty range.
        @JvmStatic
        fun T(text: String, start: Int, end: Int): Int {
            var index = start
            while (index < end && chars.CharClasses.isSpace(text[index])) {
                index++
            }
            return index
        }

        // Tooltip box: the anchor and, while the state is visible, the tooltip popup
        @JvmStatic
        fun a(
            positionProvider: PopupPositionProvider,
            tooltipContent: composablelambdas.ComposableLambda,
            state: w3_2,
            modifier: Modifier,
            focusable: Boolean,
            enableUserInput: Boolean,
            content: composablelambdas.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val current = composer.q(-550509567)
            // Dirty bits give each parameter a 3-bit slot after bit 0: 4 means the argument
            // changed since the last pass and 2 that it compared equal, and a slot already nonzero
            // in changed is taken from the caller without comparing. positionProvider uses bits 1
            // to 3, tooltipContent 4 to 6, and so on up to content at 19 to 21.
            var dirty = if ((changed and 6) == 0) (if (current.changed(positionProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changedInstance(tooltipContent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // state is compared with equals unless bit 0x200 of changed is set, in which case
                // identity through changedInstance is used instead.
                dirty = dirty or (if (if ((changed and 0x200) == 0) current.changed(state) else current.changedInstance(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (current.changedBoolean(focusable)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (current.changedBoolean(enableUserInput)) 131072 else 65536)
            }
            val flags = if ((changed and 0x180000) == 0) dirty or (if (current.changedInstance(content)) 1048576 else 524288) else dirty
            // 0x92493 selects bit 0 plus the 2-bit of all seven slots and 599186 is 0x92492, the
            // same bits without bit 0; since 4 and 2 share no bit, the body is skipped only when
            // no argument compared as changed, bit 0 is clear and the composer allows skipping.
            if ((flags and 0x92493) == 599186 && current.isSkipping()) {
                current.skipToGroupEnd()
            } else {
                // The first composition stores a holder around a scope built from the composer's
                // effect coroutine context; later passes read the same holder back, so the scope
                // persists across recompositions and k receives the same one each time.
                var scopeHolder = current.rememberedValue()
                val empty = composition.Sentinels.empty
                if (scopeHolder == empty) {
                    val context = current.effectCoroutineContext()
                    val contextScope = composition.CancellableContextScope(context)
                    scopeHolder = composition.ScopeHolder(contextScope)
                    current.updateRememberedValue(scopeHolder)
                }
                val scope = (scopeHolder as composition.ScopeHolder).scope
                val companion = androidx.compose.ui.k_2.a
                val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                val keyHash = current.compoundKeyHash
                val localMap = current.currentLocalMap()
                val materialized = modifiermaterial.Materializer.materialize(current, companion)
                val factory = uinode.NodeSetters.constructor
                // Emits one layout node: created while the composer is inserting, reused
                // otherwise, then its measure policy, locals, key hash and modifier are written;
                // endGroup(true) further down closes it.
                current.startReusableNode()
                if (current.inserting) {
                    current.createNode(factory)
                } else {
                    current.useNode()
                }
                composition.RuntimeHelpers.updateNode(current, measurePolicy, uinode.NodeSetters.setMeasurePolicy)
                composition.RuntimeHelpers.updateNode(current, localMap, uinode.NodeSetters.setLocalMap)
                val setKeyHash = uinode.NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current compound key hash.
                if (current.inserting || current.rememberedValue() != keyHash) {
                    nodekeys.KeyHashUpdater.update(keyHash, current, keyHash, setKeyHash)
                }
                composition.RuntimeHelpers.updateNode(current, materialized, uinode.NodeSetters.setModifier)
                current.startReplaceGroup(-625876949)
                // The popup exists only while state.b() returns true, and it sits in its own
                // replace group, so its presence or absence does not disturb the groups composed
                // after it.
                if (state.b()) {
                    // Re-packs the dirty slots into k's parameter order: positionProvider stays in
                    // bits 1 to 3, state moves from slot 2 to slot 1, focusable from slot 4 to
                    // slot 3 and tooltipContent from slot 1 to slot 4; scope's slot stays 0, so k
                    // compares it itself.
                    val shifted = flags shr 3
                    k(
                        positionProvider,
                        state,
                        scope,
                        focusable,
                        tooltipContent,
                        current,
                        (flags and 0xe) or (shifted and 0x70) or (shifted and 0x1c00) or ((flags shl 9) and 0xe000),
                    )
                }
                current.endGroup(false)
                // Re-packs for m: enableUserInput moves from slot 5 to slot 0, state from 2 to 1,
                // modifier from 3 to 2 and content from 6 to 3.
                val shifted = flags shr 3
                m(
                    enableUserInput,
                    state,
                    modifier,
                    content,
                    current,
                    ((flags shr 15) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or ((flags shr 9) and 0x1c00),
                )
                current.endGroup(true)
                // (flags and 0x380) == 256 means state's slot reads 4; with the identity bit 0x200
                // set, the instance is compared again. The disposable effect is keyed on state and
                // its lambda is rebuilt only then or on first composition.
                val stateChanged = (flags and 0x380) == 256 || ((flags and 0x200) != 0 && current.changedInstance(state))
                var disposable = current.rememberedValue()
                if (stateChanged || disposable == empty) {
                    disposable = indexedlambdas.StateEffectLambda(13, state)
                    current.updateRememberedValue(disposable)
                }
                composition.Effects.disposable(state, disposable as Function1<Any?, Any?>, current)
            }
            // When the composer hands back a scope, it receives a lambda holding the original
            // arguments and the unmodified changed value, so this function can be rerun on its
            // own.
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = tooltips.TooltipBoxRestart(positionProvider, tooltipContent, state, modifier, focusable, enableUserInput, content, changed, 0)
            }
        }

        // Location card: slots follow selected, title, name, address, id and onClick, which is not
        // the parameter order, and 0x12493 below selects bit 0 and the 2-bit of those six slots,
        // with 74898 being 0x12492.
        @JvmStatic
        fun b(
            changed: Int,
            composer: Composer,
            title: String?,
            name: String,
            address: String?,
            id: String,
            onClick: Function0<Unit>,
            selected: Boolean,
        ) {
            val current = composer.q(618057894)
            var dirty = if ((changed and 6) == 0) (if (current.changedBoolean(selected)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changed(name)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changed(address)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (current.changed(id)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (current.changedInstance(onClick)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && current.isSkipping()) {
                current.skipToGroupEnd()
            } else {
                val cardModifier = i0_2.f(
                    i0_2.d(androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.k_2.a, 6f), 1.0f),
                    154f,
                )
                val borderWidth = 1f
                val borderColor: Long
                // Each branch reads a different color-scheme field and has its own replace-group
                // key, so switching selected swaps groups instead of reusing the other branch's
                // slots.
                if (selected) {
                    current.startReplaceGroup(1248161867)
                    borderColor = (current.consume(f0_2.a) as c0_2).w
                } else {
                    current.startReplaceGroup(1248163056)
                    borderColor = (current.consume(f0_2.a) as c0_2).n
                }
                current.endGroup(false)
                val shapesLocal = m2_2.a
                // The shape from the shapes local is used twice, once for the 1-unit border and
                // once for the 8-unit shadow, so both outlines match.
                val styledModifier = composehelpers.ComposeHelpers.shadow(
                    borders.BorderModifiers.border(cardModifier, borderWidth, borderColor, (current.consume(shapesLocal) as k2_2).c),
                    8f,
                    (current.consume(shapesLocal) as k2_2).c,
                    0L,
                    0L,
                    28,
                )
                // The container is the scheme's p color with alpha 0.99.
                val containerColor = graphics.ColorAlpha.withAlpha((current.consume(f0_2.a) as c0_2).p, 0.99f)
                current.startReplaceGroup(5004770)
                // (dirty and 0x70000) == 131072 means onClick's slot reads 4, so the ClickLambda
                // wrapper is rebuilt only when onClick changed; otherwise the remembered wrapper
                // keeps the card's click the same object across recompositions.
                val onClickChanged = (dirty and 0x70000) == 131072
                var clickHandler = current.rememberedValue()
                if (onClickChanged || clickHandler == composition.Sentinels.empty) {
                    clickHandler = clicklambdas.ClickLambda(23, onClick)
                    current.updateRememberedValue(clickHandler)
                }
                val cardClick = clickHandler as Function0<Unit>
                current.endGroup(false)
                cards.ClickableCards.card(
                    styledModifier,
                    null,
                    containerColor,
                    cardClick,
                    false,
                    null,
                    null,
                    composablelambdas.ComposableLambdas.remember(-392146320, locationcards.LocationCardContent(title, id, name, address), current),
                    current,
                    12582912,
                    114,
                )
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = locationrestarts.LocationCardRestart(selected, title, name, address, id, onClick, changed)
            }
        }

        // The same card as the Kotlin screens call it (app.points.ui.UserPointsSection): named
        // modifier, click and content.
        @JvmStatic
        fun c(modifier: Modifier, onClick: (() -> Unit)? = null, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
            androidx.media3.common.audio.c(modifier, onClick, content)

        // Menu-style button with slots for modifier, contentModifier, onClick and content.
        // contentModifier's slot is always ORed with 0x30, marking it static, so it is never
        // compared.
        @JvmStatic
        fun c(
            modifier: Modifier,
            contentModifier: Modifier?,
            onClick: Function0<Unit>?,
            content: Function3<Any?, Any?, Any?, Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val current = composer.q(-1724752044)
            val base = if ((changed and 6) == 0) (if (current.changed(modifier)) 4 else 2) or changed else changed
            var dirty = base or 0x30
            // Bit 4 of defaults means the caller left onClick out: its slot is then marked static
            // with 0x1b0 and a remembered NoOpLambda stands in for it.
            val onClickDefaulted = defaults and 4
            var clickHandler = onClick
            if (onClickDefaulted != 0) {
                dirty = base or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changedInstance(content)) 2048 else 1024)
            }
            val usedModifier: Modifier?
            if ((dirty and 0x493) == 1170 && current.isSkipping()) {
                current.skipToGroupEnd()
                // usedModifier is what the restart lambda receives: the caller's contentModifier
                // when skipped, the companion modifier after a full pass.
                usedModifier = contentModifier
            } else {
                val companion = androidx.compose.ui.k_2.a
                if (onClickDefaulted != 0) {
                    current.startReplaceGroup(1849434622)
                    var remembered = current.rememberedValue()
                    if (remembered == composition.Sentinels.empty) {
                        remembered = defaultlambdas.NoOpLambda(27)
                        current.updateRememberedValue(remembered)
                    }
                    clickHandler = remembered as Function0<Unit>
                    current.endGroup(false)
                }
                val colorScheme = f0_2.a
                val colors = Y1_2.k(
                    (current.consume(colorScheme) as c0_2).p,
                    (current.consume(colorScheme) as c0_2).q,
                    0L,
                    0L,
                    current,
                    0,
                    12,
                )
                // Only onClick's slot is forwarded: (dirty shr 6) and 0xe moves slot 2 into slot 0
                // of Y1_2.c, whose first argument is the click handler, and 0x6000000 is ORed in
                // as fixed bits for that call.
                Y1_2.c(
                    clickHandler,
                    modifier,
                    false,
                    m2_2.a(shapekeys.ShapeKeys.defaultKey, current),
                    colors,
                    null,
                    null,
                    null,
                    composablelambdas.ComposableLambdas.remember(-715575681, menubuttons.MenuButtonContent(companion, content), current),
                    current,
                    ((dirty shr 6) and 0xe) or 0x6000000,
                    228,
                )
                usedModifier = companion
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = menubuttons.MenuButtonRestart(modifier, usedModifier, clickHandler, content, changed, defaults)
            }
        }

        // A product row as the change-product sheet (app.cart.ui3.ChangeProductSection) calls it: the
        // name, the original price when it differs from the final one, the final price and the unit;
        // with some in the cart a remove button (j) and the quantity, then the add button and the
        // favorite mark, which removes the mark while isSelected and adds it otherwise.
        @androidx.compose.runtime.Composable
        fun d(
            quantity: Int,
            productName: String,
            originalPrice: String?,
            finalPrice: String,
            unit: String,
            onAddToCart: () -> Unit,
            onRemoveFromCart: () -> Unit,
            onAddToFavorite: () -> Unit,
            onRemoveFromFavorite: () -> Unit,
            isSelected: Boolean,
        ) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(productName)
                androidx.compose.foundation.layout.Row {
                    // The comparison is on the strings, so "100" and "100.00" count as different
                    // and both are shown.
                    if (originalPrice != null && originalPrice != finalPrice) androidx.compose.material3.Text(originalPrice)
                    androidx.compose.material3.Text(finalPrice)
                    androidx.compose.material3.Text(unit)
                }
                androidx.compose.foundation.layout.Row {
                    // With zero or a negative quantity neither the remove button nor the count
                    // appears, leaving only the add and favorite buttons.
                    if (quantity > 0) {
                        // j is called with no modifier and 28 dp; since 28 is not 44, its corners
                        // get the radius 4.
                        j(null, androidx.compose.ui.unit.Dp(28f), onRemoveFromCart)
                        androidx.compose.material3.Text(quantity.toString())
                    }
                    androidx.compose.material3.IconButton(onAddToCart) {}
                    // Which favorite callback the single button gets is decided during
                    // composition, so after isSelected flips the button is recomposed with the
                    // other one.
                    androidx.compose.material3.IconButton(if (isSelected) onRemoveFromFavorite else onAddToFavorite) {}
                }
            }
        }

        // Product card: slots run imageUrl, title, price, quantity, addToCard, soldButtonLabel,
        // isAvailable, removeFromCart, increaseProductQuantity and openProductDetails, ten in all;
        // the card's own click goes through ConditionalClick built from isAvailable and
        // openProductDetails, the rest to ProductCardContent.
        @JvmStatic
        fun d(
            quantity: Int,
            changed: Int,
            composer: Composer,
            imageUrl: String?,
            title: String,
            price: String,
            soldButtonLabel: String,
            addToCard: Function0<Unit>,
            removeFromCart: Function0<Unit>,
            increaseProductQuantity: Function0<Unit>,
            openProductDetails: Function0<Unit>,
            isAvailable: Boolean,
        ) {
            val current = composer.q(1957006867)
            var dirty = if ((changed and 6) == 0) (if (current.changed(imageUrl)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changed(price)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changedInt(quantity)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (current.changedInstance(addToCard)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (current.changed(soldButtonLabel)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (current.changedBoolean(isAvailable)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (current.changedInstance(removeFromCart)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (current.changedInstance(increaseProductQuantity)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (current.changedInstance(openProductDetails)) 536870912 else 268435456)
            }
            // 0x12492493 selects bit 0 and the 2-bit of all ten slots, and 306783378 is
            // 0x12492492, the same bits without bit 0.
            if ((dirty and 0x12492493) == 306783378 && current.isSkipping()) {
                current.skipToGroupEnd()
            } else {
                val companion = androidx.compose.ui.k_2.a
                val padding = 2f
                // padding 2 is used both in the card modifier and as the second argument of Y1_2.l
                // that yields the elevation.
                val cardModifier = i0_2.d(i0_2.f(androidx.compose.foundation.layout.b_2.u(companion, 0.0f, padding, 1), 84f), 1.0f)
                val containerColor = graphics.ColorAlpha.withAlpha((current.consume(f0_2.a) as c0_2).p, 0.99f)
                val elevation = Y1_2.l(62, padding)
                current.startReplaceGroup(-1633490746)
                // The click is rebuilt when isAvailable's slot reads 4 (1048576 within 0x380000)
                // or openProductDetails's slot reads 4 (536870912 within 0x70000000), or on first
                // composition.
                val clickChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0x70000000) == 536870912)
                var clickHandler = current.rememberedValue()
                if (clickChanged || clickHandler == composition.Sentinels.empty) {
                    clickHandler = cardlambdas.ConditionalClick(isAvailable, openProductDetails, 5)
                    current.updateRememberedValue(clickHandler)
                }
                val cardClick = clickHandler as Function0<Unit>
                current.endGroup(false)
                cards.ClickableCards.card(
                    cardModifier,
                    null,
                    containerColor,
                    cardClick,
                    false,
                    null,
                    elevation,
                    composablelambdas.ComposableLambdas.remember(
                        523347721,
                        productcards.ProductCardContent(
                            imageUrl,
                            title,
                            isAvailable,
                            soldButtonLabel,
                            price,
                            quantity,
                            addToCard,
                            removeFromCart,
                            increaseProductQuantity,
                        ),
                        current,
                    ),
                    current,
                    12582918,
                    50,
                )
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = productrestarts.ProductCardRestart(
                    imageUrl,
                    title,
                    price,
                    quantity,
                    addToCard,
                    soldButtonLabel,
                    isAvailable,
                    removeFromCart,
                    increaseProductQuantity,
                    openProductDetails,
                    changed,
                )
            }
        }

        // Density comes from the display metrics and the configuration's font scale; the
        // font-scale converter is whatever ScaleConverters.forScale returns, or a LinearConverter
        // on the same scale when that is null.
        @JvmStatic
        fun e(context: Context): units.ContextDensity {
            val fontScale = context.resources.configuration.fontScale
            return units.ContextDensity(
                context.resources.displayMetrics.density,
                fontScale,
                fontscales.ScaleConverters.forScale(fontScale) ?: units.LinearConverter(fontScale),
            )
        }

        // Popup hosted in its own window, updated whenever its arguments change
        @JvmStatic
        fun f(
            onDismissRequest: Function0<Unit>,
            properties: popups.PopupSettings,
            content: composablelambdas.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val current = composer.q(-2032877254)
            var dirty = if ((changed and 6) == 0) (if (current.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changed(properties)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (current.changedInstance(content)) 256 else 128) else dirty
            // shouldExecute gets bit 0 and whether any of the three slots lacks its 2-bit ((flags
            // and 0x93) != 146); when it says no, the body is skipped to the group end.
            if (current.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                val view = current.consume(AndroidCompositionLocals_androidKt.f) as View
                val density = current.consume(v0_2.h) as Density
                val layoutDirection = current.consume(v0_2.n) as units.LayoutDir
                val parentContext = current.buildContext()
                val currentContent = composition.RuntimeHelpers.rememberLatest(content, current)
                // The popup id is a UUID from UuidFactory kept through rememberSaved with an empty
                // key array, so no argument change produces a new id.
                val popupId = composehelpers.ComposeHelpers.rememberSaved(
                    arrayOf<Any>(),
                    null,
                    popups.UuidFactory.instance,
                    current,
                    3072,
                    6,
                ) as UUID
                // The PopupLayout and its composition are rebuilt only when the host view or
                // density changes; a new dismiss callback, properties or layout direction goes
                // through the updater below instead.
                val layoutChanged = current.changed(view) or current.changed(density)
                var remembered = current.rememberedValue()
                val empty = composition.Sentinels.empty
                if (layoutChanged || remembered == empty) {
                    val popupLayout = popups.PopupLayout(onDismissRequest, properties, view, layoutDirection, density, popupId)
                    val contentLambda = popups.ContentLambda(currentContent, 0)
                    val wrappedContent = composablelambdas.ComposableLambda(contentLambda, true, 488261145)
                    val composeView = popupLayout.composeView
                    // The parent composition context is set before createComposition, so the
                    // popup's composition is created as a child of this one; contentState holds a
                    // wrapper around currentContent rather than content itself.
                    composeView.setParentCompositionContext(parentContext)
                    composeView.contentState.setValue(wrappedContent)
                    composeView.shouldCreateComposition = true
                    composeView.createComposition()
                    current.updateRememberedValue(popupLayout)
                    remembered = popupLayout
                }
                val popupLayout = remembered as popups.PopupLayout
                val layoutInstanceChanged = current.changedInstance(popupLayout)
                var disposer = current.rememberedValue()
                // The dispose effect is keyed on the layout instance, so replacing the layout runs
                // the old PopupDisposer and registers a new one.
                if (layoutInstanceChanged || disposer == empty) {
                    disposer = popups.PopupDisposer(popupLayout, 0)
                    current.updateRememberedValue(disposer)
                }
                composition.Effects.disposable(popupLayout, disposer as Function1<Any?, Any?>, current)
                // The updater is rebuilt when the layout instance changed, onDismissRequest's slot
                // reads 4, properties's slot reads 4 or layoutDirection changed; recordSideEffect
                // runs it after the composition is applied.
                val updateChanged = current.changedInstance(popupLayout) or
                    ((flags and 0xe) == 4) or
                    ((flags and 0x70) == 32) or
                    current.changed(layoutDirection)
                var updater = current.rememberedValue()
                if (updateChanged || updater == empty) {
                    updater = sideeffects.PopupUpdater(popupLayout, onDismissRequest, properties, layoutDirection, 1)
                    current.updateRememberedValue(updater)
                }
                current.recordSideEffect(updater as Function0<Unit>)
            } else {
                current.skipToGroupEnd()
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = popuplambdas.PopupRestart(onDismissRequest, properties, content, changed, 7)
            }
        }

        // Message screen: a constraint layout on a background from the color scheme, with message,
        // onGoToMenu and buttonText passed to ConstraintBody; the slots are message, buttonText
        // and onGoToMenu, and 146 is 0x92, their 2-bits.
        @JvmStatic
        fun g(message: String, buttonText: String, onGoToMenu: Function0<Unit>, composer: Composer, changed: Int) {
            val current = composer.q(1645697657)
            var dirty = if ((changed and 6) == 0) (if (current.changed(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changed(buttonText)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (current.changedInstance(onGoToMenu)) 256 else 128) else dirty) and 0x93) == 146 &&
                current.isSkipping()
            ) {
                current.skipToGroupEnd()
            } else {
                val background = androidx.compose.foundation.a_2.b(
                    i0_2.c,
                    (current.consume(f0_2.a) as c0_2).n,
                    graphics.BasicShapes.rectangle,
                )
                current.startReplaceGroup(-1003410150)
                current.startReplaceGroup(212064437)
                current.endGroup(false)
                val density = current.consume(v0_2.h) as Density
                // Measurer, scope, remeasure flag, constraint set and tracker are each created
                // once and remembered in this fixed order; rememberedValue reads slots by
                // position, so reordering these steps would hand back the wrong objects.
                var measurerValue = current.rememberedValue()
                val empty = composition.Sentinels.empty
                if (measurerValue == empty) {
                    measurerValue = constraints.LayoutMeasurer(density)
                    current.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as constraints.LayoutMeasurer
                var scopeValue = current.rememberedValue()
                if (scopeValue == empty) {
                    scopeValue = constraints.LayoutScope()
                    current.updateRememberedValue(scopeValue)
                }
                val layoutScope = scopeValue as constraints.LayoutScope
                var remeasureValue = current.rememberedValue()
                if (remeasureValue == empty) {
                    remeasureValue = composition.RuntimeHelpers.newMutableState(false)
                    current.updateRememberedValue(remeasureValue)
                }
                val remeasureRequested = remeasureValue as MutableState<Any?>
                var constraintSetValue = current.rememberedValue()
                if (constraintSetValue == empty) {
                    constraintSetValue = constraints.InlineConstraintSet(layoutScope)
                    current.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as constraints.InlineConstraintSet
                var trackerValue = current.rememberedValue()
                if (trackerValue == empty) {
                    val tracker = composition.SnapshotState(Unit, composition.Marker.neverEqual)
                    current.updateRememberedValue(tracker)
                    trackerValue = tracker
                }
                val contentTracker = trackerValue as MutableState<Any?>
                // The constant 257 is the same on every pass, so only a new measurer instance
                // rebuilds the measure policy.
                val policyChanged = current.changedInstance(measurer) or current.changedInt(257)
                var policyValue = current.rememberedValue()
                if (policyChanged || policyValue == empty) {
                    policyValue = layoutlambdas.ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 2)
                    current.updateRememberedValue(policyValue)
                }
                // The remeasure callback is created once from the flag and the constraint set and
                // reaches ConstraintBody as onHelpersChanged.
                var remeasureValueLambda = current.rememberedValue()
                if (remeasureValueLambda == empty) {
                    remeasureValueLambda = layoutlambdas.ConstraintRemeasure(remeasureRequested, constraintSet, 2)
                    current.updateRememberedValue(remeasureValueLambda)
                }
                val onHelpersChanged = remeasureValueLambda as Function0<Unit>
                val measurerChanged = current.changedInstance(measurer)
                var semanticsValue = current.rememberedValue()
                if (measurerChanged || semanticsValue == empty) {
                    semanticsValue = layoutlambdas.ConstraintSemantics(measurer, 2)
                    current.updateRememberedValue(semanticsValue)
                }
                layouts.LayoutHost.layout(
                    semanticsmod.SemanticsModifiers.withSemantics(background, false, semanticsValue as Function1<Any?, Any?>),
                    composablelambdas.ComposableLambdas.remember(
                        1200550679,
                        constraintcontent.ConstraintBody(contentTracker, layoutScope, onHelpersChanged, message, onGoToMenu, buttonText, 1),
                        current,
                    ),
                    policyValue,
                    current,
                    48,
                )
                // Closes the replace group opened with key -1003410150; the inner group 212064437
                // opened and closed right after it holds nothing.
                current.endGroup(false)
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = productrestarts.MessageScreenRestart(message, buttonText, onGoToMenu, changed, 1)
            }
        }

        // Cabinet screen: f2_2.a receives a title bar built from title and the notifications
        // button, and a body built from the legal-information component, the model and the guest
        // component. All five slots are compared, the model and components by instance, and 9362
        // is 0x2492.
        @JvmStatic
        fun h(
            model: cabinet.CabinetModel,
            title: String,
            notificationsButtonComponent: NotificationsButtonComponent,
            legalInformationComponent: LegalInformationComponent,
            guestComponent: GuestAuthComponent,
            composer: Composer,
            changed: Int,
        ) {
            val current = composer.q(202534766)
            var dirty = if ((changed and 6) == 0) (if (current.changedInstance(model)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changedInstance(notificationsButtonComponent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changedInstance(legalInformationComponent)) 2048 else 1024)
            }
            if (((if ((changed and 0x6000) == 0) dirty or (if (current.changedInstance(guestComponent)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
                current.isSkipping()
            ) {
                current.skipToGroupEnd()
            } else {
                f2_2.a(
                    null,
                    composablelambdas.ComposableLambdas.remember(
                        -273886166,
                        cabinetbars.TitleBarContent(2, title, notificationsButtonComponent),
                        current,
                    ),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    composablelambdas.ComposableLambdas.remember(
                        -487303809,
                        cabinetcontent.CabinetBody(legalInformationComponent, model, guestComponent),
                        current,
                    ),
                    current,
                    805306416,
                    509,
                )
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = screenlambdas.CabinetRestart(
                    model,
                    title,
                    notificationsButtonComponent,
                    legalInformationComponent,
                    guestComponent,
                    changed,
                    1,
                )
            }
        }

        // Image item whose shadow grows while its pressed flag is set
        @JvmStatic
        fun i(item: gallery.GalleryItem, modifier: Modifier?, composer: Composer, changed: Int) {
            // Only item is compared; the modifier slot is ORed with 0x30, marking it static, so
            // 0x13 == 18 holds whenever item is unchanged and the composer allows skipping.
            val current = composer.q(1285018910)
            val usedModifier: Modifier?
            if (((((if ((changed and 6) == 0) (if (current.changedInstance(item)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18) &&
                current.isSkipping()
            ) {
                current.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = androidx.compose.ui.k_2.a
                current.startReplaceGroup(1849434622)
                // pressed starts false and is created once; it is read for the shadow target and
                // handed to PressedStateUpdater, which is also created once and passed as the
                // image's state callback.
                var pressedValue = current.rememberedValue()
                val empty = composition.Sentinels.empty
                if (pressedValue == empty) {
                    pressedValue = composition.RuntimeHelpers.newMutableState(false)
                    current.updateRememberedValue(pressedValue)
                }
                val pressed = pressedValue as MutableState<Boolean>
                current.endGroup(false)
                // The shadow animates between 0 and 8 as pressed flips, under the label
                // itemShadow, and the animated value is read back as a DpValue.
                val shadowElevation = dpanimation.DpAnimations.animate(
                    if (pressed.value) 8f else 0f,
                    null,
                    "itemShadow",
                    current,
                    384,
                    10,
                )
                val shadowModifier = composehelpers.ComposeHelpers.shadow(
                    i0_2.d(companion, 1.0f),
                    (shadowElevation.value as units.DpValue).value,
                    roundshapes.RoundedShapes.defaultShape,
                    0L,
                    0L,
                    28,
                )
                current.startReplaceGroup(5004770)
                var updaterValue = current.rememberedValue()
                if (updaterValue == empty) {
                    updaterValue = screenlambdas.PressedStateUpdater(pressed, 8)
                    current.updateRememberedValue(updaterValue)
                }
                val onState = updaterValue as Function1<Any?, Any?>
                current.endGroup(false)
                val alignment = androidx.compose.ui.b_2.e
                val contentScale = layouts.ScaleModes.defaultMode
                // The image loader is the singleton one for the current Context local, and the
                // image starts from the companion modifier with the animated shadow applied.
                val loader = imageloaders.SingletonLoader.get(current.consume(AndroidCompositionLocals_androidKt.b) as Context)
                asyncimages.AsyncImages.show(
                    item.imageUrl,
                    item.contentDescription,
                    loader,
                    shadowModifier,
                    null,
                    null,
                    null,
                    null,
                    onState,
                    null,
                    alignment,
                    contentScale,
                    1.0f,
                    null,
                    1,
                    true,
                    current,
                    100663296,
                    0,
                    0,
                )
                usedModifier = companion
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = lifecyclehelpers.ItemRestart(changed, 24, item, usedModifier)
            }
        }

        /** [j] as the screens call it: the size in dp, the current composer; no modifier is the empty one. */
        @androidx.compose.runtime.Composable
        fun j(modifier: Modifier? = null, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) =
            j(modifier ?: androidx.compose.ui.k_2.a, size.value, onClick, androidx.compose.runtime.currentComposer, 0, 0)

        // Small square button whose corner radius is 8 when size equals 44 and 4 otherwise,
        // holding one child box; slots are modifier, size and onClick, with 146 being their
        // 2-bits.
        @JvmStatic
        fun j(modifier: Modifier?, size: Float, onClick: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
            val current = composer.q(2001087557)
            // Bit 1 of defaults means the caller left modifier out: its slot is then marked static
            // (6) and the companion modifier is used.
            val modifierDefaulted = defaults and 1
            var dirty: Int
            var usedModifier = modifier
            if (modifierDefaulted != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (current.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changedFloat(size)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && current.isSkipping()) {
                current.skipToGroupEnd()
            } else {
                val companion = androidx.compose.ui.k_2.a
                if (modifierDefaulted != 0) {
                    usedModifier = companion
                }
                val cornerRadius = if (units.DpValue.same(size, 44f)) 8f else 4f
                // usedModifier!! needs either a caller modifier or the default bit; a null
                // modifier without bit 1 set throws here.
                val clipped = clipping.Clips.clip(i0_2.l(usedModifier!!, size), roundshapes.RoundedShapes.rounded(cornerRadius))
                current.startReplaceGroup(5004770)
                // (dirty and 0x380) == 256 means onClick's slot reads 4; only then, or on first
                // composition, is a new ClickForwarder remembered.
                val onClickChanged = (dirty and 0x380) == 256
                var clickHandler = current.rememberedValue()
                if (onClickChanged || clickHandler == composition.Sentinels.empty) {
                    clickHandler = layoutlambdas.ClickForwarder(18, onClick)
                    current.updateRememberedValue(clickHandler)
                }
                val click = clickHandler as Function0<Unit>
                current.endGroup(false)
                val clickable = androidx.compose.foundation.a_2.f(clipped, false, null, click, 7)
                val colorScheme = f0_2.a
                // Modifiers chain clip, then clickable, then background, so both the click area
                // and the 20% overlay tint stay inside the rounded clip.
                val overlay = graphics.ColorAlpha.withAlpha(themecolors.ThemeColors.overlay(current.consume(colorScheme) as c0_2, current), 0.2f)
                val rectangle = graphics.BasicShapes.rectangle
                val backgroundModifier = androidx.compose.foundation.a_2.b(clickable, overlay, rectangle)
                val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.e, false)
                val keyHash = current.compoundKeyHash
                val localMap = current.currentLocalMap()
                val materialized = modifiermaterial.Materializer.materialize(current, backgroundModifier)
                val factory = uinode.NodeSetters.constructor
                current.startReusableNode()
                if (current.inserting) {
                    current.createNode(factory)
                } else {
                    current.useNode()
                }
                composition.RuntimeHelpers.updateNode(current, measurePolicy, uinode.NodeSetters.setMeasurePolicy)
                composition.RuntimeHelpers.updateNode(current, localMap, uinode.NodeSetters.setLocalMap)
                val setKeyHash = uinode.NodeSetters.setKeyHash
                if (current.inserting || current.rememberedValue() != keyHash) {
                    nodekeys.KeyHashUpdater.update(keyHash, current, keyHash, setKeyHash)
                }
                composition.RuntimeHelpers.updateNode(current, materialized, uinode.NodeSetters.setModifier)
                // The only child is drawn from the companion modifier through i0_2.f with 2 and
                // i0_2.p with 16, filled with the scheme's p color over a rectangle.
                androidx.compose.foundation.layout.p_2.a(
                    androidx.compose.foundation.a_2.b(i0_2.p(i0_2.f(companion, 2f), 16f), (current.consume(colorScheme) as c0_2).p, rectangle),
                    current,
                    0,
                )
                current.endGroup(true)
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = cardlambdas.IconButtonRestart(usedModifier, size, onClick, changed, defaults)
            }
        }

        // Tooltip popup: shows content through PopupHost with a dismiss action built from state
        // and scope, wrapping tooltipContent together with a description string read from
        // resources. Slots are positionProvider, state, scope, focusable and tooltipContent.
        @JvmStatic
        fun k(
            positionProvider: PopupPositionProvider,
            state: w3_2,
            scope: CoroutineScope,
            focusable: Boolean,
            tooltipContent: composablelambdas.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val current = composer.q(-273292979)
            var dirty = if ((changed and 6) == 0) (if (current.changed(positionProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // As in a, the third bit of state's slot, 0x40 here, selects identity comparison
                // instead of equals.
                dirty = dirty or (if (if ((changed and 0x40) == 0) current.changed(state) else current.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changedInstance(scope)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changedBoolean(focusable)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (current.changedInstance(tooltipContent)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && current.isSkipping()) {
                current.skipToGroupEnd()
            } else {
                // This local's value is not used; consuming it still makes the composable read it.
                current.consume(AndroidCompositionLocals_androidKt.a)
                val description = (current.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(2131820753)
                // The dismiss action is rebuilt when state's slot reads 4, when the identity bit
                // is set and the instance differs, or when scope is a new instance.
                val dismissChanged = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && current.changedInstance(state))) or
                    current.changedInstance(scope)
                var dismiss = current.rememberedValue()
                if (dismissChanged || dismiss == composition.Sentinels.empty) {
                    dismiss = tooltips.DismissTooltip(state, scope)
                    current.updateRememberedValue(dismiss)
                }
                // (dirty and 0xe) passes positionProvider's slot through unchanged, and 0xc00
                // marks PopupHost's fourth slot, the remembered content lambda, as static.
                popups.PopupHost.show(
                    positionProvider,
                    dismiss as Function0<Unit>,
                    popups.PopupOptions(14, focusable),
                    composablelambdas.ComposableLambdas.remember(
                        610617071,
                        indexedlambdas.TooltipContentLambda(7, description, tooltipContent),
                        current,
                    ),
                    current,
                    (dirty and 0xe) or 0xc00,
                    0,
                )
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = tooltips.TooltipPopupRestart(positionProvider, state, scope, focusable, tooltipContent, changed)
            }
        }

        // Generic screen: reads the model from component.models, keeps two flags, a scroll state
        // and a ScreenController made once from the context and model.config, collects the
        // controller's state into produced under the lifecycle, and hands all of it to ScreenBody.
        @JvmStatic
        fun l(component: screens.ScreenComponent, composer: Composer, changed: Int) {
            val current = composer.q(-273373617)
            if ((((if ((changed and 6) == 0) (if (current.changedInstance(component)) 4 else 2) or changed else changed) and 3) == 2) &&
                current.isSkipping()
            ) {
                current.skipToGroupEnd()
            } else {
                // The model is read on every pass, but the controller is remembered on first
                // composition only, so a later model.config does not reach it.
                val model = com.google.crypto.tink.internal.v_2.H(component.models, current, 0).value as screens.ScreenModel
                val context = current.consume(AndroidCompositionLocals_androidKt.b) as Context
                current.startReplaceGroup(1849434622)
                var primaryValue = current.rememberedValue()
                val empty = composition.Sentinels.empty
                if (primaryValue == empty) {
                    // primaryFlag starts true and secondaryFlag false; both are created once and
                    // passed to ScreenBody in the order secondary, primary.
                    primaryValue = composition.RuntimeHelpers.newMutableState(true)
                    current.updateRememberedValue(primaryValue)
                }
                val primaryFlag = primaryValue as MutableState<Any?>
                var secondaryValue = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(1849434622, current, false)
                if (secondaryValue == empty) {
                    secondaryValue = composition.RuntimeHelpers.newMutableState(false)
                    current.updateRememberedValue(secondaryValue)
                }
                val secondaryFlag = secondaryValue as MutableState<Any?>
                current.endGroup(false)
                val scrollState = scrolling.ScrollStates.remember(current)
                current.startReplaceGroup(1849434622)
                var controllerValue = current.rememberedValue()
                if (controllerValue == empty) {
                    controllerValue = controllers.ScreenController(context, model.config)
                    current.updateRememberedValue(controllerValue)
                }
                // keys holds the controller state, lifecycle, minimum state STARTED and coroutine
                // context; the launched effect below is keyed on a copy of these four.
                val keys = arrayOfNulls<Any>(4)
                val controller = controllerValue as controllers.ScreenController
                current.endGroup(false)
                val controllerState = controller.state
                keys[0] = controllerState
                val owner = current.consume(lifecyclehelpers.LifecycleLocals.owner) as LifecycleOwner
                val minState = androidx.lifecycle.l.STARTED
                val collectContext = kotlin.coroutines.f_2.a
                // initialValue is read from the state now, so produced already holds it before the
                // collector runs.
                val initialValue = controllerState.value
                val lifecycle = owner.lifecycle
                keys[1] = lifecycle
                keys[2] = minState
                keys[3] = collectContext
                // The ordinal of STARTED never changes, so only a new lifecycle, context or
                // controller state rebuilds the collector.
                val collectChanged = current.changedInstance(lifecycle) or
                    current.changedInt(minState.ordinal) or
                    current.changedInstance(collectContext) or
                    current.changedInstance(controllerState)
                var collectorValue = current.rememberedValue()
                if (collectChanged || collectorValue == empty) {
                    collectorValue = lifecyclehelpers.FlowCollectBlock(lifecycle, minState, collectContext, controllerState, null)
                    current.updateRememberedValue(collectorValue)
                }
                val collectBlock = collectorValue as Function2<Any?, Any?, Any?>
                var producedValue = current.rememberedValue()
                if (producedValue == empty) {
                    producedValue = composition.RuntimeHelpers.newMutableState(initialValue)
                    current.updateRememberedValue(producedValue)
                }
                val produced = producedValue as MutableState<Any?>
                val effectKeys = keys.copyOf(4)
                val blockChanged = current.changedInstance(collectBlock)
                var producerValue = current.rememberedValue()
                if (blockChanged || producerValue == empty) {
                    producerValue = composition.ProduceStateBlock(collectBlock, produced, null)
                    current.updateRememberedValue(producerValue)
                }
                composition.Effects.launched(effectKeys, producerValue as Function2<Any?, Any?, Any?>, current)
                val unitKey = Unit
                current.startReplaceGroup(5004770)
                val controllerChanged = current.changedInstance(controller)
                var disposerValue = current.rememberedValue()
                if (controllerChanged || disposerValue == empty) {
                    disposerValue = screenlambdas.ControllerDisposer(controller, 0)
                    current.updateRememberedValue(disposerValue)
                }
                val onDispose = disposerValue as Function1<Any?, Any?>
                current.endGroup(false)
                // The disposal effect is keyed on Unit, so it is not restarted by recompositions;
                // ControllerDisposer receives the controller.
                composition.Effects.disposable(unitKey, onDispose, current)
                f2_2.a(
                    null,
                    composablelambdas.ComposableLambdas.remember(-287376621, screenlambdas.ScreenTopBar(1, component), current),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    composablelambdas.ComposableLambdas.remember(
                        -211166754,
                        screenlambdas.ScreenBody(component, scrollState, produced, controller, secondaryFlag, primaryFlag),
                        current,
                    ),
                    current,
                    805306416,
                    509,
                )
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = screenlambdas.ScreenRestart(changed, 0, component)
            }
        }

        // Tooltip anchor: adds the tooltip gestures and semantics when user input is enabled
        @JvmStatic
        fun m(
            enableUserInput: Boolean,
            state: w3_2,
            modifier: Modifier,
            content: composablelambdas.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val current = composer.q(1848240995)
            // Slots are enableUserInput, state, modifier and content; the 0x493 check below
            // selects bit 0 and their 2-bits, and 1170 is 0x492.
            var dirty = if ((changed and 6) == 0) (if (current.changedBoolean(enableUserInput)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) current.changed(state) else current.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (current.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (current.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && current.isSkipping()) {
                current.skipToGroupEnd()
            } else {
                // m keeps its own remembered scope, separate from the one a passes to k.
                var scopeHolder = current.rememberedValue()
                if (scopeHolder == composition.Sentinels.empty) {
                    val context = current.effectCoroutineContext()
                    val contextScope = composition.CancellableContextScope(context)
                    scopeHolder = composition.ScopeHolder(contextScope)
                    current.updateRememberedValue(scopeHolder)
                }
                val scope = (scopeHolder as composition.ScopeHolder).scope
                current.consume(AndroidCompositionLocals_androidKt.a)
                val label = (current.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(2131820754)
                // With input enabled, long-press and hover detectors are layered on the modifier,
                // each keyed on state, and semantics carrying the label, scope and state are
                // added; disabled, the caller's modifier is used unchanged.
                val inputModifier = if (enableUserInput) {
                    pointerinput.PointerInputs.pointerInput(
                        pointerinput.PointerInputs.pointerInput(modifier, state, tooltips.LongPressDetector(state, null)),
                        state,
                        tooltips.HoverDetector(state, null),
                    )
                } else {
                    modifier
                }
                val semanticsModifier = if (enableUserInput) {
                    semanticsmod.SemanticsModifiers.withSemantics(inputModifier, true, popuplambdas.AnchorSemantics(label, scope, state, 8))
                } else {
                    inputModifier
                }
                // Same node emission as in a, here with the input and semantics modifier and a
                // measure policy from p_2.d.
                val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                val keyHash = current.compoundKeyHash
                val localMap = current.currentLocalMap()
                val materialized = modifiermaterial.Materializer.materialize(current, semanticsModifier)
                val factory = uinode.NodeSetters.constructor
                current.startReusableNode()
                if (current.inserting) {
                    current.createNode(factory)
                } else {
                    current.useNode()
                }
                composition.RuntimeHelpers.updateNode(current, measurePolicy, uinode.NodeSetters.setMeasurePolicy)
                composition.RuntimeHelpers.updateNode(current, localMap, uinode.NodeSetters.setLocalMap)
                val setKeyHash = uinode.NodeSetters.setKeyHash
                if (current.inserting || current.rememberedValue() != keyHash) {
                    nodekeys.KeyHashUpdater.update(keyHash, current, keyHash, setKeyHash)
                }
                composition.RuntimeHelpers.updateNode(current, materialized, uinode.NodeSetters.setModifier)
                // (dirty shr 9) and 0xe moves content's slot 3 into slot 0 for k0_2.q, which
                // receives content.
                androidx.compose.foundation.layout.k0_2.q((dirty shr 9) and 0xe, content, current, true)
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = tooltips.TooltipAnchorRestart(enableUserInput, state, modifier, content, changed, 0)
            }
        }

        // Single-child layout node built from the caller's modifier and SingleChildPolicy, with
        // content invoked inside it; slots are modifier and content.
        @JvmStatic
        fun n(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            val current = composer.q(-1177876616)
            var dirty = if ((changed and 6) == 0) (if (current.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (current.changedInstance(content)) 32 else 16)
            }
            if (current.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = popups.SingleChildPolicy.instance
                val keyHash = current.compoundKeyHash
                val localMap = current.currentLocalMap()
                val materialized = modifiermaterial.Materializer.materialize(current, modifier)
                val factory = uinode.NodeSetters.constructor
                // After the shifts, bits 7 to 9 of nodeFlags hold content's slot; modifier's slot
                // and the 0x180 mark are masked off by 0x380.
                val nodeFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                current.startReusableNode()
                if (current.inserting) {
                    current.createNode(factory)
                } else {
                    current.useNode()
                }
                composition.RuntimeHelpers.updateNode(current, measurePolicy, uinode.NodeSetters.setMeasurePolicy)
                composition.RuntimeHelpers.updateNode(current, localMap, uinode.NodeSetters.setLocalMap)
                val setKeyHash = uinode.NodeSetters.setKeyHash
                if (current.inserting || current.rememberedValue() != keyHash) {
                    nodekeys.KeyHashUpdater.update(keyHash, current, keyHash, setKeyHash)
                }
                composition.RuntimeHelpers.updateNode(current, materialized, uinode.NodeSetters.setModifier)
                // content runs after the node's setters, so whatever it emits becomes this node's
                // children; (nodeFlags shr 6) and 0xe puts its slot in slot 0.
                content.invoke(current, (nodeFlags shr 6) and 0xe)
                current.endGroup(true)
            } else {
                current.skipToGroupEnd()
            }
            val restartScope = current.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = popuplambdas.LayoutRestart(changed, 6, modifier, content)
            }
        }

        // Whether [position] lies inside the node's bounds, measured from its offset in root coordinates
        @JvmStatic
        fun o(target: dragdrop.DropTargetNode, position: Long): Boolean {
            val attached = target.node.isAttached
            var inside = false
            // A detached node, or a coordinator whose tail is detached, returns false without
            // measuring.
            if (attached) {
                val coordinator = uinode.Nodes.layoutNodeOf(target).nodeChain.coordinator
                if (coordinator.tail.isAttached) {
                    // toRootOffset(0L) maps the node's origin to root coordinates; the packed Long
                    // holds x in the high 32 bits and y in the low 32, both as float bits.
                    val rootOffset = coordinator.toRootOffset(0L)
                    val left = java.lang.Float.intBitsToFloat((rootOffset shr 32).toInt())
                    val top = java.lang.Float.intBitsToFloat((rootOffset and 0xffffffffL).toInt())
                    // target.size holds width high and height low as plain ints, not float bits,
                    // and they are added to the float offsets. Example: offset (10, 20) and size
                    // 100 by 50 accept x in 10..110 and y in 20..70, edges included.
                    val size = target.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        // Adds the chunk between start and end to builder; equalsIndex -1 means the chunk has no
        // '='. J always passes decode false, so from there only the substring branches run.
        @JvmStatic
        fun p(builder: urlparams.ParametersCollector, query: String, start: Int, equalsIndex: Int, end: Int, decode: Boolean) {
            if (equalsIndex == -1) {
                val nameStart = T(query, start, end)
                val nameEnd = S(query, nameStart, end)
                // A chunk that is only a name after trimming becomes a parameter with an empty
                // value list; a blank chunk adds nothing.
                if (nameEnd > nameStart) {
                    val name = if (decode) {
                        urlparams.UrlDecoding.decodeRange(query, nameStart, false, nameEnd, 12)
                    } else {
                        query.substring(nameStart, nameEnd)
                    }
                    builder.appendAll(name, emptyList<String>())
                }
                return
            }
            val nameStart = T(query, start, equalsIndex)
            val nameEnd = S(query, nameStart, equalsIndex)
            // A blank name drops the whole pair even when a value follows, so "=x" adds nothing,
            // while "a=" adds a with the empty string as its value.
            if (nameEnd > nameStart) {
                val name = if (decode) {
                    urlparams.UrlDecoding.decodeRange(query, nameStart, false, nameEnd, 12)
                } else {
                    query.substring(nameStart, nameEnd)
                }
                // The value is trimmed on its own, and S starts from valueStart, so the value
                // range never reaches left of it.
                val valueStart = T(query, equalsIndex + 1, end)
                val valueEnd = S(query, valueStart, end)
                val value = if (decode) {
                    urlparams.UrlDecoding.decodeRange(query, valueStart, true, valueEnd, 8)
                } else {
                    query.substring(valueStart, valueEnd)
                }
                builder.append(name, value)
            }
        }

        // Builds a Bundle sized for the pairs, choosing the typed put by runtime type in the order
        // below; the first match wins, so a String goes to putCharSequence and a Parcelable that
        // is also Serializable goes to putParcelable.
        @JvmStatic
        fun q(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first as String
                val value = pair.second
                // A null value is stored with putString, so the key still exists and holds null.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value)
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Short) {
                    bundle.putShort(key, value)
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    // Object arrays are sorted by component type: Parcelable, then String, then
                    // CharSequence, then Serializable; any other component type throws
                    // IllegalArgumentException naming it and the key.
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    // Serializable is checked only after all array kinds, since arrays are
                    // Serializable too and would otherwise land here.
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    // Only SizeF is left; any other type throws IllegalArgumentException with its
                    // canonical class name and the key.
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        // Throws IllegalArgumentException for negative values, and zero passes. For name "offset"
        // and value -1 the message reads "offset (-1) must be >= 0"; a null name prints as null.
        @JvmStatic
        fun r(value: Long, name: String?) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        // Closes the receiver, keeping a close failure as suppressed when [cause] is set
        @JvmStatic
        fun Closeable?.s(cause: Throwable?) {
            // A null receiver does nothing. Without a cause a close failure propagates to the
            // caller; with a cause it is attached to that cause and swallowed, so the original
            // exception stays the one in flight.
            if (this != null) {
                if (cause == null) {
                    close()
                } else {
                    try {
                        close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        // Calls onCreate only while the receiver's b field reads INITIALIZED; M builds on this.
        @JvmStatic
        fun com.arkivanov.essenty.lifecycle.e_2.t() {
            if (this.b == com.arkivanov.essenty.lifecycle.c.INITIALIZED) {
                this.onCreate()
            }
        }

        // Wraps the key, the configuration factory and the optional factory in a StackSource with
        // no further logic.
        @JvmStatic
        fun u(key: String?, createConfiguration: Function0<Any?>, factory: Function1<Any?, Any?>?): navigation.StackSource =
            navigation.StackSource(key, createConfiguration, factory)

        // Runs N first, so onDestroy is reached only if the steps above leave the state at
        // CREATED.
        @JvmStatic
        fun com.arkivanov.essenty.lifecycle.e_2.v() {
            this.N()
            if (this.b == com.arkivanov.essenty.lifecycle.c.CREATED) {
                this.onDestroy()
            }
        }

        // 0: no H.264 decoder info, 1: performance points that do not cover the reference point, 2: covered
        @JvmStatic
        fun w(secure: Boolean): Int {
            try {
                // Builds a format with sample MIME type video/avc; decoders are queried only when
                // the format's n field is non-null, otherwise the result is 0.
                val builder = androidx.media3.common.l()
                builder.m = androidx.media3.common.B_2.m("video/avc")
                val format = androidx.media3.common.m_2(builder)
                if (format.n != null) {
                    // Decoders are listed for the secure flag given; those without a capabilities
                    // object, without video capabilities or with no performance points are
                    // skipped, and the first one with points decides the answer, so later decoders
                    // are not consulted.
                    val decoderInfos = androidx.media3.exoplayer.mediacodec.y_2.f(MediaCodecSelector.b, format, secure, false)
                    for (index in 0 until decoderInfos.d) {
                        if ((decoderInfos.get(index) as androidx.media3.exoplayer.mediacodec.n_2).d != null) {
                            val videoCapabilities = (decoderInfos.get(index) as androidx.media3.exoplayer.mediacodec.n_2).d
                                .getVideoCapabilities()
                            if (videoCapabilities != null) {
                                val supportedPerformancePoints = videoCapabilities.supportedPerformancePoints
                                if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                    // F_2.k runs before F_2.d supplies the point to compare with;
                                    // the answer is 2 as soon as one supported point covers it,
                                    // else 1.
                                    F_2.k()
                                    val point = F_2.d()
                                    for (pointIndex in 0 until supportedPerformancePoints.size) {
                                        if (supportedPerformancePoints[pointIndex].covers(point)) {
                                            return 2
                                        }
                                    }
                                    return 1
                                }
                            }
                        }
                    }
                }
            } catch (ignored: androidx.media3.exoplayer.mediacodec.w_2) {
            }
            // A w_2 thrown while querying decoders is caught and ends up here like the no-decoder
            // case, giving 0.
            return 0
        }

        // Very fast approximation for cube root
        @JvmStatic
        fun x(value: Float): Float {
            // The first guess comes from integer arithmetic on the float's raw bits: masked into a
            // Long, divided by 3 and offset by a fixed constant before being read back as a float.
            val guess = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852,
            )
            // Each of the two steps moves the guess a third of the way toward value divided by
            // guess squared, which is a Newton step for guess cubed equals value. Example: value 8
            // and guess 2.1 give 8 / 4.41 = 1.814, then 2.1 - 0.286 / 3 = 2.005.
            val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        // Off the main looper the AudioManager is obtained on a background thread
        @JvmStatic
        @Synchronized
        fun y(context: Context): AudioManager {
            // @Synchronized runs callers one at a time on the companion, including the wait on a
            // background thread below.
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                a_3 = null
            }
            val cached = a_3
            if (cached != null) {
                return cached
            }
            // On a thread whose looper is not the main one, a BackgroundTask with the application
            // context and loaded goes to the executor from a_2.p(); after loaded.a() returns, a_3
            // is read with !!, so a null there throws.
            val looper = Looper.myLooper()
            if (looper != null && looper != Looper.getMainLooper()) {
                val loaded = androidx.media3.common.util.e_2()
                androidx.media3.common.util.a_2.p().execute(audiotasks.BackgroundTask(6, applicationContext, loaded))
                loaded.a()
                return a_3!!
            }
            // On the main thread, or one without a looper, the service is fetched inline and
            // stored in a_3 before returning.
            val systemService = applicationContext.getSystemService("audio") as AudioManager
            a_3 = systemService
            return systemService
        }

        // When zoneTag's text is present it labels the reduced fee; otherwise the base tag's text,
        // or the empty string when there is none, labels the standard fee.
        @JvmStatic
        fun delivery.DeliveryInfo.z(rates: deliveryrates.DeliveryRates): order.FeeLine {
            var label = zoneTag?.text()
            val fee = if (label == null) rates.standardFee else rates.reducedFee
            if (label == null) {
                label = baseTag?.text() ?: ""
            }
            return order.FeeLine(label, fee)
        }
    }
}
