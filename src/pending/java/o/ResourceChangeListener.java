package o;

public class ResourceChangeListener implements ChangeListener {

    private final ValueHolder resource;
    private final ValueSink imageRotate;

    public ResourceChangeListener(ValueHolder resource, ValueSink imageRotate) {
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
