/*
 * Declares a builder that takes a PluggerModule and builds the component, which then hands out
 * three objects through accessor methods.
 */
package o;

import com.dream.sports.pluggermodule.di.PluggerModule;

@executePendingBindings
public interface PluggerComponent {

    public interface Builder {
        Builder setPluggerModule(PluggerModule pluggerModule);

        PluggerComponent build();
    }

    getAnimateRelativeTo animateRelativeTo();

    setBooleanValue booleanValueSetter();

    updateReferencesWithNewDefinition referenceUpdater();
}
