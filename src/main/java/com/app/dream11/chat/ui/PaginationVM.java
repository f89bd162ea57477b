package com.app.dream11.chat.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.app.dream11.BR;

/** A paged list's footer: whether the next page is loading (the footer's progress bar shows meanwhile). */
public class PaginationVM extends BaseObservable {
  private boolean loading;

  @Bindable
  public boolean isLoading() {
    return this.loading;
  }

  /** The same flag under the name the chat window's pagination pieces read and set ({@code loading}). */
  public boolean getLoading() {
    return this.loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    notifyPropertyChanged(BR.loading);
  }
}
