// Stands in for XXPermissions (com.hjq.permissions, not served): checks permissions (the overlay
// permission through Settings.canDrawOverlays) and, for one not yet granted, opens the system's
// overlay-permission screen or the runtime permission request, then reports the outcome.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            boolean ok = Permission.SYSTEM_ALERT_WINDOW.equals(p) ? Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, p) == android.content.pm.PackageManager.PERMISSION_GRANTED;
            if (!ok) return false;
        }
        return true;
    }

    public XXPermissions permission(String p) { permissions.add(p); return this; }

    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(permissions, true);
        } else if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(new RequestFragment(permissions, callback), null).commitAllowingStateLoss();
        } else {
            callback.onDenied(permissions, false);
        }
    }

    /** Asks once it is added and reports to the callback when the answer comes back. */
    public static class RequestFragment extends Fragment {
        private List<String> permissions;
        private OnPermissionCallback callback;
        private ActivityResultLauncher<Intent> settings;
        private ActivityResultLauncher<String[]> runtime;

        public RequestFragment() {}

        RequestFragment(List<String> permissions, OnPermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            settings = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> done());
            runtime = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), r -> done());
            if (callback == null) { getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss(); return; }
            // When the overlay permission is in the list, only its settings screen opens, and no
            // other permission in the list is asked for; XXPermissions asks for each one.
            if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW))
                settings.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().getPackageName())));
            else runtime.launch(permissions.toArray(new String[0]));
        }

        private void done() {
            // Every requested name goes to a single callback with fixed flags. XXPermissions
            // instead splits them: onGranted gets the granted ones, with allGranted false if some
            // were refused, and onDenied gets the refused ones and whether the user chose never to
            // be asked again.
            if (isGranted(requireContext(), permissions.toArray(new String[0]))) callback.onGranted(permissions, true);
            else callback.onDenied(permissions, false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
