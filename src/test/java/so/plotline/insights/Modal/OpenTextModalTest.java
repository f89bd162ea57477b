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

/** A free-text survey question shows its text and reports the typed answer when finished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpenTextModalTest {

    @Test
    public void finishReportsTypedAnswer() {
        Question question = new Question("q1", "OPEN_TEXT", "What should we improve?", "", new JSONArray(),
                new JSONArray(), "Submit", "Your answer", 0, 0, "", "");
        final List<Object> answers = new ArrayList<>();
        StateListener listener = new StateListener() {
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

        OpenTextModal modal = new OpenTextModal(RuntimeEnvironment.getApplication(), 0,
                Collections.singletonList(question), listener, false);
        assertEquals("What should we improve?", ((TextView) modal.findViewById(R.id.question_text)).getText().toString());
        ((EditText) modal.findViewById(R.id.open_text)).setText("Faster loading");
        modal.findViewById(R.id.finish_button).performClick();

        assertEquals(List.of("q1", 0, false, List.of("Faster loading")), answers);
    }
}
