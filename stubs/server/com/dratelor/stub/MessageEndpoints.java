// Stand-in backend (see StubServer): system and application messages (P6): pages with read
// state and day filter, day masks, read one / read all, delete, unread counts, invitation info.
// Message status: 0 unread, 1 read.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;

import java.util.ArrayList;
import java.util.List;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.map;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/{tenant_id}/message/system/find_page", r -> {
            User user = r.member(data);
            List<Object> records = new ArrayList<>();
            for (Row m : systemOf(data, user, r.str("status"), r.str("queryDate"))) {
                records.add(map("id", m.s("id"), "tenantId", m.s("tenantId"), "type", m.s("type"), "busId", m.s("busId"),
                        "title", m.s("title"), "content", m.s("content"), "name", m.s("name"), "phone", m.s("phone"),
                        "createTime", m.s("createTime"), "status", m.i("status"), "checked", false));
            }
            java.util.Map<String, Object> page = StubServer.page(records, r);
            return map("total", page.get("total"), "records", page.get("records"));
        });

        server.on("/v1/console/{tenant_id}/message/system/get_system_mask", r -> {
            User user = r.member(data);
            List<String> times = new ArrayList<>();
            for (Row m : systemOf(data, user, null, null)) {
                times.add(m.s("createTime"));
            }
            String start = r.has("queryStartDate") ? r.str("queryStartDate") : java.time.LocalDate.now().minusDays(30).toString();
            return StubServer.dayMask(times, start, r.str("queryEndDate"));
        });

        server.on("/v1/console/{tenant_id}/message/system/read_message", r -> {
            User user = r.member(data);
            mine(data.systemMsgs, user, r.str("id")).set("status", 1);
            return map();
        });

        server.on("/v1/console/{tenant_id}/message/system/read_all_system_msg", r -> {
            User user = r.member(data);
            for (Row m : systemOf(data, user, "0", null)) {
                m.set("status", 1);
            }
            return map();
        });

        server.on("/v1/console/{tenant_id}/message/system/delete_system_msg", r -> {
            User user = r.member(data);
            List<String> ids = r.list("ids");
            failIf(ids.isEmpty(), "1001", "Choose messages to delete");
            return data.systemMsgs.removeIf(m -> m.is("userId", user.id) && ids.contains(m.s("id")));
        });

        server.on("/v1/console/{tenant_id}/message/application/page_cruising_msg", r -> {
            User user = r.member(data);
            List<Object> records = new ArrayList<>();
            for (Row m : appOf(data, user, r.tenant())) {
                records.add(map("id", m.s("id"), "sourceId", m.s("sourceId"), "title", m.s("title"), "content", m.s("content"),
                        "createTime", m.s("createTime"), "status", m.i("status")));
            }
            java.util.Map<String, Object> page = StubServer.page(records, r);
            return map("total", page.get("total"), "records", page.get("records"));
        });

        // Reads an application message, by its id or by the question it is about.
        server.on("/v1/console/{tenant_id}/message/application/read_by_id", r -> {
            User user = r.member(data);
            String id = r.str("id");
            for (Row m : appOf(data, user, r.tenant())) {
                if (m.is("id", id) || m.is("sourceId", id)) {
                    m.set("status", 1);
                }
            }
            return map();
        });

        server.on("/v1/console/{tenant_id}/message/query_unread_msg_count", r -> {
            User user = r.member(data);
            int alarms = 0;
            for (Row a : HomeEndpoints.alarms(data, r.tenant())) {
                if (a.i("status") == 0) {
                    alarms++;
                }
            }
            int apps = 0;
            for (Row m : appOf(data, user, r.tenant())) {
                if (m.i("status") == 0) {
                    apps++;
                }
            }
            return map("alarmMsgCount", alarms, "applicationMsgCount", apps, "systemMsgCount", systemOf(data, user, "0", null).size());
        });

        server.on("/v1/console/{tenant_id}/upms/tenant_invite/get_info_by_id", r -> {
            r.member(data);
            List<String> ids = r.list("ids");
            List<Object> list = new ArrayList<>();
            for (Row i : data.invites) {
                if (ids.contains(i.s("id"))) {
                    list.add(map("id", i.s("id"), "tenantId", i.s("tenantId"), "name", i.s("name"), "phone", i.s("phone"),
                            "status", i.s("status")));
                }
            }
            return list;
        });
    }

    /** The user's system messages (all tenants), newest first, by status ("0"/"1") and day. */
    static List<Row> systemOf(StubData data, User user, String status, String day) {
        List<Row> list = StubData.all(data.systemMsgs, m -> m.is("userId", user.id)
                && (status == null || status.isEmpty() || m.is("status", status))
                && (day == null || day.isEmpty() || m.s("createTime").startsWith(day.substring(0, Math.min(10, day.length())))));
        list.sort((x, y) -> y.s("createTime").compareTo(x.s("createTime")));
        return list;
    }

    static List<Row> appOf(StubData data, User user, String tenantId) {
        List<Row> list = StubData.all(data.appMsgs, m -> m.is("userId", user.id) && m.is("tenantId", tenantId));
        list.sort((x, y) -> y.s("createTime").compareTo(x.s("createTime")));
        return list;
    }

    /** Adds a system message for a user. */
    static void system(StubData data, String userId, String tenantId, String type, String busId, String title, String content, User from) {
        data.systemMsgs.add(StubData.row("id", data.nextId("sm-"), "tenantId", tenantId, "userId", userId, "type", type, "busId", busId,
                "title", title, "content", content, "name", from == null ? null : from.name, "phone", from == null ? null : from.phone,
                "createTime", StubData.now(), "status", 0));
    }

    /** Adds an application (inspection) message for a user. */
    static void app(StubData data, String userId, String tenantId, String sourceId, String title, String content) {
        data.appMsgs.add(StubData.row("id", data.nextId("am-"), "tenantId", tenantId, "userId", userId, "sourceId", sourceId,
                "title", title, "content", content, "createTime", StubData.now(), "status", 0));
    }

    private static Row mine(List<Row> rows, User user, String id) throws Failure {
        Row m = StubData.find(rows, x -> x.is("id", id) && x.is("userId", user.id));
        failIf(m == null, "1001", "No such message");
        return m;
    }
}
