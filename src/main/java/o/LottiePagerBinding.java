/*
 * Data-binding base for the pager_animation_layout layout, exposing its Lottie view, image view
 * and ViewPager. It also holds a bindable PagerBindingModel. The two inflate methods create a
 * binding from a LayoutInflater. The shorter one supplies DataBindingUtil's default component and
 * forwards to the longer one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;
import com.app.dream11Pro.R;

public abstract class LottiePagerBinding extends ViewDataBinding {
    public final ImageView imageView;
    @Bindable
    protected PagerBindingModel itemInvoker;
    public final Dream11LottieAnimationView lottieView;
    public final ViewPager viewPager;

    protected LottiePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, Dream11LottieAnimationView lottieView, ImageView imageView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }

    public static LottiePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottiePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.pager_animation_layout into root. The inflated view is added to root
        // only when attachToRoot is true, and root still supplies layout parameters either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pager_animation_layout, root, attachToRoot, component);
    }
}
