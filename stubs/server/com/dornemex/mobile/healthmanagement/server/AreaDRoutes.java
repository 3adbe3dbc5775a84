/*
 * Routes of the server stand-in (StandInServer) for follow-up plans, nursing orders and group
 * consultations. Their state is seeded from seed-d.json beside this file and lives in the same
 * store, so writes change what later reads return.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public final class AreaDRoutes {

    public static final File SEED = new File("stubs/server/com/dornemex/mobile/healthmanagement/server/seed-d.json");

    private AreaDRoutes() {
    }

    /**
     * Adds the seed's lists to the server's store and routes their paths; call it after each
     * StandInServer.start(), which reloads the store.
     */
    public static StandInServer addTo(StandInServer server) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(SEED.toPath()), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                server.store.add(entry.getKey(), entry.getValue());
            }
        }
        server.routes.put("randomAccessPlan/listAccessPlan", call -> StandInServer.ok(StandInServer.obj("list", mine(server, "accessPlans", call))));
        server.routes.put("randomAccessPlan/deleteAccessPlan", call -> {
            for (JsonElement id : call.body.getAsJsonArray()) {
                remove(server, "accessPlans", "accessPlanId", id.getAsString());
            }
            return StandInServer.ok(JsonNull.INSTANCE);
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
        return server;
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
