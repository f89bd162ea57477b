/*
 * Holds study-screen theming in static fields and turns it into Android colors and drawables.
 * parseJson fills the color strings, checking each against a #RRGGBB or #AARRGGBB pattern, and it
 * also fills four style configs. parseColor turns such a string into an int, or uses a color
 * resource when the string is null. The drawable helpers load a resource, mutate it so that edits
 * stay off other users of that resource, and then recolor it, while the remaining helpers tint
 * progress bars and checkboxes. Because the fields are static, all callers share one theme, and a
 * later parseJson overwrites only the keys it contains.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.widget.CheckBox;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import internal.DisplayUtils;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyThemeColors {
    
    // Global color variables
    public static String backgroundColor;
    /**
     * Like backgroundColor above, each of these stays null until parseJson finds a valid color
     * under its JSON key; for example, "title" sets titleColor.
     */
    public static String titleColor;
    public static String descriptionColor;
    public static String optionTextColor;
    public static String optionBackgroundColor;
    public static String optionBorderColor;
    public static String buttonBackgroundColor;
    public static String buttonTextColor;
    public static String progressValueColor;
    public static String progressBackgroundColor;
    
    // Global style variables
    public static StyleConfig titleStyle;
    /**
     * Like titleStyle above, each style is replaced only when parseJson finds its matching style
     * object. Otherwise it keeps its earlier value, or null.
     */
    public static StyleConfig descriptionStyle;
    public static StyleConfig optionStyle;
    public static StyleConfig buttonStyle;
    
    // Color validation method
    public static boolean isValidColor(String color) {
        // Null returns false instead of reaching the matcher.
        if (color == null) return false;
        // Accepts only '#' followed by exactly 6 or 8 hex digits in either case. Both "#FFF" and
        // "FF0000" without '#' fail.
        Pattern pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");
        Matcher matcher = pattern.matcher(color);
        return matcher.matches();
    }
    
    // Method to extract alpha value from color string
    public static int getAlpha(String color) {
        // Invalid or null input gives 0, which is fully transparent.
        if (!isValidColor(color)) return 0;
        
        String alphaHex;
        // A valid 9-character string is #AARRGGBB, so the first pair after '#' is the alpha; for
        // example, "#80FF0000" gives 0x80 = 128. The 7-character #RRGGBB form has no alpha and
        // counts as opaque.
        if (color.length() == 9) {
            alphaHex = color.substring(1, 3);
        } else {
            return 255; // Default alpha for RGB colors
        }
        
        return Integer.parseInt(alphaHex, 16);
    }
    
    /**
     * Parse JSON color data
     */
    public void parseJson(JSONObject json) {
        // Each key's value is fetched as a string. A value that getString rejects, or that fails
        // the color pattern (such as a nested style object), is skipped without touching any
        // field. A JSONException on one key is printed and the loop moves on to the next key.
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                String colorValue = json.getString(key);
                
                if (!isValidColor(colorValue)) {
                    continue; // Skip invalid colors
                }
                
                // Only the ten known keys are stored. A valid color under any other key is
                // ignored.
                switch (key) {
                    case "background":
                        backgroundColor = colorValue;
                        break;
                    case "title":
                        titleColor = colorValue;
                        break;
                    case "description":
                        descriptionColor = colorValue;
                        break;
                    case "optionText":
                        optionTextColor = colorValue;
                        break;
                    case "optionBackground":
                        optionBackgroundColor = colorValue;
                        break;
                    case "optionBorder":
                        optionBorderColor = colorValue;
                        break;
                    case "buttonBackground":
                        buttonBackgroundColor = colorValue;
                        break;
                    case "buttonText":
                        buttonTextColor = colorValue;
                        break;
                    case "progressValue":
                        progressValueColor = colorValue;
                        break;
                    case "progressBackground":
                        progressBackgroundColor = colorValue;
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // Parse style objects if present
        try {
            // All four style reads share one try block. An exception while building one, such as a
            // key holding a non-object, leaves the later styles unparsed while the earlier ones
            // stay set.
            if (json.has("studyTitleStyle")) {
                titleStyle = new StyleConfig(json.getJSONObject("studyTitleStyle"));
            }
            
            if (json.has("studyDescriptionStyle")) {
                descriptionStyle = new StyleConfig(json.getJSONObject("studyDescriptionStyle"));
            }
            
            if (json.has("studyOptionStyle")) {
                optionStyle = new StyleConfig(json.getJSONObject("studyOptionStyle"));
            }
            
            if (json.has("studyButtonStyle")) {
                buttonStyle = new StyleConfig(json.getJSONObject("studyButtonStyle"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Parse a color string or use default color
     */
    public static int parseColor(Context context, String colorValue, int defaultResId) {
        String colorString;
        // A non-null value goes straight to Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse.
        if (colorValue != null) {
            colorString = colorValue;
        } else {
            int defaultColorInt = ContextCompat.getColor(context, defaultResId);
            // The resource color is formatted as eight hex digits so that Color.parseColor reads
            // it back as the same ARGB int. For example, opaque red 0xFFFF0000 becomes
            // "#ffff0000", because %x prints negative ints as unsigned and so keeps the alpha
            // byte.
            colorString = String.format("#%08x", defaultColorInt);
        }
        return Color.parseColor(colorString);
    }
    
    /**
     * Create a rounded drawable with specific radius, color, and stroke
     */
    public static Drawable createRoundedDrawable(Context context, int baseResId, int radius, int fillColor, int strokeWidth, int strokeColor) {
        Drawable drawable = AppCompatResources.getDrawable(context, baseResId);
        // A copy is made from the resource's constant state and then mutated, so the fill, radius
        // and stroke set below apply only to the returned drawable. The resource must be a
        // GradientDrawable for the cast to succeed.
        Drawable mutatedDrawable = drawable.getConstantState().newDrawable().mutate();
        
        GradientDrawable gradientDrawable = new GradientDrawable();
        
        // Radius and stroke width are taken in dp, passed through DisplayUtils.dpToPx, and
        // truncated to whole pixels.
        int radiusPx = (int) DisplayUtils.dpToPx((float) radius);
        int strokeWidthPx = (int) DisplayUtils.dpToPx((float) strokeWidth);
        
        // When there is no copy, the blank GradientDrawable created above is returned with no
        // fill, radius or stroke.
        if (mutatedDrawable != null) {
            gradientDrawable = (GradientDrawable) mutatedDrawable;
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setCornerRadius(radiusPx);
            gradientDrawable.setStroke(strokeWidthPx, strokeColor);
        }
        return gradientDrawable;
    }
    
    /**
     * Create a bordered drawable with specific stroke color, width, and fill color
     */
    public static Drawable createBorderedDrawable(Context context, int baseResId, int strokeColor, int strokeWidth, int fillColor) {
        Drawable drawable = AppCompatResources.getDrawable(context, baseResId);
        
        GradientDrawable gradientDrawable = new GradientDrawable();
        
        // Converts dp to pixels using the display density, then truncates. For example, 2 dp at
        // density 2.625 gives 5.25, which is stored as 5.
        int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, context.getResources().getDisplayMetrics());
        
        if (drawable != null) {
            // mutate gives this drawable its own state, so the stroke and fill do not reach other
            // users of the resource. The resource must be a GradientDrawable for the cast to
            // succeed, and a missing resource yields the blank drawable.
            gradientDrawable = (GradientDrawable) drawable.mutate();
            gradientDrawable.setStroke(strokeWidthPx, strokeColor);
            gradientDrawable.setColor(fillColor);
        }
        return gradientDrawable;
    }
    
    /**
     * Create a stroke-only drawable
     */
    public static Drawable createStrokeDrawable(Context context, int baseResId, int strokeColor, int strokeWidth) {
        Drawable drawable = AppCompatResources.getDrawable(context, baseResId);
        
        GradientDrawable gradientDrawable = new GradientDrawable();
        
        int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, context.getResources().getDisplayMetrics());
        
        if (drawable != null) {
            // Only the stroke changes here; the fill keeps whatever the resource defines.
            gradientDrawable = (GradientDrawable) drawable.mutate();
            gradientDrawable.setStroke(strokeWidthPx, strokeColor);
        }
        return gradientDrawable;
    }
    
    /**
     * Tint a drawable with a specific color
     */
    public static Drawable tintDrawable(Context context, int drawableResId, int tintColor) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
        
        if (drawable != null) {
            // wrap lets the tint be applied through DrawableCompat. A missing resource yields an
            // empty GradientDrawable instead of null.
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, tintColor);
            return wrappedDrawable;
        }
        
        return new GradientDrawable();
    }
    
    /**
     * Tint the inner and outer circle layers of a layer drawable
     */
    public static Drawable tintCircleDrawable(Context context, int drawableResId, int tintColor) {
        // The resource must be a LayerDrawable. mutate keeps the color changes below off other
        // drawables loaded from the same resource.
        LayerDrawable layerDrawable = (LayerDrawable) AppCompatResources.getDrawable(context, drawableResId).mutate();
        
        Drawable innerCircle = layerDrawable.findDrawableByLayerId(R.id.inner_circle);
        Drawable outerCircle = layerDrawable.findDrawableByLayerId(R.id.outer_circle);
        
        // Recoloring happens only when both the inner_circle and outer_circle layers exist;
        // otherwise the drawable is returned unchanged. SRC_IN replaces the inner layer's color
        // while keeping its shape. The outer layer gets a 2-pixel stroke, because setStroke takes
        // pixels, not dp.
        if (innerCircle != null && outerCircle != null) {
            innerCircle.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            ((GradientDrawable) outerCircle).setStroke(2, tintColor);
        }
        
        return layerDrawable;
    }
    
    /**
     * Set progress color on a ProgressBar
     */
    public static void setProgressColor(android.widget.ProgressBar progressBar, int progressColor) {
        // The tint list holds one color that applies in every state.
        progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
    }
    
    /**
     * Set progress background color on a ProgressBar
     */
    public static void setProgressBackgroundColor(android.widget.ProgressBar progressBar, int backgroundColor) {
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        // Whether the mode switches depends on the static progressBackgroundColor field set by
        // parseJson, not on the backgroundColor argument. With SRC, the tint replaces the
        // background drawable's own color instead of blending with it.
        if (progressBackgroundColor != null) {
            progressBar.setProgressBackgroundTintMode(PorterDuff.Mode.SRC);
        }
    }
    
    /**
     * Set checkbox tint
     */
    public static void setCheckBoxTint(CheckBox checkBox, int tintColor) {
        // A minus sign marks a state that must be absent, so the first row matches unchecked boxes
        // and the second matches checked ones. Both rows get the same color, so the tint stays
        // fixed when the box toggles.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] { android.R.attr.state_checked }  // checked
        };

        int[] colors = new int[] {
                tintColor,
                tintColor
        };

        ColorStateList checkboxTint = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(checkBox, checkboxTint);
    }
    }
