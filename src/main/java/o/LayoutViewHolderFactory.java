package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class LayoutViewHolderFactory implements ViewHolderFactory {
    @Override
    public BaseAdapter._2 createViewHolder(ViewGroup viewGroup, int i) {
        if (i == 2131558458) {
            // The detached variants inflate with no parent, so layout params that would come from
            // the parent are not applied.
            return createDetachedUnit(viewGroup, i);
        }
        if (i == 2131558487 || i == 2131558806) {
            return createDetachedBindingHolder(viewGroup, i);
        }
        if (i == 2131558459 || i == 2131558460 || i == 2131558461 || i == 2131558462 || i == 2131558463 || i == 2131558464 || i == 2131558465 || i == 2131558466 || i == 2131558485 || i == 2131558486 || i == 2131558491 || i == 2131558488 || i == 2131558765) {
            // Inflates against viewGroup without attaching, so the parent's layout params apply.
            return createBindingHolder(viewGroup, i);
        }
        if (i == 2131558452 || i == 2131558453 || i == 2131558454 || i == 2131558455 || i == 2131558456 || i == 2131558457 || i == 2131558467 || i == 2131558468 || i == 2131558469 || i == 2131558470 || i == 2131558471 || i == 2131558472 || i == 2131558473 || i == 2131558474 || i == 2131558475 || i == 2131558476 || i == 2131558477 || i == 2131558478 || i == 2131558479 || i == 2131558480 || i == 2131558481 || i == 2131558482 || i == 2131558483 || i == 2131558484 || i == 2131558796 || i == 2131558797 || i == 2131558798 || i == 2131558799 || i == 2131558492 || i == 2131558493 || i == 2131558494 || i == 2131558489 || i == 2131558490 || i == 2131558599) {
            return createUnit(viewGroup, i);
        }
        return createDefaultViewHolder(viewGroup, i);
    }

    protected BindingHolder createDetachedBindingHolder(ViewGroup viewGroup, int i) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, null, false));
    }

    protected BindingHolder createBindingHolder(ViewGroup viewGroup, int i) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false));
    }

    protected ViewBindingHolder createDetachedUnit(ViewGroup viewGroup, int i) {
        return new ViewBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, null, false));
    }

    protected ViewBindingHolder createUnit(ViewGroup viewGroup, int i) {
        return new ViewBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false));
    }

    public BaseAdapter._2 createDefaultViewHolder(ViewGroup viewGroup, int i) {
        // Zero means no layout id was given. It fails loudly here instead of trying to inflate.
        if (i != 0) {
            return new BaseAdapter._2(viewGroup.getContext(), i, viewGroup);
        }
        throw new RuntimeException("No layout id provided for given holder.Check getItemLayoutType");
    }
}
