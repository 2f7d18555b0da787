/*
 * Immutable hash map backed by a TrieNode tree with a cached size. Lookups hash the key, with null
 * hashing to 0, and ask the root with 0 as the starting level argument. put asks the root for a
 * ModificationResult and builds a new map only when one comes back.
 */
package app.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

import app.mutations.ModificationResult;
import app.values.MapValue;

public class PersistentHashMap extends kotlin.collections.f_2 implements PersistentMap {
    /**
     * Shared empty map: the empty trie with size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public Object get(Object obj) {
        return this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    public final PersistentHashMap put(Object key, MapValue value) {
        int hash = key != null ? key.hashCode() : 0;
        ModificationResult result = this.root.put(hash, 0, key, value);
        // A null result means nothing changed, so the same map is returned. Otherwise the size
        // moves by sizeDelta; for example, size 4 with a sizeDelta of 1 gives 5.
        return result == null ? this : new PersistentHashMap((TrieNode) result.node, this.size + result.sizeDelta);
    }
}
