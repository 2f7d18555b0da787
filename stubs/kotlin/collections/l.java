// Stand-in for a kotlin.collections class the shrinker renamed l, read from its one call: the
// referral code component builds one with no arguments and drops it. An empty list.
package kotlin.collections;

public final class l extends java.util.ArrayList<Object> {
}
