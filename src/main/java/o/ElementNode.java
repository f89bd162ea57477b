/*
 * Pairs an ElementType with its array of ElementChild entries, both package-visible fields set by
 * the constructor.
 */
package o;

import com.horcrux.svg.ElementType;

public class ElementNode
{
    ElementType type;
    
    ElementChild[] children;
    
    ElementNode(final ElementType type, final ElementChild[] children) {
        this.type = type;
        this.children = children;
    }
}
