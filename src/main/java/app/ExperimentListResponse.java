/*
 * Holds a list of ExperimentEntry items named data, read through data(), which returns null if the
 * list was never set.
 */
package app;

import java.util.List;

import com.google.gson.annotations.Expose;

import o.ExperimentEntry;

public final class ExperimentListResponse {

    @someValuesFrom(name="data")
    @Expose
    private List<ExperimentEntry> data;

    public final List<ExperimentEntry> data() {
        return this.data;
    }

}
