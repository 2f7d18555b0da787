// Stand-in for Compose UI's Size in its boxed form (as geometry.PackedSize): the two floats
// packed in one long, and the equality of two packed values.
package geometry;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
