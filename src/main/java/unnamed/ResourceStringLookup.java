/*
 * Looks up string resources by name in the package that owns the common Play services resources,
 * and returns null when there is no such string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

import java.util.Objects;

public class ResourceStringLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceStringLookup(Context context) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        this.resources = resources;
        // The package name comes from a known common_google_play_services string resource.
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public String getStringResource(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 for an unknown name, such as a misspelt key, which maps to null
        // instead of an exception.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
