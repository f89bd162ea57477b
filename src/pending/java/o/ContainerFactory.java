package o;

import android.content.Context;

import java.util.List;

public final class ContainerFactory {

    public static final ReactionsList build(Context context, List<Reaction> listOfReaction, Block<? super ReactionsList.Builder, EmptyResult> init) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(listOfReaction, "listOfReaction");
        NullChecks.checkParameter(init, "init");
        ReactionsList.Builder builder = new ReactionsList.Builder(context, listOfReaction);
        // init configures the builder before build, so its settings shape the returned list.
        init.invoke(builder);
        return builder.build();
    }
}
