// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry): asks for runtime permissions and answers with one Boolean, true when all are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions
{
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity)
    {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions)
    {
        if (allGranted(permissions))
        {
            return Observable.just(true);
        }
        final RequestFragment fragment = requestFragment();
        final PublishSubject<Boolean> result = PublishSubject.create();
        // There is one pending answer per fragment: a request made before the last one is answered
        // replaces it, and the earlier one never emits. The library keeps a subject per
        // permission.
        fragment.pending = result;
        return result.doOnSubscribe(d -> fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE)).take(1);
    }

    private boolean allGranted(String[] permissions)
    {
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }

    private RequestFragment requestFragment()
    {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null)
        {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** A fragment without a view that receives the answer of the permission dialog. */
    public static class RequestFragment extends Fragment
    {
        static final int REQUEST_CODE = 42;

        PublishSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
        {
            if (requestCode != REQUEST_CODE || pending == null)
            {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults)
            {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
