package o;

/** The config ConfigValueReader.getConfig returns for a key. */
public class ExperimentConfig {
}
