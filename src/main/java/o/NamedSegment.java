package o;

import com.jayway.jsonpath.internal.function.Parameter;
import com.jayway.jsonpath.internal.path.PathTokenFactory;

import java.util.List;

/**
 * Written for o.NestedScrollFactory: a function segment, json-path's FunctionPathToken.
 */
public final class NamedSegment extends PathSegment {
    public NamedSegment(String path, List<Parameter> parameters) {
        super(PathTokenFactory.createFunctionPathToken(path, parameters));
    }
}
