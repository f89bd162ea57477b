package o;

import com.jayway.jsonpath.internal.path.PathTokenFactory;

import java.util.List;

/**
 * Written for o.NestedScrollFactory: a property segment, json-path's PropertyPathToken.
 */
public final class PropertySegment extends PathSegment {
    public PropertySegment(List<String> expressions, char splitBy) {
        super(PathTokenFactory.createPropertyPathToken(expressions, splitBy));
    }
}
