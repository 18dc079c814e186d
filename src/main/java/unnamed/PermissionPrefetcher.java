/*
 * Turns an array of permissions into one ordered stream of results, with one source per entry.
 * Granted and policy-revoked permissions get an immediate result. Every other permission gets a
 * subject from the fragment's pendingRequests map, reusing one that is still pending. Only
 * permissions without a pending subject go to requestPermissions, all in a single call.
 */
package unnamed;

import android.app.Fragment;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * A {@link StreamFunction} that checks each permission and requests all undecided ones in a single call.
 */
public class PermissionPrefetcher implements StreamFunction {

    public final PermissionRequester permissionHelper;
    public final String[] permissions;

    public PermissionPrefetcher(PermissionRequester permissionHelper, String[] permissions) {
        this.permissionHelper = permissionHelper;
        this.permissions = permissions;
    }

    @Override
    public Object apply(Object o) {
        PermissionRequester helper = this.permissionHelper;
        String[] requested = this.permissions;
        Object marker = PermissionRequester.MARKER;
        ArrayList list = new ArrayList<>(requested.length);
        ArrayList unrequested = new ArrayList<>();
        for (String permission : requested) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so a granted permission resolves
            // at once and triggers no request.
            if (helper.fragment.getActivity().checkSelfPermission(permission) == 0) {
                PermissionResult result = new PermissionResult(permission, true, false);
                list.add(new SingleItemSource(result));
            } else {
                Fragment fragment = helper.fragment;
                if (fragment.getActivity().getPackageManager()
                        .isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                    PermissionResult result = new PermissionResult(permission, false, false);
                    list.add(new SingleItemSource(result));
                } else {
                    // Reuse a pending request for this permission, or create one
                    ResultSubject<PermissionResult> subject = helper.fragment.pendingRequests.get(permission);
                    // A duplicate in the array finds the subject stored on its first pass, so it
                    // is requested once but listed twice; for example, {A, A} requests only A.
                    if (subject == null) {
                        unrequested.add(permission);
                        subject = new ResultSubject<>();
                        helper.fragment.pendingRequests.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
        }
        // If nothing is new, for example with an empty array or all permissions granted, no
        // request is made.
        if (!unrequested.isEmpty()) {
            String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
            TextUtils.join(", ", toRequest);
            helper.fragment.requestPermissions(toRequest, 42);
        }
        IterableSource sources = new IterableSource<>(list);
        int bufferSize = StreamDefaults.bufferSize;
        StreamChecks.requirePositive(bufferSize, "prefetch");
        // Concatenating with the identity function emits the sources' results in the order of the
        // input array.
        return new ConcatMapSource<>(sources, FunctionHelpers.IDENTITY, bufferSize, ErrorMode.IMMEDIATE);
    }
}
