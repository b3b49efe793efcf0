/*
 * Wraps one shared Volley RequestQueue for the app and sends tagged GET and POST requests through
 * it. initQueue must run before any request method, because get, getBytes, getString and
 * postString add straight to the static queue field rather than going through getRequestQueue.
 * Each request gets a retry policy built from the static timeout, retry count and backoff
 * multiplier, and its tag lets cancel drop it later. The get overload taking a Class parses the
 * whole body into that class. The overload without it expects an envelope with errorCode, msg and
 * data, and delivers only the parsed data.
 */
package com.dratelor.saas.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;


/**
 * 网路请求类
 */
public class VolleyUtil {
    private static final String TAG = VolleyUtil.class.getSimpleName();


    /**
     * 请求队列
     */
    private volatile static RequestQueue mRequestQueue = null;
    /**
     * 重拾倍数
     */
    private static float mBackoffMult = 1f;
    /**
     * 重拾次数
     */
    private static int mRetries = 1;
    /**
     * 超时时间
     */
    private static int mTimeout = 2500;

    /**
     * 获取 {@link #TAG}
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * @param tag 取消任务标签
     */
    public static void cancel(final String tag) {
        // The queue is read into a local before the tag check, so initQueue must already have run
        // for cancel to work.
        RequestQueue requestQueue = VolleyUtil.mRequestQueue;
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        // 取消队列中标签相同的请求
        // Tags are compared by reference, so only the same String instance passed to setTag
        // matches. An equal but separate string cancels nothing.
        requestQueue.cancelAll(tag);
    }

    /**
     * 发送GET请求，返回JSON解析后的对象
     *
     * @param url         请求地址
     * @param clazz       返回对象
     * @param tag         标签
     * @param succListener 请求成功事件
     * @param errorListener  请求失败事件
     */
    public static <T> void get(
            final String url,
            final Class<T> clazz,
            final String tag,
            final Response.Listener succListener,
            final Response.ErrorListener errorListener) {

        // A null or empty url returns silently, and neither listener is ever called.
        if (url == null || url.length() <= 0) {
            return;
        }
        Response.ErrorListener errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        };
        Response.Listener listener = new Response.Listener<String>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(String response) {
                try {
                    Object resultModel;
                    // A body starting with "[" is parsed by JSON.parseArray, anything else by JSON.parseObject, and the
                    // result is converted to clazz.
                    if (response.startsWith("[")) {
                        // TypeUtils.cast converts the parsed JSONArray or JSONObject into clazz
                        // using the global fastjson ParserConfig.
                        resultModel = TypeUtils.cast(JSON.parseArray(response), clazz, ParserConfig.global);
                    } else {
                        resultModel = TypeUtils.cast(JSON.parseObject(response), clazz, ParserConfig.global);
                    }

                    // succListener is a raw Listener and receives the converted Object, which the
                    // caller must cast itself.
                    succListener.onResponse(resultModel);
                } catch (Exception e) {
                    // The try also covers the succListener call, so an exception thrown by the
                    // caller's own success handler is reported to errorListener as "json format
                    // illegal" too; a null body fails in startsWith and lands here as well.
                    VolleyError error = new VolleyError("json format illegal:" + response, e);
                    errorListener.onErrorResponse(error);
                }
            }
        };

        // 0 为 GET
        StringRequest request = new StringRequest(0, url, listener, errorListener1);
        // The tag may be null here, but cancel rejects a null tag, so such a request can only be
        // dropped by other means.
        request.setTag(tag);
        //重试策略(超时、重试倍率、重试次数)
        setRetryPolicy(request);
        mRequestQueue.add(request);
    }

    /**
     * 发送GET请求，返回byte[]数据
     *
     * @param url         请求地址
     * @param tag         标签
     * @param succListener 请求成功事件
     * @param errorListener  请求失败事件
     */
    public static void getBytes(final String url, final String tag, final Response.Listener succListener, final Response.ErrorListener errorListener) {

        if (url != null && url.length() > 0) {
            // Listeners are passed to the request unwrapped; an empty or null url is skipped
            // without calling them.
            ByteArrayRequest request = new ByteArrayRequest(url, succListener, errorListener);
            request.setTag(tag);
            //重试策略(超时、重试倍率、重试次数)
            setRetryPolicy(request);
            mRequestQueue.add(request);
        }
    }

    /**
     * @return 请求队列
     */
    public static RequestQueue getRequestQueue() {

        // Throws until initQueue has run; afterwards it always returns the same instance.
        if (mRequestQueue != null) {
            return mRequestQueue;
        } else {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * 发送GET请求，返回String数据
     *
     * @param url        请求地址
     * @param tag        标签
     * @param successListener 请求成功事件
     * @param errorListener  请求失败事件
     */
    public static void getString(
            final String url,
            final String tag,
            final Response.Listener successListener,
            final Response.ErrorListener errorListener) {

        if (url != null && url.length() > 0) {
            // The success listener receives the raw response String with no parsing.
            StringRequest request = new StringRequest(0, url, successListener, errorListener);
            request.setTag(tag);
            //重试策略(超时、重试倍率、重试次数)
            setRetryPolicy(request);
            mRequestQueue.add(request);
        }
    }

    /**
     * 初始化请求队列
     */
    public static RequestQueue initQueue(Context context) {

        // Double-checked locking on the volatile field creates the queue once; later calls return
        // it and ignore their context. The application context is kept so that a passed Activity
        // is not held by the queue.
        if (mRequestQueue == null) {
            synchronized (VolleyUtil.class) {
                if (mRequestQueue == null) {
                    mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
                }
            }
        }
        return mRequestQueue;
    }

    /**
     * 发送POST请求
     *
     * @param url         请求地址
     * @param tag         标签
     * @param params      请求参数（map）
     * @param successListener 请求成功事件
     * @param errorListener  请求失败事件
     */
    public static void postString(
            final String url,
            final String tag,
            final Map<String, String> params,
            final Response.Listener successListener,
            final Response.ErrorListener errorListener) {

        if (url != null && url.length() > 0) {
            // 1 为 POST
            StringRequest request = new StringRequest(1, url, successListener, errorListener){
                @Override
                public Map<String, String> getParams() {
                    // Volley's base getParams returns null by default, so a new map is made; a
                    // failure there is printed and treated as no base params. putAll then lets the
                    // caller's params override any base key with the same name.
                    Map<String, String> commParams = null;
                    try {
                        commParams = super.getParams();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(commParams == null){
                        commParams = new HashMap<>();
                    }
                    if(params != null && params.size()>0){
                        commParams.putAll(params);
                    }
                    return commParams;
                }
            };
            request.setTag(tag);
            //重试策略(超时、重试倍率、重试次数)
            setRetryPolicy(request);
            mRequestQueue.add(request);
        }
    }

    /**
     *  设置请求的重试策略
     */
    private static void setRetryPolicy(Request request) {

        // A null request is ignored, leaving the request's own retry policy untouched.
        if (request == null) {
            return;
        }
        // With the defaults the first try waits 2500 ms; DefaultRetryPolicy adds timeout times
        // multiplier on each retry, so the single retry waits 2500 + 2500 * 1 = 5000 ms.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(mTimeout, mRetries, mBackoffMult);
        request.setRetryPolicy(policy);
    }

    /**
     * 访问网络，GET请求
     *
     * @param url        请求URL
     * @param tag        标签
     * @param successListener 请求成功事件
     * @param errorListener  请求失败事件
     */
    public static <T> void get(
            final String url,
            final String tag,
            final Response.Listener successListener,
            final Response.ErrorListener errorListener) {

        // Logged before the url check, so a null url is logged as "null" and then dropped.
        Log.e(TAG, "HTTP GET URL : " + url);
        if (url == null || url.length() <= 0) {
            return;
        }
        Response.ErrorListener errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // TimeoutError, NetworkError and ServerError become plain VolleyError errors carrying the web_error_timeout,
                // web_error_network or web_error_server text with no cause. Other errors pass
                // through unchanged.
                if (error instanceof TimeoutError) {
                    error = new VolleyError(ResourcesUnusualUtil.getString("web_error_timeout"), null);
                } else if (error instanceof NetworkError) {
                    error = new VolleyError(ResourcesUnusualUtil.getString("web_error_network"), null);
                } else if (error instanceof ServerError) {
                    error = new VolleyError(ResourcesUnusualUtil.getString("web_error_server"), null);
                }

                errorListener.onErrorResponse(error);
            }
        };
        Response.Listener listener = new Response.Listener<String>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(String response) {

                // An empty or null body is reported as an error instead of reaching the JSON
                // parser.
                if(TextUtils.isEmpty(response)) {
                    VolleyError volleyError = new VolleyError("response is empty",  new Throwable("response is empty, response : " + response));
                    errorListener.onErrorResponse(volleyError);
                    return;
                }
                try {
                    // Expects an envelope; for example {"errorCode":0,"msg":"ok","data":[1,2]}
                    // yields the data string "[1,2]", which is parsed into a JSONArray and passed
                    // to successListener.
                    JSONObject jsonObject = JSON.parseObject(response);
                    String msg = jsonObject.getString("msg");
                    int errorCode = TypeUtils.castToInt(jsonObject.get("errorCode"));
                    String data = jsonObject.getString("data");

                    // errorCode is checked before data is touched, so an error envelope needs no
                    // data field; errorCode 3 with msg "denied" gives the message "errorCode:3"
                    // with a cause whose message is "denied".
                    if (errorCode != 0) {
                        VolleyError error = new VolleyError("errorCode:" + errorCode, new Throwable(msg));
                        errorListener.onErrorResponse(error);
                        return;
                    }

                    Object resultModel;
                    // A data value starting with "[" becomes JSONArray, anything else becomes JSONObject.
                    // A missing data field throws inside the try and is reported as "json format
                    // illegal".
                    if (data.startsWith("[")) {
                        resultModel = TypeUtils.cast(JSON.parseArray(data), JSONArray.class, ParserConfig.global);
                    } else {
                        resultModel = TypeUtils.cast(JSON.parseObject(data), JSONObject.class, ParserConfig.global);
                    }

                    // As in the other get, this call is inside the try, so an exception from
                    // successListener is reported as "json format illegal".
                    successListener.onResponse(resultModel);
                } catch (Exception e) {
                    // The real exception is logged because the error message sent to the listener
                    // carries the raw response text.
                    Log.e(VolleyUtil.getTag(), "onResponse: real reason = " + e);
                    VolleyError error = new VolleyError("json format illegal:" + response, e);
                    errorListener.onErrorResponse(error);
                }
            }
        };
        // This overload takes the tag as its second argument, where the other get takes a Class,
        // and always delivers JSONArray or JSONObject.
        StringRequest request = new StringRequest(0, url, listener, errorListener1);
        request.setTag(tag);
        //重试策略(超时、重试倍率、重试次数)
        setRetryPolicy(request);
        mRequestQueue.add(request);
    }
}
