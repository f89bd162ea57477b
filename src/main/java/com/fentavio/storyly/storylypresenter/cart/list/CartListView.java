/*
 * A vertical RecyclerView of cart lines backed by a CartAdapter built from the given config. setup
 * maps the items and replaces the adapter's list. setOnUpdateCart adapts a callback that takes a
 * Function0 into the adapter's form, which takes a Continuation, so the adapter resumes only when
 * the caller runs that Function0.
 */
package com.fentavio.storyly.storylypresenter.cart.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.CartAdapter;
import o.CartConfig;
import o.CartItem;
import o.CartItemMapper;
import o.Continuation;
import o.Function3;
import o.ScreenSize;
import o.SpaceItemDecoration;
import o.Unit;

public final class CartListView extends RecyclerView {
    /**
     * The same adapter the list shows, so its list and callback can be set directly.
     */
    public final CartAdapter adapter;
    /**
     * Kept only for the getter; the adapter holds the wrapped form.
     */
    private kotlin.jvm.functions.Function3<? super CartItem, ? super Integer, ? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> onUpdateCart;

    public CartListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @NonNull CartConfig cartConfig) {
        super(context, attrs, defStyleAttr);
        adapter = new CartAdapter(cartConfig);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setAdapter(adapter);
        // Turned off so this list dispatches no nested scroll events to a scrolling parent.
        setNestedScrollingEnabled(false);
        addSpacingDecoration();
    }

    public void addSpacingDecoration() {
        double height = ScreenSize.current().height();
        // The gap is 1.875% of the screen height, so 1920 px gives 36 px. Each call adds one more
        // decoration.
        addItemDecoration(new SpaceItemDecoration((int)(0.01875 * height)));
    }

    public void setup(@NonNull List<CartItem> items) {
        List<?> list = CartItemMapper.map(items);
        // Stores the mapped list through the adapter's delegated items property.
        adapter.items$delegate.setValue(adapter, CartAdapter.$$delegatedProperties[0], list);
    }

    public void setOnUpdateCart$storyly_release(@Nullable Function3<? super CartItem, ? super Integer,
            ? super Continuation<Unit>, Unit> onUpdateCart) {
        // Sets the adapter's callback as is and leaves the getter's field untouched.
        adapter.onUpdateCart = onUpdateCart;
    }

    public kotlin.jvm.functions.Function3<? super CartItem, ? super Integer, ? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> getOnUpdateCart() {
        return onUpdateCart;
    }

    /**
     * A line's quantity change goes to the callback with what to run once the cart is updated; the
     * adapter's own callback hands on to it.
     */
    public void setOnUpdateCart(@Nullable kotlin.jvm.functions.Function3<? super CartItem, ? super Integer, ? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> onUpdateCart) {
        this.onUpdateCart = onUpdateCart;
        // A null clears the adapter's callback too. Otherwise the wrapper returns at once, and the
        // adapter's continuation resumes only when the caller invokes the Function0, and never if
        // it doesn't.
        setOnUpdateCart$storyly_release(onUpdateCart == null ? null : (item, quantity, continuation) -> {
            onUpdateCart.invoke(item, quantity, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                // Resumes the adapter successfully with Unit.
                continuation.resumeWith(Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
