package o;

/** A component built over one {@link ComponentDependency}, which it keeps. */
public final class DependentComponent {
    private final ComponentDependency dependency;

    public DependentComponent(ComponentDependency dependency) {
        this.dependency = dependency;
    }

    public ComponentDependency getDependency() {
        return dependency;
    }
}
