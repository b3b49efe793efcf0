// Stand-in for the network set-up utilities of the native engine (Jni.utl*): the sound wave the phone plays and the device's access point.
package com.dratelor.jvplayer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The sound wave is what the phone's speaker plays until it is stopped (a device nearby hears it).
 * The Wi-Fi for a device in access-point mode goes to the device's own web API, which the phone
 * reaches over the access point it is on (here the stand-in backend answers for the device, at the
 * app's base URL, told which access point it is); the outcome comes back as the engine reports
 * it: OnJavEvent(0, 6, 5, answer) when the device took the network, another "what" when not.
 */
public final class DeviceAp {

    static final int AP_CONFIG = 6;
    static final int AP_CONFIG_DONE = 5;
    static final int AP_CONFIG_FAILED = 4;

    private static volatile String soundWave;

    private DeviceAp() {
    }

    static void startSoundWave(String data) {
        soundWave = data;
    }

    static void stopSoundWave() {
        soundWave = null;
    }

    /** The data the speaker plays now, null when it is silent. */
    public static String soundWave() {
        return soundWave;
    }

    private static String accessPoint(Object context) {
        if (!(context instanceof android.content.Context)) {
            return "";
        }
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) ((android.content.Context) context)
                .getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
    }

    static void setWifi(Object listener, String username, String password, String wifiName, String wifiPassword) {
        Thread t = new Thread(() -> {
            String answer = "";
            int what = AP_CONFIG_FAILED;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("saas.base.url", "http://127.0.0.1:18765")
                        + "/json/ifconfig_wifi_apconfig").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                body.addProperty("username", username);
                body.addProperty("password", password);
                body.addProperty("ssid", wifiName);
                body.addProperty("passwd", wifiPassword);
                // Which device answers: the one whose access point the phone is on.
                body.addProperty("ap", accessPoint(listener));
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = c.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                if (com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("code").getAsString().equals("1000")) {
                    what = AP_CONFIG_DONE;
                }
            } catch (Exception e) {
                answer = String.valueOf(e.getMessage());
            }
            if (listener != null) {
                try {
                    listener.getClass().getMethod("OnJavEvent", int.class, int.class, int.class, String.class)
                            .invoke(listener, 0, AP_CONFIG, what, answer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "jvplayer-ap");
        t.setDaemon(true);
        t.start();
    }
}
