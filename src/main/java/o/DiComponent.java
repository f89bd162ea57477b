package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a dependency-injection component interface (Dagger's Component under the plugin SDK's name). */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DiComponent {
}
