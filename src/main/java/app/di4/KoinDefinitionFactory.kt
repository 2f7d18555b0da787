/*
 * Builds Koin definitions and a few other values from one Function2 class, where the constructor
 * tag picks the branch that each invoke runs. Most tags read the first argument as a Koin Scope
 * and resolve constructor arguments from it by type. Others read a ComponentContext, a
 * DeliveryInfo, text to index, or a KClass with type arguments for serializer lookup.
 */
package app.di4

import actions.ActionsRepositoryImpl
import adapter.ApiAdapter
import cabinet.page.CabinetComponent
import app.cart.promo2.CartPromoApi
import app.clientstate.data.ClientStateRepositoryImpl
import app.compose.screens2.ReservationViewModel
import app.localization4.DefaultLocalizationRepository
import app.localization4.LocalizationCoordinator
import app.nomenclature.search.SearchFiltersComponentImpl
import processing.OrderProcessingRepositoryImpl
import app.orderinfo.data.OrderInfoRepositoryImpl
import bridge.ApiBridge
import com.arkivanov.decompose.ComponentContext
import connector.ApiConnector
import core.configuration.AppConfiguration
import datasource.ApiDataSource
import endpoint.ApiEndpoint
import factories.ChildFactory
import fetcher.ApiFetcher
import gateway.ApiGateway
import kotlin.reflect.KClass
import loader.ApiLoader
import modules.ModuleDefaults
import order.delivery.DeliveryInfo
import order.district.ChildComponent
import org.koin.core.scope.Scope
import parsing.MatchedText
import prefs.PrefsApiRepository
import proxy.ApiProxy
import related.RelatedRepositoryImpl
import requests.ApiReader
import requests.ApiRequester
import serialization.SerializerResolver
import serializers.NullableSerializers
import typeargs.TypeArgumentClassifier

internal class KoinDefinitionFactory(private val tag: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments to what it expects, so arguments of the wrong kind for the
     * tag throw ClassCastException.
     */
    override fun invoke(s: Any?, p: Any?): Any? =
        when (tag) {
            0 -> RelatedRepositoryImpl((s as Scope).get())
            1 -> ApiGateway((s as Scope).get())
            2 -> ApiLoader((s as Scope).get())
            3 -> ApiFetcher((s as Scope).get())
            4 -> ApiDataSource((s as Scope).get())
            28 -> SearchFiltersComponentImpl(p as ComponentContext)
            27 -> ReservationViewModel(p as ComponentContext)
            26 -> ApiProxy((s as Scope).get())
            25 -> ClientStateRepositoryImpl((s as Scope).get())
            // After the cast in the first argument, s is smart-cast to Scope, so the second get()
            // also resolves from the scope, each by its own parameter type.
            24 -> PrefsApiRepository((s as Scope).get(), s.get())
            23 -> ApiBridge((s as Scope).get())
            22 -> CartPromoApi((s as Scope).get())
            21 -> OrderInfoRepositoryImpl((s as Scope).get(), s.get())
            20 -> ApiAdapter((s as Scope).get())
            19 -> LocalizationCoordinator((s as Scope).get(), s.get())
            18 -> DefaultLocalizationRepository((s as Scope).get())
            17 -> {
                val k = s as KClass<*>
                val types = p as List<*>
                // The !! turns a null list of serializers into a NullPointerException instead of a
                // null result.
                val serializers = SerializerResolver.serializersFor(ModuleDefaults.empty, types, true)!!
                val serializer = SerializerResolver.parametrizedSerializer(k, serializers, TypeArgumentClassifier(2, types))
                // Unlike tag 16, a missing serializer gives null here, and a found one is wrapped
                // by NullableSerializers.of.
                if (serializer != null) NullableSerializers.of(serializer) else null
            }
            16 -> {
                val k = s as KClass<*>
                val types = p as List<*>
                val serializers = SerializerResolver.serializersFor(ModuleDefaults.empty, types, true)!!
                SerializerResolver.parametrizedSerializer(k, serializers, TypeArgumentClassifier(1, types))
            }
            15 -> ApiReader((s as Scope).get())
            14 -> ApiRequester((s as Scope).get())
            13 -> OrderProcessingRepositoryImpl((s as Scope).get())
            // The component is built from the ComponentContext in the second argument, and the
            // scope is not used.
            12 -> CabinetComponent(p as ComponentContext, ChildFactory(27))
            11 -> ActionsRepositoryImpl((s as Scope).get())
            // Here the first argument is a DeliveryInfo, not a scope, and only its districtId
            // reaches the child.
            10 -> { val c = s as DeliveryInfo; val x = p as ComponentContext; ChildComponent(x, c.districtId) }
            9 -> ApiConnector((s as Scope).get())
            8 -> ApiEndpoint((s as Scope).get())
            7 -> Unit
            6 -> { val m = s as MatchedText; val i = p as Int; m.value[i] }
            // Returns the character at index p, e.g. s = "abc" and p = 1 give 'b'; an index
            // outside the sequence throws.
            5 -> { val a = s as CharSequence; val i = p as Int; a[i] }
            else -> AppConfiguration()
        }
}
