/*
 * Bundles many unrelated one-argument functions in one class: the kind passed to the constructor
 * picks a branch in invoke, and that branch casts the untyped argument to the type it expects.
 * Most branches either return a copy of a state object with one or two fields changed, or map DTO
 * data into UI or result objects. Others return Unit, null, a constant or a grid span, register a
 * database singleton in a Koin module, or format a key/value pair as text. Any kind not handled by
 * an explicit branch treats the argument as a CharSequence and returns its length. If the argument
 * has the wrong type for its kind, the cast throws ClassCastException.
 */
package app.links

import ad.b_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.cart.CartState
import app.catalog.CatalogStateClass
import app.catalogui.CatalogItemUi
import app.catalogui.CatalogUi
import app.common.Path2
import app.cart2.ModuleLambda
import app.hall.RestaurantHallItem
import app.images.ImageMapper
import app.keyset.KeysetInfoWidgetState
import app.keysetui.KeysetFactUi
import app.keysetui.KeysetInfoUi
import app.presentation.mapping.PromoCodeModel
import app.productcard.ProductCardState
import app.random2.DetailState
import app.products.ProductLike
import app.registry.RegistryEntry
import app.restaurant.dto.RestaurantHallDto
import app.search.SearchStoreClass
import app.searchresult.SearchResult
import app.searchresult.SearchResultItem
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import core.database.AppDatabase
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.p
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Several single-argument lambdas sharing one class; [kind] selects which one runs.
 */
class MappingLambda
(
    val kind: Int,
) : Function1<Any?, Any?> {

    // Casts to generic types such as List<ProductLike> or Pair<String, Any?> check only the raw
    // List or Pair class, so a wrong element type fails later, when an element is used.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return Unit
            }

            1 -> {
                // Only requestedGrams is reset to 0.0; every other field of the state is carried
                // over by copy.
                val s = p1 as DetailState
                return s.copy(
                    requestedGrams = 0.0,
                )
            }

            2 -> {
                // Identity: the argument is returned unchanged, null included.
                return p1
            }

            3 -> {
                return Unit
            }

            4 -> {
                return Unit
            }

            5 -> {
                // Each product is passed through v_2.K, keeping the list's order and size.
                return (p1 as List<ProductLike>).map { v_2.K(it) }
            }

            6 -> {
                // Type names that are blank are dropped, so the resulting list can be shorter than
                // r.types. A cityName of "  " or null becomes null, while "Rome" is kept as it is.
                return (p1 as List<RestaurantHallDto>).map { r ->
                    RestaurantHallItem(
                        r.id,
                        r.name,
                        r.logo,
                        r.status,
                        r.types.filter { it.name.isNotBlank() }.map { it.name },
                        r.images.map { ImageMapper.toImage(it).url() },
                        r.isAvailable,
                        r.cityName?.takeIf { it.isNotBlank() },
                        r.storeId,
                    )
                }
            }

            7 -> {
                return Path2.fromKey((p1 as RegistryEntry).key)
            }

            8 -> {
                return true
            }

            9 -> {
                val module = p1 as Module
                // Binds AppDatabase as a Koin single whose definition is ModuleLambda(19); the
                // module is changed in place and Unit is returned.
                module.single<AppDatabase>(definition = ModuleLambda(19) as Definition<AppDatabase>)
                return Unit
            }

            10 -> {
                val f = p1 as CartState
                // Kinds 10 and 11 differ only in the isLoading value they write into the copied
                // cart state.
                return f.copy(isLoading = false)
            }

            11 -> {
                val f = p1 as CartState
                return f.copy(isLoading = true)
            }

            12 -> {
                // Kinds 12 to 15 ignore the argument and always return null.
                return null
            }

            13 -> {
                return null
            }

            14 -> {
                return null
            }

            15 -> {
                return null
            }

            16 -> {
                val s = p1 as SearchStoreClass
                // A null attributes map stays null; otherwise each key keeps its list, with every
                // element passed through u_2.V.
                return SearchResult(
                    s.items.map { item ->
                        SearchResultItem(
                            item.id,
                            item.storeId,
                            item.count,
                            item.rating,
                            item.closestProduct,
                            ImageMapper.toImage(item.image),
                            item.attributes?.mapValues { (_, value) ->
                                value.map { u_2.V(it) }
                            },
                        )
                    },
                )
            }

            17 -> {
                val s = p1 as CatalogStateClass
                return CatalogUi(s.items.map { CatalogItemUi(it.name, it.count) }, s.isEnabled)
            }

            18 -> {
                // Kinds 18, 19 and 20 are identical: each builds a span from the scope's a()
                // value.
                return GridItemSpan((p1 as LazyGridItemSpanScope).a())
            }

            19 -> {
                return GridItemSpan((p1 as LazyGridItemSpanScope).a())
            }

            20 -> {
                return GridItemSpan((p1 as LazyGridItemSpanScope).a())
            }

            21 -> {
                return 0f
            }

            22 -> {
                // Clears the code and the error together and sets promocodeApplied to false.
                return (p1 as PromoCodeModel).copy(promoCode = null, error = null, promocodeApplied = false)
            }

            23 -> {
                return (p1 as ProductCardState).copy(isBestsellersLoading = false)
            }

            24 -> {
                return (p1 as ProductCardState).copy(isReviewsLoading = true)
            }

            25 -> {
                val w = p1 as KeysetInfoWidgetState
                // A null facts list stays null instead of becoming empty.
                return KeysetInfoUi(w.facts?.map { KeysetFactUi(it.value, it.count, it.title) }, w.isVisible, w.isLoading)
            }

            26 -> {
                val i = p1 as Pair<String, Any?>
                // The key and the stringified value are each passed through b_2.e with true. For
                // ("a", null) the result is just the processed key. For ("a", 5) it is
                // processedKey=processed "5".
                val f = b_2.e(i.first, true)
                return i.second?.let { "$f=${b_2.e(it.toString(), true)}" } ?: f
            }

            27 -> {
                val i = p1 as Pair<String, Any?>
                // The same join as kind 26, but raw: ("q", 3) gives "q=3", and ("q", null) gives
                // "q".
                return i.second?.let { "${i.first}=$it" } ?: i.first
            }

            // Sets p on the builder it is given and configures nothing else.
            28 -> {
                (p1 as JsonBuilder).p = true
                return Unit
            }

            else -> {
                // For example, "abc" gives 3; a non-CharSequence argument throws.
                return (p1 as CharSequence).length
            }
        }
    }
}
