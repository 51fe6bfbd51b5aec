package app.permission.request;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.demo.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks for runtime permissions on the screen in front. request(...) gives true once every
 * permission is granted; permission(...).request(callback) reports the same to a callback.
 */
public class PermissionRequester {

    public static final String FRAGMENT_TAG = "PermissionRequester";
    public static final PermissionRequester instance = new PermissionRequester();

    public interface Callback {
        void onResult(boolean granted);
    }

    /**
     * Permissions gathered for one callback request.
     */
    public class Request {
        public final List<String> permissions = new ArrayList<>();

        public Request addPermission(String permission) {
            permissions.add(permission);
            return this;
        }

        public void request(Callback callback) {
            PermissionRequester.this.request(permissions.toArray(new String[0])).subscribe(callback::onResult);
        }
    }

    public static PermissionRequester getInstance() {
        return instance;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(MyApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Request permission(String permission) {
        return new Request().addPermission(permission);
    }

    public Request permissions(String... permissions) {
        Request request = new Request();
        request.permissions.addAll(Arrays.asList(permissions));
        return request;
    }

    public Request addPermission(String permission) {
        return permission(permission);
    }

    /**
     * Emits once: true when all are granted (asking the user for the missing ones), else false.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        Activity activity = MyApplication.getInstance().getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.ask(missing.toArray(new String[0]), result);
        return result.take(1);
    }

    /**
     * Headless fragment that receives the system's answer.
     */
    public static class RequestFragment extends Fragment {
        public final List<PublishSubject<Boolean>> pending = new ArrayList<>();

        public void ask(String[] permissions, PublishSubject<Boolean> result) {
            pending.add(result);
            requestPermissions(permissions, pending.size());
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode < 1 || requestCode > pending.size()) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending.get(requestCode - 1);
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
