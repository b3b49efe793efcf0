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
        // Lets the app's calls still under way land in this test, not in the next one.
        Screens.runUntil(() -> false, 1000);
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

    /** From a scan of the offline camera's code to the screen showing the Wi-Fi configuration. */
    private static Activity configurationScreen() throws Exception {
        device("S30001").set("status", "OFF_LINE");
        // The phone sees the shop's 2.4 GHz Wi-Fi.
        android.net.wifi.ScanResult wifi = new android.net.wifi.ScanResult();
        wifi.SSID = "Store-WiFi";
        wifi.frequency = 2437;
        Shadows.shadowOf((android.net.wifi.WifiManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.WIFI_SERVICE)).setScanResults(java.util.Collections.singletonList(wifi));
        CaptureActivity capture = scanScreen();
        pickFromGallery(capture, "sn=S30001;vc=ABCDEF;ct=7");
        Activity guide = Screens.follow(capture, 8000);
        assertEquals(AddDeviceGuideActivity.class, guide.getClass());
        guide.findViewById(R.id.tv_go).performClick();
        Activity net = Screens.follow(guide, 3000);
        assertEquals(SettingNetActivity.class, net.getClass());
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

    /** The row of the area tree popup showing the area's name. */
    private static View treeRow(Activity activity, String name) throws Exception {
        View[] row = new View[1];
        Screens.runUntil(() -> (row[0] = withText(activity.getWindow().getDecorView(), name)) != null, 3000);
        View v = row[0];
        while (v != null && v.getId() != R.id.rl_item_tree && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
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

    // Job: add the device by serial and code into an area picked from the tree (DevTreePopup).
    @Test
    public void addDeviceIntoChosenArea() throws Exception {
        CaptureActivity capture = scanScreen();
        pickFromGallery(capture, "sn=S30001;vc=ABCDEF");
        Activity detail = Screens.follow(capture, 8000);
        Screens.runUntil(() -> false, 1500);
        detail.findViewById(R.id.ll_belonging_area).performClick();
        View west = treeRow(detail, "Store West");
        west.findViewById(R.id.checkbox_device).performClick();
        Screens.runUntil(() -> false, 300);
        detail.findViewById(R.id.tv_comfirm).performClick();
        assertEquals("Store West", ((TextView) detail.findViewById(R.id.tv_belonging_area)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_device_name)).setText("Back Office");
        detail.findViewById(R.id.btn_confirm).performClick();
        Screens.runUntil(detail::isFinishing, 5000);
        StubData.Row d = device("S30001");
        assertEquals("t-1", d.s("tenantId"));
        assertEquals("a-3", d.s("areaId"));
        assertEquals("Back Office", d.s("name"));
    }

    // Job: add a device by its ID and code (the scan screen's manual entry), then name it on the
    // bind-success screen reached through ARouter.
    @Test
    public void addByIdThenNameIt() throws Exception {
        CaptureActivity capture = scanScreen();
        capture.findViewById(R.id.tv_go).performClick();
        Activity add = Screens.follow(capture, 3000);
        assertEquals(AddDeviceActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.et_id)).setText("s30001");
        ((EditText) add.findViewById(R.id.et_code)).setText("ABCDEF");
        add.findViewById(R.id.tv_go).performClick();
        // ARouter starts the screen from the application's context.
        Activity success = fromApplication(5000);
        assertNotNull("binding opened no screen", success);
        assertEquals(BindDeviceSuccessActivity.class, success.getClass());
        assertEquals("t-1", device("S30001").s("tenantId"));
        ((EditText) success.findViewById(R.id.et_device_name)).setText("Stock Room Cam");
        success.findViewById(R.id.tv_go).performClick();
        Screens.runUntil(success::isFinishing, 5000);
        assertEquals("Stock Room Cam", device("S30001").s("name"));
    }

    // Job: edit a device's name and area; the work tab's web page asks for it through the JS bridge.
    @Test
    public void editNameAndArea() throws Exception {
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        ((android.widget.RadioButton) main.findViewById(R.id.rb_work)).setChecked(true);
        Screens.runUntil(() -> false, 500);
        MainH5Fragment work = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainH5Fragment) {
                work = (MainH5Fragment) f;
            }
        }
        assertNotNull(work);
        work.editDevice("{\"deviceId\":\"d-1\",\"deviceName\":\"East Entrance\",\"areaId\":\"a-2\",\"areaName\":\"Store East\",\"sn\":\"S10001\"}");
        Activity edit = Screens.follow(main, 3000);
        assertEquals(EditDeviceActivity.class, edit.getClass());
        Screens.runUntil(() -> false, 1500);
        ((EditText) edit.findViewById(R.id.et_device_name)).setText("Front Door");
        edit.findViewById(R.id.ll_belonging_area).performClick();
        View west = treeRow(edit, "Store West");
        west.findViewById(R.id.checkbox_device).performClick();
        Screens.runUntil(() -> false, 300);
        edit.findViewById(R.id.tv_comfirm).performClick();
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
        Screens.runUntil(() -> false, 3500);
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
        Screens.runUntil(() -> false, 3500);
        assertNull(Shadows.shadowOf(progress).peekNextStartedActivity());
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
        ((EditText) add.findViewById(R.id.et_id)).setText("S30001");
        ((EditText) add.findViewById(R.id.et_code)).setText("WRONG1");
        add.findViewById(R.id.tv_go).performClick();
        Screens.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 5000);
        assertTrue(Screens.visibleTexts(add).toString() + dialogTexts(), dialogTexts().contains(add.getString(R.string.device_no_existence)));
        org.robolectric.shadows.ShadowDialog.reset();
        ((EditText) add.findViewById(R.id.et_id)).setText("S10001");
        ((EditText) add.findViewById(R.id.et_code)).setText("ABC123");
        add.findViewById(R.id.tv_go).performClick();
        Screens.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 5000);
        assertTrue(dialogTexts(), dialogTexts().contains(add.getString(R.string.device_have_bing)));
        assertNull(device("S30001").s("tenantId"));
    }

    private static String dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || d.getWindow() == null) {
            return "";
        }
        List<String> texts = new ArrayList<>();
        collectTexts(d.getWindow().getDecorView(), texts);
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
    // opens the help page, which tells why.
    @Test
    public void guideHelpsWhenTheCameraIsSilent() throws Exception {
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
    }
}
