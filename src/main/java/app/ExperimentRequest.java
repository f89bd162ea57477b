/*
 * Carries a list of API path strings whose single field is mapped to the JSON name apiPaths;
 * equality and hashing delegate to that list, so two requests match when their lists hold equal
 * elements in the same order.
 */
package app;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExperimentRequest {
    @JsonField(
            name = "apiPaths"
    )
    private final List<String> apiPaths;
    public ExperimentRequest(List<String> apiPaths) {
        super();
        // A null list is rejected here, so hashCode and equals can use the list without checks.
        Intrinsics.checkNotNullParameter(apiPaths, "apiPaths");
        this.apiPaths = apiPaths;
    }

    public String toString() {
        return "DRSExperimentRequest(apiPaths=" + this.apiPaths + ")";
    }

    public int hashCode() {
        return this.apiPaths.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExperimentRequest) {
                ExperimentRequest that = (ExperimentRequest)other;
                if (Intrinsics.areEqual(this.apiPaths, that.apiPaths)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
