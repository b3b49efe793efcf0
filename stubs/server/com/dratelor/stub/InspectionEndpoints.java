// Stand-in backend (see StubServer): store inspection on site (P7a): the stores the user may
// inspect, sign-in (opens a task), templates and their items, evaluators, photo uploads, the
// submitted check (items needing correction become questions for the evaluator), check records
// with their categories and items, the store tree.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.Tenant;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;
import com.dratelor.stub.StubServer.Upload;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;
import static com.dratelor.stub.StubServer.within;

final class InspectionEndpoints {

    private InspectionEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/console/{tenant_id}/basic/area/query_auth_stores", r -> {
            r.member(data);
            List<Object> list = new ArrayList<>();
            for (Row a : StubData.all(data.areas, x -> x.is("tenantId", r.tenant()) && x.is("type", "STORE"))) {
                Row parent = data.byId(data.areas, a.s("parentId"));
                list.add(map("address", a.s("address"), "cascadeOrgId", null, "cascadeParentOrgId", null, "cityCode", "310100",
                        "countyCode", "310101", "createTime", null, "depth", a.i("depth"), "dis", null, "disDouble", null, "id", a.s("id"),
                        "latitude", a.s("latitude"), "longitude", a.s("longitude"), "name", a.s("name"), "parentId", a.s("parentId"),
                        "parentName", parent == null ? null : parent.s("name"), "path", data.areaPath(a.s("id")), "platformId", null,
                        "provinceCode", "310000", "remark", null, "sort", a.i("sort"), "source", "LOCAL", "tenantId", a.s("tenantId"),
                        "type", a.s("type"), "updateTime", null));
            }
            return list;
        });

        server.on("/v1/console/{tenant_id}/basic/area/area_tree", r -> {
            r.member(data);
            return storeTree(data, r.tenant(), "0");
        });

        // Signing in at a store opens an on-site check task; its id comes back.
        server.on("/v1/console/{tenant_id}/cruising/exam_task/sign_in_store", r -> {
            User user = r.member(data);
            Row store = data.byId(data.areas, r.str("areaId"));
            failIf(store == null || !store.is("tenantId", r.tenant()), "1001", "No such store");
            Row task = StubData.row("id", data.nextId("task-"), "reportId", data.nextId("rep-"), "tenantId", r.tenant(),
                    "storeId", store.s("id"), "examType", "OFFLINE", "executeUser", user.id, "createTime", StubData.now(),
                    "status", "SIGNED_IN", "signInOriginal", r.str("signInOriginal"), "signInThumbnail", r.str("signInThumbnail"));
            data.tasks.add(task);
            return task.s("id");
        });

        server.on("/v1/console/{tenant_id}/cruising/file/upload_img_ori_thu_comp", r -> {
            r.member(data);
            failIf(r.files.isEmpty(), "1001", "No file");
            return stored(data, r, r.files.get(0));
        });

        server.on("/v1/console/{tenant_id}/cruising/file/uploads_imgs_ori_thu", r -> {
            r.member(data);
            List<Object> list = new ArrayList<>();
            for (Upload f : r.files) {
                list.add(stored(data, r, f));
            }
            return list;
        });

        // Templates of the tenant (QuestionModeListBean and CheckStoreModeBean alike: id, name).
        server.on("/v1/console/{tenant_id}/cruising/exam_template/query_by_tenantId", r -> {
            r.member(data);
            return each(StubData.all(data.templates, x -> x.is("tenantId", r.tenant())), t -> map("id", t.s("id"), "name", t.s("name")));
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_template/query_content_by_templateId", r -> {
            r.member(data);
            Row t = data.byId(data.templates, r.str("id"));
            if (t == null) {
                t = StubData.find(data.templates, x -> x.is("tenantId", r.tenant()));
            }
            failIf(t == null || !t.is("tenantId", r.tenant()), "1001", "No such template");
            Map<String, List<Object>> categories = new LinkedHashMap<>();
            String templateId = t.s("id");
            for (Row item : StubData.all(data.templateItems, x -> x.is("templateId", templateId))) {
                categories.computeIfAbsent(item.s("categoryName"), k -> new ArrayList<>()).add(map("id", item.s("id"),
                        "categoryId", item.s("categoryId"), "tenantId", item.s("tenantId"), "templateId", templateId,
                        "name", item.s("name"), "note", item.s("note"), "isNeed", item.get("isNeed"), "isCheck", false,
                        "koufen", 0.0, "remark", "", "pic1Thumbnail", null, "pic1Original", null, "pic2Thumbnail", null,
                        "pic2Original", null, "pic3Thumbnail", null, "pic3Original", null, "score", item.get("score"),
                        "urls", new ArrayList<>()));
            }
            List<Object> content = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : categories.entrySet()) {
                content.add(map("categoryName", e.getKey(), "itemList", e.getValue()));
            }
            return map("templateId", templateId, "templateName", t.s("name"), "totalScore", t.s("totalScore"),
                    "categoryContentList", content);
        });

        // People who can be asked to correct (members of the tenant; CheckStoreModeBean: id, name).
        server.on("/v1/console/{tenant_id}/upms/user/query_by_role_type", r -> {
            r.member(data);
            Tenant t = data.tenants.get(r.tenant());
            List<Object> list = new ArrayList<>();
            for (String id : t.roles.keySet()) {
                User u = data.users.get(id);
                if (u != null) {
                    list.add(map("id", u.id, "name", u.name));
                }
            }
            return list;
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_task/commit_offline_cruising", r -> {
            User user = r.member(data);
            Row task = data.byId(data.tasks, r.str("taskId"));
            failIf(task == null || !task.is("tenantId", r.tenant()), "1001", "Sign in at the store first");
            if (!task.is("status", "SIGNED_IN")) {
                throw new Failure("1001", "This check has been submitted already");
            }
            finish(data, r, user, task, r.str("templateId"), r.body.get("contentItemList"));
            task.set("signatureOriginal", r.str("signatureOriginal"), "signatureThumbnail", r.str("signatureThumbnail"),
                    "suggestion", r.str("suggestion"));
            return map();
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_task_report/page_record", r -> {
            r.member(data);
            List<String> stores = r.list("storeIds");
            List<Object> records = new ArrayList<>();
            for (Row t : finished(data, r.tenant())) {
                if ((stores.isEmpty() || stores.contains(t.s("storeId")))
                        && (!r.has("examType") || t.is("examType", r.str("examType")))
                        && within(t.s("createTime"), r.str("queryStartTime"), r.str("queryEndTime"))) {
                    Row store = data.byId(data.areas, t.s("storeId"));
                    Row tp = data.byId(data.templates, t.s("templateId"));
                    User u = data.users.get(t.s("executeUser"));
                    records.add(map("reportId", t.s("reportId"), "taskId", t.s("id"), "storeId", t.s("storeId"),
                            "storeName", store == null ? null : store.s("name"), "templateId", t.s("templateId"),
                            "templateName", tp == null ? null : tp.s("name"), "examType", t.s("examType"), "createTime", t.s("createTime"),
                            "executeUser", t.s("executeUser"), "executeUserName", u == null ? null : u.name,
                            "totalScore", t.s("totalScore"), "actualScore", t.s("actualScore"), "status", t.s("status")));
                }
            }
            return StubServer.page(records, r);
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_task_report/query_base_info_by_task_id", r -> {
            r.member(data);
            Row t = task(data, r);
            Row store = data.byId(data.areas, t.s("storeId"));
            Row tp = data.byId(data.templates, t.s("templateId"));
            User exec = data.users.get(t.s("executeUser"));
            User corrector = data.users.get(t.s("requireCorrectUser"));
            return map("templateName", tp == null ? null : tp.s("name"), "totalScore", t.s("totalScore"), "actualScore", t.s("actualScore"),
                    "executeUsername", exec == null ? null : exec.name, "storeName", store == null ? null : store.s("name"),
                    "requireCorrectUsername", corrector == null ? null : corrector.name, "requireCorrectDate", t.s("requireCorrectDate"),
                    "consumeTime", t.s("consumeTime"), "suggestion", t.s("suggestion"), "signatureThumbnail", t.s("signatureThumbnail"),
                    "signInOriginal", t.s("signInOriginal"), "signInThumbnail", t.s("signInThumbnail"),
                    "signatureOriginal", t.s("signatureOriginal"));
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_task_report/query_category_item_by_task_id", r -> {
            r.member(data);
            Row t = task(data, r);
            Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
            for (Row ti : StubData.all(data.taskItems, x -> x.is("taskId", t.s("id")))) {
                Row item = data.byId(data.templateItems, ti.s("itemId"));
                Map<String, Object> cat = categories.computeIfAbsent(ti.s("categoryId"), k -> map("categoryId", k,
                        "categoryName", item == null ? null : item.s("categoryName"), "categoryType", "NORMAL", "itemCounts", 0,
                        "itemList", new ArrayList<>(), "templateId", t.s("templateId"), "tenantId", t.s("tenantId")));
                cat.put("itemCounts", (Integer) cat.get("itemCounts") + 1);
                ((List<Object>) cat.get("itemList")).add(map("itemId", ti.s("itemId"), "itemName", item == null ? null : item.s("name"),
                        "minusScore", ti.s("minusScore"), "pic1Original", ti.s("pic1Original"), "pic1Thumbnail", ti.s("pic1Thumbnail"),
                        "pic2Original", ti.s("pic2Original"), "pic2Thumbnail", ti.s("pic2Thumbnail"), "remark", ti.s("remark"),
                        "status", ti.s("status"), "taskId", t.s("id"), "totalScore", item == null ? null : score(item)));
            }
            return new ArrayList<>(categories.values());
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_task_report/query_report_item", r -> {
            r.member(data);
            String taskId = r.str("taskId");
            List<Object> records = new ArrayList<>();
            for (Row ti : StubData.all(data.taskItems, x -> x.is("taskId", taskId)
                    && (!r.has("categoryId") || x.is("categoryId", r.str("categoryId")))
                    && (!r.has("status") || x.is("status", r.str("status"))))) {
                Row item = data.byId(data.templateItems, ti.s("itemId"));
                records.add(map("itemName", item == null ? null : item.s("name"), "minusScore", ti.s("minusScore"),
                        "pic1Original", ti.s("pic1Original"), "pic1Thumbnail", ti.s("pic1Thumbnail"), "pic2Original", ti.s("pic2Original"),
                        "pic2Thumbnail", ti.s("pic2Thumbnail"), "pic3Original", ti.s("pic3Original"), "pic3Thumbnail", ti.s("pic3Thumbnail"),
                        "remark", ti.s("remark"), "status", ti.s("status"), "totalScore", item == null ? null : score(item)));
            }
            return StubServer.page(records, r);
        });

        server.on("/v1/console/{tenant_id}/cruising/exam_task/query_category_by_task_id", r -> {
            r.member(data);
            Row t = task(data, r);
            // CheckReportCategory has no fields: one empty object per category of the task.
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            List<Object> list = new ArrayList<>();
            for (Row ti : StubData.all(data.taskItems, x -> x.is("taskId", t.s("id")))) {
                if (seen.add(ti.s("categoryId"))) {
                    list.add(map());
                }
            }
            return list;
        });
    }

    private static String score(Row item) {
        Object s = item.get("score");
        return s instanceof Number ? String.valueOf(((Number) s).intValue()) : String.valueOf(s);
    }

    /**
     * UploadUrlBean: the stored picture's original and thumbnail paths. The app shows them as
     * Constant.IMAGE_URL (.../cruising/file/) + path + "?X-AccessToken=...".
     */
    static Map<String, Object> stored(StubData data, Request r, Upload f) {
        String original = data.store(f.fileName, f.bytes);
        String thumb = data.store(f.fileName, f.bytes);
        return map("originalUrl", original, "thumbnailUrl", thumb);
    }

    /** DeviceTreeStoreBean list of the areas under parentId. */
    static List<Object> storeTree(StubData data, String tenantId, String parentId) {
        return each(StubData.all(data.areas, x -> x.is("tenantId", tenantId) && x.is("parentId", parentId)),
                a -> map("address", a.s("address"), "cascadeOrgId", null, "cascadeParentOrgId", null,
                "children", storeTree(data, tenantId, a.s("id")), "cityCode", null, "countyCode", null, "depth", a.i("depth"),
                "hasAuth", true, "id", a.s("id"), "latitude", a.s("latitude"), "longitude", a.s("longitude"), "name", a.s("name"),
                "parentId", a.s("parentId"), "path", data.areaPath(a.s("id")), "platformId", null, "provinceCode", null,
                "remark", null, "sort", a.i("sort"), "source", "LOCAL", "tenantId", tenantId, "type", a.s("type")));
    }

    private static List<Row> finished(StubData data, String tenantId) {
        List<Row> list = StubData.all(data.tasks, t -> t.is("tenantId", tenantId) && t.is("status", "FINISHED"));
        list.sort((x, y) -> y.s("createTime").compareTo(x.s("createTime")));
        return list;
    }

    private static Row task(StubData data, Request r) throws Failure {
        String id = r.has("id") ? r.str("id") : r.str("taskId");
        Row t = StubData.find(data.tasks, x -> x.is("id", id) || x.is("reportId", id));
        failIf(t == null || !t.is("tenantId", r.tenant()), "1001", "No such check record");
        return t;
    }

    /**
     * Closes a task with its items (itemId, minusScore, status NEED = needs correcting, pictures,
     * remark): scores it, and opens a question for each item that needs correcting.
     */
    static void finish(StubData data, Request r, User user, Row task, String templateId, JsonElement items) throws Failure {
        Row tp = data.byId(data.templates, templateId);
        failIf(tp == null || !tp.is("tenantId", r.tenant()), "1001", "No such template");
        User corrector = data.users.get(r.str("requireCorrectUser"));
        double total = 0;
        double minus = 0;
        for (Row item : StubData.all(data.templateItems, x -> x.is("templateId", templateId))) {
            total += ((Number) item.get("score")).doubleValue();
        }
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Row item = data.byId(data.templateItems, text(o, "itemId"));
                if (item == null || !item.is("templateId", templateId)) {
                    continue;
                }
                double itemMinus = text(o, "minusScore") == null ? 0 : Double.parseDouble(text(o, "minusScore"));
                minus += itemMinus;
                String status = text(o, "status") != null ? text(o, "status") : itemMinus > 0 ? "NEED" : "UN_NEED";
                Row ti = StubData.row("taskId", task.s("id"), "itemId", item.s("id"), "categoryId", item.s("categoryId"),
                        "minusScore", fmt(itemMinus), "actualScore", fmt(((Number) item.get("score")).doubleValue() - itemMinus),
                        "status", status, "remark", text(o, "remark"));
                for (String k : new String[]{"pic1Original", "pic1Thumbnail", "pic2Original", "pic2Thumbnail", "pic3Original", "pic3Thumbnail"}) {
                    ti.put(k, text(o, k));
                }
                data.taskItems.add(ti);
                if ("NEED".equals(status) && corrector != null) {
                    Row q = StubData.row("id", data.nextId("q-"), "tenantId", r.tenant(), "taskId", task.s("id"), "itemId", item.s("id"),
                            "storeId", task.s("storeId"), "templateId", templateId, "examType", task.s("examType"), "status", "UN_CORRECT",
                            "createUser", user.id, "createTime", StubData.now(), "requireCorrectUserId", corrector.id,
                            "requireCorrectDate", r.str("requireCorrectDate"), "currentDealUser", corrector.id, "minusScore", itemMinus,
                            "remark", text(o, "remark"), "pic1Original", ti.s("pic1Original"), "pic1Thumbnail", ti.s("pic1Thumbnail"),
                            "pic2Original", ti.s("pic2Original"), "pic2Thumbnail", ti.s("pic2Thumbnail"),
                            "pic3Original", ti.s("pic3Original"), "pic3Thumbnail", ti.s("pic3Thumbnail"));
                    data.corrects.add(q);
                    data.correctRecords.add(StubData.row("correctTaskId", q.s("id"), "createTime", StubData.now(), "createUser", user.id,
                            "type", "INIT_PROB", "remark", text(o, "remark"), "pic1Original", ti.s("pic1Original"),
                            "pic1Thumbnail", ti.s("pic1Thumbnail"), "pic2Original", ti.s("pic2Original"), "pic2Thumbnail", ti.s("pic2Thumbnail")));
                    MessageEndpoints.app(data, corrector.id, r.tenant(), q.s("id"), "New question",
                            item.s("name") + " needs correcting by " + r.str("requireCorrectDate"));
                }
            }
        }
        // consumeTime: whole seconds from sign-in to submit (the app parses it as a number of seconds).
        long seconds = java.time.Duration.between(java.time.LocalDateTime.parse(task.s("createTime"), StubData.TIME),
                java.time.LocalDateTime.now()).getSeconds();
        task.set("templateId", templateId, "status", "FINISHED", "totalScore", fmt(total), "actualScore", fmt(total - minus),
                "requireCorrectUser", corrector == null ? null : corrector.id, "requireCorrectDate", r.str("requireCorrectDate"),
                "consumeTime", String.valueOf(seconds));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String fmt(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
