// Stand-in backend (see StubServer): devices (P3): status of a scanned device, adding a device
// to an area, naming / moving / transferring it, its details, settings kept per device (LED,
// screen flip, scenes, the commands of /v1/udms/send_cmd) and its storage cards.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;

final class DeviceEndpoints {

    static final String WRONG_CODE = "2903";
    static final String ADDED_ALREADY = "2905";
    static final String OFFLINE = "2912";
    static final String NO_DEVICE = "3005";
    private static final Gson GSON = new Gson();

    private DeviceEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/{tenant_id}/basic/device/get_not_bound_device_info", request -> {
            request.member(data);
            Row d = data.device(request.str("deviceSn"));
            failIf(d == null, NO_DEVICE, "No such device");
            return map("accessProtocol", "JVMP", "deviceSn", d.s("sn"), "deviceType", d.s("type"),
                    "onlineState", d.is("status", "ON_LINE") ? 1 : 0, "tenantId", d.s("tenantId"));
        });

        // Adds a device by serial number and check code into an area of the tenant.
        server.on("/v1/console/{tenant_id}/basic/device/add_device", request -> {
            request.member(data);
            Row d = bindable(data, request.str("sn"), request.str("validateCode"));
            Row area = data.byId(data.areas, request.str("areaId"));
            failIf(area == null || !area.is("tenantId", request.tenant()), "2913", "No access to this area");
            bind(data, d, request.tenant(), area.s("id"), d.s("name"));
            if (request.has("name")) {
                rename(data, d, request.str("name"));
            }
            if (request.has("addingMethod")) {
                d.set("addingMethod", request.str("addingMethod"));
            }
            return map();
        });

        // The older add: into the user's current tenant, its first store. Its error codes are the
        // ones AddDeviceActivity / CaptureActivity tell apart: 3005 no such serial, 3003 no device
        // with this serial and code, 3002 added by this organisation, 3048 by another one, 3004
        // offline (the app then guides the network set-up). QrCodeActivity calls it every 3 s
        // until the camera is online.
        server.on("/v1/udms/device/add", request -> {
            User user = request.user(data);
            Row d = data.device(request.str("sn"));
            failIf(d == null, "3005", "No such device");
            failIf(!d.is("validateCode", request.str("validateCode")), "3003", "No device with this code");
            failIf(d.s("tenantId") != null && d.is("tenantId", user.currentTenantId), "3002", "The device has been added already");
            failIf(d.s("tenantId") != null, "3048", "The device has been added by another organisation");
            failIf(!d.is("status", "ON_LINE"), "3004", "The device is offline");
            Row area = StubData.find(data.areas, r -> r.is("tenantId", user.currentTenantId) && r.is("type", "STORE"));
            bind(data, d, user.currentTenantId, area == null ? null : area.s("id"), d.s("name"));
            return map();
        });

        server.on("/v1/console/{tenant_id}/basic/device/update_device", request -> {
            request.member(data);
            Row d = own(data, request, request.str("id"));
            if (request.has("areaId")) {
                Row area = data.byId(data.areas, request.str("areaId"));
                failIf(area == null || !area.is("tenantId", request.tenant()), "2913", "No access to this area");
                d.set("areaId", area.s("id"));
            }
            if (request.has("name")) {
                rename(data, d, request.str("name"));
            }
            return map();
        });

        server.on("/v1/udms/device/edit_device_name", request -> {
            User user = request.user(data);
            Row d = mine(data, user, request.str("deviceSn"));
            failIf(!request.has("deviceName"), "1001", "Enter a name");
            rename(data, d, request.str("deviceName"));
            return map();
        });

        server.on("/v1/udms/device/list", request -> {
            User user = request.user(data);
            List<Object> list = new ArrayList<>();
            for (Row d : StubData.all(data.devices, r -> user.tenantIds.contains(r.s("tenantId")))) {
                list.add(VideoEndpoints.deviceBean(data, d));
            }
            return map("items", list);
        });

        server.on("/v1/udms/device/details", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            return map("deviceName", d.s("name"), "deviceType", d.s("type"), "online", d.is("status", "ON_LINE"),
                    "enable", true, "expanded", false, "selected", false);
        });

        server.on("/v1/udms/device/channel_detail", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            Row c = StubData.find(data.channels, r -> r.is("deviceId", d.s("id")) && r.is("serialNumber", request.integer("channelId", 1)));
            failIf(c == null, NO_DEVICE, "No such channel");
            List<String> ability = new ArrayList<>();
            for (String a : c.s("supportAbility").split(",")) {
                ability.add(a);
            }
            return map("channelState", c.is("channelStatus", "ON_LINE") ? 1 : 0, "channelId", c.i("serialNumber"),
                    "channelName", c.s("name"), "channelType", c.s("type"), "cloudStorageStatus", VideoEndpoints.cloudDays(data, c) > 0 ? 1 : 0,
                    "isSelected", false, "offlineTime", c.is("channelStatus", "ON_LINE") ? null : c.s("updateTime"), "enable", true,
                    "deviceBean", map("deviceName", d.s("name"), "deviceType", d.s("type"), "online", d.is("status", "ON_LINE"),
                            "enable", true, "expanded", false, "selected", false),
                    "deviceSn", d.s("sn"), "channelAbility", ability, "ONLINE", 1);
        });

        // Hands a device to another account (by phone), checked by the code sent to the owner.
        server.on("/v1/udms/device/transfer_device", request -> {
            User user = request.user(data);
            Row d = mine(data, user, request.str("deviceSn"));
            AccountEndpoints.useCode(data, user.phone, request.str("verificationCode"), "TRANSFER");
            User receiver = data.userByPhone(request.str("receiver"));
            failIf(receiver == null || receiver.currentTenantId == null, AccountEndpoints.ACCOUNT_NOT_EXIST, "The receiver has no account");
            d.set("tenantId", receiver.currentTenantId, "areaId",
                    firstStore(data, receiver.currentTenantId));
            for (Row c : StubData.all(data.channels, r -> r.is("deviceId", d.s("id")))) {
                c.set("tenantId", receiver.currentTenantId);
            }
            return map();
        });

        server.on("/v1/udms/device/set_led_status", request -> {
            mine(data, request.user(data), request.str("deviceSn")).set("led", request.str("status"));
            return map();
        });

        server.on("/v1/udms/device/control_screen_overturn", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            d.set("overTurn", request.has("overTurn") ? Boolean.parseBoolean(request.str("overTurn")) : !Boolean.TRUE.equals(d.get("overTurn")));
            return map();
        });

        server.on("/v1/udms/device/get_screen_overturn", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            return map("overTurn", Boolean.TRUE.equals(d.get("overTurn")), "rotation", Boolean.TRUE.equals(d.get("overTurn")));
        });

        server.on("/v1/udms/device/share/is_shared", request -> map());

        server.on("/v1/udms/device/get_storage", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            List<Object> list = new ArrayList<>();
            if (d.i("sdSizeMB") > 0) {
                list.add(map("diskNum", "1", "diskName", "nvr".equals(d.s("type")) ? "Hard disk" : "SD card",
                        "status", d.is("status", "ON_LINE") ? "NORMAL" : "UNKNOWN", "sizeMB", d.i("sdSizeMB"), "usedMB", d.i("sdUsedMB")));
            }
            return list;
        });

        // Scenes of a device: every scene, belongStatus 1 where the device's channel is in it.
        server.on("/v1/udms/scene/device_list", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            return each(data.scenes, s -> map("belongStatus", inScene(s, d.s("sn"), request.integer("channelId", 1)) ? 1 : 0,
                    "sceneId", s.s("sceneId"), "sceneName", s.s("sceneName"), "sort", s.i("sort")));
        });

        server.on("/v1/udms/scene/add_device_scenes", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            int channel = request.integer("channelId", 1);
            JsonElement scenes = request.body.has("scenes") ? request.body.get("scenes") : request.body.get("sceneList");
            if (scenes != null && scenes.isJsonArray()) {
                for (JsonElement e : scenes.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Row s = StubData.find(data.scenes, r -> r.is("sceneId", o.get("sceneId").getAsString()));
                    if (s != null) {
                        List<Row> members = members(s);
                        members.removeIf(m -> m.is("deviceSn", d.s("sn")) && m.i("channelId") == channel);
                        if (o.has("belongStatus") && o.get("belongStatus").getAsInt() == 1) {
                            members.add(StubData.row("deviceSn", d.s("sn"), "channelId", channel));
                        }
                    }
                }
            }
            return map();
        });

        server.on("/v1/udms/scene/update", request -> {
            request.user(data);
            Row s = StubData.find(data.scenes, r -> r.is("sceneId", request.str("sceneId")));
            failIf(s == null, "1001", "No such scene");
            if (request.has("sceneName")) {
                s.set("sceneName", request.str("sceneName"));
            }
            JsonElement devices = request.body.get("devices");
            if (devices != null && devices.isJsonArray()) {
                List<Row> members = members(s);
                members.clear();
                for (JsonElement e : devices.getAsJsonArray()) {
                    members.add(StubData.row("deviceSn", e.getAsJsonObject().get("deviceSn").getAsString(),
                            "channelId", e.getAsJsonObject().get("channelId").getAsInt()));
                }
            }
            return map();
        });

        // The device's own web API, reached over its access point while it is being set up: Wi-Fi to
        // join and its local accounts (the answers are JSON text). The device is the one whose access
        // point ("ap", named IPC-T-<sn>) the request came through, else the first one not yet bound.
        server.on("/json/ifconfig_wifi_apconfig", r -> {
            String ap = r.has("ap") ? r.str("ap") : "";
            Row d = ap.startsWith("IPC-T-") ? data.device(ap.substring(6)) : StubData.find(data.devices, x -> x.s("tenantId") == null);
            failIf(d == null, NO_DEVICE, "No device answers on this access point");
            failIf(!r.has("ssid") && !r.has("name"), "1001", "No Wi-Fi given");
            d.set("wifi", r.has("ssid") ? r.str("ssid") : r.str("name"), "status", "ON_LINE");
            return GSON.toJson(map("result", 0, "sn", d.s("sn")));
        });
        // Stand-in for the camera itself (a device): the Wi-Fi configuration the app sends it (as a QR
        // code or a sound wave, QrCodeActivity; "config") reaches it, it joins that network and
        // reports online. The camera is the one named by "sn", else the first unbound one.
        server.on("/stub/camera/receive_config", r -> {
            Row d = r.has("sn") ? data.device(r.str("sn")) : StubData.find(data.devices, x -> x.s("tenantId") == null);
            failIf(d == null, NO_DEVICE, "No camera waits for a configuration");
            failIf(!r.has("config"), "1001", "No configuration reached the camera");
            d.set("wifiConfig", r.str("config"), "status", "ON_LINE");
            return map("sn", d.s("sn"));
        });
        server.on("/json/account_get_users", r -> GSON.toJson(map("result", 0, "users", java.util.List.of(map("name", "admin", "level", "admin")))));
        server.on("/json/account_modify_user", r -> {
            failIf(!r.has("passwd") && !r.has("password"), "1001", "No password given");
            return GSON.toJson(map("result", 0));
        });

        // Device commands: "get..." methods read the settings kept for the channel, others store them.
        server.on("/v1/udms/send_cmd", request -> {
            Row d = mine(data, request.user(data), request.str("deviceSn"));
            failIf(!d.is("status", "ON_LINE"), VideoEndpoints.DEVICE_OFFLINE, "The device is offline");
            String key = "settings" + request.integer("channelId", 1);
            @SuppressWarnings("unchecked")
            Map<String, Object> settings = (Map<String, Object>) d.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>());
            JsonObject body = request.body.has("body") && request.body.get("body").isJsonObject()
                    ? request.body.getAsJsonObject("body") : new JsonObject();
            String method = body.has("method") ? body.get("method").getAsString()
                    : request.has("method") ? request.str("method") : "";
            if (method.toLowerCase().startsWith("get") || method.isEmpty() && body.size() == 0) {
                Map<String, Object> answer = new LinkedHashMap<>(settings);
                answer.put("apList", wifiList());
                answer.put("wifi", map("name", "Store-WiFi", "quality", 80));
                return answer;
            }
            Map<String, Object> values = GSON.fromJson(body, Map.class);
            values.remove("method");
            settings.putAll(values);
            return map();
        });
    }

    private static List<Object> wifiList() {
        List<Object> list = new ArrayList<>();
        list.add(map("keystat", 1, "name", "Store-WiFi", "passwd", "", "quality", 80, "iestat", "WPA2"));
        list.add(map("keystat", 1, "name", "Office", "passwd", "", "quality", 55, "iestat", "WPA2"));
        list.add(map("keystat", 0, "name", "Guest", "passwd", "", "quality", 30, "iestat", "NONE"));
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Row> members(Row scene) {
        return (List<Row>) scene.get("devices");
    }

    private static boolean inScene(Row scene, String sn, int channel) {
        for (Row m : members(scene)) {
            if (m.is("deviceSn", sn) && m.i("channelId") == channel) {
                return true;
            }
        }
        return false;
    }

    private static Row bindable(StubData data, String sn, String code) throws Failure {
        Row d = data.device(sn);
        failIf(d == null, NO_DEVICE, "No such device");
        if (d.s("tenantId") != null) {
            throw new Failure(ADDED_ALREADY, "The device has been added already");
        }
        failIf(!d.is("validateCode", code), WRONG_CODE, "Wrong check code");
        if (!d.is("status", "ON_LINE")) {
            throw new Failure(OFFLINE, "The device is offline");
        }
        return d;
    }

    private static void bind(StubData data, Row d, String tenantId, String areaId, String name) {
        d.set("tenantId", tenantId, "areaId", areaId, "name", name, "createTime", StubData.now());
        for (Row c : StubData.all(data.channels, r -> r.is("deviceId", d.s("id")))) {
            c.set("tenantId", tenantId);
        }
    }

    private static void rename(StubData data, Row d, String name) {
        d.set("name", name);
        List<Row> channels = StubData.all(data.channels, r -> r.is("deviceId", d.s("id")));
        if (channels.size() == 1) {
            channels.get(0).set("name", name);
        }
    }

    private static String firstStore(StubData data, String tenantId) {
        Row a = StubData.find(data.areas, r -> r.is("tenantId", tenantId) && r.is("type", "STORE"));
        return a == null ? null : a.s("id");
    }

    /** A device of the tenant in the path. */
    private static Row own(StubData data, Request request, String id) throws Failure {
        Row d = data.device(id);
        failIf(d == null || !d.is("tenantId", request.tenant()), NO_DEVICE, "No such device");
        return d;
    }

    /** A device in one of the user's tenants. */
    static Row mine(StubData data, User user, String sn) throws Failure {
        Row d = data.device(sn);
        failIf(d == null, NO_DEVICE, "No such device");
        if (!user.tenantIds.contains(d.s("tenantId"))) {
            throw new Failure(VideoEndpoints.NOT_YOURS, "The device does not belong to you");
        }
        return d;
    }
}
