/*
 * Injector contract for ServiceFactory. Its nested builder takes a core component, a network
 * module and a service module before build creates the component.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import common.CoreComponent;

public interface ServiceFactoryComponent extends BaseInjector<ServiceFactory> {
  public static interface Builder {
    Builder delegate(CoreComponent delegate);
    
    Builder networkModule(NetworkModule networkModule);
    
    Builder serviceModule(ServiceModule serviceModule);
    
    ServiceFactoryComponent build();
  }
}
