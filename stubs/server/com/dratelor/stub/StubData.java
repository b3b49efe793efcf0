// Stand-in backend's data (see StubServer): what the service would hold for one realm: its
// client, tenants and users, and the tokens it has handed out. Parts add their own records here.
package com.dratelor.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StubData {

    public static final class Tenant {
        public String id;
        public String name;
        public String code;
    }

    public static final class User {
        public String id;
        public String phone;
        public String password;
        public String name;
        public boolean frozen;
        public final List<String> tenantIds = new ArrayList<>();
        public String currentTenantId;
    }

    public String realmId = "realm-1";
    public String clientId = "client-app";
    public String clientSecret = "client-secret";
    public final Map<String, Tenant> tenants = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    /** access token -> user id */
    public final Map<String, String> accessTokens = new LinkedHashMap<>();
    /** refresh token -> user id */
    public final Map<String, String> refreshTokens = new LinkedHashMap<>();
    /** service (client-credential) tokens */
    public final List<String> serviceTokens = new ArrayList<>();

    /** One tenant and one user (phone 13800000000, password abc12345) who belongs to it. */
    public static StubData sample() {
        StubData d = new StubData();
        Tenant t = new Tenant();
        t.id = "t-1";
        t.name = "Sample Stores";
        t.code = "SAMPLE01";
        d.tenants.put(t.id, t);
        User u = new User();
        u.id = "u-1";
        u.phone = "13800000000";
        u.password = "abc12345";
        u.name = "Store Manager";
        u.tenantIds.add(t.id);
        u.currentTenantId = t.id;
        d.users.put(u.id, u);
        return d;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        if (token.startsWith("Bearer ")) {
            token = token.substring(7);
        }
        String id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    public String newToken(Map<String, String> into, String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        into.put(token, userId);
        return token;
    }
}
