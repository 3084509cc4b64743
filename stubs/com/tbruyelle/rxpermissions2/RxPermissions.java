// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served here): asks for runtime
// permissions through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions for a screen. request emits true when all permissions are granted: at once when
 * they already are, else after Android's permission request (made through a headless child
 * fragment) has been answered.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (granted(permissions)) {
                return Observable.just(true);
            }
            FragmentManager manager = fragment.getChildFragmentManager();
            PermissionFragment headless = (PermissionFragment) manager.findFragmentByTag(TAG);
            if (headless == null) {
                headless = new PermissionFragment();
                manager.beginTransaction().add(headless, TAG).commitNow();
            }
            return headless.request(permissions);
        });
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions and passes the answer on.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        /**
         * Only one request is tracked, since each new call replaces this subject, so an earlier
         * subscriber whose answer has not come yet never gets a value. RxPermissions instead keeps
         * a subject for each permission, so overlapping requests are all answered.
         */
        private PublishSubject<Boolean> result;

        Observable<Boolean> request(String[] permissions) {
            result = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return result.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int grant : grantResults) {
                all &= grant == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> answer = result;
            result = null;
            answer.onNext(all);
            answer.onComplete();
        }
    }
}
