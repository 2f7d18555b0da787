// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk name kotlin.jvm.internal.v_2): a local
// variable that a function shares with the collectors it starts; element is its value. The library's
// ObjectRef is final, so this holds the field itself.
package kotlin.jvm.internal;

public final class v_2 implements java.io.Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
