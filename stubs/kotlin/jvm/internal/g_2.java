// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shrunk name kotlin.jvm.internal.g_2): the
// base of bound function references, in the argument order its subclasses pass. Arity, reflection,
// equality and text come from the library's FunctionReferenceImpl built from the same data. It
// stands on CallableReference rather than extending it, because its Kotlin subclasses implement
// FunctionN with their own result type, which FunctionReference's raw FunctionBase would clash
// with.
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;

public class g_2 extends CallableReference {
    private final FunctionReferenceImpl reference;

    public g_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
    }

    public int getArity() {
        return reference.getArity();
    }

    @Override
    protected KCallable computeReflected() {
        return reference.computeReflected();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && reference.equals(((g_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
