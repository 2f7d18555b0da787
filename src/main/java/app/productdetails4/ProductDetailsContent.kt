/*
 * Builds the product details content: a vertically laid out column of the product image or images
 * with a back button over them, an optional notice, the title, badge, description, nutrition
 * facts, combo choices, note, a horizontal recommendations row, the modifier groups and the
 * configs, followed by an add-to-cart bar placed through the BoxWithConstraintsScope receiver. All
 * shown data is read from uiModel and its product, while every user event is routed to component
 * through ComponentAction, ComponentValueAction, ItemAction or method references. Each callback is
 * kept in the composer and rebuilt only when component changes. The calls on composer must stay
 * balanced: every L(key) has a later D(), and each of the four s() sequences has one matching J().
 */
package app.productdetails4

import O.j_2
import actions.ItemAction
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import bottombar.BottomBarViews
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import combogroups.ComboGroupViews
import combooptions.ComboOptionViews
import component.ComponentValueAction
import component.DefaultConstructorProductDetailsComponent
import configs.ConfigViews
import h0.C_2
import image.ProductImages
import kotlin.text.p_2
import label.Labels
import navigation.NavigationButtons
import notes.NoteViews
import notice.Notices
import nutrition.NutritionViews
import recommendations.RecommendationsLoaded
import recommendations.RecommendationsState
import recommendationsui.RecommendationViews
import theme.ThemeColors
import unnamed.ProductDetailsUiModel

/**
 * Implements Function3 so that an instance can be handed over as the content block that receives a
 * BoxWithConstraintsScope, a Composer and an Int; the three constructor values are the only inputs
 * it reads.
 */
class ProductDetailsContent( // ProductDetailsScreen
	val paddingValues: PaddingValues,
	val uiModel: ProductDetailsUiModel,
	val component: DefaultConstructorProductDetailsComponent,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
	/**
	 * The receiver is used twice: it.f() feeds the column's modifier chain and it.a(...) positions
	 * the bottom bar.
	 */
	override fun invoke(
		it: BoxWithConstraintsScope,
		composer: Composer,
		i: Int,
	) {
		// When bits 2 and 4 of i are both clear, one of them is filled in from composer.K(it); for
		// example i = 0 with K true gives changed = 4, and with K false gives changed = 2.
		val changed = if ((i and 6) == 0) i or (if (composer.K(it)) 4 else 2) else i
		// The whole body is skipped only when (changed and 19) equals 18, that is bit 2 and bit 16
		// set and bit 1 clear, and composer.t() is also true; changed = 4 from the example above
		// gives 4 and 19 = 0, so the content is built.
		if ((changed and 19) == 18 && composer.t()) {
			composer.w()
		} else {
			val modifier = k_2.a
			// The chain starts from the bare modifier k_2.a, adds paddingValues, then a 110f value
			// in the fourth float slot, a colour read from composer.x(f0_2.a), a 1f factor,
			// p_2.i(0, 1, composer) and finally it.f().
			val scrollModifier = i0_2.h(
				p_2.l(
					i0_2.b(
						androidx.compose.foundation.a_2.b(
							b_2.w(
								b_2.r(
									modifier,
									paddingValues
								),
								0f,
								0f,
								0f,
								110f,
								7
							),
							(composer.x(f0_2.a) as c0_2).p,
							C_2.a
						),
						1f
					),
					p_2.i(0, 1, composer),
					false,
					14
				),
				it.f(),
				0f,
				2
			)
			val startAlignment = androidx.compose.ui.b_2.m
			// The outer column sequence reads its key hash, locals and materialized modifier
			// before s(), and the box, header and recommendation row later repeat the same steps
			// with their own values.
			val columnMeasurePolicy = v_2.a(l.c, startAlignment, composer, 0)
			val columnKeyHash = composer.F()
			val columnLocals = composer.z()
			val columnModifier = a0.f_2.d(composer, scrollModifier)
			val nodeFactory = z0.h.b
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
			val setMeasurePolicy = z0.h.e
			O.b_2.m(composer, columnMeasurePolicy, setMeasurePolicy)
			val setLocals = z0.h.d
			O.b_2.m(composer, columnLocals, setLocals)
			val setKeyHash = z0.h.f
			// The key hash goes to k0_2.r only when n() is true or the value from g() no longer
			// equals the hash, so an unchanged hash leaves that slot untouched.
			if (composer.n() || composer.g() != columnKeyHash) {
				k0_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
			}
			val setModifier = z0.h.c
			O.b_2.m(composer, columnModifier, setModifier)

			// Image box with the back button drawn over it
			val boxModifier = i0_2.f(i0_2.d(modifier, 1f), 330f)
			val boxMeasurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
			val boxKeyHash = composer.F()
			val boxLocals = composer.z()
			val boxMaterialized = a0.f_2.d(composer, boxModifier)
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
			O.b_2.m(composer, boxMeasurePolicy, setMeasurePolicy)
			O.b_2.m(composer, boxLocals, setLocals)
			if (composer.n() || composer.g() != boxKeyHash) {
				k0_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
			}
			O.b_2.m(composer, boxMaterialized, setModifier)
			val product = uiModel.product
			// A product without modifier groups shows only product.imageUrl; otherwise every entry
			// of uiModel.imageUrls is drawn with its index passed through a0.f_2.e, so an empty
			// imageUrls list draws no image at all.
			if (uiModel.product.modifierGroups.isEmpty()) {
				composer.L(-1881612244)
				ProductImages.productImage(product.imageUrl, "", i0_2.d(modifier, 1f), null, 0, 0L, composer, 432, 56)
				composer.D()
			} else {
				composer.L(-1881314241)
				uiModel.imageUrls.forEachIndexed { index, imageUrl ->
					ProductImages.productImage(imageUrl, "", a0.f_2.e(i0_2.d(modifier, 1f), index), null, 0, 0L, composer, 48, 56)
				}
				composer.D()
			}
			// The same 16f value serves as start, top, end and bottom spacing for most sections
			// below.
			val spacing = 16f
			val headerModifier = b_2.w(modifier, spacing, spacing, 0f, 0f, 12)
			val headerMeasurePolicy = v_2.a(l.c, startAlignment, composer, 0)
			val headerKeyHash = composer.F()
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
			O.b_2.m(composer, headerMeasurePolicy, setMeasurePolicy)
			O.b_2.m(composer, headerLocals, setLocals)
			if (composer.n() || composer.g() != headerKeyHash) {
				k0_2.r(headerKeyHash, composer, headerKeyHash, setKeyHash)
			}
			O.b_2.m(composer, headerMaterialized, setModifier)
			composer.L(5004770)
			val backChanged = composer.l(component)
			var onBack = composer.g()
			val empty = j_2.a
			// A new ComponentAction is built and given to composer.E only when
			// composer.l(component) reports a change or the value from g() is the j_2.a sentinel;
			// otherwise the earlier action is reused. The same pattern, with key 5004770, guards
			// every callback below.
			if (backChanged || onBack === empty) {
				onBack = ComponentAction(component, 2)
				composer.E(onBack)
			}
			composer.D()
			NavigationButtons.backButton(null, onBack as Function0<Unit>, 0f, 0L, 0, composer, 0, 29)
			// These two J() calls pair with the header and box sequences, leaving the outer column
			// open for the sections that follow.
			composer.J()
			composer.J()

			composer.L(-67254826)
			val showNotice = uiModel.showNotice
			// When showNotice is true a null noticeText is shown as an empty string, while
			// noticeButtonText is passed as it is.
			if (showNotice) {
				val noticeText = uiModel.noticeText ?: ""
				composer.L(5004770)
				val noticeChanged = composer.l(component)
				var onNoticeClick = composer.g()
				if (noticeChanged || onNoticeClick === empty) {
					onNoticeClick = ComponentValueAction(component, 5)
					composer.E(onNoticeClick)
				}
				composer.D()
				Notices.noticeCard(null, noticeText, uiModel.noticeButtonText, onNoticeClick as Function1<Any?, Unit>, composer, 0)
			}
			composer.D()

			val u = ThemeColors.primaryTextColor(composer.x(f0_2.a) as c0_2, composer)
			val t_ = androidx.compose.ui.text.T_2.a((composer.x(B3_2.a) as z3_2).j, 0L, r0.c.z(22), null, null, 0L, null, 0, 0L, null, null, 16777213)
			val semiBold = L0.i_2.f
			// The title's top spacing is 0f when the notice card sits above it and 16f otherwise,
			// so the gap below the image stays the same in both cases.
			j3_2.b(product.title, b_2.v(modifier, spacing, if (showNotice) 0f else spacing, spacing, 8), u, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, t_, composer, 196608, 0, 65496)

			composer.L(-67225922)
			val badgeText = uiModel.badgeText
			// Null and empty badge texts are both skipped.
			if (!badgeText.isNullOrEmpty()) {
				Labels.badge(48, composer, b_2.w(modifier, spacing, 0f, spacing, 12f, 2), badgeText)
			}
			composer.D()

			composer.L(-67213729)
			val description = product.description
			// Only a null description is skipped, so an empty string still takes its padded slot.
			if (description != null) {
				val descriptionColor = ThemeColors.primaryTextColor(composer.x(f0_2.a) as c0_2, composer)
				val descriptionStyle = (composer.x(B3_2.a) as z3_2).j
				j3_2.b(description, b_2.w(modifier, spacing, 0f, spacing, spacing, 2), descriptionColor, 0L, null, L0.i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 196608, 0, 65496)
			}
			composer.D()

			composer.L(-67193396)
			val nutrition = product.nutrition
			// The four nutrition values are turned into strings with toString() as they are, and
			// the labels all come from uiModel.nutritionLabels.
			if (nutrition != null) {
				val nutritionModifier = b_2.w(modifier, spacing, 0f, spacing, spacing, 2)
				val energy = nutrition.energy.toString()
				val proteins = nutrition.proteins.toString()
				val fats = nutrition.fats.toString()
				val carbohydrates = nutrition.carbohydrates.toString()
				val labels = uiModel.nutritionLabels
				NutritionViews.nutritionFacts(nutritionModifier, energy, proteins, fats, carbohydrates, labels.energyLabel, labels.proteinsLabel, labels.fatsLabel, labels.carbohydratesLabel, composer, 0)
			}
			composer.D()

			composer.L(-67161955)
			val concreteComboOptions = product.comboOptions
			// Which view is used depends on the number of keys: with 3 keys the grouped
			// comboGroups view is used with tags 6; with exactly 1 key the values go to
			// comboOptions with tags 7; with 0 keys only an empty group is opened.
			if (concreteComboOptions != null) {
				val size = concreteComboOptions.keys.size
				val selectedCombo = uiModel.selectedCombo
				if (size > 1) {
					composer.L(1543327456)
					// A null selectedCombo draws nothing in either branch, even though the options
					// exist.
					if (selectedCombo != null) {
						composer.L(5004770)
						val optionChanged = composer.l(component)
						var onOptionSelected = composer.g()
						if (optionChanged || onOptionSelected === empty) {
							onOptionSelected = ComponentValueAction(component, 6)
							composer.E(onOptionSelected)
						}
						composer.D()
						val comboModifier = b_2.w(modifier, 0f, 0f, 0f, spacing, 7)
						composer.L(5004770)
						val comboChanged = composer.l(component)
						var onComboClick = composer.g()
						if (comboChanged || onComboClick === empty) {
							onComboClick = ComponentAction(component, 6)
							composer.E(onComboClick)
						}
						composer.D()
						ComboGroupViews.comboGroups(uiModel.currencySymbol, concreteComboOptions, onOptionSelected as Function1<Any?, Unit>, selectedCombo, comboModifier, onComboClick as Function0<Unit>, composer, 24576)
					}
					composer.D()
				} else if (concreteComboOptions.keys.size == 1) {
					composer.L(1544110144)
					if (selectedCombo != null) {
						val options = kotlin.collections.p_2.Z(concreteComboOptions.values)
						val comboModifier = b_2.w(modifier, 0f, 0f, 0f, spacing, 7)
						composer.L(5004770)
						val optionChanged = composer.l(component)
						var onOptionSelected = composer.g()
						if (optionChanged || onOptionSelected === empty) {
							onOptionSelected = ComponentValueAction(component, 7)
							composer.E(onOptionSelected)
						}
						composer.D()
						composer.L(5004770)
						val comboChanged = composer.l(component)
						var onComboClick = composer.g()
						if (comboChanged || onComboClick === empty) {
							onComboClick = ComponentAction(component, 7)
							composer.E(onComboClick)
						}
						composer.D()
						ComboOptionViews.comboOptions(uiModel.currencySymbol, options, selectedCombo, onOptionSelected as Function1<Any?, Unit>, comboModifier, onComboClick as Function0<Unit>, composer, 24576)
					}
					composer.D()
				} else {
					composer.L(1544835699)
					composer.D()
				}
			}
			composer.D()

			composer.L(-67109241)
			val note = product.note
			// The note is shown only when it is non-null and non-empty.
			if (!note.isNullOrEmpty()) {
				val noteModifier = b_2.w(modifier, spacing, 0f, spacing, spacing, 2)
				NoteViews.noteText(product.note!!, noteModifier, null, 0L, composer, 0, 12)
			}
			composer.D()

			// The recommendations state is read from component on every invoke, and only a
			// RecommendationsLoaded state with at least one item produces the title and the row.
			val recommendationsState = component.recommendations.state.m() as RecommendationsState
			composer.L(-67091691)
			if (recommendationsState is RecommendationsLoaded) {
				if (!recommendationsState.items.isEmpty()) {
					val titleModifier = b_2.w(modifier, spacing, 0f, spacing, 12f, 2)
					val titleColor = ThemeColors.primaryTextColor(composer.x(f0_2.a) as c0_2, composer)
					val titleStyle = (composer.x(B3_2.a) as z3_2).j
					j3_2.b(
						recommendationsState.title,
						titleModifier,
						titleColor,
						0L,
						null,
						semiBold,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						titleStyle,
						composer,
						196608,
						0,
						65496,
					)
					val modifier3 = p_2.e(
						b_2.w(modifier, 0f, 0f, 0f, spacing, 7),
						p_2.i(0, 1, composer),
					)
					val rowMeasurePolicy = d0_2.a(l.a, androidx.compose.ui.b_2.j, composer, 0)
					val rowKeyHash = composer.F()
					val rowLocals = composer.z()
					val rowMaterialized = a0.f_2.d(composer, modifier3)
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
					O.b_2.m(composer, rowMeasurePolicy, setMeasurePolicy)
					O.b_2.m(composer, rowLocals, setLocals)
					if (composer.n() || composer.g() != rowKeyHash) {
						k0_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
					}
					O.b_2.m(composer, rowMaterialized, setModifier)
					composer.L(-379096509)
					val items = recommendationsState.items
					// With 3 items, index 0 gets 16f at the start, index 1 gets none and index 2
					// gets 16f at the end; a single item is both first and last and gets 16f on
					// each side.
					items.forEachIndexed { index, item ->
						// Only the first and last cards get outer padding
						val contentModifier = b_2.w(
							modifier,
							if (index == 0) spacing else 0f,
							0f,
							if (index == items.lastIndex) spacing else 0f,
							0f,
							10,
						)
						val url = item.imageUrl
						val productId = item.productId
						composer.L(-1633490746)
						// The click action depends on both component and item, so a changed item
						// builds a new ItemAction even when component is unchanged.
						val itemChanged = composer.l(component) or composer.l(item)
						var onClick = composer.g()
						if (itemChanged || onClick === empty) {
							onClick = ItemAction(28, component, item)
							composer.E(onClick)
						}
						composer.D()
						RecommendationViews.recommendedProductCard(
							contentModifier,
							url,
							item.title,
							productId,
							recommendationsState.discounted,
							onClick as Function0<Unit>,
							composer,
							0,
						)
					}
					composer.D()
					composer.J()
				}
			}
			composer.D()

			// The modifier section is always passed to u_2.c, including when modifierGroups is
			// empty, together with uiModel.modifierSelectionEnabled.
			val modifierGroups = product.modifierGroups
			val selectedModifiers = uiModel.selectedModifiers
			composer.L(5004770)
			val removeChanged = composer.l(component)
			var onRemoveModifier = composer.g()
			if (removeChanged || onRemoveModifier === empty) {
				// Method references are stored here in place of tagged actions, so remove and add
				// requests reach component directly.
				onRemoveModifier = component::onRemoveModifier
				composer.E(onRemoveModifier)
			}
			composer.D()
			composer.L(5004770)
			val addChanged = composer.l(component)
			var onAddModifier = composer.g()
			if (addChanged || onAddModifier === empty) {
				onAddModifier = component::onAddModifier
				composer.E(onAddModifier)
			}
			composer.D()
			u_2.c(modifierGroups, selectedModifiers, onRemoveModifier as Function1<Any?, Unit>, onAddModifier as Function1<Any?, Unit>, uiModel.modifierSelectionEnabled, null, composer, 0, 32)

			composer.L(-66994147)
			val selectedConfigs = uiModel.configs
			// Configs are shown only when uiModel.configs holds at least one entry, and a null
			// product.productConfigs becomes an empty list.
			if (selectedConfigs != null && selectedConfigs.isNotEmpty()) {
				val originalConfigs = selectedConfigs
				val productConfigs = product.productConfigs ?: emptyList()
				composer.L(5004770)
				val titleChanged = composer.l(component)
				var onConfigTitleClick = composer.g()
				if (titleChanged || onConfigTitleClick === empty) {
					onConfigTitleClick = ComponentValueAction(component, 8)
					composer.E(onConfigTitleClick)
				}
				composer.D()
				composer.L(5004770)
				val configChanged = composer.l(component)
				var onConfigClick = composer.g()
				if (configChanged || onConfigClick === empty) {
					onConfigClick = ComponentValueAction(component, 4)
					composer.E(onConfigClick)
				}
				composer.D()
				ConfigViews.productConfigs(
					uiModel.configSelection,
					originalConfigs,
					productConfigs,
					onConfigTitleClick as Function1<Any?, Unit>,
					onConfigClick as Function1<Any?, Unit>,
					composer,
					0,
				)
			}
			composer.D()
			// This J() closes the outer column, so the bar below is placed directly in the
			// receiver's box and is not part of the column.
			composer.J()

			// The bar's modifier comes from the receiver with androidx.compose.ui.b_2.h as the
			// second argument.
			val barModifier = it.a(modifier, androidx.compose.ui.b_2.h)
			val totalPrice = uiModel.totalPrice
			// The bar's enabled flag is false while uiModel.isLoading is true; availability and
			// the in-cart state are passed to it separately.
			val enabled = !uiModel.isLoading
			composer.L(5004770)
			val decreaseChanged = composer.l(component)
			var onDecrease = composer.g()
			if (decreaseChanged || onDecrease === empty) {
				// Decrease, increase and add-to-cart use ComponentAction tags 3, 4 and 5, which
				// differ from tag 2 used by the back button.
				onDecrease = ComponentAction(component, 3)
				composer.E(onDecrease)
			}
			composer.D()
			composer.L(5004770)
			val increaseChanged = composer.l(component)
			var onIncrease = composer.g()
			if (increaseChanged || onIncrease === empty) {
				onIncrease = ComponentAction(component, 4)
				composer.E(onIncrease)
			}
			composer.D()
			composer.L(5004770)
			val addToCartChanged = composer.l(component)
			var onAddToCart = composer.g()
			if (addToCartChanged || onAddToCart === empty) {
				onAddToCart = ComponentAction(component, 5)
				composer.E(onAddToCart)
			}
			composer.D()
			BottomBarViews.addToCartBar(
				barModifier,
				uiModel.quantity,
				totalPrice,
				null,
				product.oldPrice,
				uiModel.isInCart,
				uiModel.isAvailable,
				enabled,
				onDecrease as Function0<Unit>,
				onIncrease as Function0<Unit>,
				onAddToCart as Function0<Unit>,
				composer,
				0,
				0,
				8
			)
		}
	}

}
