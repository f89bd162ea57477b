package app;

import java.util.List;

public final class ExperimentListResponse {

    @someValuesFrom(name="data")
    @OnJsonEnumDefaultNull
    private List<ExperimentEntry> data;

    /**
     * Returns the field as is, which is null when it was never assigned.
     */
    public final List<ExperimentEntry> data() {
        return this.data;
    }

}
