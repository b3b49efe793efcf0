// Stand-in backend (see StubServer): video inspection and questions (P7b): the problems noted
// while watching a store (cruising feedback) and their types, the submitted video check (items
// with deductions become questions), the problem centre (rectification tasks): pages, detail,
// records, correcting and reviewing.
// Question status: UN_CORRECT -> (corrected) UN_REVIEWED -> (review SUCCESS) CORRECTED, or back to
// UN_CORRECT on review FAIL.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;
import static com.dratelor.stub.StubServer.within;

final class QuestionEndpoints {

    private QuestionEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/basic/dict/find_dict_item", r -> {
            return each(StubData.all(data.dictItems, x -> x.is("dict", r.str("code"))), item -> map("code", item.s("code"), "name", item.s("name")));
        });

        server.on("/v1/console/{tenant_id}/cruising/page_cruising_feedback", r -> {
            r.member(data);
            List<Object> records = new ArrayList<>();
            for (Row q : StubData.all(data.cruisingQuestions, x -> x.is("tenantId", r.tenant())
                    && (!r.has("areaId") || x.is("areaId", r.str("areaId"))) && (!r.has("channelId") || x.is("channelId", r.str("channelId"))))) {
                records.add(0, feedback(data, q));
            }
            Map<String, Object> page = StubServer.page(records, r);
            return map("total", page.get("total"), "records", page.get("records"));
        });

        server.on("/v1/console/{tenant_id}/cruising/commit_cruising_feedback", r -> {
            User user = r.member(data);
            Row c = r.has("channelId") ? data.channel(r.str("channelId")) : null;
            Row d = c == null ? null : data.byId(data.devices, c.s("deviceId"));
            String areaId = r.has("areaId") ? r.str("areaId") : d == null ? null : d.s("areaId");
            failIf(!r.has("content") && !r.has("picOriginal"), "1001", "Describe the problem");
            data.cruisingQuestions.add(StubData.row("id", data.nextId("vq-"), "tenantId", r.tenant(), "areaId", areaId,
                    "channelId", c == null ? null : c.s("id"), "content", r.str("content"), "type", r.str("type"),
                    "createTime", StubData.now(), "createUser", user.id, "status", 0,
                    "userId", r.has("userId") ? r.str("userId") : user.id, "picOriginal", r.str("picOriginal"),
                    "picThumbnail", r.str("picThumbnail"), "picCompress", r.str("picCompress")));
            return map();
        });

        // A finished video check of a store: deductions per item; items with deductions become questions.
        server.on("/v1/console/{tenant_id}/cruising/inspect/submit_inspect", r -> {
            User user = r.member(data);
            Row store = data.byId(data.areas, r.str("areaId"));
            failIf(store == null || !store.is("tenantId", r.tenant()), "1001", "No such store");
            Row task = StubData.row("id", data.nextId("task-"), "reportId", data.nextId("rep-"), "tenantId", r.tenant(),
                    "storeId", store.s("id"), "examType", "ONLINE", "executeUser", user.id, "createTime", StubData.now(),
                    "status", "SIGNED_IN", "suggestion", r.str("remark"));
            JsonElement items = r.body.get("items");
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    o.addProperty("pic1Original", r.str("pic1Original"));
                    o.addProperty("pic1Thumbnail", r.str("pic1Thumbnail"));
                    if (!o.has("remark")) {
                        o.addProperty("remark", r.str("remark"));
                    }
                }
            }
            InspectionEndpoints.finish(data, r, user, task, r.str("templateId"), items);
            data.tasks.add(task);
            return map();
        });

        server.on("/v1/console/{tenant_id}/cruising/correct_task/page", r -> {
            r.member(data);
            List<String> stores = r.list("storeIdList");
            List<Object> records = new ArrayList<>();
            for (Row q : questions(data, r.tenant())) {
                if ((stores.isEmpty() || stores.contains(q.s("storeId"))) && (!r.has("status") || q.is("status", r.str("status")))
                        && (!r.has("templateId") || q.is("templateId", r.str("templateId")))
                        && within(q.s("createTime"), r.str("queryStartDate"), r.str("queryEndDate"))) {
                    Row item = data.byId(data.templateItems, q.s("itemId"));
                    records.add(map("createTime", q.s("createTime"), "createUsername", name(data, q.s("createUser")),
                            "currentDealUser", name(data, q.s("currentDealUser")), "examType", q.s("examType"), "id", q.s("id"),
                            "itemName", item == null ? null : item.s("name"), "overdue", overdue(q), "pic1Original", q.s("pic1Original"),
                            "pic1Thumbnail", q.s("pic1Thumbnail"), "pic2Original", q.s("pic2Original"), "pic2Thumbnail", q.s("pic2Thumbnail"),
                            "requireCorrectUserId", q.s("requireCorrectUserId"), "requireCorrectUsername", name(data, q.s("requireCorrectUserId")),
                            "status", q.s("status"), "storeName", store(data, q), "templateName", template(data, q)));
                }
            }
            return StubServer.page(records, r);
        });

        server.on("/v1/console/{tenant_id}/cruising/correct_task/query_by_id", r -> {
            r.member(data);
            Row q = question(data, r, r.str("id"));
            Row item = data.byId(data.templateItems, q.s("itemId"));
            Object score = item == null ? null : item.get("score");
            return map("correctItem", map("examType", q.s("examType"), "itemName", item == null ? null : item.s("name"),
                            "minusScore", q.get("minusScore") == null ? null : Double.valueOf(q.s("minusScore")),
                            "pic1Original", q.s("pic1Original"), "pic1Thumbnail", q.s("pic1Thumbnail"), "pic2Original", q.s("pic2Original"),
                            "pic2Thumbnail", q.s("pic2Thumbnail"), "pic3Original", q.s("pic3Original"), "pic3Thumbnail", q.s("pic3Thumbnail"),
                            "totalScore", score == null ? null : ((Number) score).doubleValue(), "remark", q.s("remark")),
                    "currentDealUser", q.s("currentDealUser"), "id", q.s("id"), "overdue", overdue(q),
                    "requireCorrectDate", q.s("requireCorrectDate"), "requireCorrectUserId", q.s("requireCorrectUserId"),
                    "requireCorrectUsername", name(data, q.s("requireCorrectUserId")), "status", q.s("status"),
                    "storeName", store(data, q), "templateName", template(data, q), "correctRecordList", records(data, q));
        });

        // Records of a question: by its id, or by its check task and item.
        server.on("/v1/console/{tenant_id}/cruising/correct_task/query_correct_record", r -> {
            r.member(data);
            String id = r.str("examTaskId");
            Row q = StubData.find(data.corrects, x -> x.is("tenantId", r.tenant()) && (x.is("id", id)
                    || (x.is("taskId", id) && (!r.has("itemId") || x.is("itemId", r.str("itemId"))))));
            return q == null ? new ArrayList<>() : records(data, q);
        });

        server.on("/v1/console/{tenant_id}/cruising/correct_task/commit", r -> {
            User user = r.member(data);
            Row q = question(data, r, r.str("correctTaskId"));
            failIf(!q.is("status", "UN_CORRECT"), "1001", "This question is not waiting for correction");
            if (!user.id.equals(q.s("requireCorrectUserId"))) {
                throw new Failure("3007", "Only the person asked can correct it");
            }
            data.correctRecords.add(StubData.row("correctTaskId", q.s("id"), "createTime", StubData.now(), "createUser", user.id,
                    "type", "SUBMIT_CORRECT", "remark", r.str("correctOpinion"), "pic1Original", r.str("pic1Original"),
                    "pic1Thumbnail", r.str("pic1Thumbnail"), "pic2Original", r.str("pic2Original"), "pic2Thumbnail", r.str("pic2Thumbnail")));
            q.set("status", "UN_REVIEWED", "currentDealUser", q.s("createUser"));
            MessageEndpoints.app(data, q.s("createUser"), r.tenant(), q.s("id"), "Correction to review",
                    user.name + " corrected a question at " + store(data, q));
            return map();
        });

        server.on("/v1/console/{tenant_id}/cruising/correct_task/review", r -> {
            User user = r.member(data);
            Row q = question(data, r, r.str("correctTaskId"));
            failIf(!q.is("status", "UN_REVIEWED"), "1001", "This question is not waiting for review");
            String result = r.str("reviewResult");
            failIf(!"SUCCESS".equals(result) && !"FAIL".equals(result), "1001", "Pass or fail the correction");
            data.correctRecords.add(StubData.row("correctTaskId", q.s("id"), "createTime", StubData.now(), "createUser", user.id,
                    "type", "REVIEW", "remark", r.str("reviewOpinion"), "reviewResult", result));
            if ("SUCCESS".equals(result)) {
                q.set("status", "CORRECTED", "currentDealUser", null);
            } else {
                q.set("status", "UN_CORRECT", "currentDealUser", q.s("requireCorrectUserId"));
            }
            MessageEndpoints.app(data, q.s("requireCorrectUserId"), r.tenant(), q.s("id"),
                    "SUCCESS".equals(result) ? "Correction passed" : "Correction returned", user.name + " reviewed your correction");
            return map();
        });
    }

    private static List<Row> questions(StubData data, String tenantId) {
        List<Row> list = StubData.all(data.corrects, q -> q.is("tenantId", tenantId));
        list.sort((x, y) -> y.s("createTime").compareTo(x.s("createTime")));
        return list;
    }

    private static Row question(StubData data, Request r, String id) throws Failure {
        Row q = data.byId(data.corrects, id);
        failIf(q == null || !q.is("tenantId", r.tenant()), "1001", "No such question");
        return q;
    }

    private static List<Object> records(StubData data, Row q) {
        return each(StubData.all(data.correctRecords, x -> x.is("correctTaskId", q.s("id"))),
                rec -> map("createTime", rec.s("createTime"), "createUsername", name(data, rec.s("createUser")),
                "pic1Original", rec.s("pic1Original"), "pic1Thumbnail", rec.s("pic1Thumbnail"), "pic2Original", rec.s("pic2Original"),
                "pic2Thumbnail", rec.s("pic2Thumbnail"), "reviewResult", rec.s("reviewResult"), "type", rec.s("type"),
                "remark", rec.s("remark")));
    }

    /** QuestionBean of a problem noted during a video inspection. */
    private static Map<String, Object> feedback(StubData data, Row q) {
        Row area = data.byId(data.areas, q.s("areaId"));
        return map("areaId", q.s("areaId"), "areaName", area == null ? null : area.s("name"), "channelId", q.s("channelId"),
                "content", q.s("content"), "createTime", q.s("createTime"), "createUser", q.s("createUser"),
                "createUserName", name(data, q.s("createUser")), "dealContent", q.get("dealContent"), "dealPic1Original", null,
                "dealPic1Thumbnail", null, "dealPic2Original", null, "dealPic2Thumbnail", null, "dealPic3Original", null,
                "dealPic3Thumbnail", null, "dealTime", q.get("dealTime"), "dealUser", q.get("dealUser"), "id", q.s("id"),
                "picCompress", q.s("picCompress"), "picOriginal", q.s("picOriginal"), "picThumbnail", q.s("picThumbnail"),
                "status", q.i("status"), "tenantId", q.s("tenantId"), "type", q.s("type"), "userId", q.s("userId"),
                "userName", name(data, q.s("userId")));
    }

    static String name(StubData data, String userId) {
        User u = userId == null ? null : data.users.get(userId);
        return u == null ? null : u.name;
    }

    private static String store(StubData data, Row q) {
        Row a = data.byId(data.areas, q.s("storeId"));
        return a == null ? null : a.s("name");
    }

    private static String template(StubData data, Row q) {
        Row t = data.byId(data.templates, q.s("templateId"));
        return t == null ? null : t.s("name");
    }

    private static String overdue(Row q) {
        String due = q.s("requireCorrectDate");
        return due != null && !q.is("status", "CORRECTED") && due.length() >= 10
                && due.substring(0, 10).compareTo(LocalDate.now().toString()) < 0 ? "OVERDUE" : "NOT_OVERDUE";
    }
}
