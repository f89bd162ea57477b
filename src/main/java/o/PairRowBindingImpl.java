/*
 * Data-binding implementation for a table row that shows two title/value pairs in four text views.
 * Setters store a pair, set a bit in dirtyFlags and request a rebind. executeBindings later reads
 * and clears the flags under the object's lock and writes only the views whose bits are set. Bit 1
 * tracks the first pair, bit 2 the second, and bit 4 forces both.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTextView;

import kotlin.Pair;

public class PairRowBindingImpl extends PairRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two container view ids to slots 5 and 6 of the seven-slot array built in the public
     * constructor; slots 1 to 4 hold the text views handed to the superclass.
     */
    private static final SparseIntArray viewIdsByTag = new SparseIntArray();

    static {
        viewIdsByTag.put(R.id.first_value_container, 5);
        viewIdsByTag.put(R.id.second_value_container, 6);
    }

    private long dirtyFlags;

    public PairRowBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, viewIdsByTag));
    }

    private PairRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CustomTextView) bindings[1], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[4]);
        // invalidateAll below overwrites this with 4, so the first executeBindings refreshes both
        // pairs.
        this.dirtyFlags = -1;
        ((TableRow) bindings[0]).setTag(null);
        firstTitleView.setTag(null);
        secondTitleView.setTag(null);
        firstValueView.setTag(null);
        secondValueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes both masks in
            // executeBindings non-zero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 39 routes to the first pair and 40 to the second; any other id returns false
        // without changing state.
        if (39 == variableId) {
            setFirstPair((Pair<String, String>) ((Pair) value));
        } else if (40 != variableId) {
            return false;
        } else {
            setSecondPair((Pair<String, String>) ((Pair) value));
        }
        return true;
    }

    public void setFirstPair(Pair<String, String> pair) {
        this.firstPair = pair;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setSecondPair(Pair<String, String> pair) {
        this.secondPair = pair;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String firstValue;
        String secondTitle;
        String secondValue;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Pair<String, String> pair = this.firstPair;
        Pair<String, String> pair2 = this.secondPair;
        String firstTitle = null;
        // Mask 5 is bits 1 and 4. After setFirstPair alone, dirty is 1, so 1 & 5 = 1 and the first
        // row updates, while 1 & 6 = 0 leaves the second row untouched.
        long firstPairDirty = dirty & 5;
        // A dirty but null pair leaves title and value null, so those views are given null text
        // rather than skipped.
        if (!(firstPairDirty == 0 || pair == null)) {
            String second = pair.getSecond();
            firstTitle = pair.getFirst();
            firstValue = second;
        } else {
            firstValue = null;
        }
        long secondPairDirty = dirty & 6;
        if (secondPairDirty == 0 || pair2 == null) {
            secondTitle = null;
            secondValue = null;
        } else {
            secondTitle = pair2.getFirst();
            secondValue = pair2.getSecond();
        }
        if (firstPairDirty != 0) {
            TextViewBindingAdapter.setText(firstTitleView, firstTitle);
            TextViewBindingAdapter.setText(firstValueView, firstValue);
        }
        if (secondPairDirty != 0) {
            TextViewBindingAdapter.setText(secondTitleView, secondTitle);
            TextViewBindingAdapter.setText(secondValueView, secondValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
