// Stand-in for media3's Metadata (shrunk name A_2): the decoded entries of a tag.
package androidx.media3.common;

import java.util.Arrays;
import java.util.List;

public final class A_2 {
    public final List<Object> entries;

    public A_2(Object... entries) {
        this.entries = Arrays.asList(entries);
    }
}
