package o;

public final class SentinelValues {
	private static final Object conditionFalse = new NamedSymbol("CONDITION_FALSE");
	private static final Object listEmpty = new NamedSymbol("LIST_EMPTY");
	
	public static final Object conditionFalse() {
		return SentinelValues.conditionFalse;
	}

	public static final Object listEmpty() {
		return SentinelValues.listEmpty;
	}

	// Returns the wrapped node when given a wrapper, otherwise the value itself as a node.
	public static final ListNode unwrap(Object value) {		
		NodeWrapper wrapper = (NodeWrapper) (!(value instanceof NodeWrapper) ? null : value);
		if(wrapper != null) {
			ListNode node = wrapper.node;
			if(node != null) {
				return node;
			}
		}
		return (ListNode) value;		
	}
}
