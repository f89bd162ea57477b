/*
 * Forwards each change event to a Function1. It calls the function first with the int and then
 * with the string, and then passes the function and 1 to imageRotate.valueOf.
 */
package o;

import kotlin.jvm.functions.Function1;

public class ResourceChangeListener implements KeyChangeListener {

    private final Function1<Object, ?> resource;
    private final ValueReceiver imageRotate;

    public ResourceChangeListener(Function1<Object, ?> resource, ValueReceiver imageRotate) {
        this.resource = resource;
        this.imageRotate = imageRotate;
    }

    @Override
    public void onChange(String key, int cu, boolean isKey, String val) {
        resource.invoke(cu);
        resource.invoke(val);
        imageRotate.valueOf(resource, 1);
    }
}
