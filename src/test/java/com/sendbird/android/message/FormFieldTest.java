package com.sendbird.android.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** A form's fields are checked against their regex before the form counts as submittable. */
public class FormFieldTest {

    @Test
    public void anAnswerThatFailsTheRegexKeepsTheFormFromSubmitting() {
        FormField field = new FormField(7L, "code", "Code", FormFieldInputType.TEXT, "\\d+", null, true, null);
        field.setTemporaryAnswer(new Answer("code", "12a"));
        Form form = new Form(7L, "signup", Collections.singletonList(field), false);

        assertFalse(form.isSubmittable());
    }

    @Test
    public void aRegexThatDoesNotCompileLeavesTheAnswerValid() {
        FormField field = new FormField(7L, "code", "Code", FormFieldInputType.TEXT, "[0-9", null, true, null);
        field.setTemporaryAnswer(new Answer("code", "12"));
        Form form = new Form(7L, "signup", Collections.singletonList(field), false);

        assertTrue(form.isSubmittable());
    }
}
