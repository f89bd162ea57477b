/*
 * Provider that builds a PerformanceDependency from a FirebasePerformanceModule each time it is
 * asked. Both the untyped and the typed getters go through provide, which checks the result with a
 * message saying null is not allowed.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerformanceModuleProvider implements InstanceProvider
{
	private final FirebasePerformanceModule module;

	public PerformanceModuleProvider(FirebasePerformanceModule uct)
	{
		module = uct;
	}
	
	@Override
	public Object getInstance()
	{		
		return get();
	}

	public PerformanceDependency get()
	{
		// Nothing is cached, so each call runs the module's invoke again.
		return provide(module);
	}

	public static PerformanceModuleProvider create(FirebasePerformanceModule uct)
	{
		return new PerformanceModuleProvider(uct);
	}

	public static PerformanceDependency provide(FirebasePerformanceModule uct)
	{
		return ProvisionChecks.checkProvided(uct.invoke(), "Cannot return null from a non-@Nullable @Provides method");		
	}
}
