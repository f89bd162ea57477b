package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What the app manager does with each chat-logout result: nothing beyond createSpinner.noOp. */
public final class AppCompatViewInflater$DeclaredOnClickListener implements Function1<Boolean, Unit> {
    private final createSpinner owner;

    public AppCompatViewInflater$DeclaredOnClickListener(createSpinner owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean loggedOut) {
        createSpinner.noOp();
        return Unit.INSTANCE;
    }
}
