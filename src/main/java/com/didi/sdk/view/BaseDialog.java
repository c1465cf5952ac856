/*
 * Template base for bottom sheets. onCreate sets the no-title style, onCreateView inflates the
 * subclass layout and calls its initView hook, and onStart reshapes the window. Subclasses provide
 * only the layout and the view setup.
 */
package com.didi.sdk.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * A bottom dialog: full width, no title, on a transparent window. Subclasses give the layout, which
 * is inflated into {@link #rootView} before {@link #initView()} runs.
 */
public abstract class BaseDialog extends DialogFragment {
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created. Theme 0 keeps the default dialog
        // theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // rootView is assigned first, so initView can look up child views from it.
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null, and then the styling is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // The transparent background lets the layout's own background and shape be the only
        // visible surface.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width. The height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
