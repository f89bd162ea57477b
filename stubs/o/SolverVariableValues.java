/*
 * Stands in for the plugin SDK's device details holder (SolverVariableValues), which no registry
 * serves: its instance, fetched before the device id is read (SolverVariable$Type).
 */
package o;

public final class SolverVariableValues {
    public static final invoke Instrument = new invoke();

    private SolverVariableValues() {
    }

    public static final class invoke {
        private invoke() {
        }

        public static invoke invoke() {
            return Instrument;
        }
    }
}
