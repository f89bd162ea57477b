package o;

/**
 * The DRS experiments as a deep link asks for them (getMockDRSExperiments): invoke() switches to
 * the mock experiments, Instrument(deviceId) fetches the experiments again (the experiment
 * manager's fetch, over the registry's experiments service).
 */
public final class ComponentActivity$6 {
    public static final ComponentActivity$6 valueOf = new ComponentActivity$6();

    private static volatile boolean mockExperiments;

    private ComponentActivity$6() {
    }

    public static void invoke() {
        mockExperiments = true;
    }

    public static void Instrument(String deviceId) {
        ExperimentManager.getInstance().fetchExperiments();
    }
}
