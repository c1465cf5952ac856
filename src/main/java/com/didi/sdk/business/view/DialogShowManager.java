/*
 * Process-wide singleton that passes dialog fragments to a FragmentManager. show is only an alias
 * that forwards to showDialog.
 */
package com.didi.sdk.business.view;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments on a fragment manager. There is no queue: the priority is taken and the
 * dialog shows at once.
 */
public class DialogShowManager {
    private static final DialogShowManager INSTANCE = new DialogShowManager();

    public static DialogShowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing without a manager, or once the manager has saved its state (a commit would throw).
     */
    public void showDialog(@Nullable FragmentManager fm, DialogFragment dialog, int priority) {
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        // The tag is the dialog's simple class name, for example "ConfirmDialog". Two shown
        // instances of one class share a tag, so a lookup by that tag finds only one of them.
        dialog.show(fm, dialog.getClass().getSimpleName());
    }

    /**
     * Same behaviour as showDialog, for callers that use this name.
     */
    public void show(@Nullable FragmentManager fm, DialogFragment dialog, int priority) {
        showDialog(fm, dialog, priority);
    }
}
