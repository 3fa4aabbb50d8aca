// Stand-in for RxPermissions of the RxPermissions library (com.tbruyelle.rxpermissions2).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and reports each as a Permission. Permissions already held are
 * reported at once; the rest go through the activity's result registry, which calls
 * ActivityCompat.requestPermissions and hands back the user's answer.
 */
public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Supplier<FragmentActivity> activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = () -> activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment::requireActivity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity.get(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Permission per name, in the order given, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(results(permissions, null));
            }
            return Observable.create(emitter -> {
                String key = "rxpermissions#" + NEXT_KEY.incrementAndGet();
                List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
                // The request goes through the activity's ActivityResultRegistry under a fresh key
                // here, while RxPermissions attaches a headless fragment and asks from there.
                launcher.add(activity.get().getActivityResultRegistry().register(key,
                        new ActivityResultContracts.RequestMultiplePermissions(), answers -> {
                            launcher.get(0).unregister();
                            for (Permission permission : results(permissions, answers)) {
                                emitter.onNext(permission);
                            }
                            emitter.onComplete();
                        }));
                launcher.get(0).launch(missing.toArray(new String[0]));
            });
        });
    }

    private List<Permission> results(String[] permissions, Map<String, Boolean> answers) {
        FragmentActivity host = activity.get();
        List<Permission> results = new ArrayList<>(permissions.length);
        for (String name : permissions) {
            boolean granted = isGranted(name)
                    || (answers != null && Boolean.TRUE.equals(answers.get(name)));
            boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, name);
            results.add(new Permission(name, granted, rationale));
        }
        return results;
    }
}
