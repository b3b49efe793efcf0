// Stand-in backend (see StubServer): cloud storage and orders (P9): plans on sale, a channel's
// cloud plans (enable / unbind / on-off), buying (creates an unpaid order), the user's orders.
// The pay stand-in: paying hands out pay info for a payment service that is not here, so an order
// stays unpaid (status 0); nothing marks an order paid by itself. Order status: 0 unpaid,
// 1 paid, 2 cancelled. Amounts are in cents.
package com.dratelor.stub;

import com.dratelor.stub.StubData.Row;
import com.dratelor.stub.StubData.User;
import com.dratelor.stub.StubServer.Failure;
import com.dratelor.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dratelor.stub.StubServer.failIf;
import static com.dratelor.stub.StubServer.each;
import static com.dratelor.stub.StubServer.map;

final class OrderEndpoints {

    static final String NO_ORDER = "3042";
    static final String ORDER_STATUS = "3043";
    static final String NO_PLAN = "3044";
    static final String NOT_BOUND = "3051";

    private OrderEndpoints() {
    }

    static void register(StubServer server, StubData data) {
        server.on("/v1/ums/cloudstorage/list", r -> {
            r.user(data);
            return each(data.packages, p -> map("id", p.s("id"), "price", p.s("price"), "priceDecimal", p.s("priceDecimal"), "expireType", p.i("expireType"),
                    "storageDays", p.i("storageDays"), "check", false));
        });

        server.on("/v1/udms/cloud_storage_package/list", r -> {
            Row c = channel(data, r);
            List<Object> items = new ArrayList<>();
            for (Row p : plans(data, c)) {
                items.add(StubServer.pick(p, "channelId", "createTime", "deviceSn", "enableTime", "expireDays", "freeFlag", "id",
                        "orderNumber", "planEnableTime", "status", "storageDays", "storageId", "storageName", "storageType", "tenantId",
                        "updateTime", "validDays"));
            }
            return map("items", items);
        });

        // One plan of the channel becomes the active one.
        server.on("/v1/udms/cloud_storage_package/enable", r -> {
            Row c = channel(data, r);
            Row plan = plan(data, c, r.integer("id", -1));
            for (Row p : plans(data, c)) {
                p.set("status", 0);
            }
            plan.set("status", 1, "enableTime", StubData.now(), "updateTime", StubData.now());
            return map();
        });

        server.on("/v1/udms/cloud_storage_package/unbind_channel", r -> {
            Row c = channel(data, r);
            data.cloudPlans.remove(plan(data, c, r.integer("id", -1)));
            return map();
        });

        server.on("/v1/udms/cloud_storage_package/get_enabled", r -> {
            channel(data, r);
            return map();
        });

        server.on("/v1/udms/device/get_cloud_storage_status", r -> {
            Row c = channel(data, r);
            return map("status", c.i("cloudStorageStatus"));
        });

        server.on("/v1/udms/device/update_cloud_storage_status", r -> {
            Row c = channel(data, r);
            failIf(r.integer("status", 0) == 1 && VideoEndpoints.cloudDays(data, c) == 0, NOT_BOUND, "No cloud storage plan on this channel");
            c.set("cloudStorageStatus", r.integer("status", 0));
            return map();
        });

        // Buying a plan: an unpaid order and the pay info the payment app would take.
        server.on("/v1/udms/cloud_storage_package/purchase", r -> {
            User user = r.user(data);
            Row c = channel(data, r);
            Row p = data.byId(data.packages, r.str("tenantStorageId"));
            failIf(p == null, NO_PLAN, "No such cloud storage plan");
            long number = 202600000000L + data.orders.size() + 1 + (long) (Math.random() * 1000) * 1000;
            Row order = StubData.row("id", 5000L + data.orders.size() + 1, "userId", user.id, "orderNumber", String.valueOf(number),
                    "orderStatus", 0, "amount", Math.round(Double.parseDouble(p.s("priceDecimal")) * 100), "createTime", StubData.now(),
                    "updateTime", StubData.now(), "storageName", p.s("name"), "storageType", 1, "deviceSn", r.str("deviceSn"),
                    "channelId", c.i("serialNumber"), "packageId", p.s("id"));
            data.orders.add(order);
            return map("orderNumber", number, "prepayInfo", prepay(order));
        });

        // The user's orders, newest first, a page at a time by cursor: those after the order lastId.
        server.on("/v1/udms/cloud_storage_package/order/list", r -> {
            User user = r.user(data);
            List<Object> items = new ArrayList<>();
            boolean after = !r.has("lastId");
            for (int i = data.orders.size() - 1; i >= 0 && items.size() < r.integer("pageSize", 10); i--) {
                Row o = data.orders.get(i);
                if (after && o.is("userId", user.id) && (!r.has("orderStatus") || o.i("orderStatus") == r.integer("orderStatus", -1))) {
                    items.add(order(o));
                }
                after = after || o.is("id", r.str("lastId"));
            }
            return map("items", items);
        });

        server.on("/v1/udms/cloud_storage_package/order/info", r -> order(find(data, r)));

        // Pay again for an unpaid order: new pay info; the order stays unpaid.
        server.on("/v1/udms/cloud_storage_package/order/pay", r -> {
            Row o = find(data, r);
            failIf(o.i("orderStatus") != 0, ORDER_STATUS, "This order cannot be paid");
            return map("prepayInfo", prepay(o));
        });
    }

    private static Map<String, Object> order(Row o) {
        return map("id", ((Number) o.get("id")).longValue(), "orderNumber", o.s("orderNumber"), "orderStatus", o.i("orderStatus"),
                "amount", ((Number) o.get("amount")).longValue(), "createTime", o.s("createTime"), "updateTime", o.s("updateTime"),
                "storageName", o.s("storageName"), "storageType", o.i("storageType"), "deviceSn", o.s("deviceSn"));
    }

    private static String prepay(Row o) {
        return "stub_pay&out_trade_no=" + o.s("orderNumber") + "&total_amount=" + String.format("%.2f", ((Number) o.get("amount")).longValue() / 100.0);
    }

    /** An order of the user by its id or its order number. */
    private static Row find(StubData data, Request r) throws Failure {
        User user = r.user(data);
        String id = r.str("orderId");
        Row o = StubData.find(data.orders, x -> x.is("userId", user.id) && (x.is("id", id) || x.is("orderNumber", id)));
        failIf(o == null, NO_ORDER, "The order does not exist");
        return o;
    }

    /** The channel of deviceSn + channelId in one of the user's tenants. */
    private static Row channel(StubData data, Request r) throws Failure {
        Row d = DeviceEndpoints.mine(data, r.user(data), r.str("deviceSn"));
        Row c = StubData.find(data.channels, x -> x.is("deviceId", d.s("id")) && x.i("serialNumber") == r.integer("channelId", 1));
        failIf(c == null, DeviceEndpoints.NO_DEVICE, "No such channel");
        return c;
    }

    private static List<Row> plans(StubData data, Row c) {
        String sn = VideoEndpoints.sn(data, c);
        return StubData.all(data.cloudPlans, p -> p.is("deviceSn", sn) && p.i("channelId") == c.i("serialNumber"));
    }

    private static Row plan(StubData data, Row c, int id) throws Failure {
        Row p = StubData.find(plans(data, c), x -> x.i("id") == id);
        failIf(p == null, NOT_BOUND, "This plan is not bound to the channel");
        return p;
    }
}
