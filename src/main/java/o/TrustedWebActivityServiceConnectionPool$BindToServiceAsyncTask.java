/*
 * Declares an abstract set of paired getters and setters for properties such as action,
 * background, padding, radius, index, done value and info, plus clear and reset, with no state or
 * logic of its own. Subclasses supply all storage and behaviour. The info map and method accessors
 * are deprecated.
 */
package o;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;

import java.util.ArrayList;
import java.util.List;

public abstract class TrustedWebActivityServiceConnectionPool$BindToServiceAsyncTask {
    public abstract void clear();

    @Deprecated
    public abstract InfoMap getInfoMap();

    /**
     * Returns a list, while setInfo takes a single element.
     */
    public abstract List<CardViewApi17Impl$1> getInfo();

    public abstract NodeInfo getNodeInfo();

    public abstract Action getAction();

    @Deprecated
    public abstract ShareTarget$RequestMethod getMethod();

    public abstract void setName(String str);

    public abstract void setAction(Action action);

    public abstract void setBackground(Background background);

    public abstract void setCardView(CardView$1 cardView);

    public abstract void setDoneValue(DoneValue doneValue);

    public abstract void setFormField(ShareTarget$FileFormField formField);

    public abstract void setIndex(IndexValue index);

    public abstract void setInfo(CardViewApi17Impl$1 info);

    @Deprecated
    public abstract void setInfoMap(InfoMap infoMap);

    @Deprecated
    public abstract void setMethod(ShareTarget$RequestMethod method);

    public abstract void setPadding(Padding padding);

    public abstract void setRadius(Radius radius);

    /**
     * The parameter is typed ArrayList rather than List, so callers must pass that concrete class.
     */
    public abstract void setUnits(ArrayList<CleverTapDisplayUnit> arrayList);

    /**
     * Unlike the other members, this has package access, so only classes in package o can call or
     * override it.
     */
    abstract void reset();

    public abstract void setMaxShadowSize(MaxShadowSize maxShadowSize);

    public abstract Background getBackground();

    public abstract LongSparseArrayKt$valueIterator$1 getConfig();

    public abstract CardView$1 getAlternate();

    public abstract ViewHolder getViewHolder();

    public abstract IndexValue getIndexValue();

    public abstract DoneValue getValue();

    public abstract Padding getPadding();

    public abstract Radius getRadius();
}
