// Stand-in for kotlin.collections.AbstractCollection (shrunk name kotlin.collections.a_2): its size
// property is the shrunk g().
package kotlin.collections;

public abstract class a_2<E> extends AbstractCollection<E> {
    protected a_2() {
        super();
    }

    public abstract int g();

    @Override
    public int getSize() {
        return g();
    }
}
