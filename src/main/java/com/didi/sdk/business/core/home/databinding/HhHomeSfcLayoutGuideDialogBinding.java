/*
 * Inflates the guide dialog layout and binds its two child views, the guide container and the
 * known button, to final fields, so callers use them without findViewById. inflate always inflates
 * without attaching, then adds the root to the parent itself when asked. bind looks up each
 * required view in turn and fails with the resource name of the first one missing. The root view
 * must be a FrameLayout.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.core.home.R;

/**
 * View binding of layout hh_home_sfc_layout_guide_dialog, written as the binding generator would.
 */
public final class HhHomeSfcLayoutGuideDialogBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout guideContainer;

    @NonNull
    public final TextView knownButton;

    private HhHomeSfcLayoutGuideDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout guideContainer, @NonNull TextView knownButton) {
        this.rootView = rootView;
        this.guideContainer = guideContainer;
        this.knownButton = knownButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so root is always the layout's
        // own root, while the parent, if any, still supplies the layout params.
        View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so after a failure it names the missing view
        // in the error message.
        int id = R.id.guide_container;
        LinearLayout guideContainer = rootView.findViewById(id);
        if (guideContainer != null) {
            id = R.id.known_button;
            TextView knownButton = rootView.findViewById(id);
            if (knownButton != null) {
                // The cast throws ClassCastException when the root is not a FrameLayout.
                return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) rootView, guideContainer, knownButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
