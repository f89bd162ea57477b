/*
 * Decodes a JSON array node one element at a time. Element names are decimal indexes, and
 * nodeForTag parses a name back into an index to fetch that element. nextElementIndex walks
 * positions 0 to size minus 1, then returns -1.
 */
package app;

final class ArrayTreeDecoder extends TreeDecoder {

	private final JsonArrayNode value;

	private final int size;
	private int position;


	public ArrayTreeDecoder(JsonCodec json, JsonArrayNode value) {
		super(Checks.notNull(json, "json"), (JsonTreeNode) Checks.notNull(value, "value"), (byte) 0);
		this.value = value;
		this.size = value().size();
		// Starts before the first element, so the first nextElementIndex call returns 0.
		this.position = -1;
	}

	@Override
	public JsonTreeNode currentNode() {
		return (JsonTreeNode) value();
	}

	public JsonArrayNode value() {
		return this.value;
	}

	@Override
	protected String elementName(ElementDescriptor descriptor, int index) {
		Checks.checkNotNullParameter(descriptor, "descriptor");
		return String.valueOf(index);
	}

	@Override
	protected JsonTreeNode nodeForTag(String tag) {
		Checks.checkNotNullParameter((Object) tag, "tag");
		// The tag must be a decimal index from elementName; any other text makes parseInt throw.
		return value().elementAt(Integer.parseInt(tag));
	}

	@Override
	public int nextElementIndex(ElementDescriptor descriptor) {
		Checks.checkNotNullParameter(descriptor, "descriptor");
		// For example, size 2 gives 0, then 1, then -1 on every later call, while an empty array
		// returns -1 at once.
		return this.position < this.size - 1 ? ++this.position : -1;
	}

}
