package o;

import java.util.List;

/** A function of a JSON path: applied to the model it reaches, with the context and the call's parameters. */
public interface IndexedAction {
    Object apply(Object model, MenuHostHelper context, List<MenuItem> parameters);
}
