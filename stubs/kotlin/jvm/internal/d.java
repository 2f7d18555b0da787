// Stand-in for kotlin.jvm.internal.ClassReference (shrunk name kotlin.jvm.internal.d): the KClass of a
// Java class, as the project pairs a coil fetcher factory with the data type it fetches. The library's
// ClassReference does the work; it is final, so this holds one and forwards to it.
package kotlin.jvm.internal;

public final class d {
    public final ClassReference reference;

    public d(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    public Class<?> getJClass() {
        return reference.getJClass();
    }
}
