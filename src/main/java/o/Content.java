/*
 * Declares named drawing contents that can be given the content lists surrounding them.
 */
package o;

import java.util.List;

public interface Content {
    void setContents(List<Content> list, List<Content> list2);

    String getName();
}
