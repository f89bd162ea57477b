package o;

import org.json.JSONObject;

/** A question's optional "content" object (its media), as the study sends it. */
public class QuestionContent {
    public JSONObject data;

    public QuestionContent() {
    }

    public QuestionContent(JSONObject data) {
        this.data = data;
    }
}
