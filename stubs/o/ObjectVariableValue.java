/*
 * Stands in for the plugin SDK's experiment variable value (ObjectVariableValue), which no registry serves. It holds the requests it answers.
 */
package o;

public final class ObjectVariableValue {
    public final ValueRequest valueRequest;
    public final SynonymRequest synonymRequest;

    public ObjectVariableValue(ValueRequest valueRequest, SynonymRequest synonymRequest) {
        this.valueRequest = valueRequest;
        this.synonymRequest = synonymRequest;
    }
}
