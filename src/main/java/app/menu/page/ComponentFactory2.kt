/*
 * Builds one object per call to invoke, chosen by the module index fixed at construction. Most
 * branches produce serializers for menu, content, feedback, notification, offer and order types;
 * the rest give a main-thread Handler, an image disk cache and a cache strategy. Each call runs
 * the selected branch again, so branches that construct objects return a new instance every time.
 * Indices 0 to 28 have their own branches, and any other value, including a negative one, falls to
 * the last branch.
 */
package app.menu.page

import android.os.Handler
import android.os.Looper
import Tf.FileSystem
import app.content.ContentItemSerializer
import app.content.ContentSectionSerializer
import app.offers.OfferDtoSerializer
import app.offers.OfferGroupDtoSerializer
import app.order.payment2.SendOrderSerializer
import app.serialization2.CastDealNotificationDto
import app.serialization2.NotificationDtoSerializer
import app.serialization2.NotificationGroupDtoSerializer
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import coil3.network.CacheStrategy
import feedback.dto.DepartmentDto
import feedback.dto.DistrictPricesDto
import feedback.dto.FeedbackAnswerDtoSerializer
import feedback.dto.FeedbackDtoSerializer
import le.SealedClassSerializer
import pe.ObjectSerializer

// Group of lazily evaluated initializers, the one to run is picked by index
class ComponentFactory2 (
    val module: Int,
) : Function0<Any> {
    /**
     * The result is typed Any, so the caller must cast it to whatever its index produces; for
     * example, index 7 gives a Handler.
     */
    override fun invoke(): Any = when(module) {
        0 -> ObjectSerializer(
            "arora.multiplatform.components.application.menu.MenuPageComponent.Model.Loading",
            MenuPageState,
            emptyArray()
        )
        1 -> {
            val diskCacheBuilder = q5.a_2()
            // The builder's a is set to the coil3_disk_cache entry under the system temporary
            // directory, and this must happen before a() builds the result.
            diskCacheBuilder.a = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.k("coil3_disk_cache")
            diskCacheBuilder.a()
        }
        2 -> qe.A_2.b
        3 -> qe.t_2.b
        4 -> qe.r_2.b
        5 -> qe.x_2.b
        6 -> qe.h.b
        // Bound to the main looper, so anything posted through it runs on the main thread.
        7 -> Handler(Looper.getMainLooper())
        8 -> pe.d(ContentItemSerializer, 0)
        9 -> pe.d(ContentSectionSerializer, 0)
        // All three arrays are empty, so no subclasses are registered.
        10 -> SealedClassSerializer(
            "arora.multiplatform.components.application.menu.component.menu.MenuComponent.Item",
            MenuComponent.Item::class,
            emptyArray(),
            emptyArray(),
            emptyArray()
        )
        11 -> pe.d(DistrictPricesDto.serializer(), 0)
        12 -> pe.d(FeedbackDtoSerializer, 0)
        13 -> pe.d(DepartmentDto.serializer(), 0)
        14 -> pe.d(FeedbackAnswerDtoSerializer, 0)
        15 -> pe.d(NotificationDtoSerializer, 0)
        16 -> pe.d(NotificationGroupDtoSerializer, 0)
        // Wraps the CastDealNotificationDto serializer with pe.d twice, while the neighbouring
        // branches wrap once.
        17 -> pe.d(pe.d(CastDealNotificationDto.serializer(), 0), 0)
        // The class array and the serializer array line up by position: Content, then Loading,
        // then ShowPaymentScreen. Reordering one array means reordering the other.
        18 -> SealedClassSerializer(
            "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model",
            OnlinePaymentComponent.Model::class,
            arrayOf(
                OnlinePaymentComponent.Model.Content::class,
                OnlinePaymentComponent.Model.Loading::class,
                OnlinePaymentComponent.Model.ShowPaymentScreen::class
            ),
            arrayOf(
                OnlinePaymentComponent.Model.Content.serializer(),
                ObjectSerializer(
                    "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.Loading",
                    OnlinePaymentComponent.Model.Loading,
                    emptyArray()
                ),
                ObjectSerializer(
                    "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.ShowPaymentScreen",
                    OnlinePaymentComponent.Model.ShowPaymentScreen,
                    emptyArray()
                )
            ),
            emptyArray()
        )
        // Same Loading object serializer as the one nested in branch 18, but a separate instance;
        // branch 20 does the same for ShowPaymentScreen.
        19 -> ObjectSerializer(
            "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.Loading",
            OnlinePaymentComponent.Model.Loading,
            emptyArray()
        )
        20 -> ObjectSerializer(
            "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.ShowPaymentScreen",
            OnlinePaymentComponent.Model.ShowPaymentScreen,
            emptyArray()
        )
        21 -> CacheStrategy.DEFAULT
        22 -> pe.d(OfferDtoSerializer, 0)
        23 -> pe.d(OfferGroupDtoSerializer, 0)
        24 -> we.g_2.a()
        // Branches 25 and 26 both target ButtonType: 25 uses its own serializer() and 26 uses a
        // sealed serializer with no registered subclasses. Branch 27 and the final branch pair up
        // the same way for OrderProgressType.
        25 -> SendOrderComponent.ButtonType.serializer()
        26 -> SealedClassSerializer(
            "arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.ButtonType",
            SendOrderComponent.ButtonType::class,
            emptyArray(),
            emptyArray(),
            emptyArray()
        )
        27 -> SendOrderComponent.OrderProgressType.serializer()
        28 -> pe.d(SendOrderSerializer, 0)
        else -> SealedClassSerializer(
            "arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.OrderProgressType",
            SendOrderComponent.OrderProgressType::class,
            emptyArray(),
            emptyArray(),
            emptyArray()
        )
    }
}
