/*
 * Combines any number of layout elements into one CompositeLayoutElement.
 */
package o;

public final class VarArgLayoutFactory implements LayoutFactory {
	@Override
	public LayoutElement combine(LayoutElement ... children) {
		return new CompositeLayoutElement(children);
	}
}
