package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.app.dream11.R;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.ui.views.GifView;

import o.BindingAdapters;
import o.ChatBindingAdapters;
import o.ChatGifItemViewModel;

/**
 * The binding of layout_gif_player: the message's GIF (gifMediaVM, set by the GIF and sticker rows)
 * in the GIF view, from its public URL, at the height the message asks; it plays unless the VM's
 * combined state says paused (followed as it changes); a tap, long press and double tap go to the
 * VM's touch listener (a tap toggles play/pause).
 */
public class LayoutGifPlayerBinding extends StaticLayoutBinding {
    private final GifView gifView;
    private ChatGifItemViewModel gifMediaVM;
    private ObservableField<Boolean> combinedState;
    private final Observable.OnPropertyChangedCallback onCombinedStateChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindPlay();
        }
    };

    public LayoutGifPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        gifView = root.findViewById(R.id.gifView);
    }

    /** The message's GIF (a GIF message row sets it). */
    public void setGifMediaVM(ChatGifItemViewModel gifMediaVM) {
        this.gifMediaVM = gifMediaVM;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        ChatGifItemViewModel vm = gifMediaVM;
        ObservableField<Boolean> state = vm == null ? null : vm.getCombinedState();
        if (state != combinedState) {
            if (combinedState != null) combinedState.removeOnPropertyChangedCallback(onCombinedStateChanged);
            combinedState = state;
            if (state != null) state.addOnPropertyChangedCallback(onCombinedStateChanged);
        }
        if (vm == null) {
            gifView.recycle();
            return;
        }
        String url = vm.getGifPublicUrl();
        gifView.setMedia(new Media(vm.getGifId() != null ? vm.getGifId() : url, url,
                MediaType.gif.name().equals(vm.getTag()) ? MediaType.gif : MediaType.sticker, 0, 0));
        BindingAdapters.setCalculatedHeight(gifView, vm.getPosition());
        ChatBindingAdapters.setLongPressListener(gifView, vm.getTouchListener());
        bindPlay();
    }

    /** Plays the GIF unless the combined state is true (paused). */
    private void bindPlay() {
        ObservableField<Boolean> state = combinedState;
        BindingAdapters.setGifPlay(gifView, state == null || !Boolean.TRUE.equals(state.get()));
    }
}
