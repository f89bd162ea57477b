/*
 * Item binder whose onItemBind passes each binding to RequestCenterCarousel.invoke and does not
 * use the position or the item.
 */
package app;

import o.ItemBinding;
import o.RequestCenterCarousel;
import o.setAnimations;

public final class ShowMoreItemBinder implements setAnimations.Instrument {
    @Override
    public final void onItemBind(ItemBinding binding, int position, Object item) {
        RequestCenterCarousel.invoke(binding);
    }
}
