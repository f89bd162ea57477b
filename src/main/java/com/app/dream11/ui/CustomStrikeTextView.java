/*
 * Text view that applies an app font and draws a solid line across its middle, over the text. Both
 * attribute constructors take the font name from the CustomTextView attributes, falling back to
 * the regular font. They take the strike color resource from the CustomStrikeTextView attributes,
 * with the chat notification accent as default. The one-argument constructor sets only that
 * default color. onDraw lets the text render first and then draws the line.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.FontCache;
import com.app.dream11Pro.R;
import common.ViewAttrs;

public class CustomStrikeTextView extends AppCompatTextView {
    String fontName;
    /**
     * Holds a color resource id, not a color; onDraw resolves it through getResources().getColor
     * on each draw.
     */
    int strikeColorRes;

    public CustomStrikeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomTextView);

        fontName = a.getString(6);
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.D11Font_Regular);
        }

        try {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    ViewAttrs.styleable.CustomStrikeTextView);

            // getResourceId returns the default when the attribute is missing or is not a resource
            // reference. If obtaining this array throws, the catch leaves strikeColorRes at zero
            // and the outer array is still recycled below.
            strikeColorRes = ta.getResourceId(0, R.color.chat_notification_accent);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        a.recycle();

        applyFont();
    }

    public CustomStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomTextView);

        fontName = a.getString(6);
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.D11Font_Regular);
        }

        try {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    ViewAttrs.styleable.CustomStrikeTextView);

            strikeColorRes = ta.getResourceId(0, R.color.chat_notification_accent);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        a.recycle();

        applyFont();
    }

    public CustomStrikeTextView(Context context) {
        super(context);
        strikeColorRes = R.color.chat_notification_accent;

        applyFont();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw a horizontal strike-through line across the vertical middle,
        // starting 20px from the left edge
        Paint paint = new Paint();
        // A new Paint is built on every draw, so the color is looked up again each time.
        paint.setColor(getResources().getColor(strikeColorRes));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrikeThruText(true);
        paint.setStrokeWidth(5);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Text is drawn before the line, so the line lies on top of it.
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The line runs from x = 20 to the measured width at half the measured height, using
        // integer division, and is 5 px thick. For a 200x40 view it goes from (20, 20) to (200,
        // 20).
        canvas.drawLine(20, getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight() / 2,
                paint);
    }

    private void applyFont() {
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface(getContext(), fontName);
            try {
                setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
