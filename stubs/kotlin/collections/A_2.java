// Stand-in for kotlin.collections' mapCapacity (shrunk name kotlin.collections.A_2.P).
package kotlin.collections;

public final class A_2 {
    private A_2() {}

    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
