package o;

import java.util.ArrayList;
import java.util.List;

public final class ElementListBuilder {
    private final List<ListElement> elements = new ArrayList();

    public final boolean add(ListElement element) {
        // Nulls are rejected here, so a built list never contains one.
        Checks.checkParameterNotNull(element, "element");
        return this.elements.add(element);
    }

    public final ElementList build() {
        return new ElementList(this.elements);
    }
}
