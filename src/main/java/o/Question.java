/*
 * Holds one question parsed from JSON and builds lists of these questions. fromJson walks a JSON
 * array and passes the required keys to the constructor. It then adds optional colouring, image
 * and content data to the new object before putting it in the list. sample builds a fixed
 * one-question list without any JSON input. The objects are mutable holders whose public fields
 * callers read and change directly.
 */
package o;

import internal.StyleUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question {
    /**
     * The three colour fields keep these defaults unless fromJson sees isColored set to true and a
     * valid replacement string for that field.
     */
    public Boolean isColored = false;
    public String promoterColor = "#008000";
    public String passiveColor = "#FFA500";
    public String detractorColor = "#FF0000";
    public String questionId;
    public String questionType;
    public String questionText;
    public String description;
    public JSONArray options;
    public JSONArray onAction;
    public String buttonText;
    public String textPlaceholder;
    public Integer scaleRangeStart;
    public Integer scaleRangeEnd;
    public String lowLabel;
    public String highLabel;
    public String imageUrl;
    /**
     * Stays 0, just as imageUrl stays null, when no image object is supplied.
     */
    public int imageWidth;
    /**
     * Starts as an empty QuestionContent, so a question without a content key still has a non-null
     * value here.
     */
    public QuestionContent content = new QuestionContent();

    // Constructor for initializing the data
    public Question(String questionId, String questionType, String questionText, String description, JSONArray options, JSONArray onAction, String buttonText, String textPlaceholder, Integer scaleRangeStart, Integer scaleRangeEnd, String lowLabel, String highLabel) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.questionText = questionText;
        this.description = description;
        this.options = options;
        this.onAction = onAction;
        this.buttonText = buttonText;
        this.textPlaceholder = textPlaceholder;
        this.scaleRangeStart = scaleRangeStart;
        this.scaleRangeEnd = scaleRangeEnd;
        this.lowLabel = lowLabel;
        this.highLabel = highLabel;
    }

    // Function to parse JSON array and return a list of Question objects
    public static List<Question> fromJson(JSONArray jsonObjects) {
        List<Question> questions = new ArrayList<Question>();

        // An empty array yields an empty list. Each element is handled in its own try, so one bad
        // entry is skipped without stopping the rest.
        for (int i = 0; i < jsonObjects.length(); i++) {
            try {
                JSONObject questionObject = jsonObjects.getJSONObject(i);
                // Any get call in this block throws JSONException for a missing key. The exception
                // lands in the outer catch and drops this whole question.
                String questionId = questionObject.getString("questionId");
                String questionType = questionObject.getString("questionType");
                String questionText = questionObject.getString("questionText");
                String description = questionObject.getString("description");
                JSONArray options = questionObject.getJSONArray("options");
                JSONArray onAction = questionObject.getJSONArray("onAction");
                String buttonText = questionObject.getString("buttonText");
                String textPlaceholder = questionObject.getString("textPlaceholder");
                Integer scaleRangeStart = questionObject.getInt("scaleRangeStart");
                Integer scaleRangeEnd = questionObject.getInt("scaleRangeEnd");
                String lowLabel = questionObject.getString("lowLabel");
                String highLabel = questionObject.getString("highLabel");
                // read only so that a missing key rejects the question
                questionObject.getBoolean("requestPermission");
                questionObject.getInt("maxRecordingTime");

                Question question = new Question(questionId, questionType, questionText, description, options, onAction, buttonText, textPlaceholder, scaleRangeStart, scaleRangeEnd, lowLabel, highLabel);

                // The colour keys are read only when isColored is present and true. Otherwise all
                // three defaults stand, even if colours are given.
                if (questionObject.has("isColored") && questionObject.getBoolean("isColored")) {
                    question.isColored = true;
                    if (questionObject.has("promoterColor")) {
                        String color = questionObject.getString("promoterColor");
                        // A colour string that fails the validity check is ignored without notice,
                        // and the default colour is kept.
                        if (StyleUtils.isValidColor(color)) {
                            question.promoterColor = color;
                        }
                    }

                    if (questionObject.has("passiveColor")) {
                        String color = questionObject.getString("passiveColor");
                        if (StyleUtils.isValidColor(color)) {
                            question.passiveColor = color;
                        }
                    }
                    if (questionObject.has("detractorColor")) {
                        String color = questionObject.getString("detractorColor");
                        if (StyleUtils.isValidColor(color)) {
                            question.detractorColor = color;
                        }
                    }
                }

                // This inner catch keeps the question when image or content parsing fails, but any
                // steps already done remain. An image with a url and no width sets imageUrl,
                // leaves imageWidth at 0 and skips content entirely.
                try {

                    // Both checks are needed because has returns true for an explicit JSON null,
                    // which getJSONObject would reject.
                    if (questionObject.has("image") && !questionObject.isNull("image")) {
                        JSONObject imageObject = questionObject.getJSONObject("image");
                        question.imageUrl = imageObject.getString("url");
                        question.imageWidth = imageObject.getInt("width");
                    }

                    if (questionObject.has("content") && !questionObject.isNull("content")) {
                        JSONObject contentObject = questionObject.getJSONObject("content");
                        question.content = new QuestionContent(contentObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Reached only when every required key above has parsed.
                questions.add(question);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return questions;
    }


    /**
     * Builds a fixed question of type MCQ_SINGLE_CHOICE with four options and an empty onAction
     * array. The remaining strings are empty and both scale bounds are zero, and no input is
     * parsed.
     */
    public static List<Question> sample() {
        List<Question> questions = new ArrayList<>();

        try {
            JSONArray options = new JSONArray();
            JSONObject option1 = new JSONObject();
            option1.put("optionId", "option1");
            option1.put("optionText", "Product-Led User Research");
            options.put(option1);

            JSONObject option2 = new JSONObject();
            option2.put("optionId", "option2");
            option2.put("optionText", "Cold calling users");
            options.put(option2);

            JSONObject option3 = new JSONObject();
            option3.put("optionId", "option3");
            option3.put("optionText", "Email Surveys");
            options.put(option3);

            JSONObject option4 = new JSONObject();
            option4.put("optionId", "option4");
            option4.put("optionText", "Something Else");
            options.put(option4);
            Question question = new Question(
                    "question123",
                    "MCQ_SINGLE_CHOICE",
                    "What is the fastest way to get user inputs?",
                    "This will help us improve your experience",
                    options,
                    new JSONArray(),
                    "",
                    "",
                    0,
                    0,
                    "",
                    ""
            );
            questions.add(question);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return questions;
    }
}
