package com.dratelor.saas.common.util;

import a1.a_2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sun.jna.O_2;

import j1.m_2;
import j1.n_2;
import j1.q_2;
import j1.r_2;
import j1.s_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import k1.g_2;

/**
 * 网路请求类
 */
public class VolleyUtil {
    private static final String TAG = VolleyUtil.class.getSimpleName();


    /**
     * 请求队列
     */
    private volatile static j1.l_2 mRequestQueue = null;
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
        // Requires initQueue to have run first. Otherwise the queue is null and the synchronized
        // block throws NullPointerException.
        j1.l_2 requestQueue = VolleyUtil.mRequestQueue;
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        // 取消队列中标签相同的请求
        synchronized (requestQueue.c) {
            for (j1.k_2 request : (HashSet<j1.k_2>) requestQueue.c) {
                // Tags are compared by reference, so only the same String instance passed to
                // setTag matches. An equal but separate string cancels nothing.
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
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
            final n_2 succListener,
            final m_2 errorListener) {

        // A null or empty url returns silently, and neither listener is called.
        if (url == null || url.length() <= 0) {
            return;
        }
        m_2 errorListener1 = new m_2() {
            @Override
            public void onErrorResponse(s_2 error) {
                errorListener.onErrorResponse(error);
            }
        };
        n_2 listener = new n_2<String>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(String response) {
                try {
                    Object resultModel;
                    // A body starting with "[" is parsed by a_2.f, anything else by a_2.h, and the
                    // result is converted to clazz.
                    if (response.startsWith("[")) {
                        resultModel = i1.l_2.b(a_2.f(response), clazz, d1.k_2.s);
                    } else {
                        resultModel = i1.l_2.b(a_2.h(response), clazz, d1.k_2.s);
                    }

                    // This call is inside the try, so an exception thrown by succListener is also
                    // reported as "json format illegal".
                    succListener.onResponse(resultModel);
                } catch (Exception e) {
                    s_2 error = new s_2("json format illegal:" + response, e);
                    errorListener.onErrorResponse(error);
                }
            }
        };

        // 0 为 GET
        g_2 request = new g_2(0, url, listener, errorListener1);
        // The tag is what cancel(tag) later matches against.
        request.setTag(tag);
        //重试策略(超时、重试倍率、重试次数)
        setRetryPolicy(request);
        // Every sender needs initQueue first, because mRequestQueue is null until then.
        mRequestQueue.a(request);
    }

    /**
     * 发送GET请求，返回byte[]数据
     *
     * @param url         请求地址
     * @param tag         标签
     * @param succListener 请求成功事件
     * @param errorListener  请求失败事件
     */
    public static void getBytes(final String url, final String tag, final n_2 succListener, final m_2 errorListener) {

        if (url != null && url.length() > 0) {
            ByteArrayRequest request = new ByteArrayRequest(url, succListener, errorListener);
            request.setTag(tag);
            //重试策略(超时、重试倍率、重试次数)
            setRetryPolicy(request);
            mRequestQueue.a(request);
        }
    }

    /**
     * @return 请求队列
     */
    public static j1.l_2 getRequestQueue() {

        // Unlike the senders, this throws IllegalStateException instead of failing on a null
        // queue.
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
            final n_2 successListener,
            final m_2 errorListener) {

        if (url != null && url.length() > 0) {
            g_2 request = new g_2(0, url, successListener, errorListener);
            request.setTag(tag);
            //重试策略(超时、重试倍率、重试次数)
            setRetryPolicy(request);
            mRequestQueue.a(request);
        }
    }

    /**
     * 初始化请求队列
     */
    public static j1.l_2 initQueue(Context context) {

        // Double-checked locking. The volatile field lets the outer check see a queue that is
        // fully set up, and the inner check stops two threads from each creating one.
        if (mRequestQueue == null) {
            synchronized (VolleyUtil.class) {
                if (mRequestQueue == null) {
                    // Only the application context is handed over, never the context passed in.
                    mRequestQueue = O_2.f(context.getApplicationContext());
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
            final n_2 successListener,
            final m_2 errorListener) {

        if (url != null && url.length() > 0) {
            // 1 为 POST
            g_2 request = new g_2(1, url, successListener, errorListener){
                @Override
                public Map<String, String> getParams() {
                    // If super.getParams throws, the exception is printed and treated as no
                    // params. Caller params are added last, so on the same key they replace the
                    // base value.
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
            mRequestQueue.a(request);
        }
    }

    /**
     *  设置请求的重试策略
     */
    private static void setRetryPolicy(j1.k_2 request) {

        if (request == null) {
            return;
        }
        // Every request gets the same timeout 2500, backoff 1 and 1 retry, since nothing in this
        // class changes these fields.
        j1.d_2 policy = new j1.d_2(mTimeout, mBackoffMult, mRetries);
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
            final n_2 successListener,
            final m_2 errorListener) {

        // Logs before the null check, so a null url is logged as "null".
        Log.e(TAG, "HTTP GET URL : " + url);
        if (url == null || url.length() <= 0) {
            return;
        }
        m_2 errorListener1 = new m_2() {
            @Override
            public void onErrorResponse(s_2 error) {

                // r_2, f_2 and q_2 become plain s_2 errors carrying the web_error_timeout,
                // web_error_network or web_error_server text with no cause. Other errors pass
                // through unchanged.
                if (error instanceof r_2) {
                    error = new s_2(ResourcesUnusualUtil.getString("web_error_timeout"), null);
                } else if (error instanceof j1.f_2) {
                    error = new s_2(ResourcesUnusualUtil.getString("web_error_network"), null);
                } else if (error instanceof q_2) {
                    error = new s_2(ResourcesUnusualUtil.getString("web_error_server"), null);
                }

                errorListener.onErrorResponse(error);
            }
        };
        n_2 listener = new n_2<String>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(String response) {

                // A null or empty body is reported as an error instead of being parsed.
                if(TextUtils.isEmpty(response)) {
                    s_2 volleyError = new s_2("response is empty",  new Throwable("response is empty, response : " + response));
                    errorListener.onErrorResponse(volleyError);
                    return;
                }
                try {
                    a1.f_2 jsonObject = a_2.h(response);
                    String msg = jsonObject.n("msg");
                    int errorCode = i1.l_2.m(jsonObject.get("errorCode"));
                    String data = jsonObject.n("data");

                    // A non-zero errorCode, for example 3, gives the message "errorCode:3" with
                    // msg as the cause text, and data is ignored.
                    if (errorCode != 0) {
                        s_2 error = new s_2("errorCode:" + errorCode, new Throwable(msg));
                        errorListener.onErrorResponse(error);
                        return;
                    }

                    Object resultModel;
                    // A data value starting with "[" becomes a1.b_2, anything else becomes a1.f_2.
                    // A missing data field throws inside the try and is reported as "json format
                    // illegal".
                    if (data.startsWith("[")) {
                        resultModel = i1.l_2.b(a_2.f(data), a1.b_2.class, d1.k_2.s);
                    } else {
                        resultModel = i1.l_2.b(a_2.h(data), a1.f_2.class, d1.k_2.s);
                    }

                    successListener.onResponse(resultModel);
                } catch (Exception e) {
                    Log.e(VolleyUtil.getTag(), "onResponse: real reason = " + e);
                    s_2 error = new s_2("json format illegal:" + response, e);
                    errorListener.onErrorResponse(error);
                }
            }
        };
        g_2 request = new g_2(0, url, listener, errorListener1);
        request.setTag(tag);
        //重试策略(超时、重试倍率、重试次数)
        setRetryPolicy(request);
        mRequestQueue.a(request);
    }
}
