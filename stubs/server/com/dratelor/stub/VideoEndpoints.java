// Stand-in backend (see StubServer): live video and playback (P4): the area/channel tree, the
// video centre's channel pages with marks and the user's sort, live / voice / playback URLs,
// device (SD) and cloud recording lists and calendar masks, PTZ control tokens, snapshots.
// Recordings follow a plain schedule: an online channel records 20 minutes every hour from 08:00
// to 21:00 and 30 s at each of its alarms; the cloud keeps them for the days of the channel's
// active cloud plan, the device's card for 7 days.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;
import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.map;
import static com.dratelor.stub.StubServer.when;

public final class VideoEndpoints {

    static final String DEVICE_OFFLINE = "3004";
    static final String NOT_YOURS = "3007";
    static final String PTZ_TOKEN_INVALID = "3502";
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private VideoEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/{tenant_id}/basic/area/area_tree_channel", request -> {
            request.member(data);
            return areaTree(data, request.tenant(), "0", true);
        });

        server.on("/v1/console/{tenant_id}/basic/area/area_channel_list", request -> {
            request.member(data);
            List<Object> list = new ArrayList<>();
            for (Row a : StubData.all(data.areas, r -> r.is("tenantId", request.tenant()))) {
                List<Object> devices = new ArrayList<>();
                List<Object> channels = new ArrayList<>();
                for (Row d : StubData.all(data.devices, r -> r.is("areaId", a.s("id")))) {
                    devices.add(deviceBean(data, d));
                    for (Row c : StubData.all(data.channels, r -> r.is("deviceId", d.s("id")))) {
                        Map<String, Object> bean = StubServer.pick(channelBean(data, c, null), "id", "tenantId", "deviceId", "channelId",
                                "gbChannelId", "name", "channelStatus", "channelEnabled", "serialNumber", "type", "areaId", "areaName",
                                "deviceName", "addingMethod", "deviceAbility", "sn", "realName", "deviceSn", "supportAbility");
                        bean.put("imagePath", c.s("imagePath"));
                        channels.add(bean);
                    }
                }
                list.add(map("id", a.s("id"), "parentId", a.s("parentId"), "path", data.areaPath(a.s("id")), "tenantId", a.s("tenantId"),
                        "name", a.s("name"), "sort", a.i("sort"), "depth", a.i("depth"), "hasAuth", true, "deviceList", devices,
                        "channelList", channels, "source", "CASCADE_DOWN", "children", null));
            }
            return list;
        });

        // The video centre: the tenant's channels in the user's order; collectType "1" = marked only.
        server.on("/v1/console/{tenant_id}/basic/device/page_channel_by_condition_upgrade", request -> {
            User user = request.member(data);
            List<Row> rows = HomeEndpoints.tenantChannels(data, request.tenant());
            String collect = request.str("collectType");
            String name = request.has("name") ? request.str("name") : request.str("channelName");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row c : rows) {
                Map<String, Object> bean = channelBean(data, c, user);
                if ("1".equals(collect) && !"1".equals(bean.get("collectType"))) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !String.valueOf(bean.get("name")).contains(name)
                        && !String.valueOf(bean.get("deviceName")).contains(name)) {
                    continue;
                }
                if (request.has("areaId") && !data.subAreas(request.str("areaId")).contains(String.valueOf(bean.get("areaId")))) {
                    continue;
                }
                out.add(bean);
            }
            out.sort((x, y) -> Integer.parseInt((String) x.get("sort")) - Integer.parseInt((String) y.get("sort")));
            // VideoCenterChannelList carries the page's records only.
            return map("records", StubServer.page(out, request).get("records"));
        });

        server.on("/v1/console/{tenant_id}/basic/tenant_user_channel/set_channel_collect", request -> {
            User user = request.member(data);
            Row c = channelOf(data, request, request.str("channelId"));
            String key = user.id + "|" + c.s("id");
            if ("1".equals(request.str("collectType"))) {
                data.collects.add(key);
            } else {
                data.collects.remove(key);
            }
            return map();
        });

        server.on("/v1/console/{tenant_id}/basic/tenant_user_channel/set_channel_sort", request -> {
            User user = request.member(data);
            JsonElement list = request.body.get("channelSortList");
            // The list replaces the user's order in the tenant: channels left out are unsorted again.
            Map<String, Integer> order = new java.util.LinkedHashMap<>();
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    Row c = channelOf(data, request, e.getAsJsonObject().get("channelId").getAsString());
                    order.put(user.id + "|" + c.s("id"), e.getAsJsonObject().get("sort").getAsInt());
                }
            }
            for (Row c : HomeEndpoints.tenantChannels(data, request.tenant())) {
                data.sorts.remove(user.id + "|" + c.s("id"));
            }
            data.sorts.putAll(order);
            return map();
        });

        server.on("/v1/console/{tenant_id}/basic/device/get_device", request -> {
            request.member(data);
            Row d = data.device(request.str("id"));
            failIf(d == null || !d.is("tenantId", request.tenant()), "3005", "No such device");
            List<Object> channels = new ArrayList<>();
            for (Row c : StubData.all(data.channels, r -> r.is("deviceId", d.s("id")))) {
                channels.add(channelBean(data, c, null));
            }
            return map("tenantId", d.s("tenantId"), "addingMethod", d.s("addingMethod"), "channelList", channels);
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/get_real_time_url", request -> {
            request.member(data);
            Row c = online(data, channelOf(data, request, request.str("channelId")));
            String stream = data.nextId("live-");
            return map("p2pUrl", "jvmp://" + sn(data, c) + "/" + c.i("serialNumber") + "/live?stream=" + request.integer("streamId", 1),
                    "streamUUID", stream, "url", request.base + "/stream/" + stream);
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/get_voice_url", request -> {
            request.member(data);
            Row c = online(data, channelOf(data, request, request.str("channelId")));
            return map("p2pUrl", "jvmp://" + sn(data, c) + "/" + c.i("serialNumber") + "/talk", "url",
                    request.base + "/stream/" + data.nextId("talk-"));
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/find_record_list", request -> {
            request.member(data);
            Row c = channelOf(data, request, request.str("channelId"));
            return recordPage(request, recordings(data, c, 7, request.str("startTime"), request.str("endTime")));
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/get_back_time_url", request -> {
            request.member(data);
            Row c = online(data, channelOf(data, request, request.str("channelId")));
            return playback(data, request, c, "sd");
        });

        server.on("/v1/console/{tenant_id}/vedio/storage/get_record_list", request -> {
            request.member(data);
            Row c = channelOf(data, request, sdChannel(data, request));
            return recordPage(request, recordings(data, c, cloudDays(data, c), request.str("startTime"), request.str("endTime")));
        });

        server.on("/v1/console/{tenant_id}/vedio/storage/get_playback_url_bytime", request -> {
            request.member(data);
            Row c = channelOf(data, request, sdChannel(data, request));
            failIf(cloudDays(data, c) == 0, "3051", "No cloud storage on this channel");
            return playback(data, request, c, "cloud");
        });

        // Days of a month with cloud recordings, one character a day.
        server.on("/v1/console/{tenant_id}/vedio/storage/get_record_mask", request -> {
            request.member(data);
            Row c = channelOf(data, request, sdChannel(data, request));
            return map("bitmap", monthMask(data, c, cloudDays(data, c), request.integer("year", LocalDate.now().getYear()),
                    request.integer("month", LocalDate.now().getMonthValue())));
        });

        // Days of a month with alarms on a device's channel (SD playback calendar).
        server.on("/v1/uac/alarm_msg/date_mask", request -> {
            Row c = data.channel(sdChannel(data, request));
            int year = request.integer("year", LocalDate.now().getYear());
            int month = request.integer("month", LocalDate.now().getMonthValue());
            LocalDate first = LocalDate.of(year, month, 1);
            List<String> times = new ArrayList<>();
            for (Row a : data.alarms) {
                if (c == null || a.is("channelId", c.s("id"))) {
                    times.add(a.s("alarmTime"));
                }
            }
            return map("bitmap", StubServer.dayMask(times, first.toString(), first.plusMonths(1).minusDays(1).toString()));
        });

        server.on("/v1/udms/device/media/get_playback_url_by_alarm_uuid", request -> {
            Row alarm = data.byId(data.alarms, request.has("alarmUuid") ? request.str("alarmUuid") : request.str("id"));
            Row c = alarm == null ? data.channel(sdChannel(data, request)) : data.channel(alarm.s("channelId"));
            failIf(c == null, "3005", "No such alarm");
            List<Object> addrs = new ArrayList<>();
            addrs.add(request.base.replace("http://", ""));
            return map("url", map("deviceSn", sn(data, c), "token", data.nextId("pb-"), "addrs", addrs),
                    "jvmpUrl", "jvmp://" + sn(data, c) + "/" + c.i("serialNumber") + "/playback?alarm=" + (alarm == null ? "" : alarm.s("id")));
        });

        server.on("/v1/udms/device/cloudstorage/get_playback_url_by_alarm_uuid", request -> {
            Row alarm = data.byId(data.alarms, request.has("alarmUuid") ? request.str("alarmUuid") : request.str("id"));
            failIf(alarm == null, "3005", "No such alarm");
            failIf(cloudDays(data, data.channel(alarm.s("channelId"))) == 0, "3051", "No cloud storage on this channel");
            return map();
        });

        // PTZ: one control token per channel at a time.
        server.on("/v1/console/{tenant_id}/vedio/channel/get_ptz_token", request -> {
            request.member(data);
            Row c = online(data, channelOf(data, request, request.str("channelId")));
            failIf(!String.valueOf(c.s("supportAbility")).contains("ptz"), "3040", "This channel has no PTZ");
            data.ptzTokens.values().removeIf(c.s("id")::equals);
            return map("token", data.newToken(data.ptzTokens, c.s("id")));
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/control_move_start", request -> {
            Row c = ptz(data, request);
            c.set("ptzMove", request.integer("panLeft", 0) + "," + request.integer("tiltUp", 0) + "," + request.integer("zoomIn", 0));
            return map();
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/control_move_stop", request -> {
            ptz(data, request).remove("ptzMove");
            return map();
        });

        server.on("/v1/console/{tenant_id}/vedio/channel/release_ptz_token", request -> {
            ptz(data, request);
            data.ptzTokens.remove(request.str("token"));
            return map();
        });

        // A scene snapshot of a channel: an image the stub stores and serves.
        server.on("/v1/console/{tenant_id}/basic/device/trans_cmd", request -> {
            request.member(data);
            Row d = data.device(request.str("deviceSn"));
            failIf(d == null || !d.is("tenantId", request.tenant()), "3005", "No such device");
            if (!d.is("status", "ON_LINE")) {
                throw new Failure(DEVICE_OFFLINE, "The device is offline");
            }
            String url = snapshot(data, request, d);
            // stream_snapshot_base64 answers the picture itself, Base64-encoded.
            return map("snapshot", "stream_snapshot_base64".equals(request.str("method"))
                    ? java.util.Base64.getEncoder().encodeToString(Images.png(d.s("sn"))) : url);
        });

        server.on("/v1/udms/device/control_stream_snapshot", request -> {
            Row d = DeviceEndpoints.mine(data, request.user(data), request.str("deviceSn"));
            failIf(!d.is("status", "ON_LINE"), DEVICE_OFFLINE, "The device is offline");
            snapshot(data, request, d);
            return map();
        });
    }

    /** Takes a scene picture of the device's channels; its URL becomes their image. */
    private static String snapshot(StubData data, Request request, Row d) {
        String url = request.base + "/files/" + data.store("snapshot.png", Images.png(d.s("sn")));
        for (Row c : StubData.all(data.channels, r -> r.is("deviceId", d.s("id")))) {
            c.set("imagePath", url);
        }
        return url;
    }

    /** ChannelListBean of a channel (collectType and sort as seen by the user, when given; sort 99999: not in the user's order). */
    static Map<String, Object> channelBean(StubData data, Row c, User user) {
        Row d = data.byId(data.devices, c.s("deviceId"));
        Row a = d == null ? null : data.byId(data.areas, d.s("areaId"));
        String key = user == null ? "" : user.id + "|" + c.s("id");
        Integer sort = data.sorts.get(key);
        return map("addingMethod", d == null ? null : d.s("addingMethod"), "areaId", a == null ? null : a.s("id"),
                "areaName", a == null ? null : a.s("name"), "channelEnabled", c.s("channelEnabled"), "channelId", c.s("channelId"),
                "channelStatus", c.s("channelStatus"), "collectType", data.collects.contains(key) ? "1" : "0",
                "createTime", c.s("createTime"), "deviceAbility", c.s("supportAbility"), "deviceId", c.s("deviceId"),
                "deviceName", d == null ? null : d.s("name"), "deviceSn", d == null ? null : d.s("sn"), "gbChannelId", c.s("gbChannelId"),
                "id", c.s("id"), "liveUrl", null, "name", c.s("name"), "realName", c.s("realName"), "serialNumber", c.i("serialNumber"),
                "sn", d == null ? null : d.s("sn"), "sort", String.valueOf(sort == null ? 99999 : sort),
                "source", c.s("source"), "supportAbility", c.s("supportAbility"), "tenantId", c.s("tenantId"), "type", c.s("type"),
                "updateTime", c.s("updateTime"), "enable", true, "isSelected", false);
    }

    /** DeviceListBean of a device. */
    static Map<String, Object> deviceBean(StubData data, Row d) {
        Row a = data.byId(data.areas, d.s("areaId"));
        return map("addingMethod", d.s("addingMethod"), "areaId", d.s("areaId"), "areaName", a == null ? null : a.s("name"),
                "createTime", d.s("createTime"), "extend", null, "id", d.s("id"), "ip", null, "ipSha256", null, "loginName", null,
                "loginPassword", null, "name", d.s("name"), "port", null, "realName", d.s("name"), "remark", null, "salt", null,
                "sn", d.s("sn"), "status", d.s("status"), "tenantId", d.s("tenantId"), "type", d.s("type"),
                "updateTime", d.s("createTime"), "validateCode", null);
    }

    /** DeviceTreeBean list: the areas under parentId, each with its children, devices and channels. */
    static List<Object> areaTree(StubData data, String tenantId, String parentId, boolean withDevices) {
        List<Object> out = new ArrayList<>();
        for (Row a : StubData.all(data.areas, r -> r.is("tenantId", tenantId) && r.is("parentId", parentId))) {
            List<Object> devices = new ArrayList<>();
            List<Object> channels = new ArrayList<>();
            if (withDevices) {
                for (Row d : StubData.all(data.devices, r -> r.is("areaId", a.s("id")))) {
                    devices.add(deviceBean(data, d));
                    for (Row c : StubData.all(data.channels, r -> r.is("deviceId", d.s("id")))) {
                        channels.add(channelBean(data, c, null));
                    }
                }
            }
            out.add(map("channelList", channels, "children", areaTree(data, tenantId, a.s("id"), withDevices), "depth", a.i("depth"),
                    "deviceList", devices, "hasAuth", true, "id", a.s("id"), "name", a.s("name"), "parentId", a.s("parentId"),
                    "path", data.areaPath(a.s("id")), "sort", a.i("sort"), "source", "CASCADE_DOWN", "tenantId", tenantId,
                    "type", a.s("type"), "isSelected", false, "isEnable", true));
        }
        return out;
    }

    /** The channel of a request, which must belong to the tenant of the path. */
    static Row channelOf(StubData data, Request request, String id) throws Failure {
        Row c = data.channel(id);
        failIf(c == null, "3005", "No such channel");
        if (request.tenant() != null && !c.is("tenantId", request.tenant())) {
            throw new Failure(NOT_YOURS, "The device does not belong to you");
        }
        return c;
    }

    /** The channel named by deviceSn + channelId (its number on the device), or by channel id. */
    static String sdChannel(StubData data, Request request) {
        Row d = data.device(request.str("deviceSn"));
        if (d != null) {
            Row c = StubData.find(data.channels, r -> r.is("deviceId", d.s("id")) && r.is("serialNumber", request.integer("channelId", 1)));
            return c == null ? null : c.s("id");
        }
        return request.str("channelId");
    }

    static String sn(StubData data, Row channel) {
        Row d = data.byId(data.devices, channel.s("deviceId"));
        return d == null ? "" : d.s("sn");
    }

    private static Row online(StubData data, Row c) throws Failure {
        failIf(!c.is("channelStatus", "ON_LINE"), DEVICE_OFFLINE, "The device is offline");
        return c;
    }

    private static Row ptz(StubData data, Request request) throws Failure {
        request.member(data);
        Row c = channelOf(data, request, request.str("channelId"));
        failIf(!c.s("id").equals(data.ptzTokens.get(String.valueOf(request.str("token")))), PTZ_TOKEN_INVALID, "The control token is not valid");
        return c;
    }

    /** Days a channel's cloud plan keeps; 0 without an active plan. */
    static int cloudDays(StubData data, Row c) {
        String sn = sn(data, c);
        Row plan = StubData.find(data.cloudPlans, p -> p.is("deviceSn", sn) && p.is("channelId", c.i("serialNumber")) && p.i("status") == 1);
        return plan == null ? 0 : plan.i("storageDays");
    }

    /** Recordings of a channel kept for the last days, inside [start, end], oldest first. */
    public static List<Map<String, Object>> recordings(StubData data, Row c, int days, String start, String end) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (days <= 0) {
            return out;
        }
        String from = when(start, false);
        String to = when(end, true);
        LocalDateTime now = LocalDateTime.now();
        Row d = data.byId(data.devices, c.s("deviceId"));
        String since = d == null ? null : d.s("createTime");
        for (LocalDate day = now.toLocalDate().minusDays(days - 1); !day.isAfter(now.toLocalDate()); day = day.plusDays(1)) {
            for (int hour = 8; hour <= 21; hour++) {
                LocalDateTime s = day.atTime(hour, 0);
                add(out, s, s.plusMinutes(20), "TIMING", c, from, to, since, now);
            }
        }
        for (Row a : data.alarms) {
            if (a.is("channelId", c.s("id"))) {
                LocalDateTime s = LocalDateTime.parse(a.s("alarmTime"), StubData.TIME);
                if (!s.toLocalDate().isBefore(now.toLocalDate().minusDays(days - 1))) {
                    add(out, s, s.plusSeconds(30), "ALARM", c, from, to, since, now);
                }
            }
        }
        out.sort((x, y) -> ((String) x.get("startTime")).compareTo((String) y.get("startTime")));
        return out;
    }

    private static void add(List<Map<String, Object>> out, LocalDateTime s, LocalDateTime e, String type, Row c,
                            String from, String to, String since, LocalDateTime now) {
        String st = StubData.time(s);
        if (s.isAfter(now) || (since != null && st.compareTo(since) < 0) || (from != null && st.compareTo(from) < 0)
                || (to != null && st.compareTo(to) > 0)) {
            return;
        }
        out.add(map("startTime", COMPACT.format(s), "endTime", COMPACT.format(e.isAfter(now) ? now : e),
                "recordId", c.s("id") + "-" + COMPACT.format(s), "recordType", type,
                "fileName", c.s("id") + "_" + COMPACT.format(s) + ".mp4", "thumbnailExists", false, "isDownloaded", false));
    }

    /** PlayCallBackVideosBean: a page (pageStart / pageSize) of recordings. */
    private static Map<String, Object> recordPage(Request request, List<Map<String, Object>> all) {
        int size = request.integer("pageSize", 50);
        int cur = Math.max(1, request.integer("pageStart", 1));
        int from = Math.min((cur - 1) * size, all.size());
        return map("items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "page", map("curPage", cur, "size", size, "total", all.size()));
    }

    private static Map<String, Object> playback(StubData data, Request request, Row c, String kind) {
        String start = when(request.str("startTime"), false);
        String stream = data.nextId(kind + "-");
        return map("p2pUrl", "jvmp://" + sn(data, c) + "/" + c.i("serialNumber") + "/" + kind + "?start="
                        + (start == null ? "" : start.replace(" ", "T")), "url", request.base + "/stream/" + stream, "streamUUID", stream);
    }

    private static String monthMask(StubData data, Row c, int days, int year, int month) {
        LocalDate first = LocalDate.of(year, month, 1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        List<String> times = new ArrayList<>();
        for (Map<String, Object> r : recordings(data, c, days, first.toString(), last.toString())) {
            String s = (String) r.get("startTime");
            times.add(s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8));
        }
        return StubServer.dayMask(times.isEmpty() ? Collections.emptyList() : times, first.toString(), last.toString());
    }
}
