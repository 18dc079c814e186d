/*
 * Adapter that answers every resource-lookup interface from one android Resources object, so code
 * can depend on StringResources, ColorResources and the other interfaces instead of a Context.
 * Each method forwards directly to Resources. Drawables go through ResourcesCompat with a null
 * theme, so theme attributes are not applied.
 */
package nz.co.garlerex.android.movie.abc.feature.application;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

public class ResourceProvider implements
        StringResources,
        ColorResources,
        DrawableResources,
        IntegerResources,
        DimensionResources,
        RawResource {

    /**
     * ApplicationModule builds the bound instance from the application's Resources once, when the
     * injector is created.
     */
    private final Resources resources;

    public ResourceProvider(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    public int getColor(int id) {
        // Resources.getColor without a theme; for a color state list this returns its default
        // color.
        return resources.getColor(id);
    }

    @Override
    public float getDimension(int id) {
        return resources.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) {
        // Truncates the pixel value, whereas getDimensionPixelSize rounds and keeps a non-zero
        // size at least 1 pixel: 0.3px gives offset 0 but size 1.
        return resources.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) {
        return resources.getDimensionPixelSize(id);
    }

    @Override
    public Drawable getDrawable(int id) {
        return ResourcesCompat.getDrawable(resources, id, null);
    }

    @Override
    public int getInteger(int id) {
        return resources.getInteger(id);
    }

    @NonNull
    @Override
    public String getPluralString(int id, int quantity) {
        // The quantity picks the plural form by the locale's rules (1 selects the "one" entry in
        // English) but is not inserted into the text.
        return resources.getQuantityString(id, quantity);
    }

    @Override
    public Resources getResource(){
        return resources;
    }

    @NonNull
    @Override
    public String getString(@StringRes int id) {
        return resources.getString(id);
    }

    @NonNull
    @Override
    public String[] getStringArray(@ArrayRes int id) {
        return resources.getStringArray(id);
    }

    @NonNull
    @Override
    public String getPluralString(int id, int quantity, Object... formatParams) {
        // Formatting happens after the plural form is chosen; the quantity only selects the form,
        // so it has to be passed again in formatParams to appear in the text.
        return resources.getQuantityString(id, quantity, formatParams);
    }

    @NonNull
    @Override
    public String getString(@StringRes int id, Object... formatParams) {
        return resources.getString(id, formatParams);
    }
}
