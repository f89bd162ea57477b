package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

/**
 * Injects a ServiceFactory; the builder takes a delegate, a network module and a service module.
 */
public interface ServiceComponent extends BaseInjector<ServiceFactory> {
  public static interface Builder {
    Builder delegate(ComponentDelegate delegate);
    
    Builder networkModule(NetworkModule networkModule);
    
    Builder serviceModule(ServiceModule serviceModule);
    
    ServiceComponent build();
  }
}
