/*
 * Static helpers with no shared state; the class cannot be instantiated. The two attribute readers
 * resolve through the context's theme, and applyTheme builds on the colour reader.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Helpers for views: theme attributes resolved to colours and drawables, unit conversion, the
 * activity behind a view, and layout params read from a style.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The colour that the context's theme gives the attribute, or 0 when the theme has none.
     */
    public static int getColorFromAttribute(@AttrRes int attr, Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references, so value ends at a colour resource or a literal
        // colour. A result of 0 is also transparent black, so it cannot be told apart from a theme
        // that sets that colour.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            // A resource id means a @color or a colour selector, whose default colour
            // ContextCompat reads for this context.
            return ContextCompat.getColor(context, value.resourceId);
        }
        // With no resource id, data holds the colour itself, as with a literal #RRGGBB in the
        // theme.
        return value.data;
    }

    /**
     * The drawable that the context's theme gives the attribute, or null when the theme has none.
     */
    public static Drawable getDrawableFromAttribute(@AttrRes int attr, Context context) {
        TypedValue value = new TypedValue();
        // A literal colour has no resource id, so it gives null here rather than a colour
        // drawable.
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, value.resourceId);
    }

    public static float convertPixelsToDp(float px, Context context) {
        // Example: at density 2, 48px gives 24dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Gives the pull-to-refresh spinner the theme's accent and primary colours.
     */
    public static void applyTheme(SwipeRefreshLayout swipeRefreshLayout, Context context) {
        if (swipeRefreshLayout == null || context == null) {
            return;
        }
        // The accent comes first, so the spinner starts with it. An attribute the theme lacks adds
        // 0.
        swipeRefreshLayout.setColorSchemeColors(
                getColorFromAttribute(R.attr.colorAccent, context),
                getColorFromAttribute(R.attr.colorPrimary, context));
    }

    /**
     * The activity that the view's context wraps, or null when it is not inside one.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Peels off wrappers such as ContextThemeWrapper until an Activity appears. An
        // Application's base context is not a wrapper, so the loop ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Layout params with the width, height and margins that the style sets (wrap_content and no
     * margins where it sets none).
     */
    public static LinearLayout.LayoutParams getLinearLayoutParamsFromStyle(@StyleRes int style, Context context) {
        int[] attrs = {android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin,
                android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
                android.R.attr.layout_marginBottom};
        // Values are read by position in attrs, from index 0 for layout_width to 6 for
        // layout_marginBottom, so reordering the array changes every read.
        TypedArray a = context.obtainStyledAttributes(style, attrs);
        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    a.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT),
                    a.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT));
            // layout_margin is the default for each side. Example: layout_margin 8dp with
            // layout_marginTop 16dp gives 8dp left, right and bottom and 16dp top, all in pixels.
            int margin = a.getDimensionPixelSize(2, 0);
            params.setMargins(a.getDimensionPixelSize(3, margin), a.getDimensionPixelSize(4, margin),
                    a.getDimensionPixelSize(5, margin), a.getDimensionPixelSize(6, margin));
            return params;
        } finally {
            // Recycled in finally, so the array goes back to its pool even when a read throws.
            a.recycle();
        }
    }
}
