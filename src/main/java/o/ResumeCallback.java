package o;

import kotlin.coroutines.Continuation;

/**
 * Written for o.AbstractSlotPool (list a): a continuation waiting on a flow slot (kotlin's Continuation under the
 * name the copy resumes); nothing of its own.
 */
public interface ResumeCallback<T> extends Continuation<T> {
}
