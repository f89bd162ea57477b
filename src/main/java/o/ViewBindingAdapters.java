package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.app.dream11.chat.ui.CustomSwipeToRefresh;
import com.app.dream11.core.service.graphql.api.type.RankChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's binding adapters that its bindings call by attribute: a view shown or gone, a click or
 * a pull-to-refresh that runs the view model's action, pull-to-refresh on or off.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** A colour on a plain view is its background colour. */
    public static void applyColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** A colour on a text view is its text colour. */
    public static void applyColor(android.widget.TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public static void applyText(android.widget.TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** shimmering: true starts the layout's shimmer, false stops it. */
    public static void setShimmering(com.facebook.shimmer.ShimmerFrameLayout layout, boolean shimmering) {
        if (layout == null) {
            return;
        }
        if (shimmering) {
            layout.startShimmer();
        } else {
            layout.stopShimmer();
        }
    }

    /** visible: true shows the view, false or none hides it (gone). */
    public static void setVisible(View view, Boolean visible) {
        if (view != null) {
            view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * onViewAttachedToWindowListener (as o.BindingAdapters writes it): the
     * listener hears true when the view is attached; on detach, false when shouldComponentBeVisible,
     * else true. With shouldComponentBeVisible true, only while the view is VISIBLE.
     */
    public static void setOnViewAttached(View view, Function1<Boolean, Unit> listener, Boolean shouldComponentBeVisible) {
        if (view == null) {
            return;
        }
        View.OnAttachStateChangeListener attachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (Boolean.TRUE.equals(shouldComponentBeVisible)) {
                    if (v.getVisibility() == View.VISIBLE && listener != null) {
                        listener.invoke(true);
                    }
                } else if (listener != null) {
                    listener.invoke(true);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (Boolean.TRUE.equals(shouldComponentBeVisible)) {
                    if (v.getVisibility() == View.VISIBLE && listener != null) {
                        listener.invoke(false);
                    }
                } else if (listener != null) {
                    listener.invoke(true);
                }
            }
        };
        // Kept as a tag, so that a rebinding replaces the previous listener.
        Object previous = view.getTag(com.app.dream11Pro.R.id.view_attach_state_listener);
        if (previous instanceof View.OnAttachStateChangeListener) {
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) previous);
        }
        view.addOnAttachStateChangeListener(attachStateChangeListener);
        view.setTag(com.app.dream11Pro.R.id.view_attach_state_listener, attachStateChangeListener);
    }

    /**
     * animFile (as o.BindingAdapters writes it): clear the view's animation, or
     * start the animation resource (after the offset, if any), the listener hearing its end; an
     * animation that can't be loaded (none bound: 0) starts nothing.
     */
    public static void startAnimation(View view, int animRes, boolean isToBeCleared,
                                      AnimationEndListener listener, Long startOffset) {
        if (view == null) {
            return;
        }
        if (isToBeCleared) {
            view.clearAnimation();
            return;
        }
        try {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
            if (startOffset != null) {
                animation.setStartOffset(startOffset);
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** rank (as o.BindingAdapters writes it): up, down or no-change arrow. */
    public static void setRankChange(ImageView view, RankChange rankChange) {
        if (rankChange == RankChange.INC) {
            view.setImageResource(com.app.dream11Pro.R.drawable.ic_rank_up);
        } else if (rankChange == RankChange.DEC) {
            view.setImageResource(com.app.dream11Pro.R.drawable.ic_rank_down);
        } else {
            view.setImageResource(com.app.dream11Pro.R.drawable.ic_rank_no_change);
        }
    }

    /**
     * textFontResource (as o.BindingAdapters writes it): the font resource, or the
     * app's regular font when it can't be had.
     */
    public static void setTypeface(TextView view, int fontRes) {
        try {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontRes));
        } catch (Exception e) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), com.app.dream11Pro.R.font.d11_font_normal__400));
        }
    }

    /** onClickAction: a tap on the view runs the action (none: the tap does nothing). */
    public static void setOnClickAction(View view, ClickAction action) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (action != null) {
                    action.execute();
                }
            });
        }
    }

    public static void setOnClick(View view, Function0<Unit> action) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (action != null) {
                    action.invoke();
                }
            });
        }
    }

    /** width: the view's layout width in pixels (the request center card's cardWidth). */
    public static void setWidth(View view, int width) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }

    /** The image's drawable resource (the reactions list row's reaction icon); 0 clears it. */
    public static void setImageResource(android.widget.ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** imageRes: the image resource shown in the view (0 clears it). */
    public static void setImageRes(android.widget.ImageView view, int res) {
        if (view != null) {
            view.setImageResource(res);
        }
    }

    /** iconTint: the colour laid over the icon (the tab rows' item tint). */
    public static void setIconTint(android.widget.ImageView view, int color) {
        if (view != null) {
            view.setColorFilter(color);
        }
    }

    /** highlighted: true shows the row's highlight, false or none hides it (gone). */
    public static void setHighlighted(View view, Boolean highlighted) {
        setVisible(view, highlighted);
    }

    public static void setOnFocus(View view, View.OnFocusChangeListener listener) {
        if (view != null) {
            view.setOnFocusChangeListener(listener);
        }
    }

    public static void setOnRefresh(CustomSwipeToRefresh view, Function0<Unit> action) {
        if (view != null) {
            view.setOnRefreshListener(() -> {
                if (action != null) {
                    action.invoke();
                }
            });
        }
    }

    public static void setRefreshEnabled(CustomSwipeToRefresh view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
    /** A click on the view runs the action; no action leaves the view without a click listener. */
    public static void setClickListener(View view, Function0<Unit> action) {
        if (view != null) {
            view.setOnClickListener(action == null ? null : v -> action.invoke());
        }
    }

    /** A long press, double tap or single tap on a message view goes to its touch listener. */
    public static void setLongPressListener(View view, com.app.dream11.chat.viewmodels.IMessageViewTouchListener listener) {
        if (view != null && listener != null) {
            ChatBindingAdapters.setLongPressListener(view, listener);
        }
    }

    /** A background resource (0: none set). */
    public static void setBackgroundResource(View view, int resId) {
        if (view != null && resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    /** A slug label shows its text, and is gone when there is none. */
    public static void setSlugText(TextView view, String slug) {
        if (view != null) {
            view.setText(slug);
            view.setVisibility(slug == null || slug.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The info tooltip on a view: while show is true and there is a message, the view carries the
     * message as its tooltip text and a click on it runs onInfoClick; otherwise neither. The title,
     * subtitle, link, colour, layout, placement flags and offset are the tooltip's look.
     */
    public static void setTooltip(View view, String title, String subtitle, String link, String message, int backgroundColor,
            boolean showArrowOnTop, int layoutRes, boolean dismissOnTouchOutside, boolean showAbove, Boolean show,
            Function0<?> onInfoClick, int offset) {
        if (view == null) {
            return;
        }
        boolean shown = Boolean.TRUE.equals(show) && message != null && !message.isEmpty();
        view.setTooltipText(shown ? message : null);
        view.setOnClickListener(shown && onInfoClick != null ? v -> onInfoClick.invoke() : null);
    }

    /** The dynamic card's attach listener: hears true on attach and false on detach (o.BindingAdapters' form). */
    public static void setAttachedListener(View view, ValueAction<Boolean, ActionResult> listener, Boolean shouldComponentBeVisible) {
        BindingAdapters.setOnViewAttachedToWindowListener(view, listener == null ? null : attached -> {
            listener.invoke(attached);
            return Unit.INSTANCE;
        }, shouldComponentBeVisible);
    }

    /** The card's special players, one row each (o.BindingAdapters' specialPlayerListInChatCard). */
    public static void setSpecialPlayers(android.widget.LinearLayout layout,
            java.util.LinkedHashMap<Integer, com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo> players) {
        BindingAdapters.setSpecialPlayerListInChatCard(layout, players);
    }

    /** The site's tag shows its text, and is gone when there is none. */
    public static void setSiteTag(TextView view, String siteTag) {
        setSlugText(view, siteTag);
    }
}
