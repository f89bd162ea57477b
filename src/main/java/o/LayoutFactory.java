package o;

/** Combines child layout elements into one ({@code VarArgLayoutFactory} nests them in a composite). */
public interface LayoutFactory {
    LayoutElement combine(LayoutElement... children);
}
