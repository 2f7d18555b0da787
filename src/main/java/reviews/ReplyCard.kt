/*
 * Emits the body of one review card inside the column scope that the card supplies. The
 * constructor carries every text and flag, so ReplyCard builds a new instance on each call.
 * Inside, an outer column holds a header row, then an author row with a nested avatar box, then
 * two texts and an optional reply box. Each node is opened by the same u()/s()/v-or-A()/m()
 * sequence and ends with one later J() call, five of each in all. Adding or removing a node
 * therefore means keeping both counts equal. Values shared by all nodes, such as nodeFactory, the
 * z0.h setters, spacing 12 and gap 8, are read once and reused.
 */
package reviews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.Y1_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import common.SharedLambdas
import h0.C_2
import h0.q_2
import rating.RatingBar
import theme.ThemeColors

// Card body: header with optional rating and the date, author row, review text and, if a note exists, the reply box.
class ReplyCardContent(
  val title: String,
  val composition: String,
  val note: String?,
  val hasAction: Boolean,
  val iconSize: Float,
  val date: String,
  val userName: String,
  val userPlaceholder: String,
  val organizationReplyTitle: String,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
    receiver: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ): Any? {
    receiver as ColumnScope
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // This is the same test as the loading placeholders use: with changed = 16 and t() returning
    // true, only w() runs and no node is emitted.
    if ((changed and 0x11) == 16 && composer.t()) {
      composer.w()
    } else {
      val modifierCompanion = k_2.a
      val columnModifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 16f)
      val columnArrangement = l.c
      val alignStart = androidx.compose.ui.b_2.m
      val columnPolicy = v_2.a(columnArrangement, alignStart, composer, 0)
      val columnKey = composer.F()
      val columnLocals = composer.z()
      val columnMaterialized = a0.f_2.d(composer, columnModifier)
      val nodeFactory = z0.h.b
      // If u() returns null, O.b_2.i() is called and a NullPointerException is thrown before s().
      // Every node below repeats this check in the same place.
      if (composer.u() == null) {
        O.b_2.i()
        throw NullPointerException()
      }
      composer.s()
      // n() decides between v(nodeFactory) and A(). The decision must come after s() and before
      // the m() setter calls, and every later node keeps this order.
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      // The setters read from z0.h are held in locals and passed again to the header, author,
      // avatar and reply nodes, so they are fetched only once per invoke.
      val setMeasurePolicy = z0.h.e
      O.b_2.m(composer, columnPolicy, setMeasurePolicy)
      val setLocals = z0.h.d
      O.b_2.m(composer, columnLocals, setLocals)
      val setKeyHash = z0.h.f
      // k0_2.r runs only when n() is true or g() differs from the key that F() read when this node
      // started. For example, a stored 42 and a current 42 skip it.
      if (composer.n() || composer.g() != columnKey) {
        k0_2.r(columnKey, composer, columnKey, setKeyHash)
      }
      val setModifier = z0.h.c
      O.b_2.m(composer, columnMaterialized, setModifier)

      // Header row: optional rating and the date
      val fullWidth = i0_2.d(modifierCompanion, 1.0f)
      // spacing (12) is the last padding argument for both the header and author rows. In the
      // reply box it is also the value given to b_2.w and D.e_2.a.
      val spacing = 12f
      val headerModifier = androidx.compose.foundation.layout.b_2.w(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
      val headerArrangement = l.g
      val centerVertically = androidx.compose.ui.b_2.k
      val headerPolicy = d0_2.a(headerArrangement, centerVertically, composer, 54)
      val headerKey = composer.F()
      val headerLocals = composer.z()
      val headerMaterialized = a0.f_2.d(composer, headerModifier)
      if (composer.u() == null) {
        O.b_2.i()
        throw NullPointerException()
      }
      composer.s()
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      O.b_2.m(composer, headerPolicy, setMeasurePolicy)
      O.b_2.m(composer, headerLocals, setLocals)
      if (composer.n() || composer.g() != headerKey) {
        k0_2.r(headerKey, composer, headerKey, setKeyHash)
      }
      O.b_2.m(composer, headerMaterialized, setModifier)
      // L(-1064892557) here and D() after the if both run whatever hasAction is, so they stay
      // paired.
      composer.L(-1064892557)
      if (hasAction) {
        composer.L(1849434622)
        // g() is compared by identity with O.j_2.a. Only on a match is a SharedLambdas(13) created
        // and handed to E(). Otherwise the object g() returned is reused as the rating callback.
        var remembered = composer.g()
        if (remembered === O.j_2.a) {
          remembered = SharedLambdas(13)
          composer.E(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = remembered as (Float) -> Unit
        composer.D()
        // Because the callback comes from g() or E(), RatingBar gets the same object on every
        // later call, together with iconSize.
        RatingBar(iconSize, onValueChange, null, 0, composer, 48)
      }
      composer.D()
      // The date is emitted in the header row after the optional rating, so with hasAction false
      // the row holds only the date.
      val dateStyle = Y1_2.q(composer).n
      val regularWeight = L0.i_2.e
      val dateColor = ThemeColors.textSecondary(Y1_2.o(composer), composer)
      j3_2.b(date, null, dateColor, 0L, null, regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          dateStyle, composer, 196608, 0, 65498)
      // This J() pairs with the header row's s(), so the author row that follows is a sibling of
      // the header inside the outer column.
      composer.J()

      // Author row: avatar circle with the placeholder and the user name
      val gap = 8f
      val userRowArrangement = l.g(gap)
      val userRowModifier = androidx.compose.foundation.layout.b_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7)
      val userRowPolicy = d0_2.a(userRowArrangement, centerVertically, composer, 54)
      val userRowKey = composer.F()
      val userRowLocals = composer.z()
      val userRowMaterialized = a0.f_2.d(composer, userRowModifier)
      if (composer.u() == null) {
        O.b_2.i()
        throw NullPointerException()
      }
      composer.s()
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      O.b_2.m(composer, userRowPolicy, setMeasurePolicy)
      O.b_2.m(composer, userRowLocals, setLocals)
      if (composer.n() || composer.g() != userRowKey) {
        k0_2.r(userRowKey, composer, userRowKey, setKeyHash)
      }
      O.b_2.m(composer, userRowMaterialized, setModifier)
      // The avatar box nests inside the author row. Its J() must come before the user name text,
      // so the name sits beside the avatar rather than inside it.
      val avatarClipped = lg.c.l(i0_2.l(modifierCompanion, 28f), D.e_2.a)
      val avatarColor = q_2.b(Y1_2.o(composer).f, 0.4f)
      val rectangle = C_2.a
      val avatarModifier = androidx.compose.foundation.a_2.b(avatarClipped, avatarColor, rectangle)
      val avatarPolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.e, false)
      val avatarKey = composer.F()
      val avatarLocals = composer.z()
      val avatarMaterialized = a0.f_2.d(composer, avatarModifier)
      if (composer.u() == null) {
        O.b_2.i()
        throw NullPointerException()
      }
      composer.s()
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      O.b_2.m(composer, avatarPolicy, setMeasurePolicy)
      O.b_2.m(composer, avatarLocals, setLocals)
      if (composer.n() || composer.g() != avatarKey) {
        k0_2.r(avatarKey, composer, avatarKey, setKeyHash)
      }
      O.b_2.m(composer, avatarMaterialized, setModifier)
      val placeholderColor = Y1_2.o(composer).p
      val placeholderStyle = Y1_2.q(composer).k
      val emphasisWeight = L0.i_2.f
      j3_2.b(userPlaceholder, null, placeholderColor, 0L, null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 0,
          0, null, placeholderStyle, composer, 196608, 0, 65498)
      composer.J()
      val userNameColor = Y1_2.o(composer).a
      val userNameStyle = Y1_2.q(composer).j
      j3_2.b(userName, null, userNameColor, 0L, null, regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          userNameStyle, composer, 196608, 0, 65498)
      // This closes the author row, so the title and composition texts go directly into the outer
      // column.
      composer.J()

      val titleModifier = androidx.compose.foundation.layout.b_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, gap, 7)
      val titleStyle = Y1_2.q(composer).j
      val titleColor = ThemeColors.textPrimary(Y1_2.o(composer), composer)
      j3_2.b(title, titleModifier, titleColor, 0L, null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, titleStyle, composer, 196656, 0, 65496)
      val compositionStyle = Y1_2.q(composer).k
      val compositionColor = ThemeColors.textSecondary(Y1_2.o(composer), composer)
      j3_2.b(composition, null, compositionColor, 0L, null, regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, compositionStyle, composer, 196608, 0, 65498)
      // L(91567705) and the D() after the if both run whether or not the reply box is shown.
      composer.L(91567705)
      val noteText = note
      // A null note and an empty note both skip the box, including the organization reply title. A
      // note of only spaces has length above 0 and is still shown.
      if (noteText != null && noteText.length != 0) {
        // Reply box with the organization's reply title above the note
        val noteModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.b(lg.c.l(i0_2.d(
            androidx.compose.foundation.layout.b_2.w(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f),
            D.e_2.a(spacing)), Y1_2.o(composer).n, rectangle), gap)
        val notePolicy = v_2.a(columnArrangement, alignStart, composer, 0)
        val noteKey = composer.F()
        val noteLocals = composer.z()
        val noteMaterialized = a0.f_2.d(composer, noteModifier)
        if (composer.u() == null) {
          O.b_2.i()
          throw NullPointerException()
        }
        composer.s()
        if (composer.n()) {
          composer.v(nodeFactory)
        } else {
          composer.A()
        }
        O.b_2.m(composer, notePolicy, setMeasurePolicy)
        O.b_2.m(composer, noteLocals, setLocals)
        if (composer.n() || composer.g() != noteKey) {
          k0_2.r(noteKey, composer, noteKey, setKeyHash)
        }
        O.b_2.m(composer, noteMaterialized, setModifier)
        val replyTitleModifier = androidx.compose.foundation.layout.b_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, 6f, 7)
        val replyTitleStyle = Y1_2.q(composer).k
        val replyTitleColor = ThemeColors.textPrimary(Y1_2.o(composer), composer)
        j3_2.b(organizationReplyTitle, replyTitleModifier, replyTitleColor, 0L, null, emphasisWeight, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, replyTitleStyle, composer, 196656, 0, 65496)
        val noteStyle = Y1_2.q(composer).k
        j3_2.b(noteText, null, ThemeColors.textSecondary(Y1_2.o(composer), composer), 0L, null, regularWeight, null,
            0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 196608, 0, 65498)
        // This closes the reply box. The D() and J() that follow end the note group and then the
        // outer column, in that order.
        composer.J()
      }
      composer.D()
      composer.J()
    }
    return Unit
  }
}
