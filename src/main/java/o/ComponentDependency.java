package o;

/** What a {@link DependentComponent} is built over (o.SplashScreenCompanionFactory provides it). */
public interface ComponentDependency {
}
