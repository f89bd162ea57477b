// Stand-in for ButterKnife (com.jakewharton:butterknife, not served): bind(view) sets each @BindView field of the
// view's class to the child view with that id, by reflection in place of the generated binders.
package butterknife;

import android.view.View;
import java.lang.reflect.Field;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static void bind(View target) {
        for (Class<?> c = target.getClass(); c != null && c != View.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) {
                    continue;
                }
                View view = target.findViewById(bindView.value());
                if (view == null) {
                    throw new IllegalStateException("Required view with id " + bindView.value() + " for field " + field.getName() + " was not found");
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
