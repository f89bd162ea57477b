package o;

/**
 * Written for o.SentinelValues (list n): a marker object known by its name, used where a plain
 * value could be mistaken for a real one (CONDITION_FALSE, LIST_EMPTY).
 */
public final class NamedSymbol {
    public final String name;

    public NamedSymbol(String name) {
        this.name = name;
    }
}
