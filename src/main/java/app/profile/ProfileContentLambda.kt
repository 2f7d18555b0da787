/*
 * Builds the profile editing screen inside a box with constraints. It fills a column with a header
 * row, the editable profile fields, a notifications card with up to two toggles and, once the
 * column is closed, a save button placed through the box scope. All labels and values come from
 * state. Every user action goes to component, either as a ProfileCallbacks or
 * ComponentActionLambda object or as a function reference to a UserProfileComponent method. Each
 * callback is cached and rebuilt only when composer.l(component) is true or the cached value is
 * ComposerValues.empty.
 */
package app.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer

import app.account.Female
import app.account.Male
import app.account.Other
import app.account.ProfileComponentImpl
import app.account.ReservationViewModel
import app.buttons.Buttons
import app.common.IllegalBranchException
import app.graphics.Shapes
import app.modifier.Clipping
import app.node.NodeUpdaters
import app.base.ComponentFunctionReference as UnaryFunctionReference
import app.runtime.ComposerUpdates
import app.runtime.ComposerValues
import app.shape.RoundedShapes
import app.text.FontWeights
import app.theme.ThemeColors
import app.ui.ModifierMaterializer
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import kotlin.reflect.KFunction

/**
 * Keeps padding, component and state as constructor values, so each invocation renders from
 * whatever these hold at that moment.
 */
class ProfileContentLambda(
    val contentPadding: PaddingValues,
    val component: ProfileComponentImpl,
    val state: ReservationViewModel
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The incoming flags integer i is widened with the result of checking the scope, and later
     * decides whether this whole body is skipped.
     */
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope, composer: Composer, i: Int) {
        var i = i
        if ((i and 6) == 0) {
            // The bits set here feed the skip test below. If composer.K returns false, i gains 2,
            // so with bit 16 set and bit 1 clear, i and 0x13 equals 18 and the skip is possible.
            // If it returns true, i gains 4, bit 2 stays clear and the body always runs.
            i = i or if (composer.K(boxWithConstraintsScope)) 4 else 2
        }
        // Skip when the scope is unchanged and the composer allows skipping
        if ((i and 0x13) == 18 && composer.t()) {
            composer.w()
            return
        }
        val modifierCompanion = androidx.compose.ui.k_2.a
        // Starts from the base modifier companion and adds the content padding first, so every
        // later link in this chain (background, the p_2 calls, the final b_2.w call) is applied
        // after it.
        val containerModifier = i0_2.h(
            i0_2.d(androidx.compose.foundation.layout.b_2.r(modifierCompanion, contentPadding), 1.0f),
            boxWithConstraintsScope.f(), 0.0f, 2
        )
        val colorSchemeLocal = f0_2.a
        // Colours are read as fields of the c0_2 value returned for f0_2.a. The same lookup is
        // repeated for the title, action, section, card and button colours.
        val backgroundColor = (composer.x(colorSchemeLocal) as c0_2).n
        val backgroundShape = Shapes.plain
        val scrollModifier = androidx.compose.foundation.layout.b_2.w(
            kotlin.text.p_2.l(
                androidx.compose.foundation.a_2.b(containerModifier, backgroundColor, backgroundShape),
                kotlin.text.p_2.i(0, 1, composer), false, 14
            ),
            0.0f, 0.0f, 0.0f, 80f, 7
        )
        val columnArrangement = androidx.compose.foundation.layout.l.c
        val columnAlignment = androidx.compose.ui.b_2.m
        // The column here, the header row and the card are each emitted with the same sequence:
        // policy, key hash and locals are read first, the modifier is materialized, a node is
        // created or reused, then four properties are set.
        val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment, composer, 0)
        val columnKeyHash = composer.F()
        val columnLocals = composer.z()
        val columnModifier = ModifierMaterializer.materialize(composer, scrollModifier)
        val nodeFactory = NodeUpdaters.nodeFactory
        // A null from composer.u() sends control to ComposerUpdates.invalidApplier before any node
        // is started.
        if (composer.u() == null) {
            ComposerUpdates.invalidApplier()
        }
        composer.s()
        // composer.n() chooses between passing nodeFactory to composer.v and calling composer.A.
        // The row and card repeat the same choice.
        if (composer.n()) {
            composer.v(nodeFactory)
        } else {
            composer.A()
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        // Measure policy, composition locals, key hash and modifier are set in this fixed order
        // for all three nodes in this method.
        ComposerUpdates.set(composer, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = NodeUpdaters.setCompositionLocals
        ComposerUpdates.set(composer, columnLocals, setCompositionLocals)
        val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
        // The key hash is written only when composer.n() is true or the value read back differs
        // from columnKeyHash, so an unchanged hash is not set again.
        if (composer.n() || composer.g() != columnKeyHash) {
            k0_2.r(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeUpdaters.setModifier
        ComposerUpdates.set(composer, columnModifier, setModifier)

        // Header row: title and action text
        val headerFillModifier = i0_2.d(modifierCompanion, 1.0f)
        // The value 16f is reused for the header, the notifications title, the card, the padding
        // passed after the primary toggle and the save button, so all of them line up
        // horizontally.
        val horizontalPadding = 16f
        val headerModifier = androidx.compose.foundation.layout.b_2.w(
            headerFillModifier, horizontalPadding, 24f, horizontalPadding, 0.0f, 8
        )
        val rowAlignment = androidx.compose.ui.b_2.k
        // Unlike the column and card policies, which pass 0, the row policy call passes 54 as its
        // flags.
        val rowPolicy = d0_2.a(androidx.compose.foundation.layout.l.g, rowAlignment, composer, 54)
        val rowKeyHash = composer.F()
        val rowLocals = composer.z()
        val rowModifier = ModifierMaterializer.materialize(composer, headerModifier)
        if (composer.u() == null) {
            ComposerUpdates.invalidApplier()
        }
        composer.s()
        if (composer.n()) {
            composer.v(nodeFactory)
        } else {
            composer.A()
        }
        ComposerUpdates.set(composer, rowPolicy, setMeasurePolicy)
        ComposerUpdates.set(composer, rowLocals, setCompositionLocals)
        if (composer.n() || composer.g() != rowKeyHash) {
            k0_2.r(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        ComposerUpdates.set(composer, rowModifier, setModifier)
        val title = state.strings.title
        val titleColor = ThemeColors.textColor(composer.x(colorSchemeLocal) as c0_2, composer)
        val typographyLocal = B3_2.a
        val titleStyle = (composer.x(typographyLocal) as z3_2).j
        val fontWeight = FontWeights.emphasis
        // The last argument here is 65498 and the action label's is 65496. They differ by 2,
        // matching the fact that this call passes null in the second position while the action
        // call passes a modifier.
        j3_2.b(
            title, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 196608, 0, 65498
        )
        val strings = state.strings
        val actionLabel = strings.headerActionLabel
        val actionColor = (composer.x(colorSchemeLocal) as c0_2).f
        val actionStyle = (composer.x(typographyLocal) as z3_2).n
        // Each callback is cached in the same bracket: a group with key 5004770, a check on
        // component, a read of the stored value, a rebuild and store via composer.E only when
        // needed, then composer.D. Without the check, a changed component would keep receiving
        // calls through a stale callback.
        composer.L(5004770)
        val actionChanged = composer.l(component)
        var actionCallback = composer.g()
        val empty = ComposerValues.empty
        if (actionChanged || actionCallback === empty) {
            actionCallback = ComponentActionLambda(component, 2)
            composer.E(actionCallback)
        }
        val onActionClick = actionCallback as () -> Unit
        composer.D()
        j3_2.b(
            actionLabel, androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onActionClick, 7),
            actionColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle,
            composer, 196608, 0, 65496
        )
        // This J matches the row opened above. The column's own J comes only after the
        // notifications card.
        composer.J()

        val mainContactType = state.mainContactType
        // The contact title comes from the component's localization. Any mainContactType other
        // than Female, Male or Other, including null, throws IllegalBranchException(0).
        val mainContactTitle = when (mainContactType) {
            Female -> component.getLocalization().strings.profile.femaleContactTitle
            Male -> component.getLocalization().strings.profile.maleContactTitle
            Other -> component.getLocalization().strings.profile.otherContactTitle
            else -> throw IllegalBranchException(0)
        }

        composer.L(5004770)
        val mainContactChanged = composer.l(component)
        var mainContactReference = composer.g()
        if (mainContactChanged || mainContactReference === empty) {
            // The reference takes arity 0, component as receiver, UserProfileComponent as owner,
            // and the method's name and JVM signature. Its final integer differs for every
            // reference in this file.
            mainContactReference = ComponentFunctionReference(
                0, component, UserProfileComponent::class.java, "onChangeMainContactClicked",
                "onChangeMainContactClicked()V", 0, 5
            )
            composer.E(mainContactReference)
        }
        val onChangeMainContact = mainContactReference as KFunction<*>
        composer.D()
        composer.L(5004770)
        val passwordChanged = composer.l(component)
        var passwordReference = composer.g()
        if (passwordChanged || passwordReference === empty) {
            passwordReference = ComponentFunctionReference(
                0, component, UserProfileComponent::class.java, "onChangePasswordClicked",
                "onChangePasswordClicked()V", 0, 6
            )
            composer.E(passwordReference)
        }
        val onChangePassword = passwordReference as KFunction<*>
        composer.D()
        composer.L(5004770)
        val birthdayChanged = composer.l(component)
        var birthdayReference = composer.g()
        if (birthdayChanged || birthdayReference === empty) {
            // The birthday handler is the only reference with arity 1, matching its signature that
            // takes a String, and it is later cast to (String) -> Unit.
            birthdayReference = UnaryFunctionReference(
                1, component, UserProfileComponent::class.java, "onChangeBirthday",
                "onChangeBirthday(Ljava/lang/String;)V", 0, 27
            )
            composer.E(birthdayReference)
        }
        val onChangeBirthday = birthdayReference as KFunction<*>
        composer.D()
        // Only element 0 of state.gender is passed on as the gender value.
        val genderInitial = state.gender[0]
        composer.L(5004770)
        val genderChanged = composer.l(component)
        var genderReference = composer.g()
        if (genderChanged || genderReference === empty) {
            genderReference = ComponentFunctionReference(
                0, component, UserProfileComponent::class.java, "onChangeGenderClicked",
                "onChangeGenderClicked()V", 0, 7
            )
            composer.E(genderReference)
        }
        val onChangeGender = genderReference as KFunction<*>
        composer.D()
        composer.L(5004770)
        val firstInputChanged = composer.l(component)
        var firstInputCallback = composer.g()
        if (firstInputChanged || firstInputCallback === empty) {
            // ProfileCallbacks is built with indices 0, 1 and 2 for the three text inputs and 3
            // and 4 for the toggles. Each index gets its own cache slot, so no two callbacks share
            // a stored instance.
            firstInputCallback = ProfileCallbacks(component, 0)
            composer.E(firstInputCallback)
        }
        val onFirstNameChange = firstInputCallback as (String) -> Unit
        composer.D()
        composer.L(5004770)
        val secondInputChanged = composer.l(component)
        var secondInputCallback = composer.g()
        if (secondInputChanged || secondInputCallback === empty) {
            secondInputCallback = ProfileCallbacks(component, 1)
            composer.E(secondInputCallback)
        }
        val onLastNameChange = secondInputCallback as (String) -> Unit
        composer.D()
        composer.L(5004770)
        val thirdInputChanged = composer.l(component)
        var thirdInputCallback = composer.g()
        if (thirdInputChanged || thirdInputCallback === empty) {
            thirdInputCallback = ProfileCallbacks(component, 2)
            composer.E(thirdInputCallback)
        }
        val onMiddleNameChange = thirdInputCallback as (String) -> Unit
        composer.D()
        val birthday = state.birthday
        val boxScope: BoxScope = boxWithConstraintsScope
        // The cached function references are cast to plain function types here. Their arities must
        // match these casts: 0 for the click handlers, 1 for birthday.
        ProfileEditFields.render(
            state.firstName, state.lastName, state.middleName, state.email, strings.mainContactLabel,
            mainContactTitle, birthday, strings.firstNameLabel, strings.lastNameLabel, strings.middleNameLabel,
            strings.emailLabel, strings.birthdayLabel, strings.genderLabel, strings.passwordLabel,
            strings.phoneLabel, state.phone, genderInitial, state.isBirthdayLocked, state.firstNameError,
            state.lastNameError, state.middleNameError, state.emailError, state.birthdayError, state.phoneError,
            onFirstNameChange, onLastNameChange, onMiddleNameChange, onChangeMainContact as () -> Unit,
            onChangePassword as () -> Unit, onChangeGender as () -> Unit, onChangeBirthday as (String) -> Unit,
            state.showFirstName, state.showLastName, state.showMiddleName, state.showEmail, state.showBirthday,
            state.isEmailRequired, state.showGender, state.isFirstNameRequired, state.isLastNameRequired,
            composer, 0, 0, 0, 0
        )

        // Notifications section
        val sectionColor = ThemeColors.textColor(composer.x(colorSchemeLocal) as c0_2, composer)
        val sectionStyle = (composer.x(typographyLocal) as z3_2).j
        val sectionSpacing = 12f
        val sectionModifier = androidx.compose.foundation.layout.b_2.w(
            modifierCompanion, horizontalPadding, sectionSpacing, horizontalPadding, 0.0f, 8
        )
        j3_2.b(
            strings.notificationsTitle, sectionModifier, sectionColor, 0L, null, fontWeight, null, 0L, null, null,
            0L, 0, false, 0, 0, null, sectionStyle, composer, 196608, 0, 65496
        )
        // The card is padded by 16f and 12f, filled to full width, clipped to a 12f rounded shape,
        // and then given the p colour as background. Because the clip is applied before the
        // background, the colour stays inside the rounded corners.
        val cardModifier = androidx.compose.foundation.a_2.b(
            Clipping.clip(
                i0_2.d(androidx.compose.foundation.layout.b_2.t(modifierCompanion, horizontalPadding, sectionSpacing), 1.0f),
                RoundedShapes.rounded(sectionSpacing)
            ),
            (composer.x(colorSchemeLocal) as c0_2).p, backgroundShape
        )
        // The card reuses the column's arrangement and alignment, so its toggles stack the same
        // way as the outer content.
        val cardPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment, composer, 0)
        val cardKeyHash = composer.F()
        val cardLocals = composer.z()
        val cardNodeModifier = ModifierMaterializer.materialize(composer, cardModifier)
        if (composer.u() == null) {
            ComposerUpdates.invalidApplier()
        }
        composer.s()
        if (composer.n()) {
            composer.v(nodeFactory)
        } else {
            composer.A()
        }
        ComposerUpdates.set(composer, cardPolicy, setMeasurePolicy)
        ComposerUpdates.set(composer, cardLocals, setCompositionLocals)
        if (composer.n() || composer.g() != cardKeyHash) {
            k0_2.r(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
        }
        ComposerUpdates.set(composer, cardNodeModifier, setModifier)
        // Each optional toggle sits in its own group with a distinct key. The matching D runs
        // whether or not the toggle is shown, so groups stay balanced when showPrimaryToggle or
        // showSecondaryToggle changes.
        composer.L(-1274186015)
        if (state.showPrimaryToggle) {
            composer.L(5004770)
            val primaryToggleChanged = composer.l(component)
            var primaryToggleCallback = composer.g()
            if (primaryToggleChanged || primaryToggleCallback === empty) {
                primaryToggleCallback = ProfileCallbacks(component, 3)
                composer.E(primaryToggleCallback)
            }
            val onPrimaryToggle = primaryToggleCallback as (Boolean) -> Unit
            composer.D()
            val isPrimaryToggleOn = state.isPrimaryToggleOn
            // The label, on state, callback and composer are passed with flags 384. The secondary
            // toggle uses the same flags.
            ProfileToggleRow.render(strings.primaryToggleLabel, isPrimaryToggleOn, onPrimaryToggle, composer, 384)
            // This call runs only with the primary toggle and follows it inside the same branch,
            // receiving a modifier padded horizontally by 16f.
            com.google.android.gms.internal.mlkit_vision_barcode.u_2.f(
                6, 0, composer,
                androidx.compose.foundation.layout.b_2.u(modifierCompanion, horizontalPadding, 0.0f, 2)
            )
        }
        composer.D()
        composer.L(-1274160080)
        if (state.showSecondaryToggle) {
            composer.L(5004770)
            val secondaryToggleChanged = composer.l(component)
            var secondaryToggleCallback = composer.g()
            if (secondaryToggleChanged || secondaryToggleCallback === empty) {
                secondaryToggleCallback = ProfileCallbacks(component, 4)
                composer.E(secondaryToggleCallback)
            }
            val onSecondaryToggle = secondaryToggleCallback as (Boolean) -> Unit
            composer.D()
            val isSecondaryToggleOn = state.isSecondaryToggleOn
            ProfileToggleRow.render(strings.secondaryToggleLabel, isSecondaryToggleOn, onSecondaryToggle, composer, 384)
        }
        composer.D()
        // These two J calls close the card and then the column, so the save button below is a
        // sibling of the column inside the box.
        composer.J()
        composer.J()

        // Save button pinned to the bottom of the box
        composer.L(5004770)
        val saveChanged = composer.l(component)
        var saveReference = composer.g()
        if (saveChanged || saveReference === empty) {
            // The save reference follows the same cache pattern, targeting onSaveProfileClicked
            // with arity 0.
            saveReference = ComponentFunctionReference(
                0, component, UserProfileComponent::class.java, "onSaveProfileClicked",
                "onSaveProfileClicked()V", 0, 8
            )
            composer.E(saveReference)
        }
        val onSaveProfile = saveReference as KFunction<*>
        composer.D()
        val saveLabel = strings.saveLabel
        // The button modifier is built inside out: a p-coloured background, 16f padding, then the
        // f call with 48f and the d call with 1.0f. It is finally passed with alignment b_2.h to
        // boxScope.a, which works only because the column has already been closed.
        val buttonModifier = boxScope.a(
            i0_2.d(
                i0_2.f(
                    androidx.compose.foundation.layout.b_2.s(
                        androidx.compose.foundation.a_2.b(
                            modifierCompanion, (composer.x(colorSchemeLocal) as c0_2).p, backgroundShape
                        ),
                        horizontalPadding
                    ),
                    48f
                ),
                1.0f
            ),
            androidx.compose.ui.b_2.h
        )
        // Saving is allowed only when the required fields pass validation
        val canSave = when {
            // The checks run in order and the first match decides. While isSaving is true, the
            // button stays disabled whatever the fields hold. Required first and last names must
            // be 2 to 60 characters inclusive: "Al" passes, "A" or a 61-character name fails.
            state.isSaving -> false
            state.isFirstNameRequired && (state.firstName.length < 2 || state.firstName.length > 60) -> false
            state.isLastNameRequired && (state.lastName.length < 2 || state.lastName.length > 60) -> false
            // A required email needs at least 3 characters and a true result from v_2.E. If all
            // checks pass, the button is enabled when the birthday is locked, or when the value
            // w_2.z returns for birthday, "." and "" has length 8 or more.
            state.isEmailRequired &&
                (state.email.length < 3 || !com.google.crypto.tink.internal.v_2.E(state.email)) -> false
            else -> state.isBirthdayLocked || kotlin.text.w_2.z(birthday, ".", "").length >= 8
        }
        // canSave is passed as the fifth argument, so validation only toggles that flag and the
        // button is always emitted.
        Buttons.primaryButton(
            buttonModifier, onSaveProfile as () -> Unit, saveLabel, false, canSave, 0.0f, null, null, null,
            composer, 0, 488
        )
    }
}
