/*
 * Read-only view of a PersistentHashMap's values. Membership goes to the map's containsValue, the
 * size is the map's cached size, and iteration walks the map's trie root.
 */
package app.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import java.util.Iterator;

public final class PersistentValuesCollection extends kotlin.collections.a_2 implements ImmutableCollection {
    public final PersistentHashMap map;

    public PersistentValuesCollection(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int g() {
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        // Builds eight ValueNodeIterator objects, each constructed with 2. ValuesIterator starts
        // from the root with this array, so each call to iterator gets a fresh set.
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueNodeIterator(2);
        }
        return new ValuesIterator(root, iterators);
    }
}
