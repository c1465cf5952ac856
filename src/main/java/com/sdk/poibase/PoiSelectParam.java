/*
 * Carries every option a POI selection screen is opened with: page and scene identifiers, display
 * switches, the current start, end and waypoint pairs, and callbacks that supply user data.
 * buildParamMap turns these into request parameters by extending CommonParam's common map with
 * token, user_id and is_search, adding each only when it is set. copy and clone make a new
 * instance through the superclass clone. hasValidStartPair and hasValidEndPair check the pairs
 * through PoiSelectPointPair.hasValidPoi.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选点参数
 */
public class PoiSelectParam<A, C> extends CommonParam
        implements Cloneable {

    /**
     * Page identifiers as plain strings; the doc on entrancePageId lists several of them as its
     * values.
     */
    public static final String HOME_PAGE = "homepage";
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String DROPOFF_CONFIRM_PAGE = "dropoff_confirm";
    public static final String PICKUP_CONFIRM_LIST_PAGE = "pickupconfirm_list";
    public static final String DROPOFF_CONFIRM_LIST_PAGE = "dropoff_confirm_list";
    public static final String PICKUP_CONFIRM_PAGE = "pickupconfirm";
    public static final String INDV_DESTINATION_PAGE = "indvdestination";
    public static final String INDV_PICKUP_PAGE = "indvpickup";
    public static final String PICK_AIRPORT_PAGE = "pick_airport";
    public static final String DROP_AIRPORT_PAGE = "drop_ariport";
    public static final String SMALL_MAP_HOME_PAGE = "smallmaphomepage";
    public static final String CHANGE_PAGE = "change";
    public static final String BABY_CAR_PAGE = "baby_car";
    public static final String DISABLE_CAR_PAGE = "disable_car";
    public static final String BUSINESS_CAR_PAGE = "business_car";
    public static final String PINCHECHE_PAGE = "pincheche";
    public static final String INTERCITY_CARPOOL_PAGE = "intercity_carpool";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String AIRPORT_DESTINATION_PAGE = "airport_destination";
    public static final String YUEGANG_PAGE = "yuegang";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String SFC_HOME_PAGE = "sfchomepage";
    public static final String CALL_CAR_PAGE = "call_car";
    public static final String BOOK_PAGE = "book";
    public static final String ADDRESS_PAGE = "address";
    public static final String TRIP_ASSISTANT_PAGE = "trip_assistant";
    public static final String WAYPOINT_PAGE = "waypoint";
    public static final String SELECT_DROPOFF_MAP_PAGE = "select_dropoff_map";
    public static final String HOME_NAME = "home";
    public static final String COMPANY_PAGE = "company";
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * The element type C is chosen by the caller, and this class only stores and returns this
     * list.
     */
    private ArrayList<C> cities;

    /**
     * 关键词地址提示 上车点 or 目的地
     */
    public String searchHint;

    public String is_no_cache;

    public String is_test;

    /**
     * homepage: 首页入口
     * CONFIRM_PAGE：确认页入口
     * DROPOFF_CONFIRM_PAGE: 确认下车点入口
     * PICKUP_CONFIRM_LIST_PAGE：上车点列表入口
     * DROPOFF_CONFIRM_LIST_PAGE：下车点列表入口
     * PICKUP_CONFIRM_PAGE：地图选上车点入口
     * INDV_DESTINATION_PAGE：指定下车点入口
     * INDV_PICKUP_PAGE：指定上车点入口
     */
    public String entrancePageId;

    public ArrayList<RpcPoi> recommends;

    public FenceInfo recFenceInfo;

    /**
     * 车站信息
     */
    public StationInfo stationInfo;
    public boolean isShowStationInfo;

    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    /**
     * 指定下车点控制开关
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;

    public String primaryId;

    /**
     * 选点页是否需要展示城市索引
     */
    public boolean showSelectCity = true;

    /**
     * 点击选点页面城市图标，是否允许跳转
     */
    public boolean canSelectCity = true;

    /**
     * 是否走搜索态栏的城市搜索界面
     */
    public boolean isSearchCityMode = false;

    public boolean showCommonAddress = true;

    public float fontScale = 0.0F;

    public boolean isCrossCity = false;

    public boolean showAllCity = false;

    public boolean hideHomeCompany = false;

    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    /**
     * 选点类型
     */
    public int addressType = 1;

    public int selectTime;

    public String order_type = "0";

    public String businessType = "";

    public int city_id;
    public String city_name;
    public String flightNo;
    public String departure_time;

    public int isHomeAndCompanySet = 0;

    public String mansearch;

    public String assist;

    public String wifiInfor;

    public String query;

    /**
     * Returns a new empty map on every call, and nothing in this class keeps a reference to it.
     */
    public HashMap<String, Object> newExtraMap() {
        return new HashMap<>();
    }

    /**
     * 当前traceId
     */
    public String currentTraceId = "";

    /**
     * 关键字文字搜索 sessionID
     */
    public String textSearchSessionID = "";

    public int requestPageNum;

    public boolean isSupportRespectOldMode = false;

    /**
     * @deprecated use {@link #isDispalyDestinationMapEntranceV6}
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    /**
     * Reads the DEFAULT_PLACE_TYPE constant declared below; because it is a compile-time constant,
     * it is already 8 here despite the forward reference.
     */
    public int placeType = DEFAULT_PLACE_TYPE;

    public int isNeedCommon = 0;

    /**
     * 出发点
     */
    public PoiSelectPointPair startPoiAddressPair;

    /**
     * 目的点
     */
    public PoiSelectPointPair endPoiAddressPair;

    /**
     * 用于指明从哪里发起的选点请求
     */
    public String requestScene;

    /**
     * 是否展示城市页的 交通拥堵情况
     */
    public boolean isDisplayTrafficReport = true;

    public int entranceDepartureConfirmPageType;

    public boolean isShowCityIndexControlView = true;

    public boolean isConfirmed = false;

    public String confirmEntrancePage;

    /**
     * 途经点列表
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    public boolean isShowWayPointNewGuidebubble = false;

    public boolean isShowWayPointCompleteButton = false;

    /**
     * 是否需要支持点击城市Tab可以切换
     */
    public boolean isNeedEnableClickCityTopTab = false;

    /**
     * 如果未传,default:0
     */
    public int headerShowType;

    public boolean showAddressSwitch = true;

    public int toastTextRes = 0;

    public boolean isShowTipsInDepartureConfirmPage = false;

    /**
     * Supplies the token and user ID for buildParamMap and getUserId; when it is null, the map
     * leaves them out and getUserId returns an empty string.
     */
    public UserInfoCallback userInfoCallback;
    public CommonAddressCallback commonAddressCallback;
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;
    public CommonAddressControlType commonAddressControlType;

    /**
     * Sent as is_search only when positive, so 0 or a negative value leaves the key out of the
     * request map.
     */
    public int isSearch = 0;

    public static final int DEFAULT_PLACE_TYPE = 8;

    /**
     * Scene type values repeat across names (FIRST, FOURTH and NINTH are all 1, for example), so a
     * stored value alone does not tell which of those scenes was meant.
     */
    public static final int FIRST_SCENE_TYPE = 1;
    public static final int SECOND_SCENE_TYPE = 2;
    public static final int THIRD_SCENE_TYPE = 2;
    public static final int FOURTH_SCENE_TYPE = 1;
    public static final int FIFTH_SCENE_TYPE = 3;
    public static final int SIXTH_SCENE_TYPE = 4;
    public static final int SEVENTH_SCENE_TYPE = 2;
    public static final int EIGHTH_SCENE_TYPE = 3;
    public static final int NINTH_SCENE_TYPE = 1;
    public static final int TENTH_SCENE_TYPE = 4;
    public static final int ELEVENTH_SCENE_TYPE = 3;
    public static final int TWELFTH_SCENE_TYPE = 1;
    public static final int THIRTEENTH_SCENE_TYPE = 1;
    public static final int FOURTEENTH_SCENE_TYPE = 2;
    public static final int FIFTEENTH_SCENE_TYPE = 4;
    public static final int SIXTEENTH_SCENE_TYPE = 5;
    public static final int SEVENTEENTH_SCENE_TYPE = 1;
    public static final int EIGHTEENTH_SCENE_TYPE = 0;
    public static final int NINETEENTH_SCENE_TYPE = 2;

    public @interface PoiSelectMarker {
    }

    /**
     * With SOURCE retention the compiler drops it, so it exists only for source-level checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallbackType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackType {
    }

    /**
     * Delegates to copy, so a CloneNotSupportedException from the superclass yields null instead
     * of propagating.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getCities.
     */
    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * 是否有起点
     *
     * @return true 有
     */
    public boolean hasValidStartPair() {
        // False when the pair is missing; otherwise the pair's POI must be non-null and pass
        // RpcPoi.isValid.
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    /**
     * 是否有终点
     *
     * @return true: 有
     */
    public boolean hasValidEndPair() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }

    /**
     * Uses the superclass clone, so fields are copied as that clone copies them; if it throws
     * CloneNotSupportedException, the stack trace is printed and null is returned.
     */
    public PoiSelectParam copy() {
        PoiSelectParam poiSelectPOIParam = null;
        try {
            poiSelectPOIParam = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectPOIParam;
    }

    public Map<String, Object> buildParamMap(Context context) {
        // Starts from the common parameters built by CommonParam and adds the user fields on top
        // of them.
        Map<String, Object> paramMap = buildCommonParamMap(context);
        if (userInfoCallback != null) {
            // TextUtils.isEmpty covers both null and empty, so either case leaves token out of the
            // map rather than sending a blank value.
            if (!TextUtils.isEmpty(userInfoCallback.getToken())) {
                paramMap.put("token", userInfoCallback.getToken());
            }
            // The same rule applies to user_id.
            if (!TextUtils.isEmpty(userInfoCallback.getUserId())) {
                paramMap.put("user_id", userInfoCallback.getUserId());
            }
        }
        if (isSearch > 0) {
            paramMap.put("is_search", isSearch);
        }
        return paramMap;
    }

    /**
     * Returns an empty string when there is no callback; otherwise it returns whatever the
     * callback gives, without checking it.
     */
    public String getUserId() {
        if (userInfoCallback != null) {
            return userInfoCallback.getUserId();
        }
        return "";
    }
}
