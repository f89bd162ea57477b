package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engagement SDK's campaign condition: its type (EVENT, ATTRIBUTE, TIMESTAMP,
 * OPERATOR or an evaluated result), what it compares, and the value ("true"/"false" once
 * evaluated).
 */
public class Condition {
    public String type;
    public String key;
    public String secondKey;
    public String value;
    public String comparator;
    public String aggregate;
    public String operator;
    public Long duration;

    public Condition(String type, String key, String secondKey, String value, String comparator, String aggregate) {
        this.type = type;
        this.key = key;
        this.secondKey = secondKey;
        this.value = value;
        this.comparator = comparator;
        this.aggregate = aggregate;
    }

    /** The postfix tokens RuleEngine reads: the type as the token kind, the value as its result. */
    public static List<RuleToken> toTokens(List<Condition> conditions) {
        List<RuleToken> tokens = new ArrayList<>();
        for (Condition c : conditions) {
            tokens.add(new RuleToken(c.type, c.key, c.operator, null, c.value, null));
        }
        return tokens;
    }
}
