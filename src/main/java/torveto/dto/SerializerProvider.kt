/*
 * Builds one of several serializers or loader lists, chosen by the kind given to the constructor,
 * each time invoke runs. The kinds cover DTO element serializers, two ktor date enums, map-style
 * serializers, image loader factories and the MenuPageComponent Effect and Model serializers. A
 * negative kind, or any kind above 28, falls to the else branch and gets the Model serializer.
 */
package torveto.dto

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import la.s_2
import la.y_2
import menu.MenuPageComponent
import app.ui.image.u_2
import clientstate.dto.B_2
import clientstate.dto.K
import clientstate.dto.Q_2
import clientstate.dto.U_2
import clientstate.dto.v_2
import pe.C_2
import pe.H_2
import pe.V_2
import pe.X_2
import pe.d
import pe.k0_2

internal class SerializerProvider(
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> d(PointsTransactionDtoSerializer, 0)
        // The serial name is paired with all constants of the enum, in declaration order.
        1 -> X_2.e("io.ktor.util.date.WeekDay", jd.h.values())
        2 -> X_2.e("io.ktor.util.date.Month", jd.f_2.values())
        3 -> d(y_2.a, 0)
        4 -> d(la.g_2.a, 0)
        5 -> d(s_2.a, 0)
        6 -> d(y_2.a, 0)
        7 -> d(k0_2.a, 0)
        // The loaded targets are sorted first. A target is kept as a factory-to-type pair only
        // when factory() and type() are both non-null; if either is null, the target is dropped.
        8 -> q5.h.a.value
        9 -> F5.h.a
            .value
            .sortedWith(C4.j_2(22))
            .mapNotNull { target ->
                target as FetcherServiceLoaderTarget<Any>
                target.factory()?.let { factory ->
                    target.type()?.let { type -> factory to type }
                }
            }
        // Sorted the same way as kind 9, but only the non-null factories are kept.
        10 -> F5.h.b
            .value
            .sortedWith(C4.j_2(23))
            .mapNotNull(DecoderServiceLoaderTarget<*>::factory)
        // Reads u_2.a and discards it, then returns AsyncImageModelEqualityDelegate.a.
        11 -> {
            u_2.a
            AsyncImageModelEqualityDelegate.a
        }

        12 -> n5.n_2.a
        13 -> d(o9.m_2.a, 0)
        14 -> C_2(k0_2.a, o9.s_2.a, 1)
        15 -> d(Q_2.a, 0)
        16 -> d(o9.p_2.a, 0)
        17 -> d(v_2.a, 0)
        18 -> d(o9.p_2.a, 0)
        19 -> d(k0_2.a, 0)
        20 -> d(k0_2.a, 0)
        21 -> d(K.a, 0)
        22 -> d(o9.d.a, 0)
        23 -> d(k0_2.a, 0)
        24 -> C_2(H_2.a, C_2(H_2.a, B_2.a, 1), 1)
        25 -> C_2(k0_2.a, B_2.a, 1)
        26 -> C_2(k0_2.a, U_2.a, 1)

        // Effect is registered with no subclasses and no subclass serializers.
        27 -> le.f_2(
            "arora.multiplatform.components.application.menu.MenuPageComponent.Effect",
            MenuPageComponent.Effect::class,
            emptyArray(),
            emptyArray(),
        ).apply {
            b = emptyArray<Annotation>().asList()
        }

        // This is the only kind that calls a function instead of reading a value.
        28 -> q3.r_2.a()
        else -> le.f_2(
            "arora.multiplatform.components.application.menu.MenuPageComponent.Model",
            MenuPageComponent.Model::class,
            arrayOf(MenuPageComponent.Model.Content::class, MenuPageComponent.Model.Loading::class),
            arrayOf(
                MenuPageComponent.Model.Content.serializer(),
                V_2(
                    "arora.multiplatform.components.application.menu.MenuPageComponent.Model.Loading",
                    MenuPageComponent.Model.Loading,
                    emptyArray(),
                ),
            ),
        ).apply {
            // The subclass array and the serializer array pair up by position: Content with its
            // generated serializer, and Loading, an object, with V_2.
            b = emptyArray<Annotation>().asList()
        }
    }
}
