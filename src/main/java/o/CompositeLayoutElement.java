package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A layout element made of the child elements it was built from, in their given order. */
public final class CompositeLayoutElement implements LayoutElement {
    private final List<LayoutElement> children;

    public CompositeLayoutElement(LayoutElement... children) {
        this.children = Collections.unmodifiableList(Arrays.asList(children.clone()));
    }
}
