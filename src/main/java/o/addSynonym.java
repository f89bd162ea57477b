/*
 * Declares a component, marked @executePendingBindings, that exposes a displaySolverVariables. Its
 * nested Builder takes an EventsModule before build() returns the component.
 */
package o;

import com.dream.sports.events.di.EventsModule;

@executePendingBindings
public interface addSynonym {

    displaySolverVariables provideDisplaySolverVariables();

    interface Builder {
        Builder setEventsModule(EventsModule eventsModule);

        addSynonym build();
    }
}
