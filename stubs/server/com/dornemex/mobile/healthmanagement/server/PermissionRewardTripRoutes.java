/*
 * Part of the server stand-in (see StandInServer): the routes of the session permission that each
 * config-driven action asks before it runs, the reward notices read and the trips reported for
 * nursing orders.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.error;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

class PermissionRewardTripRoutes {

    private final StandInServer server;

    private PermissionRewardTripRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        PermissionRewardTripRoutes routes = new PermissionRewardTripRoutes(server);
        server.routes.put("config/getApplicationSessionPermission", routes::sessionPermission);
        server.routes.put("prizeTask/signRead", routes::rewardRead);
        server.routes.put("nursing/saveTravel", routes::saveTravel);
    }

    /**
     * What the hospital allows for one config code (serviceId), for the order that the request
     * names: that order must be the patient's running service (waiting or in progress) or a
     * continuation order. Each block carries the doctor's CA record status (-2, none, when the
     * store holds no record); the prescription blocks also say whether the order's EMR is written
     * and whether its prompt was confirmed, and a continuation whether it is still to handle.
     */
    private JsonObject sessionPermission(Call call) {
        String orderId = call.query("orderId");
        if (orderId != null && !orderId.isEmpty() && !running(call.query("cloudUserId"), orderId)) {
            return error(1, "当前没有进行中的咨询");
        }
        JsonElement settings = server.store.getAsJsonObject("sessionPermissions").get(call.query("serviceId"));
        JsonObject data = settings == null ? new JsonObject() : settings.getAsJsonObject().deepCopy();
        int caSignStatus = call.doctor.has("caSignStatus") ? call.doctor.get("caSignStatus").getAsInt() : -2;
        for (Map.Entry<String, JsonElement> block : data.entrySet()) {
            if (block.getValue().isJsonObject()) {
                JsonObject fields = block.getValue().getAsJsonObject();
                fields.addProperty("caSignStatus", caSignStatus);
                if (block.getKey().equals("prescription") || block.getKey().equals("continuePrescription")) {
                    fields.addProperty("electronicMedicalRecordStatus", emrStatus(orderId));
                    fields.addProperty("isConfirmPrompt", server.store.getAsJsonArray("confirmedPrompts").contains(new JsonPrimitive(String.valueOf(orderId))));
                }
                if (block.getKey().equals("continuePrescription")) {
                    fields.addProperty("isAvailable", accepted(orderId));
                }
            }
        }
        return ok(data);
    }

    /**
     * Whether the order is the patient's service waiting (3) or in progress (4), or a continuation
     * order.
     */
    private boolean running(String cloudUserId, String orderId) {
        for (JsonObject service : server.list("services")) {
            int status = service.get("serviceOrderStatus").getAsInt();
            if (orderId.equals(string(service, "orderId")) && service.get("cloudUserId").getAsString().equals(cloudUserId)
                    && (status == 3 || status == 4)) {
                return true;
            }
        }
        for (JsonObject order : server.list("continuationOrders")) {
            if (orderId.equals(string(order, "continueOrderId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The status of the order's EMR: 0 written, -1 not yet (also when it has none).
     */
    private int emrStatus(String orderId) {
        for (JsonObject emr : server.list("emrs")) {
            if (string(emr, "orderId") != null && string(emr, "orderId").equals(orderId)) {
                return emr.get("status").getAsInt();
            }
        }
        return -1;
    }

    /**
     * Whether the continuation order is accepted and not yet dealt with (4).
     */
    private boolean accepted(String orderId) {
        for (JsonObject order : server.list("continuationOrders")) {
            if (String.valueOf(orderId).equals(string(order, "continueOrderId"))) {
                return order.get("orderStatus").getAsInt() == 4;
            }
        }
        return false;
    }

    /**
     * The reward tasks that the body lists are read: the next notice leaves them out.
     */
    private JsonObject rewardRead(Call call) {
        JsonObject reward = call.doctor.getAsJsonObject("reward");
        JsonArray unread = new JsonArray();
        for (JsonElement task : reward.getAsJsonArray("taskInfoList")) {
            if (!call.body.getAsJsonArray().contains(task.getAsJsonObject().get("taskId"))) {
                unread.add(task);
            }
        }
        reward.add("taskInfoList", unread);
        return ok(null);
    }

    /**
     * The points reported on the way to a nursing order in progress join its travel; an order no
     * longer in progress takes none (100998), and the app stops reporting it.
     */
    private JsonObject saveTravel(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonObject order : server.list("nursingOrders")) {
            if (order.get("orderId").getAsString().equals(string(req, "orderId"))) {
                if (order.get("orderStatusDoctorPage").getAsInt() != 4) {
                    return error(100998, "护理订单已结束");
                }
                if (!order.has("travel")) {
                    order.add("travel", new JsonArray());
                }
                order.getAsJsonArray("travel").addAll(req.getAsJsonArray("travelList"));
                return ok(null);
            }
        }
        return error(1, "护理订单不存在");
    }
}
