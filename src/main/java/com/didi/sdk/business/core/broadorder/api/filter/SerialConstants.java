/*
 * Holds string keys for action and parameter names shared across components.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import com.didi.sdk.business.api.ActionPrefixes;

public class SerialConstants {

    /**
     * Evaluated once at class initialization from the ActionPrefixes prefix; the other keys are
     * fixed literals.
     */
    public static final String ACTION_STRIVE_SUCCESS =
            ActionPrefixes.getInstance().getPrefix() + ".action_strive_success";

    public static final String ACTION_VIEW_SHOW = "action_serial_view_show";

    public static final String ACTION_RECEIVED_VIEW_SHOW = "action_serial_received_view_show";

    public static final String PARAM_BROAD_ORDER = "param_serial_broad_order";

    public static final String PARAM_STRIVE_OID = "param_serial_strive_oid";
}
