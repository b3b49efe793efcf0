package com.dratelor.saas.common.util;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request parameters of the web services: a sorted map the models fill, sent as a JSON body.
 */
public class ParamUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * A new, empty parameter map; keys come out in alphabetical order.
     */
    public static TreeMap<String, Object> getParma() {
        return new TreeMap<>();
    }

    /**
     * The map as a JSON object body, for example {"channelId":"3","pageSize":20}.
     */
    public static RequestBody getBody(Map<String, ?> params) {
        String json = GSON.toJson(params);
        return RequestBody.create(JSON, json);
    }
}
