/*
 * Read-only holder for a response code, a message and a nested AssistBase. Each field carries a
 * someValuesFrom name equal to its own name, and this class gives no setters.
 */
package app;

public class AssistResponse {
    @someValuesFrom(name = "responseCode")
    private Integer responseCode;
    @someValuesFrom(name = "responseMessage")
    private String responseMessage;
    @someValuesFrom(name = "assistBaseSRO")
    private AssistBase assistBaseSRO;

    public Integer responseCode() {
        return responseCode;
    }

    public String responseMessage() {
        return responseMessage;
    }

    public AssistBase assistBaseSRO() {
        return assistBaseSRO;
    }
}
