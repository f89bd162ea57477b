package app;

import javax.inject.Provider;

import o.SplashScreen$OnExitAnimationListener;

public final class SourceAggregatorFactory
  implements ObjectFactory
{
  private final Provider<MatchSource> matchProvider;
  private final Provider<ResetSource> resetProvider;
  private final Provider<TreeSource> treeProvider;
  private final Provider<SplashScreen$OnExitAnimationListener> listenerProvider;
  private final Provider<SectionSource> sectionProvider;
  
  /**
   * The constructor takes section before listener and tree, which differs from the order the
   * fields are declared.
   */
  public SourceAggregatorFactory(Provider<MatchSource> matchProvider, Provider<ResetSource> resetProvider, Provider<SectionSource> sectionProvider, Provider<SplashScreen$OnExitAnimationListener> listenerProvider, Provider<TreeSource> treeProvider)
  {
    this.matchProvider = matchProvider;
    this.resetProvider = resetProvider;
    this.sectionProvider = sectionProvider;
    this.listenerProvider = listenerProvider;
    this.treeProvider = treeProvider;
  }
  
  @Override
  public Object invoke()
  {
    return get();
  }
  
  /**
   * Each call queries every provider and passes the values in newInstance's parameter order:
   * match, reset, section, listener, tree.
   */
  public SourceAggregator get()
  {
    return newInstance(this.matchProvider.get(), this.resetProvider.get(), this.sectionProvider.get(), this.listenerProvider.get(), this.treeProvider.get());
  }
  
  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static SourceAggregatorFactory create(Provider<MatchSource> matchProvider, Provider<ResetSource> resetProvider, Provider<SectionSource> sectionProvider, Provider<SplashScreen$OnExitAnimationListener> listenerProvider, Provider<TreeSource> treeProvider)
  {
    return new SourceAggregatorFactory(matchProvider, resetProvider, sectionProvider, listenerProvider, treeProvider);
  }
  
  public static SourceAggregator newInstance(MatchSource match, ResetSource reset, SectionSource section, SplashScreen$OnExitAnimationListener listener, TreeSource tree)
  {
    return new SourceAggregator(match, reset, section, listener, tree);
  }
}
