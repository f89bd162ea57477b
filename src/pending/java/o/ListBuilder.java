/*
 * A JSON tree writer that collects encoded elements into a list and returns them as one
 * JsonArrayNode. elementName turns each element index into its string key, and putElement parses
 * that key back to place the element.
 */
package o;

import java.util.ArrayList;

final class ListBuilder extends JsonTreeWriter {
    private final ArrayList<JsonNode> elements = new ArrayList<>();

    public ListBuilder(JsonFormat json, UnaryFunction<? super JsonNode, UnitValue> nodeConsumer) {
        super(ViewStubBindingAdapter.requireNotNull(json, "json"),
                ViewStubBindingAdapter.requireNotNull(nodeConsumer, "nodeConsumer"), (byte) 0);
    }

    @Override
    protected String elementName(ElementDescriptor descriptor, int n) {
        ViewStubBindingAdapter.requireNotNull(descriptor, "descriptor");
        return String.valueOf(n);
    }

    @Override
    public void putElement(String key, JsonNode element) {
        ViewStubBindingAdapter.requireNotNull((Object) key, "key");
        ViewStubBindingAdapter.requireNotNull(element, "element");
        // Keys are the element's list index
        int n = Integer.parseInt(key);
        // ArrayList.add(index, e) requires index ≤ size, so elements must arrive in index order:
        // index 0 into an empty list works, but index 2 into a one-element list throws.
        this.elements.add(n, element);
    }

    @Override
    public JsonNode currentElement() {
        // Each call wraps the list collected so far.
        return new JsonArrayNode(this.elements);
    }
}
