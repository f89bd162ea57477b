/*
 * Stands in for the plugin SDK's experiment component (DrsComponent), which no registry serves. The interface its generated component implements.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

public interface DrsComponent {
    ExperimentService experimentService();

    interface Builder {
        Builder drsModule(DRSModule module);

        DrsComponent build();
    }
}
