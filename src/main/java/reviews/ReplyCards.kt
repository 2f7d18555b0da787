/*
 * Emits one review card through CardUK and registers how to run itself again. The arguments are
 * folded into a dirty mask by comparison. The call then either skips or hands CardUK a new
 * ReplyCardContent. Afterwards it stores a ReplyCardRecompose with the same arguments in the scope
 * returned by W().
 */
package reviews

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import components.CardUK

// Review card with the author, the review text and an optional reply note.
fun ReplyCard(
    iconSize: Float,
    date: String,
    userPlaceholder: String,
    userName: String,
    title: String,
    composition: String,
    note: String?,
    organizationReplyTitle: String,
    hasAction: Boolean,
    contentContainerColor: Boolean,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.q(814436523)
    var dirty: Int
    // Each parameter owns a two-bit slot in changed, and only an empty slot is filled from a
    // comparison. For the iconSize slot (mask 6), h(iconSize) true gives 4 and false gives 2. A
    // nonzero slot is kept as passed.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.h(iconSize)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.K(date)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.K(userPlaceholder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.K(userName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.K(title)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.K(composition)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.K(note)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.K(organizationReplyTitle)) 8388608 else 4194304)
    }
    val finalDirty = if ((0x6000000 and changed) == 0) {
        dirty or (if (restartComposer.d(hasAction)) 67108864 else 33554432)
    } else {
        dirty
    }
    // 0x2492493 is 38347923: bit 0 plus the lower bit of each of the nine slots. Equality with
    // 38347922 needs all nine lower bits set and bit 0 clear, e.g. changed = 0 with every
    // comparison false. Then w() runs if t() also returns true.
    if ((finalDirty and 0x2492493) == 38347922 && restartComposer.t()) {
        restartComposer.w()
    } else {
        CardUK(
            androidx.compose.foundation.layout.b_2.u(i0_2.d(k_2.a, 1.0f), 0.0f, 8f, 1), null, 0L, null, false,
            null, Y1_2.l(62, 1f),
            W.e_2.d(
                -1081556575,
                ReplyCardContent(
                    title, composition, note, hasAction, iconSize, date, userName, userPlaceholder,
                    organizationReplyTitle
                ),
                restartComposer
            ),
            restartComposer, 12582918, 62
        )
    }
    // If W() returns null, nothing is registered. Otherwise the scope's d receives the original
    // changed value, not finalDirty.
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = ReplyCardRecompose(
            iconSize, date, userPlaceholder, userName, title, composition, note, organizationReplyTitle,
            hasAction, contentContainerColor, changed
        )
    }
}
