/*
 * Converts a map of strings, boxed numbers, nested maps and lists into a JSON string by recursing
 * through mapToJsonObject and listToJsonArray. jsonObjectToMap and jsonArrayToList walk the other
 * way and accept the same value types. Values of any other type, including Boolean and null, are
 * silently dropped, so the output can hold fewer keys or elements than the input.
 */
package com.didichuxing.afanty.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A null map gives "" and an empty map gives "{}", so callers can tell the two apart; any
     * Throwable during conversion also gives "" rather than propagating.
     */
    public static String toJsonString(Map<String,Object> params) {
        if (params == null) {
            return "";
        }
        if (params.size() == 0) {
            return "{}";
        }
        try {
            return mapToJsonObject(params).toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Each key has its own try, so a put that throws loses only that key and the rest are still
     * written. Example: {"a":1,"b":true,"c":{"d":"x"}} becomes {"a":1,"c":{"d":"x"}}, because
     * Boolean matches no branch.
     */
    private static JSONObject mapToJsonObject(Map<String,Object> params) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            try {
                Object value = params.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                } else if (value instanceof Integer) {
                    jsonObject.put(key, value);
                } else if (value instanceof Long) {
                    jsonObject.put(key, value);
                } else if (value instanceof Float) {
                    jsonObject.put(key, value);
                } else if (value instanceof Double) {
                    jsonObject.put(key, value);
                } else if (value instanceof Map) {
                    jsonObject.put(key, mapToJsonObject((Map) value));
                } else if (value instanceof List) {
                    jsonObject.put(key, listToJsonArray((List) value));
                }
            } catch (Exception e) {
            }
        }
        return jsonObject;
    }

    /**
     * Elements of unmatched types are skipped, so later elements move to lower indexes: [1, true,
     * "x"] becomes [1,"x"]. There is no per-element try here, so an exception ends the whole
     * conversion, and toJsonString catches it.
     */
    private static JSONArray listToJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        for (Object value : list) {
            if (value instanceof String) {
                jsonArray.put(value);
            } else if (value instanceof Integer) {
                jsonArray.put(value);
            } else if (value instanceof Long) {
                jsonArray.put(value);
            } else if (value instanceof Float) {
                jsonArray.put(value);
            } else if (value instanceof Double) {
                jsonArray.put(value);
            } else if (value instanceof Map) {
                jsonArray.put(mapToJsonObject((Map) value));
            } else if (value instanceof List) {
                jsonArray.put(listToJsonArray((List) value));
            }
        }
        return jsonArray;
    }

    /**
     * Reads back the value types that org.json produces when parsing, and converts nested objects
     * and arrays recursively. Keys whose value is a Boolean or JSONObject.NULL are left out of the
     * map.
     */
    private static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, Object> params = new HashMap<String, Object>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    params.put(key, value);
                } else if (value instanceof Integer) {
                    params.put(key, value);
                } else if (value instanceof Long) {
                    params.put(key, value);
                } else if (value instanceof Float) {
                    params.put(key, value);
                } else if (value instanceof Double) {
                    params.put(key, value);
                } else if (value instanceof JSONObject) {
                    params.put(key, jsonObjectToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    params.put(key, jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return params;
    }

    /**
     * A LinkedList keeps array order. Each index has its own try, so one unreadable element does
     * not stop the rest, but dropped types still shift the later elements down.
     */
    private static List<Object> jsonArrayToList(JSONArray jsonArray) {
        List<Object> list = new LinkedList<Object>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            try {
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(jsonObjectToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return list;
    }

}
