// Stand-in backend (see StubServer): the endpoints of the app's start.
package com.dratelor.stub;

import java.util.LinkedHashMap;
import java.util.Map;

final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        // The realm, client and account-service address the app keeps for its later calls.
        server.on("/v1/console/auth/user/get_public_config", request -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("url", server.baseUrl());
            config.put("realmID", data.realmId);
            config.put("clientID", data.clientId);
            config.put("clientSecret", data.clientSecret);
            return config;
        });
    }
}
