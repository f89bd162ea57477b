package o;

/**
 * Written for o.RuleEngine (list n): one token of a postfix rule. {@code value} tells an operator
 * ("OPERATOR") from an operand, {@code operator} holds AND or OR, and {@code result} holds an
 * operand's "true" or "false".
 */
public class RuleToken {
    public String value;
    public String key;
    public String operator;
    public String type;
    public String result;
    public String extra;

    public RuleToken(String value, String key, String operator, String type, String result, String extra) {
        this.value = value;
        this.key = key;
        this.operator = operator;
        this.type = type;
        this.result = result;
        this.extra = extra;
    }
}
