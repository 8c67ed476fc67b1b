// Small replacement for XXPermissions' headless fragment: asks Android and receives the answer.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> permissions,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // recreated by the system without its caller: nobody waits for the answer
            remove();
            return;
        }
        List<String> permissions = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> results) {
        if (callback == null) {
            return;
        }
        List<String> permissions = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(results.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= !shouldShowRequestPermissionRationale(permission);
            }
        }
        OnPermissionCallback target = callback;
        callback = null;
        remove();
        // On a partial grant only onDenied runs here, whereas XXPermissions also calls onGranted
        // with the granted ones and false.
        if (denied.isEmpty()) {
            target.onGranted(granted, true);
        } else {
            target.onDenied(denied, doNotAskAgain);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
