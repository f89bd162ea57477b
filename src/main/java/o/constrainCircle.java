package o;

import com.app.dream11.react.AppReactPackage;
import com.app.dream11.react.ReactPackages;
import com.facebook.react.ReactPackage;

import java.util.ArrayList;

/**
 * The host's linked library packages (React Native's generated PackageList): the packages the app
 * registers, without the app's own package.
 */
public final class constrainCircle {
    private final getKnownIds host;

    public constrainCircle(getKnownIds host) {
        this.host = host;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ArrayList<getCustomAttributeSet> Instrument() {
        ArrayList packages = new ArrayList();
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (!(reactPackage instanceof AppReactPackage)) packages.add(reactPackage);
        }
        return packages;
    }
}
