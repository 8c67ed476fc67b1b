/*
 * Wraps the fragment_parse_clipboard_dialog layout, exposing only its FrameLayout root, as no
 * child views are bound by id. inflate builds the tree, adds it to the parent when asked, and
 * passes it to bind, which rejects null and casts the root.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.coupon.R;

public final class FragmentParseClipboardDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentParseClipboardDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParseClipboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParseClipboardDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from the parent here; with attachToParent true a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_parse_clipboard_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParseClipboardDialogBinding bind(@NonNull View rootView) {
        // A null root is rejected with a named NullPointerException, since the annotation alone
        // does not prevent one.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than FrameLayout throws ClassCastException.
        return new FragmentParseClipboardDialogBinding((FrameLayout) rootView);
    }
}
