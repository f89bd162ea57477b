package shared;

/** Runs a script in the page a screen shows. */
public interface JavaScriptEvaluator {
    void evaluateJavaScript(String javaScript);
}
