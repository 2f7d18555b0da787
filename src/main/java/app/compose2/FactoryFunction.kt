/*
 * Creates objects on demand by kind: the failure for a missing lifecycle owner, SuggestAction
 * serializers, list and map serializers for catalog, product, listing and UI modifier DTOs, and
 * the coil fetcher and decoder services found by ServiceLoader. Each invoke builds a new object,
 * and nothing is cached here. LocalLifecycleOwnerHolder uses kind 0 as the factory of its fallback
 * local.
 */
package app.compose2

import app.util2.toUnmodifiableList
import dto.BannerInListDtoSerializer
import catalog.ElementDtoSerializer
import catalog.EntryDtoSerializer
import catalog.ItemDtoSerializer
import dto.ModifierGroupDtoSerializer
import dto.OptionDtoSerializer
import catalog.SectionDtoSerializer
import dto.StickerTagDtoSerializer
import dto.TagDtoSerializer
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import java.util.ServiceLoader
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import listing.ListingElementDtoSerializer
import listing.ListingEntryDtoSerializer
import listing.ListingItemDtoSerializer
import listing.ListingSectionDtoSerializer
import module.common.domain.model.maps.SuggestAction
import polymorphism.SealedSerializer
import product.modifier.group.DefaultProductModifierGroupDtoSerializer
import product.ProductEntryDtoSerializer
import product.ProductItemDtoSerializer
import sequences.SequenceSupport
import serializers.ElementListSerializer
import serializers.EntryMapSerializer
import serializers.MapKeySerializer
import app.model.product.UIModifierSerializer
import app.model.product.UIModifiersGroupSerializer

// The kind selects which value the factory creates.
class FactoryFunction(val kind: Int) : () -> Any {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 never returns a value, because error throws IllegalStateException with this
            // message.
            0 -> error("CompositionLocal LocalLifecycleOwner not present")
            1 -> {
                // Passes the serial name and the base class with empty subclass and serializer
                // arrays.
                val serializer = SealedSerializer(
                    "module.common.domain.model.maps.SuggestAction",
                    SuggestAction::class,
                    arrayOf<KClass<*>>(),
                    arrayOf<KSerializer<*>>()
                )
                serializer.classAnnotations = kotlin.collections.m_2.Y(arrayOf<Annotation>())
                serializer
            }
            // Unlike kind 1, this asks SuggestAction for its own serializer().
            2 -> SuggestAction.serializer()
            // Each list kind passes 0 as the second ElementListSerializer argument, and each map
            // kind passes 1 to EntryMapSerializer.
            3 -> ElementListSerializer(UIModifierSerializer, 0)
            4 -> ElementListSerializer(UIModifiersGroupSerializer, 0)
            // Collects every FetcherServiceLoaderTarget provider visible to that class's loader
            // into an unmodifiable list. Kind 6 does the same for decoders, and each call rescans
            // with a new ServiceLoader.
            5 -> toUnmodifiableList(SequenceSupport.toList(SequenceSupport.fromIterator(ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader).iterator())))
            6 -> toUnmodifiableList(SequenceSupport.toList(SequenceSupport.fromIterator(ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader).iterator())))
            7 -> ElementListSerializer(EntryDtoSerializer, 0)
            8 -> ElementListSerializer(SectionDtoSerializer, 0)
            9 -> ElementListSerializer(BannerInListDtoSerializer, 0)
            10 -> ElementListSerializer(ItemDtoSerializer, 0)
            11 -> ElementListSerializer(DefaultProductModifierGroupDtoSerializer, 0)
            // Kind 12 uses MapKeySerializer for both keys and values.
            12 -> EntryMapSerializer(MapKeySerializer, MapKeySerializer, 1)
            13 -> ElementListSerializer(ElementDtoSerializer, 0)
            // Kinds 14 and 21 build the same map serializer, as do the list kinds 13 and 25, 15
            // and 20, 16 and 23, 17 and 22, and 18 and 24; changing one of a pair leaves the other
            // unchanged.
            14 -> EntryMapSerializer(MapKeySerializer, ElementListSerializer(OptionDtoSerializer, 0), 1)
            15 -> ElementListSerializer(StickerTagDtoSerializer, 0)
            16 -> ElementListSerializer(ModifierGroupDtoSerializer, 0)
            17 -> ElementListSerializer(TagDtoSerializer, 0)
            18 -> ElementListSerializer(ProductEntryDtoSerializer, 0)
            19 -> ElementListSerializer(ProductItemDtoSerializer, 0)
            20 -> ElementListSerializer(StickerTagDtoSerializer, 0)
            21 -> EntryMapSerializer(MapKeySerializer, ElementListSerializer(OptionDtoSerializer, 0), 1)
            22 -> ElementListSerializer(TagDtoSerializer, 0)
            23 -> ElementListSerializer(ModifierGroupDtoSerializer, 0)
            24 -> ElementListSerializer(ProductEntryDtoSerializer, 0)
            25 -> ElementListSerializer(ElementDtoSerializer, 0)
            // Kinds 26 to 28 return listing DTO lists, and every unmatched kind, including
            // negatives and numbers above 28, gets a ListingElementDto list.
            26 -> ElementListSerializer(ListingEntryDtoSerializer, 0)
            27 -> ElementListSerializer(ListingItemDtoSerializer, 0)
            28 -> ElementListSerializer(ListingSectionDtoSerializer, 0)
            else -> ElementListSerializer(ListingElementDtoSerializer, 0)
        }
}
