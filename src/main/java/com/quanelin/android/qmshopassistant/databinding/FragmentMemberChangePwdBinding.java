/*
 * Binds the member password-change layout to typed references. The root is a LinearLayout holding
 * three TextViews and three containers. Each container is wrapped in its own
 * ViewMemberChangePwdItemBinding, so one sub-layout binding type is used three times on three
 * separate views. The inflate overloads only create the tree and hand its root to bind. bind
 * resolves the ids in field order, builds each nested binding as soon as its container is found,
 * and throws a NullPointerException on the first missing view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentMemberChangePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvOk;

    /**
     * The same binding type as viewPwd and viewRepeatPwd, but built from a different container,
     * each found by its own id.
     */
    @NonNull
    public final ViewMemberChangePwdItemBinding viewCountdown;

    @NonNull
    public final ViewMemberChangePwdItemBinding viewPwd;

    @NonNull
    public final ViewMemberChangePwdItemBinding viewRepeatPwd;

    /**
     * Private; instances come only from bind, after every plain view and all three nested bindings
     * have been resolved.
     */
    private FragmentMemberChangePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvMobile, @NonNull TextView tvOk,
            @NonNull ViewMemberChangePwdItemBinding viewCountdown, @NonNull ViewMemberChangePwdItemBinding viewPwd,
            @NonNull ViewMemberChangePwdItemBinding viewRepeatPwd) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMobile = tvMobile;
        this.tvOk = tvOk;
        this.viewCountdown = viewCountdown;
        this.viewPwd = viewPwd;
        this.viewRepeatPwd = viewRepeatPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below rather than by the inflater, so root stays this
        // layout's own view and not the parent, which is what bind must receive. If attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_member_change_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberChangePwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first stores its id, so breaking out leaves id naming the view that was not
        // found. The error message is built from that int alone.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.view_countdown;
            View viewCountdown = ViewBindings.findChildViewById(rootView, id);
            if (viewCountdown == null) {
                break missingId;
            }
            // The nested binding is created right after its container is found and before any
            // later id is checked. Whatever its bind does with that sub-layout therefore runs
            // before the remaining lookups.
            ViewMemberChangePwdItemBinding binding_viewCountdown = ViewMemberChangePwdItemBinding.bind(viewCountdown);

            id = R.id.view_pwd;
            View viewPwd = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd == null) {
                break missingId;
            }
            // The second nested binding, built the same way from the container at R.id.view_pwd.
            ViewMemberChangePwdItemBinding binding_viewPwd = ViewMemberChangePwdItemBinding.bind(viewPwd);

            id = R.id.view_repeat_pwd;
            View viewRepeatPwd = ViewBindings.findChildViewById(rootView, id);
            if (viewRepeatPwd == null) {
                break missingId;
            }
            ViewMemberChangePwdItemBinding binding_viewRepeatPwd = ViewMemberChangePwdItemBinding.bind(viewRepeatPwd);

            // The cast requires the layout root to be a LinearLayout. The three nested bindings,
            // not their raw container views, are what get stored.
            return new FragmentMemberChangePwdBinding((LinearLayout) rootView, tvCancel, tvMobile, tvOk,
                    binding_viewCountdown, binding_viewPwd, binding_viewRepeatPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
