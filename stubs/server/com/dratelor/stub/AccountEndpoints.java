// Stand-in backend (see StubServer): log-in and the account's tokens.
package com.dratelor.stub;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountEndpoints {

    /** Error codes the app's login screens tell apart. */
    static final String ACCOUNT_NOT_EXIST = "2201";
    static final String WRONG_PASSWORD = "2219";
    static final String ACCOUNT_FROZEN = "2230";
    static final String BAD_CLIENT = "2001";

    private AccountEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/whale/api/realm/{realm_id}/user/login", request -> {
            checkRealmAndClient(data, request);
            StubData.User user = data.userByPhone(String.valueOf(request.str("account")));
            if (user == null) {
                throw new StubServer.Failure(ACCOUNT_NOT_EXIST, "The account does not exist");
            }
            if (!"PASSWORD".equals(request.str("grantType")) || !user.password.equals(request.str("password"))) {
                throw new StubServer.Failure(WRONG_PASSWORD, "Wrong account or password");
            }
            if (user.frozen) {
                throw new StubServer.Failure(ACCOUNT_FROZEN, "The account is frozen");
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
            if (!data.clientSecret.equals(request.str("clientSecret"))) {
                throw new StubServer.Failure(BAD_CLIENT, "Unknown client");
            }
            String token = data.newToken(new LinkedHashMap<>(), "client");
            data.serviceTokens.add(token);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("accessToken", token);
            answer.put("accessTokenExpire", 7200);
            return answer;
        });

        // Exchanges the account's access token for the token of the web services.
        server.on("/v1/console/auth/user/check_token", request -> {
            StubData.User user = request.user(data);
            if (!user.phone.equals(request.str("phone"))) {
                throw new StubServer.Failure("401", "The token belongs to another account");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("token", request.str("accessToken"));
            answer.put("userId", user.id);
            return answer;
        });
    }

    private static void checkRealmAndClient(StubData data, StubServer.Request request) throws StubServer.Failure {
        if (!data.realmId.equals(request.path.get("realm_id"))) {
            throw new StubServer.Failure(BAD_CLIENT, "Unknown realm");
        }
        if (!data.clientId.equals(request.str("clientID"))) {
            throw new StubServer.Failure(BAD_CLIENT, "Unknown client");
        }
    }
}
