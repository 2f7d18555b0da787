// Stand-in for kotlin.random's AbstractPlatformRandom (as random.PlatformRandom): a Random drawing
// from the java.util.Random that impl() gives, through the library's class. Java reaches that
// class, which Kotlin code outside the library may not.
package random;

public abstract class PlatformRandom extends kotlin.random.AbstractPlatformRandom {
    public abstract java.util.Random impl();

    @Override
    public java.util.Random getImpl() {
        return impl();
    }
}
