/*
 * Collects one-shot timing, position and status samples from map startup into a single shared map
 * and sends them as one analytics event through Omega. Callers use the lazily created singleton
 * and call markTime and the record methods as milestones happen. Each write is kept only while its
 * key is still unset, so the first sample wins. reportEvent fills missing time keys with -1 and
 * sends the event at most once until clear resets both the map and the sent flag. All public
 * instance methods are synchronized on the single instance, so calls from different threads do not
 * interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图耗时追踪
 *
 */
public class MapTimeTracker {

    /**
     * Created on the first getInstance call and never replaced, so clear() is the only way to
     * start a new measurement cycle.
     */
    private static MapTimeTracker sInstance;
    /**
     * Keyed by the KEY_ constants. Values are boxed Long times, Double coordinates, Integer codes,
     * the launch-type String, or Integer -1 placeholders added by reportEvent.
     */
    private Map<String, Object> values;
    /**
     * Set once the event has been sent; only clear() resets it, and that is what limits
     * reportEvent to one send per cycle.
     */
    private boolean eventSent = false;

    //编码key含义
    public static final String KEY_SPLASH_START_TIME = "splash_start_time"; //Splash开始时间
    public static final String KEY_APP_LAUNCH_TYPE = "app_launch_type"; //app启动方式
    public static final String KEY_APP_LAUNCH_TIME = "app_launch_time"; //app启动时间
    public static final String KEY_MAINACTIVITY_CREATE_TIME = "mainactivity_create_time"; //mainactivity创建时间
    public static final String KEY_MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";  //mapfragment创建时间
    public static final String KEY_MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time"; //mainactivity onStart时间
    public static final String KEY_MAP_CREATE_TIME = "map_create_time";  //地图创建时间
    public static final String KEY_MAP_INITIALIZE_TIME = "map_initialize_time";  //地图初始化时间
    public static final String KEY_LOC_FIRST_SHOW_TIME = "loc_first_show_time"; //地图上第一次有定位点显示的时间
    public static final String KEY_LOC_START_TIME = "loc_start_time"; //开始执行定位时间
    public static final String KEY_LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time"; //第一次定位回调时间
    public static final String KEY_ADD_PRODUCTID_TIME = "add_productid_time"; //添加productID时间
    public static final String KEY_LOC_FIRST_SHOW_LAT = "loc_first_show_lat"; //地图上第一次有定位点的纬度
    public static final String KEY_LOC_FIRST_SHOW_LNG = "loc_first_show_lng"; //地图上第一次有定位点的经度
    public static final String KEY_LOC_FIRST_ERR_CODE = "loc_first_err_code"; //第一次定位错误error code
    public static final String KEY_LOC_FIRST_ERR_TIME = "loc_first_err_time"; //第一次定位错误时间
    public static final String KEY_LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time"; //locationpoi请求时间
    public static final String KEY_LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code"; //locationpoi响应code
    public static final String KEY_LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time"; //locationpoi响应时间
    public static final String KEY_ANNOTATION_UPDATE_LAT = "annotation_update_lat"; //AnnotationUpdate时的lat
    public static final String KEY_ANNOTATION_UPDATE_LNG = "annotation_update_lng"; //AnnotationUpdate时的lng
    public static final String KEY_ANNOTATION_UPDATE_TIME = "annotation_update_time"; //AnnotationUpdate时间
    public static final String KEY_MAPVIEW_ADJUST_COUNT = "mapview_adjust_count"; //Mapview Adjust次数
    public static final String KEY_MAP_SHOW_TIME = "map_show_time"; //地图显示时间
    public static final String KEY_MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time"; //mapview adjust结束时间
    public static final String KEY_PRODUCTID = "productid"; //productid
    public static final String KEY_PIN_REQUEST_LAT = "pin_request_lat"; //pin请求lat
    public static final String KEY_PIN_REQUEST_LNG = "pin_request_lng"; //pin请求lng
    public static final String KEY_PIN_REQUEST_TIME = "pin_request_time"; //pin请求时间
    public static final String KEY_PIN_RESPONSE_LAT = "pin_response_lat"; //pin应答lat
    public static final String KEY_PIN_RESPONSE_LNG = "pin_response_lng"; //pin应答lng
    public static final String KEY_PIN_RESPONSE_STATE = "pin_response_state"; //pin应答状态码
    public static final String KEY_PIN_RESPONSE_TIME = "pin_response_time"; //pin应答时间
    public static final String KEY_PIN_RESULT_LAT1 = "pin_result_lat1"; //pin结果1 lat
    public static final String KEY_PIN_RESULT_LNG1 = "pin_result_lng1"; //pin结果1 lng
    public static final String KEY_PIN_RESULT_LAT2 = "pin_result_lat2"; //pin结果2 lat
    public static final String KEY_PIN_RESULT_LNG2 = "pin_result_lng2"; //pin结果2 lng
    public static final String KEY_PIN_RESULT_LAT3 = "pin_result_lat3"; //pin结果3 lat
    public static final String KEY_PIN_RESULT_LNG3 = "pin_result_lng3"; //pin结果3 lng
    public static final String KEY_BUBBLE_SHOW_TIME = "bubble_show_time"; //气泡显示时间
    public static final String KEY_BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time"; //气泡eta显示时间
    public static final String KEY_BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content"; //气泡eta显示内容
    public static final String KEY_MAP_VENDOR = "map_vendor"; //地图vendor
    /**
     * These two constants are values for the launch type, not map keys.
     */
    public static final String LAUNCH_TYPE_HOT = "hot"; //热启动
    public static final String LAUNCH_TYPE_COLD = "cold"; //冷启动
    public static final String KEY_INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time"; //内部地图初始化完成时间

    private MapTimeTracker() {
        values = new HashMap<>();
    }

    /**
     * Class-level synchronization stops two threads from each creating an instance on the first
     * call.
     */
    public static synchronized MapTimeTracker getInstance() {
        if (sInstance == null) {
            sInstance = new MapTimeTracker();
        }
        return sInstance;
    }

    /**
     * Unlike the record methods, this logs every call, repeats included, before the first-wins
     * check.
     */
    public synchronized void markTime(String key) {
        long time = System.currentTimeMillis();
        MapLog.info("Track", "%s=%s", key, time);

        // Uses containsKey, so a key that already holds any value is kept; for example, after
        // reportEvent has put -1 under KEY_MAP_SHOW_TIME, markTime(KEY_MAP_SHOW_TIME) leaves it at
        // -1.
        if (!values.containsKey(key)) {
            values.put(key, time);
        }
    }

    public synchronized void checkState() {
        if (values == null) {
            return;
        }
    }

    public synchronized void recordAppLaunch(String launchType) {
        // The guard is the launch type, so a null launchType leaves it open and the next call
        // overwrites both the type and the time.
        if (values.get(KEY_APP_LAUNCH_TYPE) == null) {
            values.put(KEY_APP_LAUNCH_TYPE, launchType);
            values.put(KEY_APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (values.get(KEY_MAP_CREATE_TIME) == null) {
            values.put(KEY_MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (values.get(KEY_MAP_INITIALIZE_TIME) == null) {
            values.put(KEY_MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (values.get(KEY_MAP_SHOW_TIME) == null) {
            values.put(KEY_MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The vendor is boxed as an Integer; a later, different vendor is ignored until clear().
     */
    public synchronized void recordMapVendor(int vendor) {
        if (values.get(KEY_MAP_VENDOR) == null) {
            values.put(KEY_MAP_VENDOR, vendor);
        }
    }

    public synchronized void recordLocFirstShow(double lng, double lat) {
        // The longitude key alone guards all three entries, since they are always written
        // together.
        if (values.get(KEY_LOC_FIRST_SHOW_LNG) == null) {
            values.put(KEY_LOC_FIRST_SHOW_LNG, lng);
            values.put(KEY_LOC_FIRST_SHOW_LAT, lat);
            values.put(KEY_LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Stores the caller-supplied time rather than reading the clock, unlike the first-show and
     * launch records.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (values.get(KEY_PIN_REQUEST_LNG) == null) {
            values.put(KEY_PIN_REQUEST_LNG, lng);
            values.put(KEY_PIN_REQUEST_LAT, lat);
            values.put(KEY_PIN_REQUEST_TIME, time);
        }
    }

    /**
     * All four entries are written together under the longitude guard, with the status code stored
     * under KEY_PIN_RESPONSE_STATE.
     */
    public synchronized void recordPinResponse(double lng, double lat, int status, long time) {
        if (values.get(KEY_PIN_RESPONSE_LNG) == null) {
            values.put(KEY_PIN_RESPONSE_LNG, lng);
            values.put(KEY_PIN_RESPONSE_LAT, lat);
            values.put(KEY_PIN_RESPONSE_STATE, status);
            values.put(KEY_PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * These three result methods check the latitude key, while the other coordinate pairs check
     * longitude; both values are written together, so either key marks the pair as recorded.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (values.get(KEY_PIN_RESULT_LAT1) == null) {
            values.put(KEY_PIN_RESULT_LAT1, lat);
            values.put(KEY_PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (values.get(KEY_PIN_RESULT_LAT2) == null) {
            values.put(KEY_PIN_RESULT_LAT2, lat);
            values.put(KEY_PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (values.get(KEY_PIN_RESULT_LAT3) == null) {
            values.put(KEY_PIN_RESULT_LAT3, lat);
            values.put(KEY_PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * 记录AnnotationUpdate的经纬度和时间，并上报
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        // First-wins like the other records: only the first update's position and caller-supplied
        // time are kept.
        if (values.get(KEY_ANNOTATION_UPDATE_LNG) == null) {
            values.put(KEY_ANNOTATION_UPDATE_LNG, lng);
            values.put(KEY_ANNOTATION_UPDATE_LAT, lat);
            values.put(KEY_ANNOTATION_UPDATE_TIME, time);
        }

        // Runs on every call, even when the update was already recorded; reportEvent's own flag
        // stops a repeat send, but the -1 filling still runs each time.
        reportEvent();
    }

    public synchronized void recordProductId(int productId) {
        if (values.get(KEY_PRODUCTID) == null) {
            values.put(KEY_PRODUCTID, productId);
            values.put(KEY_ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Records only the first error code and its clock time; later errors are dropped until
     * clear().
     */
    public synchronized void recordLocFirstError(int error) {
        if (values.get(KEY_LOC_FIRST_ERR_CODE) == null) {
            values.put(KEY_LOC_FIRST_ERR_CODE, error);
            values.put(KEY_LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if (values.get(KEY_LOCATIONPOI_RESPONSE_CODE) == null) {
            values.put(KEY_LOCATIONPOI_RESPONSE_CODE, code);
            values.put(KEY_LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Starts a new cycle: all samples are dropped and the next reportEvent sends again.
     */
    public synchronized void clear() {
        values.clear();
        eventSent = false;
    }

    /**
     * 未记录的时间项补-1，事件只上报一次
     */
    public synchronized void reportEvent() {
        // Only ten time keys are filled here; coordinates, codes, the launch entries and the
        // locationpoi response time stay absent when never recorded. The -1 is a boxed Integer,
        // while recorded times are Long.
        if (values.get(KEY_MAP_CREATE_TIME) == null) {
            values.put(KEY_MAP_CREATE_TIME, -1);
        }
        if (values.get(KEY_MAP_INITIALIZE_TIME) == null) {
            values.put(KEY_MAP_INITIALIZE_TIME, -1);
        }
        if (values.get(KEY_LOC_FIRST_SHOW_TIME) == null) {
            values.put(KEY_LOC_FIRST_SHOW_TIME, -1);
        }
        // Filling runs on every call, even after the send, and the placeholder then blocks later
        // writes: recordMapShow after reportEvent finds -1, not null, and keeps -1 until clear().
        if (values.get(KEY_MAP_SHOW_TIME) == null) {
            values.put(KEY_MAP_SHOW_TIME, -1);
        }
        if (values.get(KEY_PIN_REQUEST_TIME) == null) {
            values.put(KEY_PIN_REQUEST_TIME, -1);
        }
        if (values.get(KEY_PIN_RESPONSE_TIME) == null) {
            values.put(KEY_PIN_RESPONSE_TIME, -1);
        }
        if (values.get(KEY_ANNOTATION_UPDATE_TIME) == null) {
            values.put(KEY_ANNOTATION_UPDATE_TIME, -1);
        }
        if (values.get(KEY_ADD_PRODUCTID_TIME) == null) {
            values.put(KEY_ADD_PRODUCTID_TIME, -1);
        }
        if (values.get(KEY_LOC_FIRST_ERR_TIME) == null) {
            values.put(KEY_LOC_FIRST_ERR_TIME, -1);
        }
        if (values.get(KEY_INTERNAL_MAP_INITIALIZED_TIME) == null) {
            values.put(KEY_INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // The event is built only on the first call of a cycle and carries every entry in values
        // at that moment plus the network type; samples recorded afterwards are never sent.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }
}
