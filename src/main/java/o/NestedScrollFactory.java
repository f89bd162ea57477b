/*
 * Static factory methods that each build a new path-segment object from a separator character,
 * expression strings, jsonpath array operations, predicates, or a named path with parameters.
 * forString and forList yield PropertySegment, forOperation and forSource yield ArraySegment,
 * forCollection and forSingle yield NestedScrollingChild2; forChar alone returns
 * NestedScrollingChildHelper.
 */
package o;

import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.internal.function.Parameter;
import com.jayway.jsonpath.internal.path.ArrayIndexOperation;
import com.jayway.jsonpath.internal.path.ArraySliceOperation;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class NestedScrollFactory {
    public static NestedScrollingChildHelper forChar(char splitBy) {
        return new NestedScrollingChildHelper(splitBy);
    }

    public static PathSegment forString(String expression, char splitBy) {
        // The single expression is wrapped in an immutable one-element list so it reaches the same
        // list constructor forList uses.
        return new PropertySegment(Collections.singletonList(expression), splitBy);
    }

    public static PathSegment forList(List<String> expressions, char splitBy) {
        return new PropertySegment(expressions, splitBy);
    }

    public static PathSegment forOperation(ArraySliceOperation operation) {
        return new ArraySegment(operation);
    }

    public static PathSegment forSource(ArrayIndexOperation source) {
        return new ArraySegment(source);
    }

    public static PathSegment forAny() {
        return new AnySegment();
    }

    public static PathSegment forEmpty() {
        return new EmptySegment();
    }

    public static PathSegment forCollection(Collection<Predicate> results) {
        return new NestedScrollingChild2(results);
    }

    public static PathSegment forSingle(Predicate result) {
        return new NestedScrollingChild2(result);
    }

    public static PathSegment forPath(String path, List<Parameter> tokens) {
        return new NamedSegment(path, tokens);
    }
}
