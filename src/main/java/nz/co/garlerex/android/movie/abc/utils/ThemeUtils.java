/*
 * Resolves the current theme's divider_alt attribute to a colour int; references are followed, and
 * if the attribute is not found the result is the TypedValue default of 0.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.R;

public class ThemeUtils
{
    @ColorInt
    public static int resolveDividerColor(@NonNull Context context)
    {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.divider_alt, typedValue, true);
        return typedValue.data;
    }
}
