/*
 * A four-argument function whose behaviour is fixed by kind and data. Kind 0 renders one chat list
 * item: data is the message list, and the item's Message.Type picks a banner, a visitor message or
 * an operator message. Kind 1 resolves a typeface through the font resolver held in a
 * TextIntrinsics. Kind 2, or any other kind, writes a bounding box into a ViewStructure. Only kind
 * 1 returns a value, a Typeface; the other kinds return Unit.
 */
package app.ui.departments

import android.graphics.Typeface
import android.view.ViewStructure
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.TypefaceResult
import ru.webim.android.sdk.Message
import chat.ChatMessageItem
import common.AppUtils
import font.FontFamilyType
import font.FontStyleMode
import font.FontStyleValue
import font.FontSynthesisMode
import font.ImmutableTypeface
import paragraph.TextIntrinsics
import registry.ComponentLifecycleRegistry

class ChatItemRenderer(
    private val kind: Int,
    private val data: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                // p2 is the position of the item in the list held in data.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Change flags for scope and index; the item is skipped when nothing changed
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.K(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index flag is computed only when both 0x30 bits of changed are clear; it
                // adds 32 if composer.changed(index) reports a change and 16 if not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                // Worked case: changed = 0, K(scope) false and an unchanged index give dirty = 2
                // or 16 = 18. Then 18 and 0x93 = 18, which is not 146, so the second argument is
                // true.
                if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
                    // Casts data to a list and the element at index to ChatMessageItem; an index
                    // outside the list throws.
                    val messageItem = (data as List<Any?>)[index] as ChatMessageItem
                    composer.L(1063386716)

                    // Each branch pairs an L call with a D call, nested between the outer L above
                    // and the D after this when. A type that matches no branch makes no inner call
                    // but still reaches the outer D.
                    when (messageItem.type) {
                        Message.Type.INFO,
                        Message.Type.KEYBOARD,
                        Message.Type.ACTION_REQUEST,
                        Message.Type.KEYBOARD_RESPONSE,
                        Message.Type.OPERATOR_BUSY,
                        Message.Type.CONTACT_REQUEST,
                        -> {
                            composer.L(1063597856)
                            // Info, keyboard, action, busy and contact-request types all share the
                            // text-only banner, which receives only messageItem.text.
                            AppUtils.messageBanner(LazyItemScope.b(scope), messageItem.text, composer, 0, 0)
                            composer.D()
                        }

                        Message.Type.VISITOR,
                        Message.Type.FILE_FROM_VISITOR,
                        Message.Type.STICKER_VISITOR,
                        -> {
                            composer.L(1064290210)
                            // Visitor text, files and stickers go to MessageRenderer.
                            MessageRenderer.renderMessage(LazyItemScope.b(scope), messageItem, composer, 384)
                            composer.D()
                        }

                        Message.Type.OPERATOR,
                        Message.Type.FILE_FROM_OPERATOR,
                        -> {
                            composer.L(1063900354)
                            OperatorMessages.ChatOperatorMessage(LazyItemScope.b(scope), messageItem, composer, 384)
                            composer.D()
                        }
                    }
                    composer.D()
                } else {
                    // Taken when C returns false; nothing is read from data.
                    composer.w()
                }
            }

            1 -> {
                val cached = data as TextIntrinsics
                // p1 may be null. p3 and p4 are unwrapped to their value fields before the call.
                val result: TypefaceResult = cached.fontResolver.resolve(
                    p1 as FontFamilyType?,
                    p2 as FontStyleValue,
                    (p3 as FontStyleMode).value,
                    (p4 as FontSynthesisMode).value,
                )
                val rawTypeface: Any?

                if (result is ImmutableTypeface) {
                    rawTypeface = result.value as Typeface
                } else {
                    cached.typefaces = ComponentLifecycleRegistry(result, cached.typefaces)
                    rawTypeface = cached.typefaces.value as Typeface
                }

                return rawTypeface
            }

            else -> {
                // Arguments arrive as left, top, right and bottom. setDimens receives the left and
                // top position, zero scroll, and width and height as differences; for example 10,
                // 20, 110, 70 gives width 100 and height 50.
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                (data as ViewStructure).setDimens(
                    left,
                    top,
                    0,
                    0,
                    right - left,
                    bottom - top,
                )
            }
        }

        // Reached by kinds 0 and 2; kind 1 returned earlier.
        return Unit
    }
}
