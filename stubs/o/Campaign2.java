package o;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engagement SDK's campaign entry: the conditions that decide whether it applies. */
public class Campaign2 {
    public List<Condition> conditions = new ArrayList<>();
}
