// Stand-in backend (see StubServer): settings and profile (P10): feedback, the account's logged-in
// terminals (list / rename / delete), push switches, the user's name and avatar (uploading one sets it).
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;

import java.util.ArrayList;
import java.util.List;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;

final class SettingEndpoints {

    private SettingEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/basic/feedback/add_feedback", r -> {
            User user = r.user(data);
            String content = r.str("content");
            failIf(content == null || content.trim().isEmpty(), "1001", "Write your feedback");
            data.feedbacks.add(StubData.row("id", data.nextId("fb-"), "userId", user.id, "content", content.trim(),
                    "pictures", r.list("pictures"), "contact", r.str("contact"), "createTime", StubData.now()));
            return map();
        });

        server.on("/v1/ums/get_upload_file_url", r -> {
            r.user(data);
            return map();
        });

        server.on("/v1/ums/terminal/list", r -> {
            User user = r.user(data);
            return each(StubData.all(data.terminals, x -> x.is("userId", user.id)),
                    t -> map("terminalId", t.s("terminalId"), "phoneModel", t.s("phoneModel"), "lastLoginTime", t.s("lastLoginTime")));
        });

        server.on("/v1/ums/terminal/edit_terminal_name", r -> {
            User user = r.user(data);
            Row t = StubData.find(data.terminals, x -> x.is("userId", user.id) && x.is("terminalId", r.str("terminalId")));
            failIf(t == null, "1001", "No such terminal");
            if (!r.has("phoneModel")) {
                throw new Failure("1001", "Enter a name");
            }
            t.set("phoneModel", r.str("phoneModel"));
            return map();
        });

        // Deletes terminals (terminals: [{terminalId}], or one terminalId) and signs them out.
        server.on("/v1/ums/terminal/del_terminals", r -> {
            User user = r.user(data);
            List<String> ids = new ArrayList<>();
            if (r.body.has("terminals") && r.body.get("terminals").isJsonArray()) {
                r.body.getAsJsonArray("terminals").forEach(e -> ids.add(e.getAsJsonObject().get("terminalId").getAsString()));
            }
            if (r.has("terminalId")) {
                ids.add(r.str("terminalId"));
            }
            failIf(!data.terminals.removeIf(x -> x.is("userId", user.id) && ids.contains(x.s("terminalId"))), "1001", "No such terminal");
            return map();
        });

        server.on("/v1/mns/get_switch", r -> {
            User user = r.user(data);
            return StubServer.pick(user.push, "alarmSwitch", "userSwitch", "noticeSwitch", "offlineSwitch");
        });

        server.on("/v1/mns/modify_switch", r -> {
            User user = r.user(data);
            for (String key : new String[]{"alarmSwitch", "userSwitch", "noticeSwitch", "offlineSwitch"}) {
                if (r.has(key)) {
                    user.push.put(key, r.integer(key, 1) == 0 ? 0 : 1);
                }
            }
            return map();
        });

        server.on("/v1/console/upms/user/update_user_name", r -> {
            User user = self(data, r);
            String name = r.str("name");
            failIf(name == null || name.trim().isEmpty() || name.length() > 20, "1001", "The name must have 1 to 20 characters");
            user.name = name.trim();
            return true;
        });

        server.on("/v1/console/upms/user/update_user_img", r -> {
            User user = self(data, r);
            failIf(!r.has("imgPath"), "1001", "No picture");
            user.imgPath = r.str("imgPath");
            return map();
        });

        // The user's new avatar: stored, and set as the user's picture (the app reads it back
        // with getUserInfo after the upload).
        server.on("/v1/console/{tenant_id}/upms/tenant/upload_user_img", r -> {
            User user = r.member(data);
            user.imgPath = TenantEndpoints.upload(data, r);
            return map("fileName", user.imgPath);
        });
    }

    /** The signed-in user, who may only change itself (the id sent, when there is one). */
    private static User self(StubData data, StubServer.Request r) throws Failure {
        User user = r.user(data);
        failIf(r.has("id") && !user.id.equals(r.str("id")), "3007", "You can only change your own profile");
        return user;
    }

    /** Records (or refreshes) a terminal the user logged in from. */
    static void terminal(StubData data, User user, String terminalId, String phoneModel) {
        if (terminalId == null || terminalId.isEmpty()) {
            return;
        }
        Row t = StubData.find(data.terminals, x -> x.is("userId", user.id) && x.is("terminalId", terminalId));
        if (t == null) {
            t = StubData.row("userId", user.id, "terminalId", terminalId, "phoneModel", phoneModel == null ? "Android" : phoneModel);
            data.terminals.add(t);
        }
        t.set("lastLoginTime", StubData.now());
    }
}
