// Stand-in backend (see StubServer): the home tab (P2): device and alarm counts, frequent events,
// event categories, the tenant's applications (opened / not opened / frequent), H5 versions,
// announcements.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.Tenant;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;
import static com.dratelor.stub.StubServer.within;

final class HomeEndpoints {

    private static final Gson GSON = new Gson();

    private HomeEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        data.files.put("h5.html", H5_PAGE.getBytes(java.nio.charset.StandardCharsets.UTF_8));

        server.on("/v1/console/{tenant_id}/basic/channel/online_offline_count", request -> {
            request.member(data);
            int online = 0;
            int offline = 0;
            for (Row c : tenantChannels(data, request.tenant())) {
                if (c.is("channelStatus", "ON_LINE")) {
                    online++;
                } else {
                    offline++;
                }
            }
            return map("onlineCount", online, "offlineCount", offline);
        });

        server.on("/v1/console/{tenant_id}/message/alarm/alarm_handle_count", request -> {
            request.member(data);
            int handled = 0;
            int untreated = 0;
            for (Row a : alarms(data, request.tenant())) {
                if (within(a.s("alarmTime"), request.str("queryStartTime"), request.str("queryEndTime"))) {
                    if (a.i("status") == 0) {
                        untreated++;
                    } else {
                        handled++;
                    }
                }
            }
            return map("handleCount", handled, "untreatedCount", untreated);
        });

        // The event sources the user meets most (by alarms), each as a HomeEventDetailBean JSON text.
        server.on("/v1/console/{tenant_id}/event/rule/get_frequently_event_source", request -> {
            request.member(data);
            List<Object> list = new ArrayList<>();
            for (Row src : bySourceCount(data, request.tenant())) {
                int count = countAlarms(data, request.tenant(), src.s("code"), null, null, null);
                list.add(map("eventSource", GSON.toJson(map("code", src.s("code"), "name", src.s("name"),
                        "count", String.valueOf(count), "categaryCode", src.s("category"), "categaryName", src.s("categoryName")))));
            }
            return map("eventSourceList", list);
        });

        server.on("/v1/console/{tenant_id}/message/alarm/find_count_by_event_source", request -> {
            request.member(data);
            List<Object> list = new ArrayList<>();
            Integer status = request.has("status") ? request.integer("status", 0) : null;
            for (String code : request.list("sourceCodeList")) {
                list.add(map("sourceCode", code, "count", String.valueOf(countAlarms(data, request.tenant(), code,
                        request.str("queryStartTime"), request.str("queryEndTime"), status))));
            }
            return map("list", list);
        });

        server.on("/v1/console/{tenant_id}/event/rule/get_event_category_rel", request -> {
            request.member(data);
            Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
            List<Object> events = new ArrayList<>();
            for (Row src : data.eventSources) {
                Map<String, Object> event = map("code", src.s("code"), "name", src.s("name"));
                events.add(event);
                categories.computeIfAbsent(src.s("category"), k -> map("categoryCode", k, "categoryName", src.s("categoryName"),
                        "linkEventSource", new ArrayList<>()));
                ((List<Object>) categories.get(src.s("category")).get("linkEventSource")).add(event);
            }
            return map("categoryList", new ArrayList<>(categories.values()), "eventSourceList", events);
        });

        server.on("/v1/console/{tenant_id}/event/alarm/metadata/app_alarm_statistics", request -> {
            request.member(data);
            return map();
        });

        // Applications of the tenant: opened ones (with the user's permissions) and not opened ones.
        server.on("/v1/console/{tenant_id}/upms/user/get_auth_user", request -> {
            request.member(data);
            Tenant t = data.tenants.get(request.tenant());
            List<Object> opened = new ArrayList<>();
            List<Object> closed = new ArrayList<>();
            for (Row app : data.applications) {
                (t.apps.contains(app.s("code")) ? opened : closed).add(appInfo(app));
            }
            return map("notOpenApplicationInfo", closed, "openedApplicationAppInfo", opened, "openedApplicationInfo", opened);
        });

        server.on("/v1/console/{tenant_id}/upms/tenant_application/get_frequently_apps", request -> {
            request.member(data);
            Tenant t = data.tenants.get(request.tenant());
            List<Object> list = new ArrayList<>();
            int sort = 1;
            for (Row app : data.applications) {
                if (t.apps.contains(app.s("code"))) {
                    list.add(map("applicationInfo", GSON.toJson(appInfo(app)), "sort", String.valueOf(sort++)));
                }
            }
            return map("applicationList", list);
        });

        server.on("/v1/console/{tenant_id}/upms/application/query_tenant_application_codes", request -> {
            request.member(data);
            return new ArrayList<>(data.tenants.get(request.tenant()).apps);
        });

        server.on("/v1/console/basic/application/query_by_id", request -> {
            Row app = data.byId(data.applications, request.str("id"));
            failIf(app == null, "1001", "No such application");
            return map("address", null, "classify", app.s("applicationType"), "code", app.s("code"), "createTime", "2026-01-01 00:00:00",
                    "creator", "system", "generalView", null, "generalViewApp", app.s("remark"), "helpDoc", null, "helpDocName", null,
                    "id", app.s("id"), "name", app.s("name"), "putOnTerminal", "APP", "putOnTime", "2026-01-01 00:00:00",
                    "remark", app.s("remark"), "showNum", "1", "status", 1, "supportTerminal", "APP,WEB", "type", 1);
        });

        // An administrator opens an application for the tenant.
        server.on("/v1/console/{tenant_id}/upms/application/open_tenant_application", request -> {
            User user = request.member(data);
            Tenant t = data.tenants.get(request.tenant());
            failIf(!"ADMIN".equals(t.roles.get(user.id)), "3007", "Only an administrator can open applications");
            Row app = data.byId(data.applications, request.str("applicationId"));
            failIf(app == null, "1001", "No such application");
            if (!t.apps.contains(app.s("code"))) {
                t.apps.add(app.s("code"));
            }
            return map();
        });

        server.on("/v1/console/basic/app_version/query_use_app_version", request -> {
            return each(data.h5Versions, v -> StubServer.pick(v, "id", "type", "version", "isUse", "needClearCache"));
        });

        // The newest announcement for the platform (or for every platform).
        server.on("/v1/console/basic/app_review/query_app_remind", request -> {
            Row newest = null;
            for (Row m : data.reminds) {
                if ((m.get("platform") == null || m.is("platform", request.str("platform")))
                        && (newest == null || m.s("createTime").compareTo(newest.s("createTime")) > 0)) {
                    newest = m;
                }
            }
            failIf(newest == null, "1001", "No announcement");
            return map("id", newest.i("id"), "title", newest.s("title"), "content", newest.s("content"), "simpleContent", newest.s("simpleContent"));
        });

        server.on("/v1/ums/weather/get_by_district", request -> map());

        // The web pages' token renewal (NativeBridge / MainH5Fragment getToken): a refresh token the
        // service handed out gives a new access token for one of the user's tenants (attributes.tenantId);
        // an unknown one asks to log in again (2206).
        server.on("/v1/whale/api/realm/{realm_id}/user/renewal", request -> {
            failIf(!data.realmId.equals(request.path.get("realm_id")), "1001", "No such realm");
            String userId = data.refreshTokens.get(request.str("refreshToken"));
            failIf(userId == null || !data.users.containsKey(userId), "2206", "Please log in again");
            JsonElement tenantId = request.body.has("attributes") ? request.body.getAsJsonObject("attributes").get("tenantId") : null;
            failIf(tenantId == null || !data.users.get(userId).tenantIds.contains(tenantId.getAsString()), "3007", "No access to this organisation");
            return map("accessToken", data.newToken(data.accessTokens, userId), "accessTokenExpire", 7200,
                    "refreshToken", request.str("refreshToken"), "refreshTokenExpire", 604800);
        });
    }

    /**
     * Our own stand-in for the maker's web front end (served at /h5/): the page the app opens for
     * the work tab, the AI assistant and its other web pages. Each button calls one function the
     * app gives the page as window.android (MainH5Fragment on the work tab, NativeBridge in the
     * in-app browser).
     */
    static final String H5_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>Workbench</title></head><body>"
            + "<h1 id=\"title\">Workbench</h1><p id=\"out\"></p><script>"
            + "function call(name){var a=[].slice.call(arguments,1);var r=window.android&&window.android[name]"
            + "?window.android[name].apply(window.android,a):'no bridge';document.getElementById('out').textContent=name+': '+(r===undefined?'done':r);}"
            + "document.getElementById('title').textContent=(location.hash.replace('#/','').split('?')[0]||'workbench');"
            + "</script>"
            + "<button onclick=\"call('isAppBenchHome',true)\">Home</button>"
            + "<button onclick=\"call('toOfflineStoreTour')\">Store tour</button>"
            + "<button onclick=\"call('toTourRecord')\">Tour records</button>"
            + "<button onclick=\"call('toProblemCenter')\">Problem centre</button>"
            + "<button onclick=\"call('toVideoPointInspection')\">Video inspection</button>"
            + "<button onclick=\"call('jumpToAlarmMessagePage','{&quot;dateCount&quot;:30}')\">Alarms</button>"
            + "<button onclick=\"call('addDevice')\">Add device</button>"
            + "<button onclick=\"call('editDevice','{&quot;deviceId&quot;:&quot;d-1&quot;,&quot;deviceName&quot;:&quot;East Entrance&quot;,"
            + "&quot;areaId&quot;:&quot;a-2&quot;,&quot;areaName&quot;:&quot;Store East&quot;,&quot;sn&quot;:&quot;S10001&quot;}')\">Edit device</button>"
            + "<button onclick=\"call('getSuportApps')\">Apps</button>"
            + "<button onclick=\"call('getToken')\">Refresh token</button>"
            + "<button onclick=\"call('CallNativeMethod','open_activity','{&quot;activity_name&quot;:&quot;feedback&quot;}')\">Feedback</button>"
            + "<button onclick=\"call('CallNativeMethod','open_link',location.origin+'/files/question.html')\">Open link</button>"
            + "<button onclick=\"call('account_quit')\">Log out</button>"
            + "</body></html>";

    static Map<String, Object> appInfo(Row app) {
        List<Object> permission = new ArrayList<>();
        permission.add(map("code", app.s("code") + "_VIEW", "flag", 1));
        permission.add(map("code", app.s("code") + "_EDIT", "flag", 1));
        if (app.s("permissions") != null) {
            for (String code : app.s("permissions").split(",")) {
                permission.add(map("code", code, "flag", 1));
            }
        }
        return map("id", app.s("id"), "code", app.s("code"), "name", app.s("name"), "applicationType", app.s("applicationType"),
                "remark", app.s("remark"), "permission", permission);
    }

    static List<Row> tenantChannels(StubData data, String tenantId) {
        return StubData.all(data.channels, c -> c.is("tenantId", tenantId));
    }

    static List<Row> alarms(StubData data, String tenantId) {
        return StubData.all(data.alarms, a -> a.is("tenantId", tenantId));
    }

    private static int countAlarms(StubData data, String tenantId, String code, String start, String end, Integer status) {
        int n = 0;
        for (Row a : alarms(data, tenantId)) {
            if (a.is("resourceCode", code) && within(a.s("alarmTime"), start, end) && (status == null || a.i("status") == status)) {
                n++;
            }
        }
        return n;
    }

    private static List<Row> bySourceCount(StubData data, String tenantId) {
        List<Row> list = new ArrayList<>(data.eventSources);
        list.sort((x, y) -> countAlarms(data, tenantId, y.s("code"), null, null, null)
                - countAlarms(data, tenantId, x.s("code"), null, null, null));
        return list.subList(0, Math.min(4, list.size()));
    }
}
