package common;

public interface CoreComponentProvider {
    CoreComponent provideCoreComponent();
}
