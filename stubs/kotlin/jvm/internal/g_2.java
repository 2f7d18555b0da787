// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shrunk name kotlin.jvm.internal.g_2):
// the base of bound function references, in the argument order its subclasses pass.
package kotlin.jvm.internal;

public class g_2 extends FunctionReferenceImpl {
    public g_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
