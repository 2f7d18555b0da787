// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shrunk name kotlin.jvm.internal.g_2): the
// base of bound function references, in the argument order its subclasses pass. It is the library's
// FunctionReferenceImpl built from the same data, so a reference is a KFunction (arity, reflection,
// equality and text are the library's).
package kotlin.jvm.internal;

public class g_2 extends FunctionReferenceImpl {
    public g_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
