// Stand-in backend's data (see StubServer): what the service would hold for one realm: its
// client, tenants and users, the tokens it has handed out, and each tenant's records (areas and
// stores, devices and channels, alarms, messages, inspection templates and records, questions,
// cloud plans and orders...). Records are rows of named values; parts add their own tables here.
package com.dratelor.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class StubData {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static final class Tenant {
        public String id;
        public String name;
        public String code;
        public String logo;
        public String creatorId;
        public String contact;
        public String phone;
        /** user id -> role type (ADMIN / USER) */
        public final Map<String, String> roles = new LinkedHashMap<>();
        /** application codes the tenant has opened */
        public final List<String> apps = new ArrayList<>();
    }

    public static final class User {
        public String id;
        public String phone;
        public String password;
        public String name;
        public String imgPath;
        public boolean frozen;
        public boolean neverLogin = true;
        public final List<String> tenantIds = new ArrayList<>();
        public String currentTenantId;
        /** push switches: alarmSwitch, userSwitch, noticeSwitch, offlineSwitch */
        public String pushToken;
        public boolean agreed;
        public final Row push = row("alarmSwitch", 1, "userSwitch", 1, "noticeSwitch", 1, "offlineSwitch", 1);
    }

    /** One record: named values, with typed reads. */
    public static final class Row extends LinkedHashMap<String, Object> {
        public String s(String key) {
            Object v = get(key);
            return v == null ? null : String.valueOf(v);
        }

        public int i(String key) {
            Object v = get(key);
            if (v instanceof Number) {
                return ((Number) v).intValue();
            }
            try {
                return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public boolean is(String key, Object value) {
            Object v = get(key);
            return v != null && String.valueOf(v).equals(String.valueOf(value));
        }

        public Row set(Object... kv) {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                put((String) kv[i], kv[i + 1]);
            }
            return this;
        }
    }

    public static Row row(Object... kv) {
        return new Row().set(kv);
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
    /** verification codes sent: receiver + "|" + type -> code */
    public final Map<String, String> verifyCodes = new LinkedHashMap<>();
    /** social bindings: social type + "|" + open id -> user id */
    public final Map<String, String> socials = new LinkedHashMap<>();
    /** one-time values handed out by check_verify_code -> receiver */
    public final Map<String, String> authValues = new LinkedHashMap<>();
    /** uploaded files by stored name, served at /files/{name} */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    // Tenant records (each row carries tenantId where it belongs to one).
    public final List<Row> areas = new ArrayList<>();
    public final List<Row> devices = new ArrayList<>();
    public final List<Row> channels = new ArrayList<>();
    /** user id + "|" + channel id of channels a user marked */
    public final Set<String> collects = new HashSet<>();
    /** user id + "|" + channel id -> the user's sort position */
    public final Map<String, Integer> sorts = new LinkedHashMap<>();
    /** PTZ control tokens: token -> channel id */
    public final Map<String, String> ptzTokens = new LinkedHashMap<>();
    public final List<Row> eventSources = new ArrayList<>();
    public final List<Row> alarms = new ArrayList<>();
    public final List<Row> alarmOps = new ArrayList<>();
    public final List<Row> systemMsgs = new ArrayList<>();
    public final List<Row> appMsgs = new ArrayList<>();
    public final List<Row> invites = new ArrayList<>();
    public final List<Row> applications = new ArrayList<>();
    public final List<Row> templates = new ArrayList<>();
    public final List<Row> templateItems = new ArrayList<>();
    public final List<Row> tasks = new ArrayList<>();
    public final List<Row> taskItems = new ArrayList<>();
    public final List<Row> corrects = new ArrayList<>();
    public final List<Row> correctRecords = new ArrayList<>();
    public final List<Row> cruisingQuestions = new ArrayList<>();
    public final List<Row> packages = new ArrayList<>();
    public final List<Row> cloudPlans = new ArrayList<>();
    public final List<Row> orders = new ArrayList<>();
    public final List<Row> terminals = new ArrayList<>();
    public final List<Row> feedbacks = new ArrayList<>();
    public final List<Row> scenes = new ArrayList<>();
    /** H5 packages in use and the announcements (reminds) of the apps */
    public final List<Row> h5Versions = new ArrayList<>();
    public final List<Row> reminds = new ArrayList<>();
    /** dictionary items: dict code, item code, name */
    public final List<Row> dictItems = new ArrayList<>();
    private int seq = 1000;

    public synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    public static String time(LocalDateTime t) {
        return TIME.format(t);
    }

    public static String now() {
        return time(LocalDateTime.now());
    }

    public static Row find(List<Row> rows, Predicate<Row> test) {
        for (Row r : rows) {
            if (test.test(r)) {
                return r;
            }
        }
        return null;
    }

    public static List<Row> all(List<Row> rows, Predicate<Row> test) {
        List<Row> out = new ArrayList<>();
        for (Row r : rows) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    public Row byId(List<Row> rows, String id) {
        return id == null ? null : find(rows, r -> id.equals(r.s("id")));
    }

    /** A channel by its record id or its channel id. */
    public Row channel(String id) {
        return id == null ? null : find(channels, r -> id.equals(r.s("id")) || id.equals(r.s("channelId")));
    }

    /** A device by its record id or its serial number. */
    public Row device(String idOrSn) {
        return idOrSn == null ? null : find(devices, r -> idOrSn.equals(r.s("id")) || idOrSn.equals(r.s("sn")));
    }

    /** Names of an area and its parents, "HQ/Store East". */
    public String areaPath(String areaId) {
        Row a = byId(areas, areaId);
        if (a == null) {
            return "";
        }
        String parent = areaPath(a.s("parentId"));
        return parent.isEmpty() ? a.s("name") : parent + "/" + a.s("name");
    }

    /** The user and every area below the given one (ids), the area itself included. */
    public Set<String> subAreas(String areaId) {
        Set<String> out = new HashSet<>();
        out.add(areaId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Row a : areas) {
                if (out.contains(a.s("parentId")) && out.add(a.s("id"))) {
                    grew = true;
                }
            }
        }
        return out;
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

    /** Stores uploaded bytes and gives the name they are served under. */
    public String store(String fileName, byte[] bytes) {
        String ext = fileName == null || fileName.lastIndexOf('.') < 0 ? ".bin" : fileName.substring(fileName.lastIndexOf('.'));
        String name = nextId("f") + ext.toLowerCase();
        files.put(name, bytes);
        return name;
    }

    private static User user(StubData d, String id, String phone, String password, String name) {
        User u = new User();
        u.id = id;
        u.phone = phone;
        u.password = password;
        u.name = name;
        d.users.put(u.id, u);
        return u;
    }

    private static Tenant tenant(StubData d, String id, String name, String code, User creator) {
        Tenant t = new Tenant();
        t.id = id;
        t.name = name;
        t.code = code;
        t.creatorId = creator.id;
        t.contact = creator.name;
        t.phone = creator.phone;
        t.roles.put(creator.id, "ADMIN");
        creator.tenantIds.add(t.id);
        if (creator.currentTenantId == null) {
            creator.currentTenantId = t.id;
        }
        d.tenants.put(t.id, t);
        return t;
    }

    /**
     * A small, coherent realm: tenant "Sample Stores" (t-1) run by the sample user (phone
     * 13800000000, password abc12345) with an inspector (13900000000 / abc12345); a second tenant
     * (invite code JOIN0002) the sample user has not joined; areas and two stores, three devices
     * (one NVR) with five channels, a week of alarms, messages, an inspection template with a
     * finished record and questions, cloud plans and an unpaid order.
     */
    public static StubData sample() {
        StubData d = new StubData();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        d.files.put("agreement.html", page("Service agreement", "The terms of using the Sample service."));
        d.files.put("privacy.html", page("Privacy policy", "What the Sample service keeps and why."));
        d.files.put("question.html", page("Frequent questions", "How to add a device, share it and read alarms."));
        User u = user(d, "u-1", "13800000000", "abc12345", "Store Manager");
        u.neverLogin = false;
        User li = user(d, "u-2", "13900000000", "abc12345", "Inspector Li");
        User other = user(d, "u-3", "13700000000", "abc12345", "Owner Wang");
        Tenant t = tenant(d, "t-1", "Sample Stores", "SAMPLE01", u);
        t.roles.put(li.id, "USER");
        li.tenantIds.add(t.id);
        li.currentTenantId = t.id;
        t.apps.add("VIDEO_CRUISING");
        t.apps.add("OFFLINE_CRUISING");
        t.apps.add("ALARM_CENTER");
        tenant(d, "t-2", "Second Company", "JOIN0002", other);

        d.applications.add(row("id", "app-1", "code", "VIDEO_CRUISING", "name", "Video inspection", "applicationType", "CRUISING", "remark", "Inspect stores over video"));
        d.applications.add(row("id", "app-2", "code", "OFFLINE_CRUISING", "name", "Store tour", "applicationType", "CRUISING", "remark", "Inspect stores on site"));
        d.applications.add(row("id", "app-3", "code", "ALARM_CENTER", "name", "Alarm centre", "applicationType", "ALARM", "remark", "Alarms of all stores"));
        d.applications.add(row("id", "app-4", "code", "PASSENGER_FLOW", "name", "Passenger flow", "applicationType", "AI", "remark", "Count visitors"));
        // Applications under the codes the app's home tab knows (basic ones by permission, intelligent
        // ones, the AI assistant "aigj" that shows the AI tab); all but the passenger count are opened.
        d.applications.add(row("id", "app-11", "code", "device", "name", "Devices", "applicationType", "BASIC", "remark", "Manage devices",
                "permissions", "device:manage"));
        d.applications.add(row("id", "app-12", "code", "rygl", "name", "People", "applicationType", "BASIC", "remark", "Manage people"));
        d.applications.add(row("id", "app-13", "code", "yqcy", "name", "Invite members", "applicationType", "BASIC", "remark", "Invite people to join"));
        d.applications.add(row("id", "app-14", "code", "videocruising", "name", "Video patrol", "applicationType", "INTELLIGENT", "remark", "Patrol stores over video"));
        d.applications.add(row("id", "app-15", "code", "headcount", "name", "Visitor count", "applicationType", "INTELLIGENT", "remark", "Count visitors"));
        d.applications.add(row("id", "app-16", "code", "aigj", "name", "AI assistant", "applicationType", "AI", "remark", "Ask the AI assistant"));
        for (String code : new String[]{"device", "rygl", "yqcy", "videocruising", "aigj"}) {
            t.apps.add(code);
        }
        // The alarm application, with the handling and urging rights the app checks (AppPermissionsUtil).
        d.applications.add(row("id", "app-5", "code", "alarm", "name", "Alarms", "applicationType", "ALARM", "remark", "Handle and urge alarms",
                "permissions", "alarm:deal,alarm:urge"));
        t.apps.add("alarm");

        // Areas: HQ with two stores.
        d.areas.add(row("id", "a-1", "tenantId", t.id, "parentId", "0", "name", "Head Office", "type", "AREA", "sort", 1, "depth", 1,
                "address", "1 Main Road", "latitude", "31.2304", "longitude", "121.4737"));
        d.areas.add(row("id", "a-2", "tenantId", t.id, "parentId", "a-1", "name", "Store East", "type", "STORE", "sort", 1, "depth", 2,
                "address", "88 East Street", "latitude", "31.2310", "longitude", "121.4800"));
        d.areas.add(row("id", "a-3", "tenantId", t.id, "parentId", "a-1", "name", "Store West", "type", "STORE", "sort", 2, "depth", 2,
                "address", "16 West Avenue", "latitude", "31.2250", "longitude", "121.4600"));

        // Devices and channels; unbound cameras S30001 (code ABCDEF, added by scanning its code) and
        // S30002000001 (code ABCDEG, an ID long enough to be entered by hand) wait to be added.
        d.devices.add(row("id", "d-1", "tenantId", t.id, "sn", "S10001", "name", "East Entrance", "type", "ipc", "status", "ON_LINE",
                "areaId", "a-2", "addingMethod", "PUBLIC_CLOUD", "validateCode", "ABC123", "sdSizeMB", 32768, "sdUsedMB", 11264, "createTime", time(now.minusDays(30))));
        d.devices.add(row("id", "d-2", "tenantId", t.id, "sn", "S10002", "name", "West Counter", "type", "ipc", "status", "OFF_LINE",
                "areaId", "a-3", "addingMethod", "PUBLIC_CLOUD", "validateCode", "ABC124", "sdSizeMB", 32768, "sdUsedMB", 30720, "createTime", time(now.minusDays(20))));
        d.devices.add(row("id", "d-3", "tenantId", t.id, "sn", "S20001", "name", "East NVR", "type", "nvr", "status", "ON_LINE",
                "areaId", "a-2", "addingMethod", "PUBLIC_CLOUD", "validateCode", "ABC125", "sdSizeMB", 1907729, "sdUsedMB", 804000, "createTime", time(now.minusDays(10))));
        d.devices.add(row("id", "d-4", "tenantId", null, "sn", "S30001", "name", "New Camera", "type", "ipc", "status", "ON_LINE",
                "areaId", null, "addingMethod", "PUBLIC_CLOUD", "validateCode", "ABCDEF", "sdSizeMB", 0, "sdUsedMB", 0, "createTime", time(now)));
        d.devices.add(row("id", "d-5", "tenantId", null, "sn", "S30002000001", "name", "Shelf Camera", "type", "ipc", "status", "ON_LINE",
                "areaId", null, "addingMethod", "PUBLIC_CLOUD", "validateCode", "ABCDEG", "sdSizeMB", 0, "sdUsedMB", 0, "createTime", time(now)));
        channel(d, "c-1", "1001", "d-1", 1, "East Entrance", "ON_LINE");
        channel(d, "c-2", "1002", "d-2", 1, "West Counter", "OFF_LINE");
        channel(d, "c-3", "1003", "d-3", 1, "Stock Room", "ON_LINE");
        channel(d, "c-4", "1004", "d-3", 2, "Cash Desk", "ON_LINE");
        channel(d, "c-5", "1005", "d-3", 3, "Back Door", "OFF_LINE");
        channel(d, "c-6", "1006", "d-4", 1, "New Camera", "ON_LINE");
        channel(d, "c-7", "1007", "d-5", 1, "Shelf Camera", "ON_LINE");
        d.collects.add("u-1|c-1");

        // Event sources by category (alarmCategory: the older device-side list's number, 2 motion, 3 person).
        d.eventSources.add(row("id", "e-1", "code", "MOTION_DETECT", "name", "Motion detected", "category", "SECURITY", "categoryName", "Security", "sort", "1",
                "alarmCategory", "2"));
        d.eventSources.add(row("id", "e-2", "code", "HUMAN_DETECT", "name", "Person detected", "category", "SECURITY", "categoryName", "Security", "sort", "1",
                "alarmCategory", "3"));
        d.eventSources.add(row("id", "e-3", "code", "SMOKE_FIRE", "name", "Smoke or fire", "category", "SECURITY", "categoryName", "Security", "sort", "1"));
        d.eventSources.add(row("id", "e-4", "code", "NO_MASK", "name", "No mask worn", "category", "SERVICE", "categoryName", "Service", "sort", "2"));
        d.eventSources.add(row("id", "e-5", "code", "LATE_OPENING", "name", "Late opening", "category", "SERVICE", "categoryName", "Service", "sort", "2"));

        // A week of alarms on the channels (status 0 = not handled, 1 = handled), with numeric ids
        // (the device-side list pages by the last alarm's id as a number).
        String[][] alarms = {
                {"c-1", "MOTION_DETECT", "0", "1"}, {"c-3", "HUMAN_DETECT", "0", "3"}, {"c-4", "NO_MASK", "1", "5"},
                {"c-1", "SMOKE_FIRE", "0", "26"}, {"c-2", "LATE_OPENING", "1", "30"}, {"c-3", "MOTION_DETECT", "1", "50"},
                {"c-4", "HUMAN_DETECT", "0", "75"}, {"c-1", "NO_MASK", "0", "100"}, {"c-5", "MOTION_DETECT", "1", "140"}};
        for (String[] a : alarms) {
            Row src = find(d.eventSources, r -> r.is("code", a[1]));
            Row ch = d.channel(a[0]);
            LocalDateTime at = now.minusHours(Integer.parseInt(a[3]));
            Row alarm = row("id", d.nextId(""), "tenantId", t.id, "alarmTime", time(at), "channelId", ch.s("id"),
                    "resourceCode", src.s("code"), "resourceName", src.s("name"), "categaryCode", src.s("category"),
                    "categaryName", src.s("categoryName"), "status", Integer.parseInt(a[2]), "createTime", time(at),
                    "alarmEndTime", time(at.plusSeconds(30)), "urgeFlag", 0, "alarmCount", "1", "recordType", "ALARM",
                    "ruleId", "rule-" + src.s("code"), "metadataId", d.nextId("md-"));
            if ("1".equals(a[2])) {
                alarm.set("dealTime", time(at.plusMinutes(20)), "dealContent", "Checked on site", "dealUser", u.name, "userId", u.id, "userName", u.name);
            }
            d.alarms.add(alarm);
            d.alarmOps.add(row("alarmId", alarm.s("id"), "content", "Alarm raised: " + src.s("name"), "createTime", time(at)));
        }
        // Inspector Li urged the manager to handle the person alarm.
        Row urged = d.alarms.get(1);
        List<Row> urges = new ArrayList<>();
        urges.add(row("from", li.id, "to", u.id, "createTime", time(now.minusHours(2))));
        urged.set("urgeFlag", 1, "urges", urges);
        d.alarmOps.add(row("alarmId", urged.s("id"), "content", li.name + " urged " + u.name, "createTime", time(now.minusHours(2))));

        // System messages (notice, urge, a request to join) and application (inspection) messages.
        d.systemMsgs.add(row("id", "sm-1", "tenantId", t.id, "userId", u.id, "type", "NOTICE", "busId", null, "title", "Welcome",
                "content", "Welcome to Sample Stores", "name", u.name, "phone", u.phone, "createTime", time(now.minusDays(2)), "status", 1));
        d.systemMsgs.add(row("id", "sm-2", "tenantId", t.id, "userId", u.id, "type", "URGE_MESSAGE", "busId", urged.s("id"),
                "title", "Urged to handle an alarm", "content", li.name + " asks you to handle: " + urged.s("resourceName"),
                "name", li.name, "phone", li.phone, "createTime", time(now.minusHours(2)), "status", 0));
        d.invites.add(row("id", "inv-1", "tenantId", t.id, "name", other.name, "phone", other.phone, "status", "NO_DEAL", "userId", other.id));
        d.systemMsgs.add(row("id", "sm-3", "tenantId", t.id, "userId", u.id, "type", "APPLY_JOIN", "busId", "inv-1", "title", "Request to join",
                "content", other.name + " asks to join Sample Stores", "name", other.name, "phone", other.phone,
                "createTime", time(now.minusHours(1)), "status", 0));

        // Inspection: a template of two categories, one finished store tour with a question.
        d.templates.add(row("id", "tp-1", "tenantId", t.id, "name", "Daily store check", "totalScore", "30"));
        d.templates.add(row("id", "tp-2", "tenantId", t.id, "name", "Food safety", "totalScore", "20"));
        item(d, "ti-1", "tp-1", "cat-1", "Appearance", "Entrance is clean", "No litter at the door", true, 10);
        item(d, "ti-2", "tp-1", "cat-1", "Appearance", "Shelves are tidy", "Goods faced and labelled", false, 10);
        item(d, "ti-3", "tp-1", "cat-2", "Service", "Staff wear uniforms", "Uniform and name badge", true, 10);
        item(d, "ti-4", "tp-2", "cat-3", "Hygiene", "Fridge below 5°C", "Check the thermometer", true, 10);
        item(d, "ti-5", "tp-2", "cat-3", "Hygiene", "Expiry dates checked", "No expired goods", true, 10);
        d.tasks.add(row("id", "task-1", "reportId", "rep-1", "tenantId", t.id, "storeId", "a-2", "templateId", "tp-1", "examType", "OFFLINE",
                "executeUser", u.id, "createTime", time(now.minusDays(1)), "totalScore", "30", "actualScore", "25", "status", "FINISHED",
                "suggestion", "Keep the entrance clear", "requireCorrectUser", li.id, "requireCorrectDate", DAY.format(now.plusDays(2)),
                "consumeTime", "1500", "signInOriginal", null, "signInThumbnail", null, "signatureOriginal", null, "signatureThumbnail", null));
        d.taskItems.add(row("taskId", "task-1", "itemId", "ti-1", "categoryId", "cat-1", "minusScore", "5", "actualScore", "5", "status", "NEED", "remark", "Boxes at the door"));
        d.taskItems.add(row("taskId", "task-1", "itemId", "ti-2", "categoryId", "cat-1", "minusScore", "0", "actualScore", "10", "status", "UN_NEED", "remark", ""));
        d.taskItems.add(row("taskId", "task-1", "itemId", "ti-3", "categoryId", "cat-2", "minusScore", "0", "actualScore", "10", "status", "UN_NEED", "remark", ""));
        d.corrects.add(row("id", "q-1", "tenantId", t.id, "taskId", "task-1", "itemId", "ti-1", "storeId", "a-2", "templateId", "tp-1",
                "examType", "OFFLINE", "status", "UN_CORRECT", "createUser", u.id, "createTime", time(now.minusDays(1)),
                "requireCorrectUserId", li.id, "requireCorrectDate", DAY.format(now.plusDays(2)), "currentDealUser", li.id,
                "minusScore", 5.0, "remark", "Boxes at the door"));
        d.correctRecords.add(row("correctTaskId", "q-1", "createTime", time(now.minusDays(1)), "createUser", u.id, "type", "INIT_PROB",
                "remark", "Please clear the entrance", "reviewResult", null));
        d.cruisingQuestions.add(row("id", "vq-1", "tenantId", t.id, "areaId", "a-2", "channelId", "c-1", "content", "Door blocked by boxes",
                "type", "ENVIRONMENT", "createTime", time(now.minusHours(6)), "createUser", u.id, "status", 0, "userId", li.id));
        d.appMsgs.add(row("id", "am-1", "tenantId", t.id, "userId", li.id, "sourceId", "q-1", "title", "New question",
                "content", "Store East: Entrance is clean needs correcting", "createTime", time(now.minusDays(1)), "status", 0));
        d.appMsgs.add(row("id", "am-2", "tenantId", t.id, "userId", u.id, "sourceId", "q-1", "title", "Question assigned",
                "content", "Inspector Li was asked to correct Entrance is clean", "createTime", time(now.minusDays(1)), "status", 0));

        // Cloud storage: plans on sale, a free plan on the entrance camera, a paid order of a plan long run out, one unpaid order.
        d.packages.add(row("id", "p-7", "price", "30", "priceDecimal", "30.00", "expireType", 1, "storageDays", 7, "name", "7-day loop, 1 month"));
        d.packages.add(row("id", "p-30", "price", "90", "priceDecimal", "90.00", "expireType", 1, "storageDays", 30, "name", "30-day loop, 1 month"));
        d.packages.add(row("id", "p-y", "price", "300", "priceDecimal", "300.00", "expireType", 2, "storageDays", 7, "name", "7-day loop, 1 year"));
        d.cloudPlans.add(row("id", 1, "tenantId", t.id, "deviceSn", "S10001", "channelId", 1, "storageId", "p-7", "storageName", "Free 7-day trial",
                "storageType", 1, "storageDays", 7, "validDays", 12, "expireDays", 30, "freeFlag", 1, "status", 1, "orderNumber", 0L,
                "createTime", time(now.minusDays(18)), "enableTime", time(now.minusDays(18)), "planEnableTime", time(now.minusDays(18)),
                "updateTime", time(now.minusDays(18))));
        d.orders.add(row("id", 5000L, "userId", u.id, "orderNumber", "202500000001", "orderStatus", 1, "amount", 3000L,
                "createTime", time(now.minusDays(60)), "updateTime", time(now.minusDays(60)), "storageName", "7-day loop, 1 month",
                "storageType", 1, "deviceSn", "S10001", "channelId", 1, "packageId", "p-7"));
        d.orders.add(row("id", 5001L, "userId", u.id, "orderNumber", "202600000001", "orderStatus", 0, "amount", 9000L,
                "createTime", time(now.minusDays(3)), "updateTime", time(now.minusDays(3)), "storageName", "30-day loop, 1 month",
                "storageType", 1, "deviceSn", "S10002", "channelId", 1, "packageId", "p-30"));

        d.terminals.add(row("userId", u.id, "terminalId", "term-1", "phoneModel", "Pixel 7", "lastLoginTime", time(now.minusDays(1))));
        d.terminals.add(row("userId", u.id, "terminalId", "term-2", "phoneModel", "iPad", "lastLoginTime", time(now.minusDays(9))));
        for (String[] item : new String[][]{{"ENVIRONMENT", "Environment"}, {"SERVICE", "Service"}, {"DISPLAY", "Goods display"}, {"SAFETY", "Safety"}}) {
            d.dictItems.add(row("dict", "VIDEO_CRUISING_PROBLEM_TYPE", "code", item[0], "name", item[1]));
        }
        d.h5Versions.add(row("id", "h5-1", "type", "WORKBENCH", "version", "1.0.0", "isUse", "1", "needClearCache", false));
        d.h5Versions.add(row("id", "h5-2", "type", "ALARM", "version", "1.0.0", "isUse", "1", "needClearCache", false));
        d.reminds.add(row("id", 1, "platform", null, "title", "Service notice", "content", "Cloud storage plans now keep up to 30 days of video.",
                "simpleContent", "30-day cloud storage", "createTime", time(now.minusDays(1))));
        d.scenes.add(row("sceneId", "sc-1", "sceneName", "Opening hours", "sort", 1, "devices", new ArrayList<Row>()));
        d.scenes.add(row("sceneId", "sc-2", "sceneName", "Night", "sort", 2, "devices", new ArrayList<Row>()));
        return d;
    }

    private static byte[] page(String title, String text) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static void channel(StubData d, String id, String channelId, String deviceId, int number, String name, String status) {
        Row dev = d.byId(d.devices, deviceId);
        // The app takes a channel's id and channelId for the same value (it matches one against the other).
        d.channels.add(row("id", id, "channelId", id, "deviceId", deviceId, "tenantId", dev.s("tenantId"), "serialNumber", number,
                "name", name, "channelStatus", status, "channelEnabled", "1", "gbChannelId", "3402000000131000" + channelId,
                "supportAbility", "ptz,talk,localstorage,cloudstorage", "type", "ipc", "source", "DEVICE", "createTime", dev.s("createTime"),
                "updateTime", dev.s("createTime"), "realName", name, "cloudStorageStatus", 0));
    }

    private static void item(StubData d, String id, String templateId, String categoryId, String categoryName, String name,
                             String note, boolean need, double score) {
        d.templateItems.add(row("id", id, "templateId", templateId, "categoryId", categoryId, "categoryName", categoryName,
                "name", name, "note", note, "isNeed", need, "score", score, "tenantId", "t-1"));
    }
}
