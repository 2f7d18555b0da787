// Stand-in for kotlin.collections.AbstractMap (shrunk name kotlin.collections.f_2).
package kotlin.collections;

public abstract class f_2<K, V> extends AbstractMap<K, V> {
    protected f_2() {
        super();
    }
}
