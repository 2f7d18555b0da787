/*
 * One Comparator class serves many unrelated sorts: the kind passed to the constructor picks which
 * branch of compare runs, and each branch casts both arguments to the one type it expects, so
 * mixing types or using the wrong kind throws ClassCastException. Most kinds hand a single
 * property to ComparisonUtils.compareValues; kinds 13, 14, 16 and 21 build multi-key orderings.
 * Kinds 2, 19 and 22 pass the arguments in swapped order and so sort descending. Some orderings
 * repeat under several kinds: 1, 4 and 6 on UserRank.rank, and 9, 10 and 25 on the Gift cart sum.
 */
package app.model.product;

import androidx.constraintlayout.core.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

import checks.Preconditions;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import com.google.android.gms.location.DetectedActivity;

import comparison.ComparisonUtils;

import entries.Entry;

import events.EventType;

import feature.nomenclature.api.Option;

import app.gift.Gift;

import app.inapp.delayed.PendingInApp;

import java.lang.reflect.Method;
import java.util.Comparator;

import measure.Measured;

import ordering.OrderedItem;

import pairs.KeyValuePair;

import positioning.Positioned;

import ranking.UserRank;

import app.restaurant.model.RestaurantInfo;

public final class SortComparator implements Comparator {
    /**
     * Set once in the constructor and final, so a given instance always applies the same ordering.
     */
    public final int kind;

    public SortComparator(final int n) {
        this.kind = n;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        switch (this.kind) {
            case 0:
                return ComparisonUtils.compareValues(((Option) first).getQuantity(), ((Option) second).getQuantity());
            case 1:
                return ComparisonUtils.compareValues(((UserRank) first).rank, ((UserRank) second).rank);
            case 2:
                // prioritized in-apps come first
                return ComparisonUtils.compareValues(((InApp) second).isPriority(), ((InApp) first).isPriority());
            case 3:
                return ComparisonUtils.compareValues(((EventType) first).ordinal(), ((EventType) second).ordinal());
            case 4:
                return ComparisonUtils.compareValues(((UserRank) first).rank, ((UserRank) second).rank);
            case 5:
                return ComparisonUtils.compareValues(((UserRank) first).score, ((UserRank) second).score);
            case 6:
                return ComparisonUtils.compareValues(((UserRank) first).rank, ((UserRank) second).rank);
            case 7:
                // Earliest show time first, so pending in-apps sort in the order they are due.
                return ComparisonUtils.compareValues(((PendingInApp) first).getShowTimeMillis(), ((PendingInApp) second).getShowTimeMillis());
            case 8:
                return ComparisonUtils.compareValues((String) first, (String) second);
            case 9:
                return ComparisonUtils.compareValues(((Gift) first).getAvailableFromCartSum(), ((Gift) second).getAvailableFromCartSum());
            case 10:
                return ComparisonUtils.compareValues(((Gift) first).getAvailableFromCartSum(), ((Gift) second).getAvailableFromCartSum());
            case 11:
                return ComparisonUtils.compareValues(((OrderedItem) first).order, ((OrderedItem) second).order);
            case 12:
                return ComparisonUtils.compareValues(((Positioned) first).position, ((Positioned) second).position);
            // Methods are ordered first by the numeric hash of their name, not alphabetically: "b"
            // (hash 98) sorts before "aa" (hash 3104). Names with equal hashes fall back to
            // alphabetical name order, and identical names, as with overloads, to the full
            // toString signature.
            case 13: {
                final Method firstMethod = (Method) first;
                final Method secondMethod = (Method) second;
                final int hashCode = firstMethod.getName().hashCode();
                final int hashCode2 = secondMethod.getName().hashCode();
                if (hashCode != hashCode2) {
                    return hashCode < hashCode2 ? -1 : 1;
                }
                final int compareTo = firstMethod.getName().compareTo(secondMethod.getName());
                if (compareTo != 0) {
                    return compareTo;
                }
                return firstMethod.toString().compareTo(secondMethod.toString());
            }
            // Alphabetical by method name, with the toString signature breaking ties between
            // overloads of the same name.
            case 14: {
                final Method firstMethod = (Method) first;
                final Method secondMethod = (Method) second;
                final int compareTo2 = firstMethod.getName().compareTo(secondMethod.getName());
                if (compareTo2 == 0) {
                    return firstMethod.toString().compareTo(secondMethod.toString());
                }
                return compareTo2;
            }
            case 15: {
                final g_2 firstVariable = (g_2) first;
                final g_2 secondVariable = (g_2) second;
                return firstVariable.b - secondVariable.b;
            }
            // Four keys in turn: entries whose RecyclerView d is null go after those where it is
            // set; then entries with a true go first; then larger b first, since the difference is
            // second minus first; then smaller c first. Returns 0 only when all four keys match.
            case 16: {
                final p_2 firstTask = (p_2) first;
                final p_2 secondTask = (p_2) second;
                final RecyclerView firstView = firstTask.d;
                final boolean b = firstView == null;
                final boolean b2 = secondTask.d == null;
                if (b != b2) {
                    return firstView == null ? 1 : -1;
                }
                if (firstTask.a == secondTask.a) {
                    final int n5 = secondTask.b - firstTask.b;
                    if (n5 != 0) {
                        return n5;
                    }
                    final int n6 = firstTask.c - secondTask.c;
                    if (n6 != 0) {
                        return n6;
                    }
                    return 0;
                }
                else {
                    final boolean a = firstTask.a;
                    if (!a) {
                        return 1;
                    }
                    return -1;
                }
            }
            // Shorter arrays sort first; arrays of equal length compare equal whatever their
            // contents.
            case 17: {
                return ((byte[]) first).length - ((byte[]) second).length;
            }
            // Natural ordering of the arguments themselves; both must implement Comparable.
            case 18: {
                return ((Comparable) first).compareTo((Comparable) second);
            }
            // Largest sortKey first, because the arguments are swapped.
            case 19:
                return ComparisonUtils.compareValues(((Entry) second).sortKey, ((Entry) first).sortKey);
            case 20:
                return ComparisonUtils.compareValues(((Measured) first).value, ((Measured) second).value);
            // Example at equal b: an a of 30 counts as 4, so it sorts before an a of 5 and
            // compares equal to an a of 4.
            case 21: {
                final DetectedActivity firstActivity = (DetectedActivity) first;
                final DetectedActivity secondActivity = (DetectedActivity) second;
                Preconditions.checkNotNull(firstActivity);
                Preconditions.checkNotNull(secondActivity);
                // descending by b, then ascending by a, where an a outside 0..22 counts as 4
                int n8 = Integer.valueOf(secondActivity.b).compareTo(Integer.valueOf(firstActivity.b));
                if (n8 == 0) {
                    final int firstType = firstActivity.a;
                    final Integer firstValue = firstType > 22 || firstType < 0 ? 4 : firstType;
                    final int secondType = secondActivity.a;
                    n8 = firstValue.compareTo(Integer.valueOf(secondType <= 22 && secondType >= 0 ? secondType : 4));
                }
                return n8;
            }
            // Highest priority first, because the arguments are swapped.
            case 22: {
                return ComparisonUtils.compareValues(((FetcherServiceLoaderTarget) second).priority(), ((FetcherServiceLoaderTarget) first).priority());
            }
            // Every pair of valid arguments compares equal, so a stable sort keeps their input
            // order; the casts and getClass calls only make a null argument or one of another type
            // throw.
            case 23: {
                final Integer value4 = 0;
                ((DecoderServiceLoaderTarget) second).getClass();
                ((DecoderServiceLoaderTarget) first).getClass();
                return ComparisonUtils.compareValues(value4, value4);
            }
            // Values are truncated by intValue before comparing, so 2.1 and 2.9 both become 2 and
            // compare equal.
            case 24:
                return ComparisonUtils.compareValues(((Number) ((KeyValuePair) first).value).intValue(), ((Number) ((KeyValuePair) second).value).intValue());
            case 25:
                return ComparisonUtils.compareValues(((Gift) first).getAvailableFromCartSum(), ((Gift) second).getAvailableFromCartSum());
            default: {
                // Any kind outside 0..25, including negatives, compares RestaurantInfo by sortOrder.
                return ComparisonUtils.compareValues(((RestaurantInfo) first).getSortOrder(), ((RestaurantInfo) second).getSortOrder());
            }
        }
    }
}
