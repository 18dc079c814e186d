/*
 * Picks which copy of a dynamite module to load by comparing the local and remote versions
 * reported for the module name; the remote lookup passes true as its third argument.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, str);
        result.remoteVersion = versions.getRemoteVersion(context, str, true);
        int i = result.localVersion;
        // When both versions are 0 the selection stays 0. Otherwise, for example, local 5 and
        // remote 5 gives 1, and local 7 and remote 3 gives -1.
        if (i == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else {
            // prefer the remote module unless the local one is newer
            result.selection = result.remoteVersion >= i ? 1 : -1;
        }
        return result;
    }
}
