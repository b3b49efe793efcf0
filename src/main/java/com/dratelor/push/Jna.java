/*
 * Starts and stops a native push client in the jcmp_sdk library through JNA. init makes the native
 * calls in a fixed order: set the log path, register the Java callback, set the CA path, then pass
 * jcmp_start a fixed-layout struct. That struct holds the server URL built from the saved base URL
 * and realm ID, the realm ID as appid, the device ID, and platform 1. The native side delivers
 * data to the registered call_back as a string and a length.
 */
package com.dratelor.push;

import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DeviceUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

import util.DeviceInfoFormatter;

public class Jna {

    //装载包含Define 的so文件的库
    static {
        System.loadLibrary("jcmp_sdk");
        System.loadLibrary("jnidispatch");
    }

    public static void init(call_back func) {
        CLibrary.INSTANCE.jcmp_init(Constant.JNA_PATH_LOG);
        CLibrary.INSTANCE.jcmp_register_callback(func);
        CLibrary.INSTANCE.jcmp_set_ca_path(Constant.AP_CA_PATH);
        CLibrary.myStructur.ByReference s = new CLibrary.myStructur.ByReference();
        // A base URL U and realm R give U/v1/lark/api/realm/R/server, which must fit in the
        // 256-byte field.
        String str = DeviceInfoFormatter.concat(SharePreferencesUtils.getURL(), "/v1/lark/api/realm/").append(SharePreferencesUtils.getRealmID()).append("/server").toString();
        s.server = Jna.stringToByteArray(str, 256);
        s.appid = Jna.stringToByteArray(SharePreferencesUtils.getRealmID(), 128);
        s.imei = Jna.stringToByteArray(DeviceUtils.getUniqueDeviceId(UIUtil.getContext()), 128);
        s.platform = 1;
        CLibrary.INSTANCE.jcmp_start(s);
    }

    public static void stop() {
        CLibrary.INSTANCE.jcmp_stop();
    }

    // jcmp_sdk 原生库接口
    public interface CLibrary extends Library {

        /**
         * Native.load binds each method below to the exported C function of the same name when the
         * interface is first used.
         */
        CLibrary INSTANCE = Native.load("jcmp_sdk", CLibrary.class);

        void jcmp_init(String log);

        void jcmp_start(myStructur.ByReference s);

        void jcmp_register_callback(Object cb);

        void jcmp_send_data(String data, int len);

        void jcmp_stop();

        void jcmp_set_ca_path(String ca_good);


        public class myStructur extends Structure {
            public byte[] server = new byte[256];
            public byte[] appid = new byte[128];
            public byte[] imei = new byte[128];
            public int platform;

            public static class ByReference extends myStructur implements Structure.ByReference {
            }

            public static class ByValue extends myStructur implements Structure.ByValue {
            }

            @Override
            public List<String> getFieldOrder() {
                List<String> order = new ArrayList<>();
                order.add("server");
                order.add("appid");
                order.add("imei");
                order.add("platform");
                return order;
            }
        }
    }


    public interface call_back extends Callback {
        void callback(String buf, int len);
    }


    // 每个字符的编码值写入一个字节
    public static byte[] stringToByteArray(String str, int maxSize) {
        // Each char's code is written as one byte: "ab" with maxSize 4 gives {97, 98, 0, 0}. Codes
        // above 127 make parseByte throw, and a string longer than maxSize overruns the array.
        // Unfilled slots stay 0, which ends the text for C when the string is shorter than
        // maxSize.
        byte[] bArr = new byte[maxSize];
        int len = str.length();
        for (int i = 0; i < len; i++) {
            String item_name = "" + (int) str.charAt(i);
            bArr[i] = Byte.parseByte(item_name);
        }
        return bArr;
    }


}
