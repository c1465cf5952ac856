/*
 * Holds the event name strings of the voice assistant, sorted into nested groups by scene: global
 * map and device events, home suggestion events, traffic report events and navigation events. Each
 * field is a static final String set from a literal, so it is a compile-time constant. Java copies
 * its value into every class that uses it, and a changed value only takes effect in classes that
 * are recompiled.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 事件名常量
 */
public class EventNames {

    /**
     * ====================全局资讯类事件====================
     */
    public static class MapEvents {

        /**
         * In this group the field names are camelCase and the values are the same words in lower
         * snake case.
         */
        public static final String mapScaleChange = "map_scale_change"; //地图缩放级别变化
        public static final String mapThemeChange = "map_theme_change"; //地图主题变更

        /**
         * Both a network-specific value and a general exception value are defined, and they are
         * distinct strings.
         */
        public static final String exceptionNetUnavailable = "exception_net_unavailable"; //通用异常 - 网络不可用
        public static final String exception = "exception"; //通用异常

        public static final String volumeChange = "volume_change"; //音量变更
        public static final String televiChange = "televi_change"; //电视开关变更
        public static final String shutdown = "shutdown"; //关闭
        public static final String ignore = "ignore"; //忽略
        public static final String brightChange = "bright_change"; //亮度变化
        public static final String showNaviLine = "show_navi_line"; //展示路线
        public static final String chatBroadcast = "chat_broadcast"; //闲聊播报
        /**
         * popOptConfirm and popOptCancel form a confirm/reject pair for a bubble prompt, with
         * values that differ only in the last word.
         */
        public static final String popOptConfirm = "pop_opt_confirm";  //气泡确认

        public static final String popOptCancel = "pop_opt_cancel";  //气泡拒绝

    }

    /**
     * ====================首页场景事件====================
     */
    public static class SuggestionEvents {

        /**
         * These three constants have no inline description; their values are the field names
         * written in snake case.
         */
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStar = "rec_func_star";
    }

    /**
     * ====================报路况场景事件====================
     */
    public static class TrafficReportEvents {

        /**
         * Unlike the other groups, the field name is upper snake case, but the value stays lower
         * snake case like the rest.
         */
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit"; //退出报路况
    }

    /**
     * ====================导航场景事件====================
     */
    public static class NaviEvents {

        public static final String naviFuncStart = "navi_func_start"; //启动导航
        public static final String naviFuncStop = "navi_func_stop"; //停止导航
        public static final String naviPositionCorrect = "navi_position_correct"; //重新定位
        public static final String naviRouteSwitch = "navi_route_switch"; // 切换路线
        public static final String naviVoiceOn = "navi_voice_on"; //开启语音导航
        public static final String naviVoiceOff = "navi_voice_off"; //关闭语音导航
        public static final String naviVoiceMax = "navi_voice_max"; //最大音量
        public static final String naviTrafficOn = "navi_traffic_on"; //开启路况
        public static final String naviTrafficOff = "navi_traffic_off"; //关闭路况
        public static final String naviViewFull = "navi_view_full";  //全览模式
        public static final String naviViewPart = "navi_view_part"; //局部模式
        public static final String naviModeSwitch = "navi_mode_switch"; //模式切换
        public static final String naviViewSwitch = "navi_view_switch"; //导航视角切换
        public static final String naviBroadcastNext = "navi_broadcast_next"; //下一语音播报
        public static final String naviBroadcastChange = "navi_broadcast_change"; //语音播报切换
        /**
         * changeRoad and refreshRoad lack the navi_ prefix that the other names in this group
         * carry.
         */
        public static final String changeRoad = "change_road";
        public static final String refreshRoad = "refresh_road";
        /**
         * The naviEndReplace family shares the prefix navi_end_replace_ and ends in confirm,
         * cancel, ignore, multiple, single or null.
         */
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm"; //确认终点

        public static final String naviEndReplaceCancel = "navi_end_replace_cancel"; //取消终点
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore"; //忽略气泡

        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";

        public static final String naviEndReplaceSingle = "navi_end_replace_single";

        /**
         * The value is the literal text navi_end_replace_null, not a Java null.
         */
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        public static final String naviPoiFuncStart = "navi_poi_func_start"; //poi下单发起

        public static final String edaFuncStart = "eda_func_start"; //预计到达下单发起
        public static final String etaFuncStart = "eta_func_start"; //行程预估下单发起
        public static final String roadConditionBroadcast = "road_condition_broadcast"; //路况播报
        public static final String trafficReportSuccess = "traffic_report_success"; //成功上报路况
        public static final String turnOnVoiceSquare = "turn_on_voice_square"; //打开语音广场

        /**
         * These two traffic report request names are declared under NaviEvents, not under
         * TrafficReportEvents.
         */
        public static final String trafficReportRequestPosition = "traffic_report_request_position"; //报路况请求位置

        public static final String trafficReportRequestType = "traffic_report_request_type"; //报路况请求类型
    }
}
