package o;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A React host whose hooks go by the names ReactInstanceProvider overrides: developer support
 * (Instrument), packages ($values), the JS bundle file (CampaignStorageManager$storage$2), the
 * JavaScript engine (valueOf) and the JS main module (invoke).
 */
public abstract class ConstraintSet$WriteXmlEngine extends getKnownIds {
    protected ConstraintSet$WriteXmlEngine(Application application) {
        super(application);
    }

    public abstract boolean Instrument();

    protected abstract List<getCustomAttributeSet> $values();

    protected String CampaignStorageManager$storage$2() {
        return null;
    }

    protected JavaScriptExecutorFactory valueOf() {
        return null;
    }

    protected String invoke() {
        return "index.android";
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return Instrument();
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return new ArrayList<ReactPackage>($values());
    }

    @Override
    protected String getJSBundleFile() {
        return CampaignStorageManager$storage$2();
    }

    @Override
    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return valueOf();
    }

    @Override
    protected String getJSMainModuleName() {
        return invoke();
    }
}
