package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The plugin SDK's singleton scope (javax.inject.Singleton under this name): marks the components,
 * the classes with injectable constructors and the @Provides-style module methods whose instance is
 * made once per component.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface executePendingBindings {
}
