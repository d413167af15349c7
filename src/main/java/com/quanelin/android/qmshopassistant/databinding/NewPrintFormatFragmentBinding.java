/*
 * Inflates a layout, or wraps an existing view tree, whose root is a ConstraintLayout, and returns
 * an object with that root and four descendants as typed fields. Both inflate overloads end in
 * bind. bind checks the four ids in order and either constructs the object or throws, naming the
 * first id that was not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class NewPrintFormatFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView deviceRecyclerView;

    @NonNull
    public final EditText etIpInput;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvIpConnect;

    private NewPrintFormatFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView deviceRecyclerView, @NonNull EditText etIpInput,
            @NonNull LinearLayout llBottom, @NonNull TextView tvIpConnect) {
        this.rootView = rootView;
        this.deviceRecyclerView = deviceRecyclerView;
        this.etIpInput = etIpInput;
        this.llBottom = llBottom;
        this.tvIpConnect = tvIpConnect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewPrintFormatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPrintFormatFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root rather than the parent is what bind
        // receives; parent is still used for layout params, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.new_print_format_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPrintFormatFragmentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Order matters only for the error: with both etIpInput and llBottom absent, the break
        // happens at et_ip_input, so that id is the one reported.
        missingId: {
            id = R.id.device_recycler_view;
            RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (deviceRecyclerView == null) {
                break missingId;
            }

            id = R.id.et_ip_input;
            EditText etIpInput = ViewBindings.findChildViewById(rootView, id);
            if (etIpInput == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_ip_connect;
            TextView tvIpConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvIpConnect == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the root cast throws
            // ClassCastException if the tree's root is not a ConstraintLayout.
            return new NewPrintFormatFragmentBinding((ConstraintLayout) rootView,
                    deviceRecyclerView, etIpInput, llBottom, tvIpConnect);
        }
        // getResourceName gives the package:type/entry form of the id kept by the failed step, and
        // that name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
