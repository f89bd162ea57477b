/*
 * Binds a promotion banner to its card. Each setter stores a variable, sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits and updates only the views
 * those bits affect. The first artwork image is loaded with tracking data from the view model, the
 * image's content description comes from the view model for the current position, and card clicks
 * go to the click handler. Dirty-flag reads and writes are synchronized on the instance.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.offer.OfferVm;

import java.util.List;

import o.BindingClickListener;
import o.ImageLoader;

public class OfferBannerBindingImpl extends OfferBannerBinding implements BindingClickListener.Listener  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final ImageView bannerImage;
    // listeners
    private final android.view.View.OnClickListener callback;

    // pending rebind bits: 0x1 vm, 0x2 state, 0x4 position, 0x8 banner, 0x10 full rebind
    private long dirtyFlags = -1;
    public OfferBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: a FrameLayout at index 0, the card view at 1 and the banner
        // image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root
            , Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.cardView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.bannerImage = (ImageView) bindings[2];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first executeBindings attaches the click
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed; 0x10 alone matches every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter, the same id that setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        if (54 == variableId) {
            setOfferVm((com.app.dream11.offer.OfferVm) variable);
        }
        else if (30 == variableId) {
            setOfferState((com.app.dream11.offer.OfferVm.BannerClickHandler) variable);
        }
        else if (64 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setBanner((com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before its bit is set, and bits from several setters accumulate until
     * executeBindings clears them together.
     */
    public void setOfferVm(com.app.dream11.offer.OfferVm OfferVm) {
        this.offerVm = OfferVm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * This bit (0x2) is tested by no mask in executeBindings, because the handler is read only
     * when the card is clicked.
     */
    public void setOfferState(com.app.dream11.offer.OfferVm.BannerClickHandler OfferState) {
        this.offerState = OfferState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setBanner(com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner Banner) {
        this.banner = Banner;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs afterwards marks a new
            // bit and requests a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfferVm vm = offerVm;
        java.lang.Integer position = this.position;
        MyPromotionsQuery.PromotionFeedBanner banner = this.banner;
        String vmSource = null;
        String vmLoadInstanceId = null;
        String vmContentDescriptionForBannerImage = null;
        boolean vmEnableTracker = false;
        String firstArtworkSrc = null;

        // 0x1d covers vm, position, banner and full rebind. Example: setBanner alone sets 0x8; 0x8
        // & 0x1d is nonzero, so the image reloads, but 0x8 & 0x15 is zero, so the content
        // description is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.getSource()
                    vmSource = vm.getSource();
                    // read vm.getLoadInstanceId()
                    vmLoadInstanceId = vm.getLoadInstanceId();
                }
                // A null position unboxes to 0, so the view model is asked about position 0.
                int positionUnbox = androidx.databinding.ViewDataBinding.safeUnbox(position);
                List<MyPromotionsQuery.Artwork> bannerArtwork = null;
                if (banner != null) {
                    // read banner.getArtwork()
                    bannerArtwork = banner.getArtwork();
                }
                if ((dirtyFlags & 0x15L) != 0 && vm != null) {
                    // read vm.getContentDescriptionForBannerImage(position)
                    vmContentDescriptionForBannerImage = vm.getContentDescriptionForBannerImage(positionUnbox);
                }
                if (vm != null) {
                    // read vm.enableTracker(position)
                    vmEnableTracker = vm.enableTracker(positionUnbox);
                }
                MyPromotionsQuery.Artwork firstArtwork = null;
                // Only the first artwork is used; a null or empty list leaves the source null, and
                // that null still goes to the image loader.
                if (bannerArtwork != null && !bannerArtwork.isEmpty()) {
                    // read banner.getArtwork().get(0)
                    firstArtwork = bannerArtwork.get(0);
                }
                if (firstArtwork != null) {
                    // read banner.getArtwork().get(0).getSrc()
                    firstArtworkSrc = firstArtwork.getSrc();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Attached only on a full rebind, since the callback object never changes.
                this.cardView.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if(getBuildSdkInt() >= 4) {

                    this.bannerImage.setContentDescription(vmContentDescriptionForBannerImage);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                ImageLoader.loadImageWithTracking(this.bannerImage, firstArtworkSrc, null, null, vmEnableTracker, vmLoadInstanceId, vmSource, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // state
        com.app.dream11.offer.OfferVm.BannerClickHandler offerState = this.offerState;
        // position
        java.lang.Integer position = this.position;
        // banner
        com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner banner = this.banner;
        // state != null
        boolean offerStateNotNull = (offerState) != (null);
        if (offerStateNotNull) {
            // Banner and position are read at click time, so a click uses the latest values even
            // before a rebind runs.
            offerState.onBannerClick(banner, position.intValue());
        }
    }
}
