// Stand-in backend (see StubServer): log-in, the account's tokens, verification codes,
// register / password / phone changes, the user's profile with its tenants, logout and
// account cancelling (P1).
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.Tenant;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.map;

final class AccountEndpoints {

    /** Error codes the app's account screens tell apart. */
    static final String PARAM_ERROR = "1001";
    static final String ACCOUNT_NOT_EXIST = "2201";
    static final String CODE_INVALID = "2204";
    static final String SAME_PASSWORD = "2212";
    static final String WRONG_PASSWORD = "2219";
    static final String AUTH_CODE_ERROR = "2223";
    static final String ACCOUNT_FROZEN = "2230";
    static final String ACCOUNT_EXISTS = "2236";
    static final String BAD_CLIENT = "2001";
    static final String TENANT_MANAGER = "2240";

    private static final Random RANDOM = new Random();

    private AccountEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/whale/api/realm/{realm_id}/user/login", request -> {
            checkRealmAndClient(data, request);
            String account = String.valueOf(request.str("account"));
            String grant = String.valueOf(request.str("grantType"));
            User user;
            if ("SOCIAL".equals(grant)) {
                String id = data.socials.get(request.str("socialType") + "|" + request.str("authValue"));
                user = id == null ? null : data.users.get(id);
                failIf(user == null, ACCOUNT_NOT_EXIST, "No account is bound to this login");
            } else if ("VERIFY_CODE".equals(grant)) {
                // Logging in with a code registers a new phone number on the way.
                useCode(data, account, request.str("authValue"), "LOGIN");
                user = data.userByPhone(account);
                if (user == null) {
                    user = newUser(data, account, null);
                }
            } else {
                user = data.userByPhone(account);
                failIf(user == null, ACCOUNT_NOT_EXIST, "The account does not exist");
                if (!"PASSWORD".equals(grant) || user.password == null || !user.password.equals(request.str("password"))) {
                    throw new Failure(WRONG_PASSWORD, "Wrong account or password");
                }
            }
            failIf(user.frozen, ACCOUNT_FROZEN, "The account is frozen");
            if (user.password != null) {
                user.neverLogin = false;
            }
            if (request.has("terminalID")) {
                SettingEndpoints.terminal(data, user, request.str("terminalID"), request.str("phoneModel"));
            }
            Map<String, Object> tokens = new LinkedHashMap<>();
            tokens.put("accessToken", data.newToken(data.accessTokens, user.id));
            tokens.put("accessTokenExpire", 7200);
            tokens.put("refreshToken", data.newToken(data.refreshTokens, user.id));
            tokens.put("refreshTokenExpire", 604800);
            return tokens;
        });

        server.on("/v1/whale/api/realm/{realm_id}/client/token", request -> {
            checkRealmAndClient(data, request);
            failIf(!data.clientSecret.equals(request.str("clientSecret")), BAD_CLIENT, "Unknown client");
            String token = data.newToken(new LinkedHashMap<>(), "client");
            data.serviceTokens.add(token);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("accessToken", token);
            answer.put("accessTokenExpire", 7200);
            return answer;
        });

        // Exchanges the account's access token for the token of the web services.
        server.on("/v1/console/auth/user/check_token", request -> {
            User user = request.user(data);
            failIf(!user.phone.equals(request.str("phone")), "2206", "The token belongs to another account");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("token", request.str("accessToken"));
            answer.put("userId", user.id);
            return answer;
        });

        server.on("/v1/whale/api/realm/{realm_id}/user/account",
                request -> map("exist", data.userByPhone(String.valueOf(request.str("account"))) != null));

        // Sends a code by SMS (here: keeps it in data.verifyCodes and logs it).
        server.on("/v1/console/upms/user/get_verification_code", request -> {
            String receiver = request.str("receiver");
            String type = request.str("type");
            failIf(receiver == null || receiver.isEmpty(), PARAM_ERROR, "No phone number");
            User user = data.userByPhone(receiver);
            failIf(("RESET".equals(type) || "FORGET_PASSWORD".equals(type)) && user == null, ACCOUNT_NOT_EXIST, "The account does not exist");
            if ("CHANGE".equals(type) && user != null && !user.equals(currentUser(data, request))) {
                throw new Failure(ACCOUNT_EXISTS, "This phone number is already in use");
            }
            failIf("CANCEL".equals(type) && user != null && managesTenant(data, user), TENANT_MANAGER, "Hand over your organisations before cancelling the account");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            data.verifyCodes.put(receiver + "|" + type, code);
            System.out.println("[stub] verification code for " + receiver + " (" + type + "): " + code);
            return map("userId", user == null ? "" : user.id);
        });

        // Checks a code (it stays valid for the step that follows) and hands out a value standing for it.
        server.on("/v1/whale/api/realm/{realm_id}/check_verify_code", request -> {
            String receiver = request.str("receiver");
            codeKey(data, receiver, request.str("authValue"), request.str("type"));
            String value = data.newToken(data.authValues, receiver);
            return map("verifyValue", value);
        });

        // A code to the signed-in user's phone (modify phone flow of the /v1/ums services).
        server.on("/v1/ums/verification_code", request -> {
            User user = request.user(data);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            data.verifyCodes.put(user.phone + "|" + (request.has("type") ? request.str("type") : "CHANGE"), code);
            System.out.println("[stub] verification code for " + user.phone + ": " + code);
            return map();
        });

        server.on("/v1/whale/api/realm/{realm_id}/user/register", request -> {
            String account = request.str("account");
            failIf(account == null || account.isEmpty() || request.str("password") == null, PARAM_ERROR, "Phone and password are needed");
            if (data.userByPhone(account) != null) {
                throw new Failure(ACCOUNT_EXISTS, "The account exists already");
            }
            if (request.has("verifyValue")) {
                useCode(data, account, request.str("verifyValue"), "LOGIN");
            }
            User user = newUser(data, account, request.str("password"));
            if (request.has("terminalID")) {
                SettingEndpoints.terminal(data, user, request.str("terminalID"), request.str("phoneModel"));
            }
            return map();
        });

        server.on("/v1/ums/register", request -> {
            String account = request.has("account") ? request.str("account") : request.str("phone");
            failIf(account == null || data.userByPhone(account) != null, ACCOUNT_EXISTS, "The account exists already");
            newUser(data, account, request.str("password"));
            return map();
        });

        // Sets a password on the signed-in account (one that logged in with a code).
        server.on("/v1/whale/api/realm/{realm_id}/user/set_pwd", request -> {
            User user = request.user(data);
            checkPassword(request.str("password"));
            user.password = request.str("password");
            return map();
        });

        server.on("/v1/console/upms/user/update_password", request -> {
            User user = data.users.get(request.str("userId"));
            failIf(user == null, ACCOUNT_NOT_EXIST, "The account does not exist");
            checkNewPassword(user, request.str("newPassword"));
            useCode(data, user.phone, request.str("verificationCode"), "FORGET_PASSWORD", "RESET");
            setPassword(user, request.str("newPassword"));
            return map();
        });

        server.on("/v1/console/upms/user/modify_password", request -> {
            User user = request.has("userId") ? data.users.get(request.str("userId")) : request.user(data);
            failIf(user == null, ACCOUNT_NOT_EXIST, "The account does not exist");
            if (request.has("verificationCode")) {
                checkNewPassword(user, request.str("newPassword"));
                useCode(data, user.phone, request.str("verificationCode"), "RESET", "FORGET_PASSWORD");
            } else if (!user.equals(request.user(data))) {
                throw new Failure("2206", "Please log in again");
            }
            setPassword(user, request.str("newPassword"));
            return map();
        });

        // Moves the signed-in account to a new phone: authValue stands for the old phone's code,
        // verifyValue for the new phone's (both from check_verify_code).
        server.on("/v1/whale/api/realm/{realm_id}/user/change/auth_info", request -> {
            User user = request.user(data);
            String phone = request.str("receiver");
            failIf(phone == null || phone.isEmpty(), PARAM_ERROR, "No phone number");
            failIf(!user.phone.equals(data.authValues.get(String.valueOf(request.str("authValue")))), AUTH_CODE_ERROR,
                    "Verify the old phone number first");
            failIf(data.userByPhone(phone) != null, ACCOUNT_EXISTS, "This phone number is already in use");
            useCode(data, phone, request.str("verifyValue"), "CHANGE");
            data.authValues.remove(request.str("authValue"));
            user.phone = phone;
            return map();
        });

        server.on("/v1/whale/api/realm/{realm_id}/user/bind/auth_info", request -> {
            User user = request.user(data);
            String phone = request.has("receiver") ? request.str("receiver") : request.str("verifyValue");
            failIf(phone == null || phone.isEmpty(), PARAM_ERROR, "No phone number");
            User owner = data.userByPhone(phone);
            failIf(owner != null && owner != user, ACCOUNT_EXISTS, "This phone number is already in use");
            if (request.has("authValue")) {
                useCode(data, phone, request.str("authValue"), "CHANGE", "SOCIAL");
            }
            user.phone = phone;
            return map();
        });

        // Binds a social login (open id) to the account of a phone, checked by its code.
        server.on("/v1/whale/api/realm/{realm_id}/user/bind_social_type", request -> {
            String account = request.str("account");
            useCode(data, account, request.str("verifyValue"), "SOCIAL");
            User user = data.userByPhone(account);
            if (user == null) {
                user = newUser(data, account, null);
            }
            data.socials.put(request.str("socialType") + "|" + request.str("openID"), user.id);
            return map();
        });

        server.on("/v1/console/auth/user/logout", request -> {
            User user = request.user(data);
            data.accessTokens.values().removeIf(user.id::equals);
            data.refreshTokens.values().removeIf(user.id::equals);
            return map();
        });

        server.on("/v1/console/upms/user/get_user_info", request -> userInfo(data, request.user(data)));

        server.on("/v1/console/upms/user/check_user_tenant_rel", request -> {
            User user = request.has("userId") ? data.users.get(request.str("userId")) : request.user(data);
            return user != null && user.tenantIds.contains(request.str("tenantId"));
        });

        server.on("/v1/console/upms/user/check_tenant_manager", request -> {
            failIf(managesTenant(data, request.user(data)), TENANT_MANAGER, "You still manage an organisation");
            return map();
        });

        // Cancels (deletes) the signed-in account after its code.
        server.on("/v1/console/upms/user/user_cancel", request -> {
            User user = request.user(data);
            failIf(managesTenant(data, user), TENANT_MANAGER, "You still manage an organisation");
            useCode(data, user.phone, request.str("verificationCode"), "CANCEL");
            for (String tenantId : user.tenantIds) {
                Tenant t = data.tenants.get(tenantId);
                if (t != null) {
                    t.roles.remove(user.id);
                }
            }
            data.users.remove(user.id);
            data.accessTokens.values().removeIf(user.id::equals);
            data.refreshTokens.values().removeIf(user.id::equals);
            return map();
        });

        // Push token of this phone (vendor push).
        server.on("/v1/console/auth/user/app_upload_info", request -> {
            User user = request.user(data);
            user.pushToken = request.str("tokenType") + ":" + request.str("thirdToken");
            return map();
        });

        server.on("/v1/console/auth/ws/set_terminal_id", request -> {
            SettingEndpoints.terminal(data, request.user(data), request.str("terminalId"), null);
            return map();
        });

        server.on("/v1/console/auth/ws/delete_terminal_id", request -> {
            User user = request.user(data);
            String id = request.str("terminalId");
            data.terminals.removeIf(r -> r.is("userId", user.id) && r.is("terminalId", id));
            return map();
        });

        server.on("/v1/ums/agreement/get_enable_link", request -> map(
                "agreementLink", request.base + "/files/agreement.html",
                "privacyLink", request.base + "/files/privacy.html"));

        server.on("/v1/ums/agreement/agree", request -> {
            request.user(data).agreed = true;
            return map();
        });

        server.on("/v1/ums/question/link", request -> map("url", request.base + "/files/question.html"));
    }

    /** UserInfoBean: the user and the tenants it belongs to (TenantsBean each). */
    static Map<String, Object> userInfo(StubData data, User user) {
        List<Object> tenants = new ArrayList<>();
        for (String id : user.tenantIds) {
            Tenant t = data.tenants.get(id);
            if (t == null) {
                continue;
            }
            String role = t.roles.getOrDefault(user.id, "USER");
            tenants.add(map("id", t.id, "name", t.name, "appLogo", t.logo, "contact", t.contact, "phone", t.phone,
                    "roleTypes", "ADMIN".equals(role) ? "SYSTEM_MANAGER" : role, "roleNames", "ADMIN".equals(role) ? "Administrator" : "Member",
                    "belong", user.id.equals(t.creatorId)));
        }
        return map("id", user.id, "name", user.name, "phone", user.phone, "imgPath", user.imgPath,
                "neverLogin", user.neverLogin ? 1 : 0, "tenants", tenants);
    }

    static User newUser(StubData data, String phone, String password) {
        User user = new User();
        user.id = data.nextId("u-");
        user.phone = phone;
        user.password = password;
        user.name = "User " + phone.substring(Math.max(0, phone.length() - 4));
        data.users.put(user.id, user);
        return user;
    }

    private static User currentUser(StubData data, Request request) {
        try {
            return request.user(data);
        } catch (Failure f) {
            return null;
        }
    }

    private static boolean managesTenant(StubData data, User user) {
        for (Tenant t : data.tenants.values()) {
            if (user.id.equals(t.creatorId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a sent code of one of the types (RESET and FORGET_PASSWORD are one), or the value
     * check_verify_code gave for a code of the receiver; either can be used once.
     */
    static void useCode(StubData data, String receiver, String code, String... types) throws Failure {
        if (code != null && receiver != null && receiver.equals(data.authValues.get(code))) {
            data.authValues.remove(code);
            return;
        }
        data.verifyCodes.remove(codeKey(data, receiver, code, types));
    }

    /** The key of a sent code of one of the types that matches, or a Failure (2204). */
    private static String codeKey(StubData data, String receiver, String code, String... types) throws Failure {
        failIf(code == null || code.isEmpty(), CODE_INVALID, "Enter the verification code");
        for (String type : types) {
            for (String t : "RESET".equals(type) || "FORGET_PASSWORD".equals(type) ? new String[]{"RESET", "FORGET_PASSWORD"} : new String[]{type}) {
                if (code.equals(data.verifyCodes.get(receiver + "|" + t))) {
                    return receiver + "|" + t;
                }
            }
        }
        throw new Failure(CODE_INVALID, "The verification code is wrong or expired");
    }

    private static void checkPassword(String password) throws Failure {
        failIf(password == null || password.length() < 6 || password.length() > 20, WRONG_PASSWORD, "The password must have 6 to 20 characters");
    }

    private static void setPassword(User user, String password) throws Failure {
        checkNewPassword(user, password);
        user.password = password;
    }

    /** Refuses a new password before the code is used, so a refused one leaves the code usable. */
    private static void checkNewPassword(User user, String password) throws Failure {
        checkPassword(password);
        failIf(password.equals(user.password), SAME_PASSWORD, "The new password is the same as the old one");
    }

    private static void checkRealmAndClient(StubData data, Request request) throws Failure {
        failIf(!data.realmId.equals(request.path.get("realm_id")), BAD_CLIENT, "Unknown realm");
        if (!data.clientId.equals(request.str("clientID"))) {
            throw new Failure(BAD_CLIENT, "Unknown client");
        }
    }
}
