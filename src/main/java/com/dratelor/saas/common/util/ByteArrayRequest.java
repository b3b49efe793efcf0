/*
 * Fetches a URL with a Volley GET request and hands the raw response body, unchanged, to the
 * listener. Only a 200 status produces a success result.
 */
package com.dratelor.saas.common.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public class ByteArrayRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> mListener;

    public ByteArrayRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        // 明确指定GET请求（0）
        super(0, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // 检查响应是否有效
        if (response == null) {
            return null;
        }

        // 检查状态码（200 表示成功）
        if (response.statusCode != 200) {
            // A null response or any other status returns null from the parse step.
            return null;
        }

        // 直接返回原始字节数组，不做任何转换
        return Response.success(response.data, null);
    }

    @Override
    public void deliverResponse(byte[] response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
