package o;

/**
 * kotlinx.coroutines' EMPTY_RESUMES (AbstractSharedFlow.kt: the empty array of continuations a freed slot hands
 * back) under the name o.SafeContinuationImpl returns, typed as the written o.ResumeCallback the slot pool's
 * {@code free} gives (the served array is a {@code Continuation[]}).
 */
final class ResumeArrays {
    @SuppressWarnings("rawtypes")
    static final ResumeCallback[] EMPTY = new ResumeCallback[0];

    private ResumeArrays() {
    }
}
