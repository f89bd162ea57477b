/*
 * Walks a map's keys as an alternating stream of key and value elements for a tree reader. The
 * constructor copies the key set into a list and sets the position count to twice its size, and
 * next steps a cursor through those positions. getNodeAt halves a position to find its key, and
 * getNodeForKey uses the cursor's parity to return either the key wrapped as a primitive or the
 * value looked up under it.
 */
package o;

import java.util.List;
import java.util.Map;

final class KeyPairIterator extends AbstractTreeReader {
    private final MapNode map;

    // Twice the number of keys: each entry is visited once as key and once as value
    private final int size;

    private final List<String> keys;

    /**
     * Starts at -1, so the first call to next yields position 0.
     */
    private int currentIndex;

    @Override
    public MapNode getMap() {
        return this.map;
    }

    @Override
    public ElementNode getCallback() {
        return (ElementNode) getMap();
    }

    @Override
    protected String getNodeAt(TypeDescriptor typeDescriptor, int n) {
        NullChecks.checkParameterNotNull((Object) typeDescriptor, "descriptor");
        // Positions 2k and 2k+1 share key k; with keys [a, b], position 3 gives b.
        return this.keys.get(n / 2);
    }

    @Override
    public int next(TypeDescriptor typeDescriptor) {
        NullChecks.checkParameterNotNull((Object) typeDescriptor, "descriptor");
        // Yields 0 through size-1, then -1 from then on; with two keys that is 0, 1, 2, 3, then
        // -1, and an empty map gives -1 at once.
        if (this.currentIndex < this.size - 1) {
            this.currentIndex = this.currentIndex + 1;
            return this.currentIndex;
        }
        return -1;
    }

    // Even positions yield the key itself, odd positions the value stored under it
    @Override
    protected ElementNode getNodeForKey(String s) {
        NullChecks.checkParameterNotNull((Object) s, "tag");
        if (this.currentIndex % 2 == 0) {
            return (ElementNode) PrimitiveNodes.of(s);
        } else {
            return (ElementNode) MapLookups.requireValue((Map) getMap(), s);
        }
    }

    @Override
    public void reset(TypeDescriptor typeDescriptor) {
        NullChecks.checkParameterNotNull((Object) typeDescriptor, "descriptor");
    }

    public KeyPairIterator(JsonFormat jsonFormat, MapNode mapNode) {
        super(jsonFormat, mapNode, null, null, 12);
        NullChecks.checkParameterNotNull((Object) jsonFormat, "json");
        NullChecks.checkParameterNotNull((Object) mapNode, "value");
        this.map = mapNode;
        // Fixes the key order once so that later index lookups stay consistent.
        this.keys = CollectionConversions.toList((Iterable) getMap().keySet());
        this.size = this.keys.size() * 2;
        this.currentIndex = -1;
    }
}
