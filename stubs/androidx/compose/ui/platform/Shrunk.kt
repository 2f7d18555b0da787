// Stand-ins for shrunk names in Compose UI's platform package as the code uses them:
// p_2.k is NoInspectorInfo (the inspector info a composed modifier gets when none is given);
// r_2 is a function reference (arity, receiver, owner, name, signature, flags, kind) that calls the
// named method of the receiver; y0_2 holds a dispose action `a`.
package androidx.compose.ui.platform

import kotlin.jvm.internal.FunctionReferenceImpl

object p_2 {
    @JvmField val k: Function1<Any?, Unit> = {}
}

class r_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    private val method by lazy {
        generateSequence<Class<*>>(owner) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
            .first { it.name == name && it.parameterCount == arity }.apply { isAccessible = true }
    }

    private fun callNamed(vararg args: Any?): Any? = method.invoke(boundReceiver, *args)

    override fun invoke() = callNamed()
    override fun invoke(p1: Any?) = callNamed(p1)
    override fun invoke(p1: Any?, p2: Any?) = callNamed(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = callNamed(p1, p2, p3)
}

class y0_2(@JvmField val a: Function0<Unit>)
