// Stand-in for the shrinker's outline class that landed at
// androidx.privacysandbox.ads.adservices.java.internal.a_2: code snippets shared by data classes'
// hashCode and toString (a, b, e: one hash step; o, s, t, w: string building). Its other members
// (i: a CoroutineScope as Vd.d; g, h, k: Composer steps; B; C: Koin definitions) belong with the
// shrunk coroutines, Compose and Koin names.
package androidx.privacysandbox.ads.adservices.java.internal

object a_2 {
    @JvmStatic fun a(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun b(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic fun e(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun o(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun s(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic fun t(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun w(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
}
