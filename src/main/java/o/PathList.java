/*
 * Holds a slash-separated path as a list of segments that can be compared, cut back to a parent,
 * printed back, and walked through a JsonValue tree.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PathList {
    public List<String> segments;
    public PathList(String path){
        segments = new ArrayList<>(Arrays.asList(path.split("/")));
        // For "/a/b" the split gives ["", "a", "b"], and dropping index 0 leaves [a, b]; the first
        // piece is removed whatever it is, so paths are expected to begin with a slash.
        if(segments.size() > 0) segments.remove(0);
    }
    public PathList(List<String> segments){
        this.segments = new ArrayList<>(segments);
    }

    public String lastSegment(){
        if(segments.size() == 0)
            return null;
        return segments.get(segments.size() - 1);
    }
    public boolean equals(Object obj){
        if(obj == null)
            return false;
        if(!(obj instanceof PathList))
            return false;
        PathList p = (PathList)obj;
        if(p.segments.size() != segments.size()) return false;
        boolean eq = true;
        for(int i = 0; i < segments.size(); i++){
            eq = eq && segments.get(i).equals(p.segments.get(i));
        }
        return eq;
    }

    public PathList parent() {
        if(segments.size() == 0) return this;
        // subList returns a view, but the list constructor copies it, so the parent shares no
        // storage with this path.
        return new PathList(segments.subList(0,segments.size() - 1));
    }
    public internal.JsonValue resolve(internal.JsonValue model) {
        internal.JsonValue m = model;
        // A segment keys into an object or, parsed as an integer, indexes into an array; on any
        // other value type the segment is skipped and the current value kept.
        for (String s: segments) {
            if(m.isObject()){
                m = m.asObject().get(s);
            } else if (m.isArray()) {
                m = m.asArray().get(Integer.parseInt(s));
            }
        }
        return m;
    }

    public String toString() {
    	// The empty path prints as "/", and any other path prints with a slash before each
    	// segment.
    	if(segments.size() == 0) return "/";
    	StringBuilder sb = new StringBuilder();
    	for(String s : segments){
    		sb.append("/");
    		sb.append(s);
    	}
    	return sb.toString();
    }
}
