/*
 * Value holder with final fields for a cart: its items, the current total, an optional previous
 * total and a currency string. Equality checks all four fields in order, and hashing and the text
 * form use all four as well. Only items and currency are checked for null at construction.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionBarContainer {
  private final List<CartItem> items;

  private final float totalPrice;

  @Nullable
  private final Float oldTotalPrice;

  @NotNull
  private final String currency;

  public ActionBarContainer(List<CartItem> items, float totalPrice,
      @Nullable Float oldTotalPrice, @NotNull String currency) {
    super();
    // Null items or currency are rejected here with a thrown exception; oldTotalPrice may be null.
    Intrinsics.checkNotNullParameter(items,"items");
    Intrinsics.checkNotNullParameter(currency,"currency");
    // The caller's list is stored as is, so later changes to that list show through getItems,
    // equals and hashCode.
    this.items=items;
    this.totalPrice=totalPrice;
    this.oldTotalPrice=oldTotalPrice;
    this.currency=currency;
  }

  @Nullable
  public final Float getOldTotalPrice() {
    return this.oldTotalPrice;
  }

  @NotNull
  public final String getCurrency() {
    return this.currency;
  }

  public final List<CartItem> getItems() {
    return this.items;
  }

  public final float getTotalPrice() {
    return this.totalPrice;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this  ==  other)  {
      return true;
    }
    if(!(other  instanceof ActionBarContainer))  {
      return false;
    }
    ActionBarContainer container=(ActionBarContainer)other;
    // Each field goes through ViewStubBindingAdapter.CampaignStorageManager$storage$2, and the
    // first pair it rejects ends with false; totalPrice is boxed first.
    if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(this.items, container.items)) {
      return false;
    }
    if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(Float.valueOf(this.totalPrice),Float.valueOf(container.totalPrice))) {
      return false;
    }
    if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(this.oldTotalPrice,container.oldTotalPrice)) {
      return false;
    }
    if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(this.currency,container.currency)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines with a multiplier of 31; totalPrice uses its bit pattern and a null oldTotalPrice
    // adds 0. Example: items hash 1, price bits b, old price null, currency hash c gives
    // ((1*31+b)*31+0)*31+c, wrapping on int overflow.
    int result=this.items.hashCode();
    result=result * 31 + Float.floatToIntBits(this.totalPrice);
    Float oldPrice=this.oldTotalPrice;
    result=result * 31 + (oldPrice == null ? 0 : oldPrice.hashCode());
    result=result * 31 + this.currency.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "STRCart(items=" + this.items + ", totalPrice="+this.totalPrice + ", oldTotalPrice="+this.oldTotalPrice + ", currency="+this.currency+')';
  }
}
