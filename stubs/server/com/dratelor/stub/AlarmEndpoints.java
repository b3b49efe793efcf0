// Stand-in backend (see StubServer): alarm messages and urges (P5): pages and groups of the
// tenant's alarms filtered by channel / event source / category / time / status, day masks,
// detail and operation log, handling (handled / false alarm, voice note), urging users, event
// source lists, the users of an area.
// Alarm status: 0 not handled, 1 handled, 2 false alarm (100 in a filter = any).
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.Tenant;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;
import static com.dratelor.stub.StubServer.within;

final class AlarmEndpoints {

    private AlarmEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/{tenant_id}/message/alarm/find_message_page", r -> alarmPage(data, r, filter(data, r, r.member(data), false), false));
        server.on("/v1/console/{tenant_id}/message/alarm/find_message_page_app", r -> alarmPage(data, r, filter(data, r, r.member(data), false), false));
        server.on("/v1/console/{tenant_id}/message/alarm/find_message_page_upgrade_contain_has_alarm",
                r -> alarmPage(data, r, filter(data, r, r.member(data), false), true));
        server.on("/v1/console/{tenant_id}/message/alarm/find_urge_message_page_app", r -> alarmPage(data, r, filter(data, r, r.member(data), true), false));
        server.on("/v1/console/{tenant_id}/message/alarm/find_storage_alarm_message", r -> alarmPage(data, r, filter(data, r, r.member(data), false), false));

        server.on("/v1/console/{tenant_id}/message/alarm/find_message_group_category", r -> groups(data, r, filter(data, r, r.member(data), false)));
        server.on("/v1/console/{tenant_id}/message/alarm/find_urge_message_group_category", r -> groups(data, r, filter(data, r, r.member(data), true)));
        server.on("/v1/console/{tenant_id}/message/alarm/find_message_group_category_contain_has_alarm", r -> {
            List<Row> rows = filter(data, r, r.member(data), false);
            return map("records", groups(data, r, rows), "haveAlarm", !HomeEndpoints.alarms(data, r.tenant()).isEmpty());
        });

        server.on("/v1/console/{tenant_id}/message/alarm/get_message_mask", r -> mask(data, r, filter(data, r, r.member(data), false)));
        server.on("/v1/console/{tenant_id}/message/alarm/get_urge_message_mask", r -> mask(data, r, filter(data, r, r.member(data), true)));

        server.on("/v1/console/{tenant_id}/message/alarm/find_message_detail", r -> {
            r.member(data);
            return record(data, r, alarm(data, r, r.str("id")));
        });

        server.on("/v1/console/{tenant_id}/message/alarm/get_operate_list", r -> {
            r.member(data);
            String id = alarm(data, r, r.str("id")).s("id");
            return each(StubData.all(data.alarmOps, o -> o.is("alarmId", id)), op -> map("content", op.s("content"), "createTime", op.s("createTime")));
        });

        server.on("/v1/console/{tenant_id}/message/alarm/handle_message", r -> {
            User user = r.member(data);
            handle(data, alarm(data, r, r.str("id")), user, 1, r.str("content"));
            return true;
        });

        // type 1 handled, 2 false alarm; with an optional voice note.
        server.on("/v1/console/{tenant_id}/message/alarm/handle_message_upgrade", r -> {
            User user = r.member(data);
            Row a = alarm(data, r, r.str("id"));
            int type = r.integer("type", 1);
            failIf(type != 1 && type != 2, "1001", "Unknown way of handling");
            handle(data, a, user, type, r.str("content"));
            if (r.has("voicePath")) {
                a.set("voicePath", r.str("voicePath"), "voiceDuration", r.integer("voiceDuration", 0));
            }
            return map();
        });

        server.on("/v1/console/{tenant_id}/message/alarm/delete_voice", r -> {
            User user = r.member(data);
            Row a = alarm(data, r, r.str("id"));
            a.set("voicePath", null, "voiceDuration", 0);
            op(data, a, user.name + " deleted the voice note");
            return map();
        });

        server.on("/v1/console/{tenant_id}/message/alarm/upload_file", r -> {
            r.member(data);
            return map("fileName", TenantEndpoints.upload(data, r));
        });

        // Shouts through the device's speaker at the alarm's channel.
        server.on("/v1/console/{tenant_id}/message/alarm/launch_shout", r -> {
            User user = r.member(data);
            Row a = alarm(data, r, r.str("id"));
            Row c = data.channel(a.s("channelId"));
            failIf(c == null || !c.is("channelStatus", "ON_LINE"), VideoEndpoints.DEVICE_OFFLINE, "The device is offline");
            op(data, a, user.name + " shouted through " + c.s("name"));
            return true;
        });

        // Urges users (or, without users, the area's members) to handle an alarm.
        server.on("/v1/console/{tenant_id}/message/alarm/set_urge", r -> {
            User user = r.member(data);
            Row a = alarm(data, r, r.str("messageId"));
            List<String> to = r.list("userIds");
            if (to.isEmpty()) {
                for (String id : data.tenants.get(r.tenant()).roles.keySet()) {
                    if (!id.equals(user.id)) {
                        to.add(id);
                    }
                }
            }
            Set<String> names = new java.util.LinkedHashSet<>();
            for (String id : to) {
                User u = data.users.get(id);
                failIf(u == null || !u.tenantIds.contains(r.tenant()), "1001", "No such user");
                urges(a).add(StubData.row("from", user.id, "to", id, "createTime", StubData.now()));
                MessageEndpoints.system(data, id, r.tenant(), "URGE_MESSAGE", a.s("id"), "Urged to handle an alarm",
                        user.name + " asks you to handle: " + a.s("resourceName"), user);
                names.add(u.name);
            }
            a.set("urgeFlag", 1);
            op(data, a, user.name + " urged " + String.join(", ", names));
            return true;
        });

        server.on("/v1/console/{tenant_id}/message/alarm/find_urge_message_un_handle", r -> {
            User user = r.member(data);
            for (Row a : HomeEndpoints.alarms(data, r.tenant())) {
                if (a.i("status") == 0 && urgedTo(a, user.id)) {
                    return map("flag", true);
                }
            }
            return map("flag", false);
        });

        server.on("/v1/console/{tenant_id}/event/rule/find_source_list_app", r -> {
            r.member(data);
            return sources(data, r.has("alarmCategory") ? r.list("alarmCategory") : r.list("category"), null);
        });
        server.on("/v1/console/{tenant_id}/event/rule/find_source_list", r -> {
            r.member(data);
            return sources(data, r.list("category"), null);
        });
        server.on("/v1/console/{tenant_id}/event/rule/find_source_list_by_category", r -> {
            r.member(data);
            return sources(data, r.list("category"), null);
        });
        server.on("/v1/console/{tenant_id}/event/rule/find_urge_source_list_app", r -> {
            User user = r.member(data);
            Set<String> urged = new HashSet<>();
            for (Row a : HomeEndpoints.alarms(data, r.tenant())) {
                if (urgeMatch(a, user.id, r.str("queryType"))) {
                    urged.add(a.s("resourceCode"));
                }
            }
            return sources(data, r.list("alarmCategory"), urged);
        });

        // Categories that have alarms in the time range (urged ones only with urgeFlag 1).
        server.on("/v1/console/{tenant_id}/event/rule/find_source_categary_list_app", r -> {
            User user = r.member(data);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Row a : HomeEndpoints.alarms(data, r.tenant())) {
                if (within(a.s("alarmTime"), r.str("queryStartTime"), r.str("queryEndTime"))
                        && (!"1".equals(r.str("urgeFlag")) || urgeMatch(a, user.id, null))) {
                    Row src = StubData.find(data.eventSources, s -> s.is("code", a.s("resourceCode")));
                    out.putIfAbsent(a.s("categaryCode"), map("categaryCode", a.s("categaryCode"), "categaryName", a.s("categaryName"),
                            "categarySort", src == null ? "9" : src.s("sort")));
                }
            }
            return new ArrayList<>(out.values());
        });

        server.on("/v1/console/{tenant_id}/upms/user/find_user_info_by_area", r -> {
            r.member(data);
            Tenant t = data.tenants.get(r.tenant());
            List<Object> list = new ArrayList<>();
            for (String id : t.roles.keySet()) {
                User u = data.users.get(id);
                if (u != null) {
                    list.add(map("id", u.id, "name", u.name, "phone", u.phone, "checked", false));
                }
            }
            return list;
        });

        // The device-side alarm list (older /v1/uac services): newest first, paged by a cursor (the
        // last alarm's time and id; no time is the first page); categories by the older numbers.
        server.on("/v1/uac/alarm_msg/list", r -> {
            User user = r.user(data);
            List<String> categories = r.list("alarmCategorys");
            List<String> devices = r.list("devices");
            String cursorTime = r.str("pageStartAlarmTime");
            String cursorId = r.str("pageStartId");
            List<Object> records = new ArrayList<>();
            boolean started = cursorTime == null;
            for (Row a : newestFirst(StubData.all(data.alarms, x -> user.tenantIds.contains(x.s("tenantId"))))) {
                Row c = data.channel(a.s("channelId"));
                String sn = c == null ? null : VideoEndpoints.sn(data, c);
                Row src = StubData.find(data.eventSources, s -> s.is("code", a.s("resourceCode")));
                if ((!categories.isEmpty() && !categories.contains(a.s("categaryCode")) && !categories.contains(a.s("resourceCode"))
                        && (src == null || !categories.contains(src.s("alarmCategory"))))
                        || (!devices.isEmpty() && !devices.contains(sn))
                        || (r.has("channelId") && c != null && c.i("serialNumber") != r.integer("channelId", -1))
                        || (r.has("alarmDate") && !a.s("alarmTime").startsWith(r.str("alarmDate")))) {
                    continue;
                }
                if (!started) {
                    started = a.is("id", cursorId) || (cursorTime != null && a.s("alarmTime").compareTo(StubServer.when(cursorTime, false)) < 0);
                    if (a.is("id", cursorId)) {
                        continue;
                    }
                    if (!started) {
                        continue;
                    }
                }
                if (records.size() < r.integer("pageSize", 20)) {
                    records.add(record(data, r, a));
                }
            }
            return pageOf(records, records.size(), 1, r.integer("pageSize", 20), false);
        });

        server.on("/v1/uac/alarm_msg/get_alarm_info", r -> {
            r.user(data);
            alarm(data, r, r.has("alarmUuid") ? r.str("alarmUuid") : r.str("id"));
            return map();
        });

        server.on("/v1/uac/alarm_msg/update", r -> {
            User user = r.user(data);
            for (Row a : chosen(data, r, user)) {
                a.set("read", true);
            }
            return map();
        });

        server.on("/v1/uac/alarm_msg/delete", r -> {
            User user = r.user(data);
            List<Row> rows = chosen(data, r, user);
            data.alarms.removeAll(rows);
            return map();
        });

        server.on("/v1/uac/alarm_msg/badges", r -> map());
        server.on("/v1/uac/alarm_msg/get_alarm_image", r -> map());
    }

    /** The tenant's alarms matching the request's filters, newest first; urged = only urges (queryType from / to). */
    static List<Row> filter(StubData data, Request r, User user, boolean urged) {
        List<String> channels = r.list("channelIds");
        List<String> sources = r.has("sourceCodeList") ? r.list("sourceCodeList") : r.list("sourceCode");
        List<String> categories = r.has("alarmCategory") ? r.list("alarmCategory") : r.list("category");
        int status = r.integer("status", 100);
        String start = r.has("queryStartTime") ? r.str("queryStartTime") : r.str("queryStartDate");
        String end = r.has("queryEndTime") ? r.str("queryEndTime") : r.str("queryEndDate");
        List<Row> out = new ArrayList<>();
        for (Row a : newestFirst(HomeEndpoints.alarms(data, r.tenant()))) {
            Row c = data.channel(a.s("channelId"));
            String sn = c == null ? null : VideoEndpoints.sn(data, c);
            if ((!channels.isEmpty() && !channels.contains(a.s("channelId")) && !channels.contains(sn)
                    && (c == null || !channels.contains(c.s("channelId"))))
                    || (!sources.isEmpty() && !sources.contains(a.s("resourceCode")))
                    || (!categories.isEmpty() && !categories.contains(a.s("categaryCode")))
                    || (status != 100 && status >= 0 && a.i("status") != status)
                    || !within(a.s("alarmTime"), start, end)
                    || (urged && !urgeMatch(a, user.id, r.str("queryType")))) {
                continue;
            }
            out.add(a);
        }
        if ("1".equals(r.str("urgeFlag"))) {
            out.sort((x, y) -> y.i("urgeFlag") - x.i("urgeFlag"));
        }
        return out;
    }

    private static List<Row> newestFirst(List<Row> rows) {
        List<Row> list = new ArrayList<>(rows);
        list.sort((x, y) -> y.s("alarmTime").compareTo(x.s("alarmTime")));
        return list;
    }

    private static Map<String, Object> alarmPage(StubData data, Request r, List<Row> rows, boolean withHaveAlarm) {
        int size = r.integer("pageSize", 10);
        int cur = Math.max(1, r.integer("pageNum", 1));
        List<Object> records = new ArrayList<>();
        for (int i = (cur - 1) * size; i < Math.min(rows.size(), cur * size); i++) {
            records.add(record(data, r, rows.get(i)));
        }
        return pageOf(records, rows.size(), cur, size, !HomeEndpoints.alarms(data, r.tenant()).isEmpty());
    }

    private static Map<String, Object> pageOf(List<Object> records, int total, int cur, int size, boolean haveAlarm) {
        return map("total", total, "size", size, "current", cur, "searchCount", true, "pages", (total + size - 1) / size,
                "maxLimit", null, "countId", null, "optimizeCountSql", true, "hitCount", false, "records", records,
                "orders", new ArrayList<>(), "haveAlarm", haveAlarm);
    }

    /** One record per category: its newest alarm, with the count of the category. */
    private static List<Object> groups(StubData data, Request r, List<Row> rows) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Row a : rows) {
            counts.merge(a.s("categaryCode"), 1, Integer::sum);
            out.computeIfAbsent(a.s("categaryCode"), k -> record(data, r, a));
        }
        for (Map.Entry<String, Map<String, Object>> e : out.entrySet()) {
            e.getValue().put("alarmCount", String.valueOf(counts.get(e.getKey())));
        }
        return new ArrayList<>(out.values());
    }

    private static String mask(StubData data, Request r, List<Row> rows) {
        String start = r.has("queryStartDate") ? r.str("queryStartDate") : r.str("queryStartTime");
        if (start == null || start.isEmpty()) {
            start = java.time.LocalDate.now().minusDays(30).toString();
        }
        List<String> times = new ArrayList<>();
        for (Row a : rows) {
            times.add(a.s("alarmTime"));
        }
        return StubServer.dayMask(times, start, r.has("queryEndDate") ? r.str("queryEndDate") : r.str("queryEndTime"));
    }

    /** MessageAlarmBean.RecordsBean of an alarm. */
    static Map<String, Object> record(StubData data, Request r, Row a) {
        Row c = data.channel(a.s("channelId"));
        Row d = c == null ? null : data.byId(data.devices, c.s("deviceId"));
        Row area = d == null ? null : data.byId(data.areas, d.s("areaId"));
        if (a.s("imgFile") == null) {
            a.set("imgFile", data.store("alarm.png", Images.png(a.s("resourceName") + " " + (c == null ? "" : c.s("name")))));
        }
        // The channel by its channelId, as the area tree names it (the detail finds its live view so).
        return map("id", a.s("id"), "tenantId", a.s("tenantId"), "alarmTime", a.s("alarmTime"), "channelId", c == null ? a.s("channelId") : c.s("channelId"),
                "serialNumber", c == null ? null : c.i("serialNumber"), "metadataId", a.s("metadataId"), "ruleId", a.s("ruleId"),
                "recordType", a.s("recordType"), "status", a.i("status"), "deviceSn", d == null ? null : d.s("sn"),
                "deviceName", d == null ? null : d.s("name"), "areaId", area == null ? null : area.s("id"),
                "categaryCode", a.s("categaryCode"), "categaryName", a.s("categaryName"), "areaName", area == null ? null : area.s("name"),
                "deviceId", d == null ? null : d.s("id"), "resourceCode", a.s("resourceCode"), "resourceName", a.s("resourceName"),
                "imgPath", r.base + "/files/" + a.s("imgFile"), "areaPathName", area == null ? null : data.areaPath(area.s("id")),
                "channelName", c == null ? null : c.s("name"), "createTime", a.s("createTime"), "userId", a.s("userId"),
                "userName", a.s("userName"), "alarmCount", a.s("alarmCount"), "urgeFlag", a.i("urgeFlag"), "voicePath", a.s("voicePath"),
                "voiceDuration", a.i("voiceDuration"), "dealTime", a.s("dealTime"), "dealContent", a.s("dealContent"),
                "alarmEndTime", a.s("alarmEndTime"), "dealUser", a.s("dealUser"));
    }

    static Row alarm(StubData data, Request r, String id) throws Failure {
        Row a = data.byId(data.alarms, id);
        failIf(a == null || (r.tenant() != null && !a.is("tenantId", r.tenant())), "1001", "No such alarm");
        return a;
    }

    private static void handle(StubData data, Row a, User user, int status, String content) {
        a.set("status", status, "dealTime", StubData.now(), "dealContent", content, "dealUser", user.name,
                "userId", user.id, "userName", user.name);
        op(data, a, user.name + (status == 2 ? " marked it a false alarm" : " handled it") + (content == null || content.isEmpty() ? "" : ": " + content));
    }

    private static void op(StubData data, Row a, String content) {
        data.alarmOps.add(StubData.row("alarmId", a.s("id"), "content", content, "createTime", StubData.now()));
    }

    @SuppressWarnings("unchecked")
    private static List<Row> urges(Row a) {
        return (List<Row>) a.computeIfAbsent("urges", k -> new ArrayList<Row>());
    }

    private static boolean urgedTo(Row a, String userId) {
        for (Row u : urges(a)) {
            if (u.is("to", userId)) {
                return true;
            }
        }
        return false;
    }

    /** Urges sent by the user (queryType "from") or to the user (otherwise); any urge without a user. */
    private static boolean urgeMatch(Row a, String userId, String queryType) {
        for (Row u : urges(a)) {
            if (queryType == null ? (u.is("from", userId) || u.is("to", userId))
                    : "from".equals(queryType) ? u.is("from", userId) : u.is("to", userId)) {
                return true;
            }
        }
        return false;
    }

    private static List<Object> sources(StubData data, List<String> categories, Set<String> only) {
        List<Object> list = new ArrayList<>();
        for (Row s : data.eventSources) {
            if ((categories.isEmpty() || categories.contains(s.s("category"))) && (only == null || only.contains(s.s("code")))) {
                list.add(map("id", s.s("id"), "code", s.s("code"), "name", s.s("name")));
            }
        }
        return list;
    }

    private static List<Row> chosen(StubData data, Request r, User user) {
        List<String> ids = r.has("ids") ? r.list("ids") : r.has("alarmUuids") ? r.list("alarmUuids") : r.list("id");
        return StubData.all(data.alarms, a -> user.tenantIds.contains(a.s("tenantId")) && (ids.isEmpty() || ids.contains(a.s("id"))));
    }
}
