/*
 * Shared constants for the address module: numeric type and mode codes, switch keys, language
 * tags, and string keys and broadcast action names that callers use to tag and match events and
 * extras. Most fields are final, but typeOneCount, maxRecCount and modeTwo are mutable statics, so
 * any code can change them at runtime and every reader then sees the new value.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    /**
     * Non-final, so these counts are shared state that any class can overwrite, unlike the final
     * codes below.
     */
    public static int typeOneCount = 1;
    public static int maxRecCount = 3;

    /**
     * typeTwo, modeTwoAlt and typeTwoAlt all hold 2, so comparing a value against these codes
     * cannot tell them apart.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;

    /**
     * Both are final and false, so any branch that tests them as a condition never runs.
     */
    public static final boolean enableFlagA = false;
    public static final boolean enableFlagB = false;

    public static final int modeOne = 1;
    /**
     * Unlike modeOne, modeTwo is not final, so it is not a compile-time constant and cannot be
     * used as a switch case label.
     */
    public static int modeTwo = 2;

    public static final int modeOneAlt = 1;
    public static final int modeTwoAlt = 2;

    public static final int typeTwoAlt = 2;

    /**
     * With SOURCE retention this annotation is discarded when compiling, so it is not visible
     * through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetainedMarker{}

    public static final String recSwitchKey = "rec_switch";
    public static final String sugSwitchKey = "sug_switch";
    public static final String noResultSwitchKey = "noresult_switch";
    public static final String searchRecordSwitchKey = "SEARCH_RECORD_SWITCH";


    /**
     * Language tags in hyphenated language-region form.
     */
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";


    public static final String recKey = "rec";
    public static final String addrKey = "addr";
    public static final String codeKey = "code";
    public static final String sugBottomMapChooseT = "sug_bottom_map_choose_t";
    public static final String sugMapChooseT = "sug_map_choose_t";
    public static final String noSugMapChooseT = "no_sug_map_choose_t";
    public static final String recMapChooseT = "rec_map_choose_t";
    public static final String topTabMapChooseT = "top_tab_map_choose_t";
    public static final String nativeMapEndDragAction = "native_map_end_drag_map";

    /**
     * This differs from citySelectedAction below, so a receiver that matches one of the two action
     * strings does not match the other.
     */
    public static final String cityInnerSelectedAction = "sdk_address_city_selected_action_for_inner";

    public static final String citySelectedAction = "sdk_address_city_selected_action";

    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";
    public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";

    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";

    public static final String mapDestinationModeParam = "map_destination_mode_param";

    public static final String addressTypeKey = "addressType";

    public static final String mapChooseTypeParam = "map_choose_type_param";

    public static final String mapAddressKey = "map-address";
}
