/*
 * Value object holding a keyset's annotations, its list of entries and an optional primary key id,
 * with equals, hashCode and toString over them.
 */
package app.keyset;

import java.util.List;
import java.util.Objects;

public final class KeysetInfo {
    public final KeysetAnnotations annotations;
    public final List entries;
    public final Integer primaryKeyId;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeysetInfo)) {
            return false;
        }
        // primaryKeyId may be null, so it goes through Objects.equals; annotations and entries on
        // this side must be non-null, or equals throws NullPointerException.
        return this.annotations.equals(((KeysetInfo) obj).annotations) && this.entries.equals(((KeysetInfo) obj).entries) && Objects.equals(this.primaryKeyId, ((KeysetInfo) obj).primaryKeyId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Leaves out primaryKeyId. Objects that are equal still hash the same, because equality
        // requires matching annotations and entries.
        return Objects.hash(this.annotations, this.entries);
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", new Object[]{this.annotations, this.entries, this.primaryKeyId});
    }

    public KeysetInfo(KeysetAnnotations annotations, List list, Integer num) {
        this.annotations = annotations;
        this.entries = list;
        this.primaryKeyId = num;
    }
}
