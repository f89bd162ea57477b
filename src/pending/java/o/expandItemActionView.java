/*
 * Subclass of areSplashScreensSupported that re-exposes its PostMessageService-returning methods
 * with expandItemActionView as the result type. Each override forwards to a public method here
 * under a different name. That method calls the superclass method with the override's own name and
 * arguments, then casts the result. Both routes therefore reach the same superclass code, and
 * callers holding this type keep it across chained calls without casting.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class expandItemActionView extends areSplashScreensSupported implements Cloneable {
    /**
     * Example route: $values() calls invoke(), which calls super.$values() and casts the result;
     * the overrides below follow the same two steps.
     */
    @Override
    public PostMessageService $values() {
        return invoke();
    }

    @Override
    public PostMessageService $values(Class type) {
        return invoke(type);
    }

    @Override
    public PostMessageService $values(setTitleStyle style) {
        return valueOf(style);
    }

    @Override
    public PostMessageService $values(boolean flag) {
        return Instrument(flag);
    }

    /**
     * Deprecated like its typed counterpart valueOf(getStartIcon...) further down; the icon array
     * ends up in super.$values.
     */
    @Override
    @Deprecated
    public PostMessageService $values(getStartIcon[] icons) {
        return valueOf(icons);
    }

    @Override
    public PostMessageService BuildConfig() {
        return ag$a();
    }

    @Override
    public PostMessageService CampaignStorageManager$storage$2(float value) {
        return Instrument(value);
    }

    @Override
    public PostMessageService CampaignStorageManager$storage$2(boolean flag) {
        return valueOf(flag);
    }

    @Override
    public PostMessageService CampaignStorageManager$storage$2(getStartIcon[] icons) {
        return invoke(icons);
    }

    /**
     * Overloads bind by argument type: Instrument(int) goes to
     * CampaignStorageManager$storage$2(int) and Instrument(int, int) goes to the two-argument
     * form. Changing a parameter type here can rebind the call to another overload.
     */
    @Override
    public PostMessageService Instrument(int value) {
        return CampaignStorageManager$storage$2(value);
    }

    @Override
    public PostMessageService Instrument(int first, int second) {
        return CampaignStorageManager$storage$2(first, second);
    }

    @Override
    public PostMessageService Instrument(Drawable drawable) {
        return CampaignStorageManager$storage$2(drawable);
    }

    @Override
    public PostMessageService InstrumentAction() {
        return ah$a();
    }

    @Override
    public PostMessageService InstrumentAction(boolean flag) {
        return invoke(flag);
    }

    @Override
    public PostMessageService MapInfo() {
        return getInfo();
    }

    @Override
    public PostMessageService ah$a(Drawable drawable) {
        return $values(drawable);
    }

    @Override
    public PostMessageService ah$b() {
        return NodeInfo();
    }

    /**
     * Does not call Object.clone. It returns whatever the superclass InstrumentAction() gives,
     * cast to this type, which is the same result the InstrumentAction() override returns. Its
     * body throws no checked exception, whatever the throws clause declares.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return ah$a();
    }

    @Override
    public PostMessageService invoke(Priority priority) {
        return valueOf(priority);
    }

    @Override
    public PostMessageService invoke(DecodeFormat format) {
        return $values(format);
    }

    @Override
    public PostMessageService invoke(ViewStyle$Builder builder) {
        return CampaignStorageManager$storage$2(builder);
    }

    /**
     * The raw fromSlice parameter lets any Object through to the generic $values below. Only
     * callers of that generic form get the compile-time match between slice and value types.
     */
    @Override
    public PostMessageService invoke(fromSlice slice, Object value) {
        return $values(slice, value);
    }

    @Override
    public PostMessageService invoke(getStartIcon icon) {
        return Instrument(icon);
    }

    @Override
    public PostMessageService mapFromClass() {
        return mapFromInt();
    }

    @Override
    public PostMessageService mapFromOnnxTensorType() {
        return OnnxJavaType();
    }

    @Override
    public PostMessageService valueOf() {
        return CampaignStorageManager$storage$2();
    }

    @Override
    public PostMessageService valueOf(int value) {
        return $values(value);
    }

    @Override
    public PostMessageService valueOf(Drawable drawable) {
        return invoke(drawable);
    }

    @Override
    public PostMessageService valueOf(DownsampleStrategy strategy) {
        return Instrument(strategy);
    }

    /**
     * Forwards another PostMessageService, with any type argument, to super.valueOf through
     * invoke(PostMessageService<?>).
     */
    @Override
    public PostMessageService valueOf(PostMessageService service) {
        return invoke(service);
    }

    @Override
    public PostMessageService values() {
        return Instrument();
    }

    @Override
    public PostMessageService values(int value) {
        return invoke(value);
    }

    /**
     * From here on, each method calls one superclass method and casts the result to
     * expandItemActionView. The cast throws ClassCastException if that call returns some other
     * PostMessageService.
     */
    public expandItemActionView Instrument(float value) {
        return (expandItemActionView) super.CampaignStorageManager$storage$2(value);
    }

    public expandItemActionView invoke(boolean flag) {
        return (expandItemActionView) super.InstrumentAction(flag);
    }

    public expandItemActionView valueOf(boolean flag) {
        return (expandItemActionView) super.CampaignStorageManager$storage$2(flag);
    }

    public expandItemActionView valueOf(setTitleStyle style) {
        return (expandItemActionView) super.$values(style);
    }

    public expandItemActionView valueOf(Priority priority) {
        return (expandItemActionView) super.invoke(priority);
    }

    public expandItemActionView $values(Drawable drawable) {
        return (expandItemActionView) super.ah$a(drawable);
    }

    public expandItemActionView invoke(int value) {
        return (expandItemActionView) super.values(value);
    }

    public expandItemActionView invoke(Drawable drawable) {
        return (expandItemActionView) super.valueOf(drawable);
    }

    /**
     * Distinct from the int, int-pair, builder and no-argument overloads of this name: this
     * Drawable form calls super.Instrument(Drawable).
     */
    public expandItemActionView CampaignStorageManager$storage$2(Drawable drawable) {
        return (expandItemActionView) super.Instrument(drawable);
    }

    public expandItemActionView $values(int value) {
        return (expandItemActionView) super.valueOf(value);
    }

    public expandItemActionView Instrument(boolean flag) {
        return (expandItemActionView) super.$values(flag);
    }

    public expandItemActionView CampaignStorageManager$storage$2(int first, int second) {
        return (expandItemActionView) super.Instrument(first, second);
    }

    public expandItemActionView CampaignStorageManager$storage$2(int value) {
        return (expandItemActionView) super.Instrument(value);
    }

    public expandItemActionView CampaignStorageManager$storage$2(ViewStyle$Builder builder) {
        return (expandItemActionView) super.invoke(builder);
    }

    public expandItemActionView ah$a() {
        return (expandItemActionView) super.InstrumentAction();
    }

    /**
     * Y ties the value to the slice's type argument, so a mismatched pair fails to compile when
     * this method is called directly.
     */
    public <Y> expandItemActionView $values(fromSlice<Y> slice, Y value) {
        return (expandItemActionView) super.invoke(slice, value);
    }

    public expandItemActionView invoke(Class<?> type) {
        return (expandItemActionView) super.$values(type);
    }

    public expandItemActionView $values(DecodeFormat format) {
        return (expandItemActionView) super.invoke(format);
    }

    public expandItemActionView Instrument(DownsampleStrategy strategy) {
        return (expandItemActionView) super.valueOf(strategy);
    }

    public expandItemActionView NodeInfo() {
        return (expandItemActionView) super.ah$b();
    }

    public expandItemActionView CampaignStorageManager$storage$2() {
        return (expandItemActionView) super.valueOf();
    }

    public expandItemActionView mapFromInt() {
        return (expandItemActionView) super.mapFromClass();
    }

    public expandItemActionView ag$a() {
        return (expandItemActionView) super.BuildConfig();
    }

    public expandItemActionView OnnxJavaType() {
        return (expandItemActionView) super.mapFromOnnxTensorType();
    }

    public expandItemActionView Instrument() {
        return (expandItemActionView) super.values();
    }

    public expandItemActionView Instrument(getStartIcon<Bitmap> icon) {
        return (expandItemActionView) super.invoke(icon);
    }

    @SafeVarargs
    public final expandItemActionView invoke(getStartIcon<Bitmap>... icons) {
        return (expandItemActionView) super.CampaignStorageManager$storage$2(icons);
    }

    /**
     * Deprecated counterpart of the method above; the same icons reach super.$values instead of
     * super.CampaignStorageManager$storage$2.
     */
    @Deprecated
    @SafeVarargs
    public final expandItemActionView valueOf(getStartIcon<Bitmap>... icons) {
        return (expandItemActionView) super.$values(icons);
    }

    public expandItemActionView invoke(PostMessageService<?> service) {
        return (expandItemActionView) super.valueOf(service);
    }

    public expandItemActionView getInfo() {
        return (expandItemActionView) super.MapInfo();
    }

    /**
     * Counting this method, each of the 31 typed methods here is the target of exactly one
     * override above, and ah$a() is also reached from clone().
     */
    public expandItemActionView invoke() {
        return (expandItemActionView) super.$values();
    }
}
