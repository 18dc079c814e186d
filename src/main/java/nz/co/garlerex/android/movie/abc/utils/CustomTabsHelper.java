/*
 * Asks the package manager twice, first for the default web browser and then for every browser,
 * and checks each candidate for a Custom Tabs service.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Finds a browser that can show Custom Tabs: the default browser when it can, else the first that
 * can; null when none can.
 */
public final class CustomTabsHelper {

    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private CustomTabsHelper() {
    }

    @Nullable
    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        // Only a sample web link used to find browsers; it is never opened.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // With no default browser chosen, this can resolve to the system chooser, which fails the
        // check and leads on to the full list.
        ResolveInfo defaultBrowser = pm.resolveActivity(browse, 0);
        String defaultPackage = defaultBrowser != null ? defaultBrowser.activityInfo.packageName : null;
        if (defaultPackage != null && supportsCustomTabs(pm, defaultPackage)) {
            return defaultPackage;
        }
        List<ResolveInfo> browsers = pm.queryIntentActivities(browse, 0);
        for (ResolveInfo info : browsers) {
            if (supportsCustomTabs(pm, info.activityInfo.packageName)) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * A package counts when it offers a service for the Custom Tabs connection action.
     */
    private static boolean supportsCustomTabs(PackageManager pm, String packageName) {
        Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName);
        return pm.resolveService(service, 0) != null;
    }
}
