/*
 * Builds a ReactionConfig: it creates a Builder from the context and reaction list, hands it to
 * the caller's init function to configure, then returns the Builder's build result.
 */
package o;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContainerFactory {

    public static final ReactionConfig build(Context context, List<Reaction> listOfReaction, Function1<? super ReactionConfig.Builder, Unit> init) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(listOfReaction, "listOfReaction");
        NullChecks.checkParameter(init, "init");
        ReactionConfig.Builder builder = new ReactionConfig.Builder(context, listOfReaction);
        init.invoke(builder);
        return builder.build();
    }
}
