package o;

/**
 * Written for o.ModelMapper (list n): the model side of its two-way conversion. Callers only pass
 * it through, so it carries no members.
 */
public interface Model<T> {
}
