// Stand-in backend (see StubServer): tenants (P8): finding a tenant by invite code and joining it,
// its public info, editing its name and logo (administrators), its organisation tree of people.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Tenant;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;

import java.util.ArrayList;
import java.util.List;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.map;

final class TenantEndpoints {

    static final String NO_TENANT = "2501";
    static final String MEMBER_ALREADY = "2502";

    private TenantEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/upms/tenant/get_tenant_by_code", r -> {
            r.user(data);
            Tenant t = byCode(data, r.str("inviteCode"));
            User creator = data.users.get(t.creatorId);
            return map("name", t.name, "username", creator == null ? null : creator.name);
        });

        // Joins the tenant of an invite code; the user's current tenant becomes it.
        server.on("/v1/console/upms/tenant/join_tenant", r -> {
            User user = r.user(data);
            Tenant t = byCode(data, r.str("inviteCode"));
            failIf(user.tenantIds.contains(t.id), MEMBER_ALREADY, "You are in this organisation already");
            user.tenantIds.add(t.id);
            user.currentTenantId = t.id;
            t.roles.put(user.id, "USER");
            if (r.has("name")) {
                user.name = r.str("name");
            }
            for (String member : t.roles.keySet()) {
                if ("ADMIN".equals(t.roles.get(member))) {
                    MessageEndpoints.system(data, member, t.id, "JOINED", user.id, "New member", user.name + " joined " + t.name, user);
                }
            }
            return map();
        });

        server.on("/v1/console/{tenant_id}/upms/user/get_public_tenant_info", r -> {
            r.member(data);
            int used = 0;
            for (StubData.Row c : data.channels) {
                if (c.is("tenantId", r.tenant())) {
                    used++;
                }
            }
            return map("certCheckStatus", "PASS", "certStatus", "CERTIFIED", "openLoginUrl", null, "serviceStatus", "NORMAL",
                    "tenantId", r.tenant(), "balanceRoute", 32 - used, "totalRoute", 32, "usedRoute", used);
        });

        server.on("/v1/console/{tenant_id}/upms/tenant/update_tenant", r -> {
            User user = r.member(data);
            Tenant t = admin(data, user, r.has("id") ? r.str("id") : r.tenant());
            if (r.has("name")) {
                t.name = r.str("name");
            }
            if (r.has("logo")) {
                t.logo = r.str("logo");
            }
            return map();
        });

        server.on("/v1/console/{tenant_id}/upms/tenant/upload_file", r -> {
            r.member(data);
            return map("fileName", upload(data, r));
        });

        // The organisation: the tenant with its members, administrators in a sub-group.
        server.on("/v1/console/{tenant_id}/upms/org/find_org_user_tree", r -> {
            r.member(data);
            Tenant t = data.tenants.get(r.tenant());
            List<Object> staff = new ArrayList<>();
            List<Object> admins = new ArrayList<>();
            for (String id : t.roles.keySet()) {
                User u = data.users.get(id);
                if (u == null) {
                    continue;
                }
                boolean admin = "ADMIN".equals(t.roles.get(id));
                (admin ? admins : staff).add(map("id", u.id, "multiLogin", 0, "name", u.name, "neverLogin", u.neverLogin ? 1 : 0,
                        "offsetVector", null, "orgId", admin ? t.id + "-admin" : t.id, "phone", u.phone, "phoneSha256", null,
                        "remark", null, "tenantId", t.id, "isSelected", false));
            }
            List<Object> children = new ArrayList<>();
            children.add(map("id", t.id + "-admin", "name", "Management", "parentId", t.id, "depth", 2, "userList", admins,
                    "children", new ArrayList<>()));
            return map("id", t.id, "name", t.name, "parentId", "0", "depth", 1, "userList", staff, "children", children);
        });
    }

    /** Stores the request's first file (failing without one); the URL it is served at. */
    static String upload(StubData data, StubServer.Request r) throws Failure {
        failIf(r.files.isEmpty(), "1001", "No file");
        StubServer.Upload f = r.files.get(0);
        return r.base + "/files/" + data.store(f.fileName, f.bytes);
    }

    private static Tenant byCode(StubData data, String code) throws Failure {
        for (Tenant t : data.tenants.values()) {
            if (t.code.equalsIgnoreCase(String.valueOf(code))) {
                return t;
            }
        }
        throw new Failure(NO_TENANT, "No organisation has this invite code");
    }

    private static Tenant admin(StubData data, User user, String tenantId) throws Failure {
        Tenant t = data.tenants.get(tenantId);
        failIf(t == null || !"ADMIN".equals(t.roles.get(user.id)), "3007", "Only an administrator can change the organisation");
        return t;
    }
}
