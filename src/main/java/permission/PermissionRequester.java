/*
 * Turns a runtime permission check into an Observable of one Boolean. When every permission is
 * already held, or none is given, it emits true at once, and an activity without fragment support
 * gets false without asking. Otherwise a headless fragment, found or added under a tag, asks the
 * system and later emits whether all results were granted, then completes.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission request as an Observable: request(permissions) emits true once when every
 * permission is granted, false otherwise. Permissions already held give true at once; the others
 * are asked for through a headless fragment added to the activity.
 */
public final class PermissionRequester {

    private static final String TAG = "PermissionRequester";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            return Observable.just(true);
        }
        // Only a FragmentActivity has the support fragment manager the request fragment needs, so
        // any other activity is answered with false.
        if (!(activity instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Reusing the fragment found by its tag keeps one request fragment per activity across
        // repeated calls.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // Committing now attaches the fragment at once, so requestPermissions in ask runs on
            // an added fragment.
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment.ask(permissions);
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {

        private PublishSubject<Boolean> pending;

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            // An empty result array counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // Clearing pending before emitting means a later result with the same request code
            // finds nothing to answer.
            PublishSubject<Boolean> subject = pending;
            pending = null;
            // Subscribers get one value and then completion; a PublishSubject does not replay, so
            // a subscriber must subscribe before the result arrives.
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
