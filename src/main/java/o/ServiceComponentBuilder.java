/*
 * Builds a ServiceComponent from a ServiceModule, which must be set before build is called.
 */
package o;

final public class ServiceComponentBuilder {
	private ServiceModule serviceModule;

	private ServiceComponentBuilder() {
	}

	public final ServiceComponentBuilder serviceModule(
			ServiceModule module) {
		this.serviceModule = module;
		return this;
	}

	public final ServiceComponent build() {
		ServiceModule module;
		// A missing module fails with IllegalStateException naming the module class followed by "
		// must be set".
		if ((module = this.serviceModule) == null) {
			throw new IllegalStateException(String.valueOf(ServiceModule.class
					.getCanonicalName()).concat(" must be set"));
		}
		return new ServiceComponentImpl(module);
	}

	/**
	 * The byte parameter only tells this package-visible constructor apart from the private one.
	 */
	ServiceComponentBuilder(byte b) {
	}
}
