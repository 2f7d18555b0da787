/*
 * Product2 is a single-argument function whose behaviour is fixed by the index it is built with;
 * each call runs exactly one branch of the when. Every branch first casts its argument to the type
 * that branch expects. Some branches only check the type and return Done. Others build a new value
 * from the argument: a copied or updated state, rank and layout objects mapped from their DTOs, or
 * a fixed state object. Indexes 12 and 26 instead register definitions into the Koin module they
 * receive.
 */
package app.checkout.paymentmethod

import android.graphics.Bitmap

import api.LayoutDto

import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.launch.LaunchComponent
import arora.multiplatform.components.launch.LaunchState
import arora.multiplatform.components.restaurantSelect.LoadingState as ErrorState
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

import common.Done

import core.eventbus.RestaurantChangeEventBus
import core.eventbus.orderCreated.OrderCreatedEventBus

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

import org.koin.core.module.Module

import events.Event

import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.auth.sms.domain.repository.SMSAuthRepository

import form.FormState

import org.koin.core.instance.FactoryInstanceFactory as FactoryInstance

import kotlin.collections.v_2

import layout.Cell
import layout.Layout

import listing.ListState
import listing.ListStatus

import mapping.LayoutMapper

import product.ProductInfo

import provider.InstanceProvider

import ranks.RanksContainer
import ranks.RanksInfo
import ranks.TransactionRank
import ranks.UserRank

import registration.Registration
import registration.eager

import app.scope.ScopeRegistry

import remote.RanksInfoDto
import remote.RanksResponse

import search.SearchState

import uistate.UiState
import uistate.UiStateData

/**
 * index is a read-only val, so one instance runs the same branch on every call.
 */
class Product2(val index: Int) : Function1<Any?, Any> {
    /**
     * A wrong argument type throws ClassCastException before any result is built; casting null to
     * a non-null type such as String also throws.
     */
    override fun invoke(p1: Any?): Any =
        when (index) {
            // Branches that cast and return Done check only the argument's type and otherwise
            // ignore its value.
            0 -> {
                p1 as String
                Done
            }

            1 -> {
                p1 as String
                Done
            }

            2 -> {
                // Indexes 2 and 3 are identical: each returns a new instance equal to the model's
                // data.
                val receiver = p1 as DiscountAggregatorComponent.Model
                receiver.getData().copy()
            }

            3 -> {
                val receiver = p1 as DiscountAggregatorComponent.Model
                receiver.getData().copy()
            }

            4 -> {
                val receiver = p1 as RanksResponse
                // Each rank maps one to one onto a UserRank, in the same order; an empty ranks
                // list gives an empty received list.
                RanksContainer(
                    received = receiver.ranks.map {
                        UserRank(it.userId, it.userName, it.points, it.rank)
                    }
                )
            }

            5 -> {
                val receiver = p1 as RanksInfoDto
                RanksInfo(
                    senderIndex = receiver.senderIndex,
                    me = receiver.me!!.let {
                        UserRank(it.userId, it.userName, it.points, it.rank)
                    },
                    total = receiver.total,
                    list = receiver.transactions?.items?.map {
                        TransactionRank(it.title, it.position, it.count)
                    },
                )
            }

            6 -> {
                // The nullable cast accepts null as well as any Event.
                p1 as Event?
                Done
            }

            7 -> {
                p1 as String
                Done
            }

            8 -> {
                (p1 as ProductInfo).copy()
            }

            // Only isMarketEnabled changes, and it becomes true whatever its previous value.
            9 -> {
                (p1 as ProductInfo).copy(isMarketEnabled = true)
            }

            // Clears only the search text; every other field of the search state is kept.
            10 -> {
                (p1 as SearchState).copy(searchText = "")
            }

            11 -> {
                val receiver = p1 as LayoutDto
                // Arguments follow Layout's positional order: the blocks, then first and second,
                // then the rows, then third. Blocks and rows keep their input order, and each row
                // becomes a list of Cells holding label and value.
                Layout(
                    receiver.blocks.map {
                    LayoutMapper.toBlock(it)
                },
                LayoutMapper.toBlock(receiver.first),
                LayoutMapper.toBlock(receiver.second),
                receiver.rows.map { row ->
                    row.map {
                    Cell(
                    it.label,
                    it.value
                    )
                }
                },
                LayoutMapper.toBlock(receiver.third)
                )
            }

            12 -> {
                // All three repositories are registered as factory definitions in the root scope.
                // The first two go through indexPrimaryType; the third definition is passed
                // together with the module to a separate call.
                val module = p1 as Module
                val kind = Kind.Factory
                val scopeQualifier = ScopeRegistry.rootQualifier
                module.indexPrimaryType(
                    FactoryInstance(
                        BeanDefinition(scopeQualifier, VerifyMainContactRepository::class, null, InstanceProvider(3), kind)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstance(
                        BeanDefinition(scopeQualifier, PasswordAuthRepository::class, null, InstanceProvider(4), kind)
                    )
                )
                androidx.privacysandbox.ads.adservices.java.internal.a_2.C(
                    BeanDefinition(scopeQualifier, SMSAuthRepository::class, null, InstanceProvider(5), kind),
                    module
                )
                Done
            }

            13 -> {
                p1 as Float
                Done
            }

            14 -> {
                // Returns a new FormState built from the input, with true passed as the only
                // boolean argument.
                FormState.copyWithDefaults(p1 as FormState, null, null, null, null, true, 447)
            }

            15 -> {
                // Replaces the list status with a ListStatus constructed with true.
                ListState.update(p1 as ListState, ListStatus(true), v_2.a)
            }

            16 -> {
                // Bitmap is nullable here, so null passes the cast.
                p1 as Bitmap?
                Done
            }

            17 -> {
                p1 as String
                Done
            }

            18 -> {
                p1 as String
                Done
            }

            19 -> {
                // Branches 19 to 23 cast through UiState to UiStateData, so any other UiState
                // subtype throws. They differ only in the leading boolean, the last boolean and
                // the trailing number: 22 matches 19 except for a false leading boolean, and 23
                // passes the same arguments as 21.
                UiStateData.copyWithDefaults(
                    (p1 as UiState) as UiStateData, true, null, null, null, null, null, null, null, null, null, null,
                    false, false, null, false, -1027
                )
            }

            20 -> {
                // The only branch in this group that passes true as the last boolean.
                UiStateData.copyWithDefaults(
                    (p1 as UiState) as UiStateData, false, null, null, null, null, null, null, null, null, null, null,
                    false, false, null, true, -8388609
                )
            }

            21 -> {
                UiStateData.copyWithDefaults(
                    (p1 as UiState) as UiStateData, false, null, null, null, null, null, null, null, null, null, null,
                    false, false, null, false, -3
                )
            }

            22 -> {
                UiStateData.copyWithDefaults(
                    (p1 as UiState) as UiStateData, false, null, null, null, null, null, null, null, null, null, null,
                    false, false, null, false, -1027
                )
            }

            23 -> {
                UiStateData.copyWithDefaults(
                    (p1 as UiState) as UiStateData, false, null, null, null, null, null, null, null, null, null, null,
                    false, false, null, false, -3
                )
            }

            24 -> {
                // Indexes 24 and 25 ignore the model and return the same LaunchState object.
                p1 as LaunchComponent.Model
                LaunchState
            }

            25 -> {
                p1 as LaunchComponent.Model
                LaunchState
            }

            26 -> {
                // Both event buses are registered as singletons in the root scope.
                // Registration.single returns the registered entry, which is what gets added to
                // the module's eager instances.
                val module = p1 as Module
                val kind = Kind.Singleton
                val scopeQualifier = ScopeRegistry.rootQualifier
                val restaurantBus = Registration.single(
                    BeanDefinition(scopeQualifier, RestaurantChangeEventBus::class, null, InstanceProvider(10), kind),
                    module
                )
                // The restaurant bus is added to the eager instances whatever the value of
                // module.eager.
                module.eagerInstances.add(restaurantBus)
                val orderBus = Registration.single(
                    BeanDefinition(scopeQualifier, OrderCreatedEventBus::class, null, InstanceProvider(11), kind),
                    module
                )
                // the second bus is only created eagerly when the module asks for it
                if (module.eager) {
                    module.eagerInstances.add(orderBus)
                }
                Done
            }

            27 -> {
                p1 as RestaurantSelectComponent.Model
                // Returns the ErrorState object whatever the model contains.
                ErrorState
            }

            28 -> {
                p1 as String
                Done
            }

            else -> {
                // Any index not matched above, including negative values and values above 28,
                // lands here and requires a non-null String.
                p1 as String
                Done
            }
        }
}
