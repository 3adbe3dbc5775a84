/*
 * Routes of the server stand-in (StandInServer) for follow-up plans, nursing orders and group
 * consultations. Their state is seeded from seed.json beside this file and lives in the same
 * store, so writes change what later reads return.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;

public final class AreaDRoutes {


    private AreaDRoutes() {
    }

    /**
     * Routes the paths of follow-up plans, nursing and consultations.
     */
    public static void register(StandInServer server) {
        server.routes.put("randomAccessPlan/listAccessPlan", call -> StandInServer.ok(StandInServer.obj("list", mine(server, "accessPlans", call))));
        server.routes.put("randomAccessPlan/deleteAccessPlan", call -> {
            for (JsonElement id : call.body.getAsJsonArray()) {
                remove(server, "accessPlans", "accessPlanId", id.getAsString());
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        server.routes.put("randomAccessPlan/accessPlanDetail", call -> StandInServer.flat(StandInServer.obj("accessPlanInfo",
                find(server, "accessPlans", "accessPlanId", call.query("accessPlanId")))));
        server.routes.put("randomAccessPlan/listPatient", call -> {
            JsonArray patients = new JsonArray();
            for (JsonObject plan : server.list("patientAccessPlans")) {
                String name = call.query("cloudUserName");
                if (call.query("accessPlanId").equals(StandInServer.string(plan, "accessPlanId"))
                        && (name == null || StandInServer.string(plan, "name").contains(name))) {
                    patients.add(plan);
                }
            }
            return StandInServer.flat(StandInServer.obj("list", patients));
        });
        server.routes.put("randomAccessPlan/listPatientAccessPlan", call -> {
            JsonArray plans = new JsonArray();
            for (JsonObject plan : server.list("patientAccessPlans")) {
                if (call.query("cloudUserId").equals(StandInServer.string(plan, "cloudUserId"))) {
                    plans.add(plan);
                }
            }
            return StandInServer.flat(StandInServer.obj("accessPlanList", plans));
        });
        server.routes.put("nursing/listOrder", call -> nursingOrders(server, call));
        server.routes.put("nursing/listWaitReceiveOrderLobby", call -> {
            JsonArray orders = new JsonArray();
            for (JsonObject order : server.list("nursingOrders")) {
                if (!order.has("doctorOpenId")) {
                    orders.add(order);
                }
            }
            return StandInServer.flat(StandInServer.obj("waitReceiveList", orders));
        });
        server.routes.put("nursing/receiveNursingOrder", call -> {
            JsonObject order = find(server, "nursingOrders", "orderId", StandInServer.string(call.body.getAsJsonObject(), "orderId"));
            if (order.has("doctorOpenId")) {
                return StandInServer.error(1, "该订单已被领取");
            }
            order.addProperty("doctorOpenId", call.openId());
            order.addProperty("type", "1");
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        server.routes.put("nursing/getNursingInternalSysMsg", call -> StandInServer.flat(new JsonObject()));
        server.routes.put("groupSession/apply/view", call -> StandInServer.ok(consultation(server, call.query("applyId"), call.openId())));
        server.routes.put("groupSession/apply/viewPatientInfo", call -> StandInServer.ok(apply(server, call.query("applyId")).get("patient")));
        server.routes.put("groupSession/apply/viewGroupMemberList", call -> StandInServer.ok(members(server, call.body.getAsJsonObject())));
        server.routes.put("groupSession/apply/agreeInvitation", call -> {
            JsonObject apply = answer(server, call.query("applyId"), call.openId(), 1, null);
            return StandInServer.ok(StandInServer.obj("groupSessionId", apply.get("groupSessionId")));
        });
        server.routes.put("groupSession/apply/refuseInvitation", call -> {
            JsonObject body = call.body.getAsJsonObject();
            answer(server, StandInServer.string(body, "applyId"), call.openId(), -1, StandInServer.string(body, "refuseReason"));
            return StandInServer.ok(JsonNull.INSTANCE);
        });
    }

    private static JsonArray mine(StandInServer server, String list, StandInServer.Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject item : server.list(list)) {
            if (call.openId().equals(StandInServer.string(item, "doctorOpenId"))) {
                items.add(item);
            }
        }
        return items;
    }

    private static JsonObject find(StandInServer server, String list, String key, String value) {
        for (JsonObject item : server.list(list)) {
            if (value.equals(StandInServer.string(item, key))) {
                return item;
            }
        }
        throw new IllegalArgumentException("no " + key + " " + value);
    }

    private static void remove(StandInServer server, String list, String key, String value) {
        JsonArray items = server.store.getAsJsonArray(list);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (value.equals(StandInServer.string(items.get(i).getAsJsonObject(), key))) {
                items.remove(i);
            }
        }
    }

    /**
     * One page of the doctor's orders of one type: 1 in progress, 2 done.
     */
    private static JsonObject nursingOrders(StandInServer server, StandInServer.Call call) {
        JsonArray orders = new JsonArray();
        for (JsonElement order : mine(server, "nursingOrders", call)) {
            if (call.query("type").equals(StandInServer.string(order.getAsJsonObject(), "type"))) {
                orders.add(order);
            }
        }
        int page = Integer.parseInt(call.query("page"));
        int pageSize = Integer.parseInt(call.query("pageSize"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(orders.size(), page * pageSize); i++) {
            rows.add(orders.get(i));
        }
        JsonObject data = StandInServer.obj("orderList", rows);
        data.addProperty("orderTotal", orders.size());
        return StandInServer.flat(data);
    }

    /**
     * The application is named by its id or by its group chat's id.
     */
    private static JsonObject apply(StandInServer server, String applyId) {
        for (JsonObject apply : server.list("consultations")) {
            if (apply.get("applyId").getAsString().equals(applyId) || apply.get("groupSessionId").getAsString().equals(applyId)) {
                return apply;
            }
        }
        throw new IllegalArgumentException("no consultation " + applyId);
    }

    /**
     * The members of the types asked for, and of the status asked for when one is.
     */
    private static JsonArray members(StandInServer server, JsonObject req) {
        JsonObject apply = apply(server, req.has("applyId") ? req.get("applyId").getAsString() : req.get("groupSessionId").getAsString());
        JsonArray members = new JsonArray();
        for (JsonElement member : apply.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            if (req.getAsJsonArray("memberTypeList").contains(m.get("memberType"))
                    && (!req.has("memberStatus") || req.get("memberStatus").equals(m.get("memberStatus")))) {
                members.add(m);
            }
        }
        return members;
    }

    /**
     * The application as the asking doctor sees it: their own answer and the head counts.
     */
    private static JsonObject consultation(StandInServer server, String applyId, String openId) {
        JsonObject view = apply(server, applyId).deepCopy();
        int attend = 0;
        for (JsonElement member : view.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            if (m.get("memberStatus").getAsInt() == 1) {
                attend++;
            }
            if (openId.equals(StandInServer.string(m, "memberId"))) {
                view.add("memberStatus", m.get("memberStatus"));
            }
        }
        view.addProperty("attendNum", attend);
        view.addProperty("allMemberNum", view.getAsJsonArray("members").size());
        return view;
    }

    private static JsonObject answer(StandInServer server, String applyId, String openId, int status, String reason) {
        JsonObject apply = apply(server, applyId);
        for (JsonElement member : apply.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            if (openId.equals(StandInServer.string(m, "memberId"))) {
                m.addProperty("memberStatus", status);
                if (reason != null) {
                    m.addProperty("refuseReason", reason);
                }
            }
        }
        return apply;
    }
}
