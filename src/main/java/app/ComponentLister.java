/*
 * Lists a registrar's components; DEFAULT simply delegates to the registrar's own getComponents.
 */
package app;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentLister {
    public static final ComponentLister DEFAULT = ComponentRegistrar::getComponents;

    List<com.google.firebase.components.Component<?>> listComponents(ComponentRegistrar componentRegistrar);
}
