package so.plotline.insights.Modal;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import internal.R;
import o.Question;
import o.StateListener;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Survey screens show their question and report the answers given (typed text; checked options; a prompt's submit; a tapped score), or a skip when closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurveyModalTest {

    private final List<Object> answers = new ArrayList<>();
    private final StateListener listener = new StateListener() {
        @Override public void apply(String id, String reason) { }
        @Override public void start() { }
        @Override public void update() { }
        @Override public void reset() { }
        @Override public void flush() { }
        @Override public void release() { }
        @Override public void onAnswer(String questionId, Integer order, Boolean skipped, List<String> given) {
            Collections.addAll(answers, questionId, order, skipped, given);
        }
    };

    @Test
    public void finishReportsTypedAnswer() {
        Question question = new Question("q1", "OPEN_TEXT", "What should we improve?", "", new JSONArray(),
                new JSONArray(), "Submit", "Your answer", 0, 0, "", "");

        OpenTextModal modal = new OpenTextModal(RuntimeEnvironment.getApplication(), 0,
                Collections.singletonList(question), listener, false);
        assertEquals("What should we improve?", ((TextView) modal.findViewById(R.id.question_text)).getText().toString());
        ((EditText) modal.findViewById(R.id.open_text)).setText("Faster loading");
        modal.findViewById(R.id.finish_button).performClick();

        assertEquals(List.of("q1", 0, false, List.of("Faster loading")), answers);
    }

    @Test
    public void multiChoiceReportsCheckedOptions() throws Exception {
        JSONArray options = new JSONArray("[{\"optionId\":\"a\",\"optionText\":\"Cricket\"},"
                + "{\"optionId\":\"b\",\"optionText\":\"Football\"},{\"optionId\":\"c\",\"optionText\":\"Kabaddi\"}]");
        Question question = new Question("q2", "MULTI", "Which sports?", "", options, new JSONArray(), "Done", "", 0, 0, "", "");
        MultiChoiceMultiCorrectModal modal = new MultiChoiceMultiCorrectModal(RuntimeEnvironment.getApplication(), 0,
                Collections.singletonList(question), listener, true);
        android.view.ViewGroup list = modal.findViewById(R.id.options_layout);
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        modal.findViewById(R.id.finish_button).performClick();

        assertEquals(List.of("q2", 0, false, List.of("a", "c")), answers);
    }

    @Test
    public void promptReportsSubmit() {
        Question question = new Question("q3", "PROMPT", "Rate us on the store?", "", new JSONArray(), new JSONArray(),
                "Sure", "", 0, 0, "", "");
        PromptView prompt = new PromptView(RuntimeEnvironment.getApplication(), 0, Collections.singletonList(question), listener, true);
        prompt.findViewById(R.id.finish_button).performClick();

        assertEquals(List.of("q3", 0, false, List.of("SUBMIT")), answers);
    }

    @Test
    public void ratingReportsTappedScore() {
        Question question = new Question("q4", "RATING", "How likely?", "", new JSONArray(), new JSONArray(), "", "", 1, 5, "Low", "High");
        RatingView rating = new RatingView(RuntimeEnvironment.getApplication(), 0, Collections.singletonList(question), listener, true);
        ((android.view.ViewGroup) rating.findViewById(R.id.ll_ratings)).getChildAt(3).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(List.of("q4", 0, false, List.of("4")), answers);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void ratingOptionsKeepTheirLabelsAndTextSize() throws Exception {
        JSONArray options = new JSONArray("[{\"smiley\":\"bad\"},{},{\"smiley\":\"good\"}]");
        Question smileys = new Question("q7", "SMILEY_RATING", "How was it?", "", options, new JSONArray(), "", "", 0, 0, "", "");
        RatingModalView modal = new RatingModalView(RuntimeEnvironment.getApplication(), 0, Collections.singletonList(smileys), listener, true);
        android.view.ViewGroup row = modal.findViewById(R.id.ll_ratings);
        assertEquals("good", ((TextView) row.getChildAt(2)).getText().toString());
        assertEquals(20f, ((TextView) row.getChildAt(2)).getTextSize(), 0.01f);

        Question scores = new Question("q8", "RATING", "How likely?", "", new JSONArray(), new JSONArray(), "", "", 1, 5, "Low", "High");
        RatingView rating = new RatingView(RuntimeEnvironment.getApplication(), 0, Collections.singletonList(scores), listener, true);
        assertEquals(10f, ((TextView) ((android.view.ViewGroup) rating.findViewById(R.id.ll_ratings)).getChildAt(0)).getTextSize(), 0.01f);
    }

    @Test
    public void closeReportsASkipWhateverWasEntered() throws Exception {
        Question multi = new Question("q5", "MULTI", "Which sports?", "", new JSONArray("[{\"optionId\":\"a\",\"optionText\":\"Cricket\"}]"),
                new JSONArray(), "Done", "", 0, 0, "", "");
        MultiChoiceMultiCorrectModal choices = new MultiChoiceMultiCorrectModal(RuntimeEnvironment.getApplication(), 0,
                Collections.singletonList(multi), listener, true);
        ((android.view.ViewGroup) choices.findViewById(R.id.options_layout)).getChildAt(0).performClick();
        choices.findViewById(R.id.close_button).performClick();

        Question open = new Question("q6", "OPEN_TEXT", "Anything else?", "", new JSONArray(), new JSONArray(), "Submit", "", 0, 0, "", "");
        OpenTextModal text = new OpenTextModal(RuntimeEnvironment.getApplication(), 0, Collections.singletonList(open), listener, false);
        ((EditText) text.findViewById(R.id.open_text)).setText("Typed");
        text.findViewById(R.id.close_button).performClick();

        assertEquals(List.of("q5", 0, true, List.of(), "q6", 0, true, List.of()), answers);
    }
}
