package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratelor.saas.ui.activity.BindDeviceSuccessActivity;
import com.dratelor.saas.ui.activity.CaptureActivity;
import com.dratelor.saas.ui.activity.CaptureDetailActivity;
import com.dratelor.saas.ui.activity.AddDeviceActivity;
import com.dratelor.saas.ui.activity.AddDeviceGuideActivity;
import com.dratelor.saas.ui.activity.QrCodeActivity;
import com.dratelor.saas.ui.activity.SettingNetActivity;
import com.dratelor.saas.ui.activity.SettingNetProgressActivity;
import com.dratelor.saas.ui.activity.EditDeviceActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.fragment.MainH5Fragment;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The devices part: scanning, adding, naming, network set-up and editing devices, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTest {

    /** The server's device and channel records as they were before the test (the server lives for the whole run). */
    private final List<Map<String, Object>> saved = new ArrayList<>();

    @Before
    public void keepServerData() throws Exception {
        StubData data = Screens.server().data();
        for (StubData.Row r : data.devices) {
            saved.add(new LinkedHashMap<>(r));
        }
        for (StubData.Row r : data.channels) {
            saved.add(new LinkedHashMap<>(r));
        }
    }

    @After
    public void endProcess() throws Exception {
        // Screens left open are closed, as when the process ends: their polling timers stop and
        // cannot bind the camera or open screens in the next test.
        java.util.Set<Activity> open = new java.util.LinkedHashSet<>();
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            open.addAll(androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        }
        for (Activity a : open) {
            if (!a.isDestroyed()) {
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            }
        }
        StubData data = Screens.server().data();
        synchronized (data) {
            List<StubData.Row> rows = new ArrayList<>(data.devices);
            rows.addAll(data.channels);
            for (int i = 0; i < rows.size() && i < saved.size(); i++) {
                rows.get(i).clear();
                rows.get(i).putAll(saved.get(i));
            }
        }
        Screens.endProcess();
    }

    private static StubData.Row device(String sn) throws Exception {
        return Screens.server().data().device(sn);
    }

    private static Activity lastMain;

    /** Login, then the scan button of the home tab. */
    private static CaptureActivity scanScreen() throws Exception {
        // The person allowed the camera and the pictures earlier.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        lastMain = main;
        Screens.runUntil(() -> main.findViewById(R.id.iv_capture) != null, 5000);
        // The home tab has loaded the user's rights in the organisation (adding devices needs "device:manage").
        Screens.runUntil(com.dratelor.saas.common.util.AppPermissionsUtil::hasDeviceManagerPermission, 5000);
        main.findViewById(R.id.iv_capture).performClick();
        return (CaptureActivity) Screens.follow(main, 5000);
    }

    /** A picture of a QR code holding the text, as a gallery app hands it over (a content Uri). */
    private static Uri qrPicture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + Math.abs(text.hashCode()));
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Taps the gallery button and picks the picture of a QR code holding the text. */
    private static void pickFromGallery(CaptureActivity capture, String text) throws Exception {
        capture.findViewById(R.id.rl_pic).performClick();
        Intent pick = Shadows.shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(capture).getNextStartedActivity();
        Shadows.shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(text)));
    }

    /** The next activity started from the application's context (ARouter does so), launched as the system would. */
    private static Activity fromApplication(long ms) throws Exception {
        Intent[] next = new Intent[1];
        Screens.runUntil(() -> (next[0] = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        return next[0] == null ? null : Screens.launch(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
    }

    /** What the camera (a device; its stand-in lives in the stub server) is sent: the Wi-Fi it is to join. */
    private static void cameraReceives(String sn, String config) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Screens.server().baseUrl()
                + "/stub/camera/receive_config").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"sn\":\"" + sn + "\",\"config\":\"" + config + "\"}").getBytes("UTF-8"));
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"1000\""));
    }

    /** The phone's Wi-Fi: the network it is on (null: none) and the networks it sees (name, MHz, ...). */
    private static void phoneWifi(String joined, Object... seen) {
        org.robolectric.shadows.ShadowWifiManager wifi = Shadows.shadowOf((android.net.wifi.WifiManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.WIFI_SERVICE));
        List<android.net.wifi.ScanResult> list = new ArrayList<>();
        for (int i = 0; i < seen.length; i += 2) {
            android.net.wifi.ScanResult r = new android.net.wifi.ScanResult();
            r.SSID = (String) seen[i];
            r.frequency = (Integer) seen[i + 1];
            r.capabilities = "[WPA2-PSK]";
            list.add(r);
        }
        wifi.setScanResults(list);
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        if (joined != null) {
            Shadows.shadowOf(info).setSSID(joined);
            Shadows.shadowOf(info).setFrequency(2412);
        }
        wifi.setConnectionInfo(info);
    }

    /** From a scan of the offline camera's code (network type ct) through the reset guide to the Wi-Fi screen. */
    private static Activity wifiScreen(int ct) throws Exception {
        return wifiScreen("S30001", ct);
    }

    private static Activity wifiScreen(String sn, int ct) throws Exception {
        device("S30001").set("status", "OFF_LINE");
        CaptureActivity capture = scanScreen();
        pickFromGallery(capture, "sn=" + sn + ";vc=ABCDEF;ct=" + ct);
        Activity guide = Screens.follow(capture, 8000);
        assertEquals(AddDeviceGuideActivity.class, guide.getClass());
        guide.findViewById(R.id.tv_go).performClick();
        Activity net = Screens.follow(guide, 3000);
        assertEquals(SettingNetActivity.class, net.getClass());
        return net;
    }

    /** From a scan of the offline camera's code to the screen showing the Wi-Fi configuration. */
    private static Activity configurationScreen() throws Exception {
        // The phone sees the shop's 2.4 GHz Wi-Fi.
        phoneWifi(null, "Store-WiFi", 2437);
        Activity net = wifiScreen(7);
        ((EditText) net.findViewById(R.id.et_wifi_name)).setText("Store-WiFi");
        ((EditText) net.findViewById(R.id.et_wifi_pas)).setText("");
        ShadowToast.reset();
        net.findViewById(R.id.tv_go).performClick();
        assertEquals(net.getString(R.string.input_wifi_pas_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) net.findViewById(R.id.et_wifi_pas)).setText("secret123");
        net.findViewById(R.id.tv_go).performClick();
        Activity qr = Screens.follow(net, 3000);
        assertEquals(QrCodeActivity.class, qr.getClass());
        return qr;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the area tree popup showing the area's name (null while not shown). */
    private static View treeRow(Activity activity, String name) {
        View v = withText(activity.getWindow().getDecorView(), name);
        while (v != null && v.getId() != R.id.rl_item_tree && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Once the screen has loaded the area tree, opens the area popup and ticks the area. */
    private static void pickArea(Activity activity, String name) throws Exception {
        Screens.runUntil(() -> activity.findViewById(R.id.progress).getVisibility() != View.VISIBLE, 5000);
        activity.findViewById(R.id.ll_belonging_area).performClick();
        Screens.runUntil(() -> treeRow(activity, name) != null, 3000);
        treeRow(activity, name).findViewById(R.id.checkbox_device).performClick();
        Screens.runUntil(() -> ((android.widget.CompoundButton) treeRow(activity, name).findViewById(R.id.checkbox_device)).isChecked(), 3000);
        activity.findViewById(R.id.tv_comfirm).performClick();
    }

    // Job: scan a QR code (a picture from the gallery, decoded with ZXing) of an unbound, online
    // camera: the app asks the server for the device's status and opens the add-into-area screen.
    @Test
    public void galleryPictureOfDeviceCodeOpensAddScreen() throws Exception {
        CaptureActivity capture = scanScreen();
        pickFromGallery(capture, "sn=S30001;vc=ABCDEF");
        Activity detail = Screens.follow(capture, 8000);
                assertNotNull("the scan opened no screen", detail);
        assertEquals(CaptureDetailActivity.class, detail.getClass());
        assertEquals("S30001", ((TextView) detail.findViewById(R.id.tv_device_code)).getText().toString());
    }

    // Job: add the device by serial and code into an area picked from the tree (DevTreePopup);
    // Home's channels, reloaded, show its one channel under the given name.
    @Test
    public void addDeviceIntoChosenArea() throws Exception {
        CaptureActivity capture = scanScreen();
        pickFromGallery(capture, "sn=S30001;vc=ABCDEF");
        Activity detail = Screens.follow(capture, 8000);
        pickArea(detail, "Store West");
        assertEquals("Store West", ((TextView) detail.findViewById(R.id.tv_belonging_area)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_device_name)).setText("Back Office");
        detail.findViewById(R.id.btn_confirm).performClick();
        Screens.runUntil(detail::isFinishing, 5000);
        StubData.Row d = device("S30001");
        assertEquals("t-1", d.s("tenantId"));
        assertEquals("a-3", d.s("areaId"));
        assertEquals("Back Office", d.s("name"));
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts(lastMain).contains("Back Office"), 10000));
    }

    // Job: add a device by its ID and code (the scan screen's manual entry), then name it on the
    // bind-success screen reached through ARouter.
    @Test
    public void addByIdThenNameIt() throws Exception {
        CaptureActivity capture = scanScreen();
        capture.findViewById(R.id.tv_go).performClick();
        Activity add = Screens.follow(capture, 3000);
        assertEquals(AddDeviceActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.et_id)).setText("s30002000001");
        ((EditText) add.findViewById(R.id.et_code)).setText("ABCDEG");
        assertTrue("Go stays disabled", add.findViewById(R.id.tv_go).isEnabled());
        add.findViewById(R.id.tv_go).performClick();
        // ARouter starts the screen from the application's context.
        Activity success = fromApplication(5000);
        assertNotNull("binding opened no screen", success);
        assertEquals(BindDeviceSuccessActivity.class, success.getClass());
        assertEquals("t-1", device("S30002000001").s("tenantId"));
        ((EditText) success.findViewById(R.id.et_device_name)).setText("Stock Room Cam");
        success.findViewById(R.id.tv_go).performClick();
        Screens.runUntil(success::isFinishing, 5000);
        assertEquals("Stock Room Cam", device("S30002000001").s("name"));
    }

    // Job: edit a device's name and area; the work tab's web page asks for it through the JS bridge.
    @Test
    public void editNameAndArea() throws Exception {
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        ((android.widget.RadioButton) main.findViewById(R.id.rb_work)).setChecked(true);
        MainH5Fragment[] work = new MainH5Fragment[1];
        Screens.runUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                work[0] = f instanceof MainH5Fragment ? (MainH5Fragment) f : work[0];
            }
            return work[0] != null;
        }, 5000);
        assertNotNull(work[0]);
        work[0].editDevice("{\"deviceId\":\"d-1\",\"deviceName\":\"East Entrance\",\"areaId\":\"a-2\",\"areaName\":\"Store East\",\"sn\":\"S10001\"}");
        Activity edit = Screens.follow(main, 3000);
        assertEquals(EditDeviceActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.et_device_name)).setText("Front Door");
        pickArea(edit, "Store West");
        ShadowToast.reset();
        edit.findViewById(R.id.btn_confirm).performClick();
        Screens.runUntil(edit::isFinishing, 5000);
        assertEquals("Front Door", device("S10001").s("name"));
        assertEquals("a-3", device("S10001").s("areaId"));
    }

    // Job: put a new camera on the network. The scanned camera is offline, so the app guides its
    // reset, takes the Wi-Fi name and password and shows the configuration (QR code, sound wave)
    // while asking the server every 3 s to bind the camera; once the camera has the configuration
    // and is online, the app binds it and opens the naming screen (ARouter).
    @Test
    public void offlineCameraIsConfiguredThenBound() throws Exception {
        configurationScreen();
        // the app's first bind request is refused while the camera is offline
        assertTrue(Screens.runUntil(() -> ShadowToast.showedToast("The device is offline"), 10000));
        assertEquals("the offline camera was bound", null, device("S30001").s("tenantId"));
        cameraReceives("S30001", "Store-WiFi");
        Activity success = fromApplication(8000);
        assertNotNull("binding opened no screen", success);
        assertEquals(BindDeviceSuccessActivity.class, success.getClass());
        assertEquals("t-1", device("S30001").s("tenantId"));
    }

    // Job: after the configuration the app waits for the camera (polls its status every 3 s) and,
    // once it is online, opens the add-into-area screen.
    @Test
    public void progressWaitsUntilTheCameraIsOnline() throws Exception {
        Activity qr = configurationScreen();
        qr.findViewById(R.id.tv_go).performClick();
        Activity progress = Screens.follow(qr, 3000);
        assertEquals(SettingNetProgressActivity.class, progress.getClass());
        // (that it keeps waiting while the camera stays offline: stoppedWaitShowsTheFailureAndItsReasons)
        cameraReceives("S30001", "Store-WiFi");
        Activity detail = Screens.follow(progress, 8000);
        assertNotNull("the online camera opened no screen", detail);
        assertEquals(CaptureDetailActivity.class, detail.getClass());
    }

    // Rules of the scan: a device this organisation has added already is refused with a message;
    // an invitation code is handed on (sticky event) and the scan screen closes; other text is refused.
    @Test
    public void scanRefusesAddedDevicesAndPassesOnInvitations() throws Exception {
        CaptureActivity capture = scanScreen();
        ShadowToast.reset();
        pickFromGallery(capture, "hello world");
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals(capture.getString(R.string.scan_code_error), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pickFromGallery(capture, "sn=S10001;vc=ABC123");
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("\u8bbe\u5907\u5df2\u88ab\u6dfb\u52a0", ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());

        lastMain.findViewById(R.id.iv_capture).performClick();
        CaptureActivity second = (CaptureActivity) Screens.follow(lastMain, 5000);
        pickFromGallery(second, "inviteCode=JOIN0002");
        Screens.runUntil(second::isFinishing, 5000);
        assertTrue(second.isFinishing());
        // The home tab takes the code on and asks whether to join the organisation it names.
        Screens.runUntil(() -> dialogTexts().contains("Second Company"), 5000);
        assertTrue(dialogTexts(), dialogTexts().contains("Second Company"));
    }

    // Rules of the manual add: a wrong code and a device already added are told apart (the app's
    // dialogs), nothing is bound.
    @Test
    public void manualAddTellsWrongCodeFromAddedDevice() throws Exception {
        CaptureActivity capture = scanScreen();
        capture.findViewById(R.id.tv_go).performClick();
        Activity add = Screens.follow(capture, 3000);
        ((EditText) add.findViewById(R.id.et_id)).setText("S30002000001");
        ((EditText) add.findViewById(R.id.et_code)).setText("WRONG1");
        assertTrue("Go stays disabled", add.findViewById(R.id.tv_go).isEnabled());
        add.findViewById(R.id.tv_go).performClick();
        Screens.runUntil(() -> dialogTexts().contains(add.getString(R.string.device_no_existence)), 10000);
        assertTrue(Screens.visibleTexts(add).toString() + dialogTexts(), dialogTexts().contains(add.getString(R.string.device_no_existence)));
        assertNull(device("S30002000001").s("tenantId"));
        org.robolectric.shadows.ShadowDialog.reset();
        // A colleague has added it to the organisation meanwhile.
        device("S30002000001").set("tenantId", "t-1");
        ((EditText) add.findViewById(R.id.et_code)).setText("ABCDEG");
        add.findViewById(R.id.tv_go).performClick();
        Screens.runUntil(() -> dialogTexts().contains(add.getString(R.string.device_have_bing)), 10000);
        assertTrue(dialogTexts(), dialogTexts().contains(add.getString(R.string.device_have_bing)));
    }

    // Job: add an offline camera by its ID and code: the app guides its network set-up and binds it
    // with the code typed.
    @Test
    public void offlineCameraAddedByIdIsBoundWithItsCode() throws Exception {
        device("S30001").set("status", "OFF_LINE");
        phoneWifi(null, "Store-WiFi", 2437);
        CaptureActivity capture = scanScreen();
        capture.findViewById(R.id.tv_go).performClick();
        Activity add = Screens.follow(capture, 3000);
        ((EditText) add.findViewById(R.id.et_id)).setText("S30001");
        ((EditText) add.findViewById(R.id.et_code)).setText("ABCDEF");
        add.findViewById(R.id.tv_go).performClick();
        Activity guide = Screens.follow(add, 8000);
        assertEquals(AddDeviceGuideActivity.class, guide.getClass());
        guide.findViewById(R.id.tv_go).performClick();
        Activity net = Screens.follow(guide, 3000);
        ((EditText) net.findViewById(R.id.et_wifi_name)).setText("Store-WiFi");
        ((EditText) net.findViewById(R.id.et_wifi_pas)).setText("secret123");
        net.findViewById(R.id.tv_go).performClick();
        assertEquals(QrCodeActivity.class, Screens.follow(net, 3000).getClass());
        cameraReceives("S30001", "Store-WiFi");
        Activity success = fromApplication(8000);
        assertNotNull("binding opened no screen", success);
        assertEquals("t-1", device("S30001").s("tenantId"));
    }

    /** The texts of every dialog shown since the last reset (the scanner's own camera dialog may come last). */
    private static String dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null) {
                collectTexts(d.getWindow().getDecorView(), texts);
            }
        }
        return texts.toString();
    }

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    // Job: the reset guide of an offline camera; a person who hears no prompt from the camera
    // opens the help page, which tells why. The Wi-Fi screen's hint links to its own help page.
    @Test
    public void guideAndWifiScreenOpenTheirHelp() throws Exception {
        device("S30001").set("status", "OFF_LINE");
        CaptureActivity capture = scanScreen();
        pickFromGallery(capture, "sn=S30001;vc=ABCDEF;ct=8");
        Activity guide = Screens.follow(capture, 8000);
        assertEquals(AddDeviceGuideActivity.class, guide.getClass());
        guide.findViewById(R.id.tv_no_sound).performClick();
        Activity help = Screens.follow(guide, 3000);
        assertEquals(com.dratelor.saas.ui.activity.AddHelperActivity.class, help.getClass());
        assertTrue(Screens.visibleTexts(help).toString(), Screens.visibleTexts(help).toString()
                .contains(help.getString(R.string.device_no_sound_reason)));
        guide.findViewById(R.id.tv_go).performClick();
        Activity net = Screens.follow(guide, 3000);
        TextView hint = net.findViewById(R.id.tv_check_help);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) hint.getText()).getSpans(0, hint.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(hint);
        Activity wifiHelp = Screens.follow(net, 3000);
        assertEquals(com.dratelor.saas.ui.activity.AddHelperActivity.class, wifiHelp.getClass());
        assertTrue(Screens.visibleTexts(wifiHelp).toString(), Screens.visibleTexts(wifiHelp).toString()
                .contains(wifiHelp.getString(R.string.device_set_wifi_help_error_reason)));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Job: pick the Wi-Fi from the networks the phone sees (SettingWifiListActivity): the devices'
    // own access points (IPC-...) and 5 GHz networks are left out; the picked name fills the field.
    @Test
    public void wifiListOffersThePhones24GhzNetworks() throws Exception {
        phoneWifi(null, "Store-WiFi", 2437, "Store-5G", 5180, "IPC-T-S30002", 2412, "Office", 2462);
        Activity net = wifiScreen(7);
        net.findViewById(R.id.iv_more_wifi).performClick();
        Intent open = Shadows.shadowOf(net).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(net).getNextStartedActivity();
        Activity list = Screens.launch(com.dratelor.saas.ui.activity.SettingWifiListActivity.class, open);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycle_wifilist);
        Screens.runUntil(() -> rows.getChildCount() == 2, 3000);
        List<String> shown = Screens.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Store-WiFi") && shown.contains("Office"));
        assertTrue(shown.toString(), !shown.contains("Store-5G") && !shown.contains("IPC-T-S30002"));
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        Shadows.shadowOf(net).receiveResult(open, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertEquals("Office", text(net, R.id.et_wifi_name));
    }

    // Job: a camera set up over its own access point (ct=8, AP mode from the title bar): the app
    // names the access point and opens the phone's Wi-Fi settings; once the phone is on it, the
    // Wi-Fi name and password go to the camera (ApUtil), which joins the shop's network, and the
    // app waits for it to come online.
    @Test
    public void cameraGetsTheWifiOverItsAccessPoint() throws Exception {
        phoneWifi("Store-WiFi", "Store-WiFi", 2437);
        Activity net = wifiScreen(8);
        net.findViewById(R.id.right_layout).performClick();
        Activity ap = Screens.follow(net, 3000);
        assertEquals(com.dratelor.saas.ui.activity.SettingApConnectActivity.class, ap.getClass());
        assertEquals("IPC-T-S30001", text(ap, R.id.current_wifi_tv));
        ap.findViewById(R.id.change_wifi_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.neutralButton).performClick();
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, Shadows.shadowOf(ap).getNextStartedActivity().getAction());
        // In the settings the person joins the camera's access point, then comes back.
        phoneWifi("IPC-T-S30001", "Store-WiFi", 2437, "IPC-T-S30001", 2412);
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(ap);
        system.callActivityOnResume(ap);
        Activity apNet = Screens.follow(ap, 3000);
        assertEquals(SettingNetActivity.class, apNet.getClass());
        ((EditText) apNet.findViewById(R.id.et_wifi_name)).setText("Store-WiFi");
        ((EditText) apNet.findViewById(R.id.et_wifi_pas)).setText("secret123");
        apNet.findViewById(R.id.tv_go).performClick();
        Activity progress = Screens.follow(apNet, 8000);
        assertNotNull("the camera's answer opened no screen", progress);
        assertEquals(SettingNetProgressActivity.class, progress.getClass());
        assertEquals("Store-WiFi", device("S30001").s("wifi"));
        assertEquals("ON_LINE", device("S30001").s("status"));
    }

    // Job: the configuration screen shows the code for the camera and plays the sound wave carrying
    // the Wi-Fi name (what the phone's speaker plays); leaving the screen silences it.
    @Test
    public void configurationPlaysTheSoundWave() throws Exception {
        Activity qr = configurationScreen();
        Screens.runUntil(() -> com.dratelor.jvplayer.DeviceAp.soundWave() != null, 3000);
        assertTrue(String.valueOf(com.dratelor.jvplayer.DeviceAp.soundWave()), String.valueOf(com.dratelor.jvplayer.DeviceAp.soundWave()).startsWith("Store-WiFi;"));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(qr);
        assertNull(com.dratelor.jvplayer.DeviceAp.soundWave());
    }

    // Job: a set-up that does not end: the camera stays offline, the person stops waiting (the stop
    // button shows after 21 s), the result screen tells of the failure and opens its reasons, and
    // "again" starts the guide anew.
    @Test
    public void stoppedWaitShowsTheFailureAndItsReasons() throws Exception {
        Activity qr = configurationScreen();
        qr.findViewById(R.id.tv_go).performClick();
        Activity progress = Screens.follow(qr, 3000);
        View stop = progress.findViewById(R.id.btn_stop);
        Screens.runUntil(() -> stop.getVisibility() == View.VISIBLE, 30000);
        stop.performClick();
        Activity result = Screens.follow(progress, 3000);
        assertEquals(com.dratelor.saas.ui.activity.AddDeviceResultActivity.class, result.getClass());
        assertEquals(result.getString(R.string.add_device_fail), text(result, R.id.tv_add_device_result));
        result.findViewById(R.id.right_layout).performClick();
        Activity reasons = Screens.follow(result, 3000);
        assertEquals(com.dratelor.saas.ui.activity.AddDeviceFailReasonActivity.class, reasons.getClass());
        result.findViewById(R.id.tv_go).performClick();
        assertEquals(AddDeviceGuideActivity.class, Screens.follow(result, 3000).getClass());
    }

    // Rules of the Wi-Fi step: a 5 GHz network is refused; a phone that has left the camera's
    // access point before Go is told so and sent back to the access-point guide.
    @Test
    public void wifiStepRefuses5GhzAndALostAccessPoint() throws Exception {
        phoneWifi("Store-WiFi", "Store-5G", 5180, "Store-WiFi", 2437);
        Activity net = wifiScreen(8);
        ((EditText) net.findViewById(R.id.et_wifi_name)).setText("Store-5G");
        ((EditText) net.findViewById(R.id.et_wifi_pas)).setText("secret123");
        ShadowToast.reset();
        net.findViewById(R.id.tv_go).performClick();
        assertEquals(net.getString(R.string.input_wifi_5g_tip), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(net).getNextStartedActivity());

        // The phone is on the camera's access point when AP mode opens, and falls back to the shop's Wi-Fi before Go.
        phoneWifi("IPC-T-S30001", "Store-WiFi", 2437);
        net.findViewById(R.id.right_layout).performClick();
        Activity apNet = Screens.follow(Screens.follow(net, 3000), 3000);
        phoneWifi("Store-WiFi", "Store-WiFi", 2437);
        ((EditText) apNet.findViewById(R.id.et_wifi_name)).setText("Store-WiFi");
        ((EditText) apNet.findViewById(R.id.et_wifi_pas)).setText("secret123");
        apNet.findViewById(R.id.tv_go).performClick();
        assertEquals(net.getString(R.string.ap_wifi_disconnected), ShadowToast.getTextOfLatestToast());
        Activity guide = Screens.follow(apNet, 3000);
        assertEquals(AddDeviceGuideActivity.class, guide.getClass());
        guide.findViewById(R.id.tv_go).performClick();
        assertEquals(com.dratelor.saas.ui.activity.SettingApConnectActivity.class, Screens.follow(guide, 3000).getClass());
        assertNull(device("S30001").s("wifi"));
    }

    // Job: offline help for a device: its name, since when it is offline and the last snapshot kept
    // of its channel. Nothing in the app opens this screen: it is started as its openActivity does.
    @Test
    public void offlineHelpShowsTheLastSnapshot() throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        StubData.Row dev = device("S10002");
        java.io.File shot = new java.io.File(com.dratelor.saas.common.Constant.SCENE_PATH + "S10002_1.jpg");
        shot.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        com.dratelor.saas.ui.activity.OffLineHelpActivity.openActivity(main, dev.s("name"), "2026-12-15 08:00", "S10002", 1);
        Activity help = Screens.follow(main, 3000);
        assertEquals("West Counter", text(help, R.id.tv_device_name));
        assertEquals("2026-12-15 08:00", text(help, R.id.tv_off_line_time_help));
        android.widget.ImageView iv = help.findViewById(R.id.iv_snapshot);
        Screens.runUntil(() -> iv.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 5000);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) iv.getDrawable()).getBitmap();
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200);
        // Without a snapshot of the channel the placeholder stays.
        shot.delete();
        com.dratelor.saas.ui.activity.OffLineHelpActivity.openActivity(main, dev.s("name"), "", "S10002", 1);
        Activity none = Screens.follow(main, 3000);
        assertTrue(!(((android.widget.ImageView) none.findViewById(R.id.iv_snapshot)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
    }

    // Job: the device's own Wi-Fi (DeviceSettingNetActivity). Nothing in the app opens it: started
    // as openActivity does. The first commit only logs the requests to the device, so its list stays
    // empty. (DeviceWifiSettingActivity is an empty screen: nothing of it to test.)
    @Test
    public void devicesOwnWifiScreensOpen() throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        com.dratelor.saas.ui.activity.DeviceSettingNetActivity.openActivity(main, "S10001", device("S10001").s("name"), "admin", "", "7");
        Activity wifi = Screens.follow(main, 3000);
        assertEquals("East Entrance", text(wifi, R.id.device_name));
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) wifi
                .findViewById(R.id.recycle_wifilist)).getAdapter()).getData().size());
        assertEquals(wifi.getString(R.string.str_device_net_setting), ((com.dratelor.saas.ui.widget.MyTitleBar) wifi.findViewById(R.id.title_bar)).getTitleView().getText().toString());
    }

    // Job: delete a device or an NVR through DialogUtils' dialogs: "delete" stays off until the
    // person ticks that they understand; then it closes the dialog and runs the caller's action.
    // (No screen of the app calls them, and the app has no request that deletes a device.)
    @Test
    public void deleteDialogsNeedTheAcknowledgement() throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        List<String> done = new ArrayList<>();
        android.app.Dialog[] dialogs = {
                com.dratelor.saas.common.util.DialogUtils.showDeleteDeviceDialog(main, false, v -> done.add("kept"), v -> done.add("device")),
                com.dratelor.saas.common.util.DialogUtils.showDeleteNVRDeviceDialog(main, false, v -> done.add("kept"), v -> done.add("nvr"))};
        for (android.app.Dialog d : dialogs) {
            View ok = d.findViewById(R.id.positiveButton);
            assertTrue(d.isShowing() && !ok.isEnabled());
            ((android.widget.CheckBox) d.findViewById(R.id.cb_delete_device_i_know)).setChecked(true);
            assertTrue(ok.isEnabled());
            ok.performClick();
            assertTrue(!d.isShowing());
        }
        assertEquals(java.util.Arrays.asList("device", "nvr"), done);
    }

    // Rules of the access-point step: when the camera on the access point does not take the Wi-Fi
    // (here one the service does not know), the app shows the failed result, and "again" goes back
    // to scanning (network type 8).
    @Test
    public void refusedAccessPointSetupShowsTheFailure() throws Exception {
        phoneWifi("IPC-T-S99999", "Store-WiFi", 2437, "IPC-T-S99999", 2412);
        Activity net = wifiScreen("S99999", 8);
        net.findViewById(R.id.right_layout).performClick();
        Activity apNet = Screens.follow(Screens.follow(net, 3000), 3000);
        ((EditText) apNet.findViewById(R.id.et_wifi_name)).setText("Store-WiFi");
        ((EditText) apNet.findViewById(R.id.et_wifi_pas)).setText("secret123");
        apNet.findViewById(R.id.tv_go).performClick();
        Activity result = Screens.follow(apNet, 8000);
        assertNotNull("the camera's answer opened no screen", result);
        assertEquals(com.dratelor.saas.ui.activity.AddDeviceResultActivity.class, result.getClass());
        assertEquals(result.getString(R.string.add_device_fail), text(result, R.id.tv_add_device_result));
        result.findViewById(R.id.tv_go).performClick();
        assertEquals(CaptureActivity.class, Screens.follow(result, 3000).getClass());
    }
}
