/*
 * Gathers small Compose, serialization and mapping helpers: a cart message banner, a vertically
 * oriented lazy grid host that wires measuring, semantics, beyond-bounds handling and scrolling
 * around the passed state, a lifecycle observer tied to composition, a wait for secondary-button
 * presses, Json-only format guards, a permission check and a DTO-to-model mapper. The functions
 * share no state. Each composable keys its remembered objects on its inputs, so those objects are
 * rebuilt only when the inputs change.
 */
package app.ui.util

import E.z_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.v0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent
import com.google.accompanist.permissions.PermissionStatus
import domain.Money
import g5.j_2
import ie.a_2
import kotlin.reflect.KProperty0
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import remote.MoneyDto
import t.o0_2
import app.grid.A_2
import app.grid.n_2
import app.grid.x_2
import z.E_2
import z.I_2
import z.f0_2

@Composable
fun CartMessages(component: ClientStateMessagesComponent) {
    // Collects the component's model flow; each new model recomposes this function.
    val model by component.model.collectAsState()

    // The content animates in when the message list becomes non-empty and animates out when it
    // empties; while the list is empty nothing is shown.
    AnimatedVisibility(visible = model.messages.isNotEmpty()) { CartMessagesContent(model) }
}

@Composable
fun LazyGridContent(
    modifier: Modifier,
    state: x_2,
    slotsProvider: LazyGridSlotsProvider,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
    // Wrapping content in updated state lets the remembered derived states below read the newest
    // content lambda without being recreated on every recomposition.
    val latestContent = rememberUpdatedState(content)

    // The item provider is read lazily through a reference to a derived state
    val itemProviderLambda: KProperty0<Any?> =
        remember(state) {
            // Keyed only on state, so passing a new state object rebuilds both derived states.
            // Referential equality makes each one report a change whenever a new object is
            // produced, even if it would compare equal.
            val intervalContentState = derivedStateOf(referentialEqualityPolicy(), z_2(latestContent, 6))
            val itemProviderState = derivedStateOf(referentialEqualityPolicy(), j_2(6, intervalContentState, state))
            itemProviderState::value
        }

    // Rebuilt when reverseLayout changes, although only state is passed in.
    val semanticState = remember(state, reverseLayout) { A_2(state) }

    val coroutineScope = rememberCoroutineScope()

    val graphicsContext = LocalGraphicsContext.current

    // When the composition local at v0_2.v holds false, f0_2.a is used; otherwise null is passed.
    // The cast throws if that local holds anything but a Boolean.
    val stickyItems: I_2? = if (!(v0_2.v.current as Boolean)) f0_2.a else null

    // A change to any key rebuilds the policy. The literal true never changes, so it never causes
    // a rebuild. itemProviderLambda is not a key, but it only changes when state changes, and
    // state is a key.
    val measurePolicy =
        remember(
            state,
            slotsProvider,
            contentPadding,
            reverseLayout,
            true,
            stickyItems,
            horizontalArrangement,
            verticalArrangement,
            graphicsContext,
        ) {
            n_2(
                state,
                contentPadding,
                reverseLayout,
                itemProviderLambda,
                slotsProvider,
                verticalArrangement,
                horizontalArrangement,
                coroutineScope,
                graphicsContext,
                stickyItems,
            )
        }

    // Orientation is fixed, so this host only lays out vertically.
    val orientation = o0_2.Vertical

    // With user scrolling disabled, plain Modifier is chained in place of the beyond-bounds block.
    val beyondBoundsModifier =
        if (userScrollEnabled) {
            val beyondBoundsState = remember(state) { y.d(state) }
            androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, reverseLayout, orientation)
        } else {
            Modifier
        }

    // The modifier chain applies the caller's modifier, then state.k and state.l, then the block
    // built with semanticState, then beyondBoundsModifier and state.m.k. That result is passed to
    // the outer call together with flingBehavior and overscrollEffect.
    E_2.f(
        itemProviderLambda,
        androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.lazy.layout.a_2.b(
                modifier.then(state.k).then(state.l),
                itemProviderLambda,
                semanticState,
                orientation,
                userScrollEnabled,
                reverseLayout,
            ).then(beyondBoundsModifier).then(state.m.k),
            state,
            orientation,
            userScrollEnabled,
            reverseLayout,
            flingBehavior,
            state.f,
            false,
            overscrollEffect,
            null,
        ),
        state.o,
        measurePolicy,
    )
}

/**
 * Registers an observer on the current lifecycle that calls hashCode on every list element for
 * each matching event; the default event is ON_RESUME.
 */
@Composable
fun observeResume(list: List<Any>, lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Keyed on list, so a new list instance yields a new observer, which restarts the effect
    // below.
    val observer =
        remember(list) {
            LifecycleEventObserver { _, event ->

                if (event == lifecycleEvent) {

                    list.forEach { it.hashCode() }
                }
            }
        }

    // When lifecycle or observer changes, onDispose removes the old observer from the old
    // lifecycle before the new one is added.
    DisposableEffect(lifecycle, observer) {

        lifecycle.addObserver(observer)

        onDispose { lifecycle.removeObserver(observer) }
    }
}

// Waits for a secondary-button event in which every pointer has just gone down and returns its first change.
suspend inline fun AwaitPointerEventScope.awaitReadyState(): PointerInputChange {

    while (true) {

        // Reads at the Main pass and consumes nothing, so other handlers still receive these
        // changes.
        val event = awaitPointerEvent(PointerEventPass.Main)

        // An event passes only while the secondary button is held and every change is unconsumed,
        // was up before and is down now. Any other event is skipped and the loop waits again.
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}

/**
 * check throws IllegalStateException for any non-Json encoder. The function returns Unit rather
 * than the cast encoder.
 */
inline fun Encoder.requireJsonEncoder() {

    check(this is JsonEncoder) {

        "This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}"
    }
}

/**
 * The as? cast returns the decoder as JsonDecoder; for any other decoder, error throws
 * IllegalStateException naming the actual class.
 */
fun Decoder.requireJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: error(
            "This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}"
        )

/**
 * The f_2.a case gives false, an e_2 instance gives its a property, and any other status throws
 * NoWhenBranchMatchedException.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun PermissionStatus.isGranted() =
    when (this) {
        t6.f_2.a -> false
        is t6.e_2 -> a
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Copies the five fields one to one into Money, with no conversion or checks.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun MoneyDto.toModel() =
    Money(
        cents = cents,
        amount = amount,
        currency = currency,
        details = details,
        errorMessage = errorMessage,
    )

/**
 * Passes the whole array to t with 0 and the array's size; an empty array passes size 0.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun a_2.writeBuffer(buffer: ByteArray) = t(buffer, 0, buffer.size)
