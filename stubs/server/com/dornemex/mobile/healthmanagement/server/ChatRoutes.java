/*
 * Part of the server stand-in (see StandInServer): the chat routes of the doctor app, that is the
 * uploads of a message's voice or image (kept and served back at the address answered), the
 * doctor's courses to recommend, the patient's consultation (taken, ended, refunded, given more
 * turns), the dynamic links of its cards, the call-back phone calls and the video calls' rooms,
 * patient notices and recorded behaviours. No telephone network is behind the calls: a call is
 * placed and can be cancelled, and never rings. The video itself goes through the Zego stand-in.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.HttpUrl;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.error;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.flat;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.obj;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

class ChatRoutes {

    private final StandInServer server;

    private ChatRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        ChatRoutes chat = new ChatRoutes(server);
        server.routes.put("upload/uploadMp3", call -> flat(obj("resourceUrl", server.keep(call.fileName, call.file))));
        server.routes.put("upload/uploadFormPic", call -> ok(obj("thumbnail", server.keep(call.fileName, call.file))));
        server.routes.put("instantMsg/getMyResources", chat::myResources);
        server.routes.put("order/visit", call -> chat.receive(call, false));
        server.routes.put("order/advanceVisit", call -> chat.receive(call, true));
        server.routes.put("instantMsg/closeConsultOrder", chat::closeConsult);
        server.routes.put("myPatients/getPatientBlacklistInfo", chat::blacklistInfo);
        server.routes.put("instantMsg/updateDialogueNumberTotal", chat::giveTurns);
        server.routes.put("external/getDynamicUrl", chat::dynamicUrl);
        server.routes.put("phoneCommunicate/phoneCommunicateCallBack", chat::phoneCall);
        server.routes.put("phoneCommunicate/phoneCommunicateCancelCall", chat::cancelCall);
        server.routes.put("videoCall/zeGoGetRoomId", chat::videoRoom);
        server.routes.put("videoCall/zeGoCreateVideoCallRecord", chat::notifyVideoCall);
        server.routes.put("videoCall/videoCallBehaviorRecord", chat::recordVideoCall);
    }

    /**
     * The doctor's published courses of one type, as resources to recommend.
     */
    private JsonObject myResources(Call call) {
        JsonArray resources = new JsonArray();
        for (JsonObject product : server.list("products")) {
            if (product.get("doctorOpenId").getAsString().equals(call.openId())
                    && product.get("productType").getAsString().equals(call.query("productType"))
                    && product.get("status").getAsInt() == 2) {
                JsonObject resource = obj("productId", product.get("productId"));
                resource.add("productName", product.get("title"));
                resource.add("productType", product.get("productType"));
                resource.addProperty("productCoverImg", string(product, "thumbnail"));
                resources.add(resource);
            }
        }
        return ok(obj("doctorRecommendResources", resources));
    }

    /**
     * The doctor takes a waiting consultation: at once, or early, before its appointment, while
     * the early places last.
     */
    private JsonObject receive(Call call, boolean early) {
        JsonObject service = service("orderId", call.query("orderId"));
        if (service == null || service.get("serviceOrderStatus").getAsInt() != 3) {
            return error(1, "该咨询已不在待接诊状态");
        }
        if (early) {
            int taken = service.get("advanceVisitCount").getAsInt();
            if (!service.get("earlyConsultStatus").getAsBoolean() || taken >= service.get("advanceVisitLimitCount").getAsInt()
                    || System.currentTimeMillis() >= service.get("appointmentStartTime").getAsLong()) {
                return error(1, "当前不能提前接诊");
            }
            service.addProperty("advanceVisitCount", taken + 1);
        }
        service.addProperty("serviceOrderStatus", 4);
        return flat(new JsonObject());
    }

    /**
     * Ends a consultation: resolved (only one in progress), or refunded to the patient, who may
     * also be blacklisted.
     */
    private JsonObject closeConsult(Call call) {
        JsonObject service = service("consultId", call.query("consultId"));
        String type = call.query("operationType");
        int status = service == null ? 0 : service.get("serviceOrderStatus").getAsInt();
        if (status != 4 && !(status == 3 && type.startsWith("REFUND"))) {
            return error(1, "当前没有进行中的咨询");
        }
        service.addProperty("serviceOrderStatus", 5);
        service.addProperty("closeType", type);
        service.addProperty("refundCause", call.query("refundCause"));
        if ("REFUND_BLACKLIST".equals(type)) {
            patient(service.get("cloudUserId").getAsString()).addProperty("blacklistStatus", "1");
        }
        return flat(new JsonObject());
    }

    private JsonObject blacklistInfo(Call call) {
        JsonObject info = obj("cloudUserId", call.query("cloudUserId"));
        String status = string(patient(call.query("cloudUserId")), "blacklistStatus");
        info.addProperty("blacklistStatus", status == null ? "0" : status);
        return flat(obj("blacklistInfo", info));
    }

    /**
     * Gives the patient more free turns in a consultation that runs.
     */
    private JsonObject giveTurns(Call call) {
        JsonObject service = service("consultId", call.query("consultId"));
        if (service == null || service.get("serviceOrderStatus").getAsInt() < 3 || service.get("serviceOrderStatus").getAsInt() > 4) {
            return error(1, "当前没有进行中的咨询");
        }
        int turns = Integer.parseInt(service.get("dialogueNumberTotal").getAsString()) + Integer.parseInt(call.query("dialogueNumberTotal"));
        service.addProperty("dialogueNumberTotal", String.valueOf(turns));
        return flat(new JsonObject());
    }

    /**
     * The web page that a card's link type names, with the card's other parameters.
     */
    private JsonObject dynamicUrl(Call call) {
        JsonElement path = server.store.getAsJsonObject("dynamicLinks").get(String.valueOf(call.query("linkType")));
        if (path == null) {
            return error(1, "链接已失效");
        }
        HttpUrl.Builder url = HttpUrl.parse(server.url(StandInServer.WEB_APP_PATH + path.getAsString())).newBuilder();
        for (String name : call.url.queryParameterNames()) {
            if (!name.equals("linkType") && !name.equals("token")) {
                url.addQueryParameter(name, call.query(name));
            }
        }
        return flat(obj("url", url.build().toString()));
    }

    /**
     * Places a call-back call between the doctor's phone and the patient's, while the order has
     * calls left.
     */
    private JsonObject phoneCall(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject settings = server.store.getAsJsonObject("phoneCommunicate");
        int made = 0;
        for (JsonObject placed : server.list("phoneCalls")) {
            made += placed.get("orderId").equals(req.get("orderId")) ? 1 : 0;
        }
        int left = settings.get("callsPerOrder").getAsInt() - made;
        if (left <= 0) {
            return error(1, "本次咨询的通话次数已用完");
        }
        JsonObject placed = req.deepCopy();
        placed.addProperty("callSid", "call-" + UUID.randomUUID());
        placed.addProperty("status", "CALLING");
        server.store.getAsJsonArray("phoneCalls").add(placed);
        JsonObject answer = obj("callSid", placed.get("callSid"));
        answer.add("maxAllowTime", settings.get("maxAllowTime"));
        answer.addProperty("cloudUserLastCallNumber", left - 1);
        answer.add("srcDisplayNum", settings.get("srcDisplayNum"));
        return ok(answer);
    }

    private JsonObject cancelCall(Call call) {
        for (JsonObject placed : server.list("phoneCalls")) {
            if (placed.get("callSid").getAsString().equals(call.query("callSid")) && "CALLING".equals(string(placed, "status"))) {
                placed.addProperty("status", "CANCELLED");
                return flat(new JsonObject());
            }
        }
        return error(1, "通话已结束");
    }

    /**
     * A new room for a video call of the doctor's with the patient, with the doctor's user and
     * stream in it.
     */
    private JsonObject videoRoom(Call call) {
        JsonObject room = obj("videoCallId", "vc-" + UUID.randomUUID());
        room.addProperty("roomId", "room-" + UUID.randomUUID());
        JsonObject imInfo = obj("userId", call.openId());
        imInfo.addProperty("streamId", "stream-" + call.openId() + "-" + room.get("roomId").getAsString());
        room.add("imInfo", imInfo);
        JsonObject record = room.deepCopy();
        record.addProperty("cloudUserId", call.query("cloudUserId"));
        record.addProperty("notifyTimes", 0);
        record.add("behaviors", new JsonArray());
        server.store.getAsJsonArray("videoCalls").add(record);
        return ok(room);
    }

    /**
     * Tells the patient of the call in the room (once more each time it is asked).
     */
    private JsonObject notifyVideoCall(Call call) {
        JsonObject record = videoCall("roomId", call.query("roomId"));
        if (record == null || !record.get("cloudUserId").getAsString().equals(call.query("cloudUserId"))) {
            return error(1, "视频通话不存在");
        }
        record.addProperty("notifyTimes", record.get("notifyTimes").getAsInt() + 1);
        return flat(new JsonObject());
    }

    /**
     * Keeps what happened in each call, one record a behaviour.
     */
    private JsonObject recordVideoCall(Call call) {
        JsonArray recorded = new JsonArray();
        for (JsonElement item : call.body.getAsJsonArray()) {
            JsonObject behavior = item.getAsJsonObject();
            JsonObject record = videoCall("videoCallId", string(behavior, "videoCallId"));
            if (record == null) {
                return error(1, "视频通话不存在");
            }
            behavior.addProperty("msgId", "vb-" + UUID.randomUUID());
            record.getAsJsonArray("behaviors").add(behavior);
            JsonObject info = obj("videoCallId", behavior.get("videoCallId"));
            info.add("msgTime", behavior.get("changeTime"));
            info.add("msgId", behavior.get("msgId"));
            recorded.add(info);
        }
        return ok(obj("appVideoCallInfo", recorded));
    }

    private JsonObject videoCall(String field, String value) {
        for (JsonObject record : server.list("videoCalls")) {
            if (record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    private JsonObject service(String field, String value) {
        for (JsonObject service : server.list("services")) {
            if (service.get(field).getAsString().equals(value)) {
                return service;
            }
        }
        return null;
    }

    private JsonObject patient(String cloudUserId) {
        for (JsonObject patient : server.list("patients")) {
            if (patient.get("cloudUserId").getAsString().equals(cloudUserId)) {
                return patient;
            }
        }
        return new JsonObject();
    }
}
