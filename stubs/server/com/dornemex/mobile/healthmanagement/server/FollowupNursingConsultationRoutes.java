/*
 * Routes of the server stand-in (StandInServer) for follow-up plans, nursing orders and group
 * consultations. Their state is seeded from seed.json beside this file and lives in the same
 * store, so writes change what later reads return.
 */
package com.dornemex.mobile.healthmanagement.server;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.error;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.flat;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.obj;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Serves the doctor app's follow-up plan, nursing order and group consultation paths straight from
 * the server's shared JSON store, rewriting its lists in place so that later reads see earlier
 * writes. Patient schedules are built from a plan's nodes, and each node is dated from the
 * schedule's start. Plan QR codes are PNGs drawn locally with ZXing and kept by the server.
 * Lookups through find and apply throw IllegalArgumentException when no record matches, rather
 * than answering through error(). New ids are a prefix plus the first eight characters of a random
 * UUID.
 */
public final class FollowupNursingConsultationRoutes {

    private static final long DAY = 86400000L;

    private final StandInServer server;

    private FollowupNursingConsultationRoutes(StandInServer server) {
        this.server = server;
    }

    /**
     * Routes the paths of follow-up plans, nursing and consultations.
     */
    public static void register(StandInServer server) {
        FollowupNursingConsultationRoutes handlers = new FollowupNursingConsultationRoutes(server);
        Map<String, StandInServer.Route> routes = server.routes;
        routes.put("randomAccessPlan/listAccessPlan", call -> ok(obj("list", handlers.counted(handlers.mine("accessPlans", call)))));
        routes.put("randomAccessPlan/deleteAccessPlan", handlers::deletePlans);
        routes.put("randomAccessPlan/accessPlanDetail", call -> flat(obj("accessPlanInfo", handlers.counted(handlers.plan(call.query("accessPlanId"))))));
        routes.put("randomAccessPlan/listItemType", call -> ok(obj("listItemType", server.store.get("followupItemTypes"))));
        routes.put("randomAccessPlan/createAccessPlan", handlers::createPlan);
        routes.put("randomAccessPlan/updateAccessPlan", handlers::updatePlan);
        routes.put("randomAccessPlan/publicLibraryList", handlers::libraries);
        routes.put("randomAccessPlan/publicLibraryDetail", call -> flat(obj("accessPlanInfo",
                handlers.counted(handlers.find("publicLibraries", "publicLibraryId", call.query("publicLibraryId"))))));
        routes.put("randomAccessPlan/listPatient", handlers::planPatients);
        routes.put("randomAccessPlan/listPatientAccessPlan", handlers::patientPlans);
        routes.put("randomAccessPlan/accessPlanPatientDetail", call -> ok(obj("accessInfo", handlers.schedule(call))));
        routes.put("randomAccessPlan/updatePatientSchedule", handlers::updateSchedule);
        routes.put("randomAccessPlan/stopPatientAccessPlan", handlers::stopSchedule);
        routes.put("instantMsg/sendAccessPlanInvite", handlers::invite);
        routes.put("nursing/listOrder", handlers::nursingOrders);
        routes.put("nursing/listWaitReceiveOrderLobby", call -> flat(obj("waitReceiveList", handlers.lobby())));
        routes.put("nursing/receiveNursingOrder", handlers::receiveOrder);
        routes.put("nursing/getNursingInternalSysMsg", handlers::newOrder);
        routes.put("nursing/getOrderInfo", call -> flat(obj("orderInfo", handlers.find("nursingOrders", "orderId", call.query("orderId")))));
        routes.put("nursing/getOrderSignInfo", call -> flat(obj("orderSignInfo", handlers.of("nursingSigns", "orderId", call.query("orderId")))));
        routes.put("nursing/orderSign", handlers::sign);
        routes.put("doctor/getAutoSignConfig", call -> flat(obj("isAutoSign", call.doctor.has("isAutoSign") && call.doctor.get("isAutoSign").getAsBoolean())));
        routes.put("doctor/updateAutoSignConfig", call -> {
            call.doctor.add("isAutoSign", call.body.getAsJsonObject().get("isAutoSign"));
            return ok(JsonNull.INSTANCE);
        });
        routes.put("nursing/getNursingRecord", call -> flat(obj("nursingRecordInfo", handlers.record(call.query("orderId")))));
        routes.put("nursing/saveNursingRecord", handlers::saveRecord);
        routes.put("groupSession/apply/view", call -> ok(handlers.consultation(call.query("applyId"), call.openId())));
        routes.put("groupSession/apply/viewPatientInfo", call -> ok(handlers.apply(call.query("applyId")).get("patient")));
        routes.put("groupSession/apply/viewGroupMemberList", call -> ok(handlers.members(call.body.getAsJsonObject())));
        routes.put("groupSession/apply/agreeInvitation", call -> {
            JsonObject apply = handlers.answer(call.query("applyId"), call.openId(), 1, null);
            return ok(obj("groupSessionId", apply.get("groupSessionId")));
        });
        routes.put("groupSession/apply/refuseInvitation", call -> {
            JsonObject body = call.body.getAsJsonObject();
            handlers.answer(string(body, "applyId"), call.openId(), -1, string(body, "refuseReason"));
            return ok(JsonNull.INSTANCE);
        });
        routes.put("groupSession/getDtrList", handlers::doctors);
        routes.put("groupSession/apply/viewUsedDtrList", handlers::usedDoctors);
        routes.put("groupSession/apply/viewDoctorTitleList", handlers::doctorTitles);
        routes.put("groupSession/apply/viewApplyObjectList", call -> ok(server.store.get("consultationPurposes")));
        routes.put("groupSession/apply/create", handlers::createConsultation);
        routes.put("groupSession/apply/remindAgain", handlers::remind);
        routes.put("groupSession/apply/inviteAgain", handlers::inviteDoctors);
        routes.put("groupSession/apply/removeDtrs", handlers::removeDoctors);
        routes.put("groupSession/apply/endGroup", handlers::endConsultation);
        routes.put("groupSession/apply/exitGroupSession", call -> {
            handlers.answer(call.query("applyId"), call.openId(), -2, null);
            return ok(JsonNull.INSTANCE);
        });
        routes.put("groupSession/apply/isApplyConclusionWrite", call -> ok(obj("isApplyConclusionWrite",
                handlers.apply(call.query("applyId")).has("applyConclusion"))));
        routes.put("groupSession/apply/viewApplyAllOpinion", handlers::opinions);
        routes.put("groupSession/apply/writeApplyConclusion", handlers::writeConclusion);
        routes.put("groupSession/apply/writeOpinion", handlers::writeOpinion);
    }

    /**
     * Completes the seed as a fresh install meets it: the plans' QR codes, and clock times for the
     * seed's relative ones. StandInServer.reset calls it after loading the seed.
     */
    static void seed(StandInServer server, long now) {
        for (JsonObject plan : server.list("accessPlans")) {
            plan.addProperty("qrCodeUrl", qrCode(server, "accessPlanId=" + string(plan, "accessPlanId")));
        }
        for (JsonObject plan : server.list("publicLibraries")) {
            plan.addProperty("qrCodeUrl", qrCode(server, "publicLibraryId=" + string(plan, "publicLibraryId")));
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject plan : server.list("patientAccessPlans")) {
            if (plan.has("startDaysAgo")) {
                long start = today - plan.remove("startDaysAgo").getAsLong() * DAY;
                plan.addProperty("startDateLong", start);
                plan.addProperty("realJoinDateLong", start);
                plan.addProperty("startDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)));
            }
            if (plan.has("finishDaysAgo")) {
                plan.addProperty("finishDayLong", today - plan.remove("finishDaysAgo").getAsLong() * DAY);
            }
            dated(plan);
        }
        for (JsonObject order : server.list("nursingOrders")) {
            if (order.has("createdMinutesAgo")) {
                order.addProperty("createdDate", now - order.remove("createdMinutesAgo").getAsLong() * 60000L);
            }
            if (order.has("limitReceiveMinutes")) {
                order.addProperty("limitReceiveTime", now + order.remove("limitReceiveMinutes").getAsLong() * 60000L);
            }
        }
        for (JsonObject session : server.list("sessions")) {
            if (session.has("previewMinutesAgo")) {
                session.addProperty("previewDate", now - session.remove("previewMinutesAgo").getAsLong() * 60000L);
            }
        }
    }

    // ---- follow-up plans ---------------------------------------------------------------------

    private JsonObject plan(String accessPlanId) {
        return find("accessPlans", "accessPlanId", accessPlanId);
    }

    /**
     * The plans as the app reads them: with their totals and the number of patients in each.
     */
    private JsonArray counted(JsonArray plans) {
        JsonArray counted = new JsonArray();
        for (JsonElement plan : plans) {
            counted.add(counted(plan.getAsJsonObject()));
        }
        return counted;
    }

    private JsonObject counted(JsonObject plan) {
        JsonObject copy = plan.deepCopy();
        int items = 0;
        for (JsonElement node : plan.getAsJsonArray("accessPlanNodeList")) {
            items += node.getAsJsonObject().getAsJsonArray("accessPlanItemList").size();
            copy.add("totalDays", node.getAsJsonObject().get("startDay"));
        }
        copy.addProperty("totalItems", items);
        if (plan.has("accessPlanId")) {
            copy.addProperty("patientCount", of("patientAccessPlans", "accessPlanId", string(plan, "accessPlanId")).size());
        }
        return copy;
    }

    private JsonObject deletePlans(Call call) {
        for (JsonElement id : call.body.getAsJsonArray()) {
            remove("accessPlans", "accessPlanId", id.getAsString());
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * A new plan of the doctor, from the form or adopted from the department's library.
     */
    private JsonObject createPlan(Call call) {
        JsonObject plan = call.body.getAsJsonObject().deepCopy();
        plan.addProperty("accessPlanId", id("plan"));
        plan.addProperty("doctorOpenId", call.openId());
        plan.add("doctorName", call.doctor.getAsJsonObject("doctorInfo").get("doctorName"));
        numbered(plan.getAsJsonArray("accessPlanNodeList"));
        plan.addProperty("qrCodeUrl", qrCode(server, "accessPlanId=" + string(plan, "accessPlanId")));
        server.store.getAsJsonArray("accessPlans").add(plan);
        return flat(obj("accessPlanId", plan.get("accessPlanId")));
    }

    /**
     * The doctor's own plan takes the edited fields; with isSyncAccessPlan the schedules of its
     * waiting and running patients take its nodes from the next day on.
     */
    private JsonObject updatePlan(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject plan = plan(string(req, "accessPlanId"));
        if (!call.openId().equals(string(plan, "doctorOpenId"))) {
            return error(1, "只能修改自己的随访计划");
        }
        for (String field : new String[]{"accessPlanName", "accessPlanDesc", "tenantDeptId", "tenantDeptName", "ifAddPublic", "diagnosisList", "accessPlanNodeList"}) {
            plan.add(field, req.get(field));
        }
        numbered(plan.getAsJsonArray("accessPlanNodeList"));
        if (req.get("isSyncAccessPlan").getAsBoolean()) {
            for (JsonObject patient : server.list("patientAccessPlans")) {
                int status = patient.get("accessPlanStatus").getAsInt();
                if (string(plan, "accessPlanId").equals(string(patient, "accessPlanId")) && (status == 1 || status == 3)) {
                    long elapsed = patient.has("startDateLong") ? (System.currentTimeMillis() - patient.get("startDateLong").getAsLong()) / DAY : 0;
                    JsonArray nodes = new JsonArray();
                    for (JsonElement node : patient.getAsJsonArray("scheduleNodeList")) {
                        if (node.getAsJsonObject().get("startDay").getAsLong() <= elapsed) {
                            nodes.add(node);
                        }
                    }
                    for (JsonElement node : scheduleOf(plan)) {
                        if (node.getAsJsonObject().get("startDay").getAsLong() > elapsed) {
                            nodes.add(node);
                        }
                    }
                    patient.add("scheduleNodeList", nodes);
                    dated(patient);
                }
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The library's plans of the hospital, of one department when one is asked for.
     */
    private JsonObject libraries(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonArray plans = new JsonArray();
        for (JsonObject plan : server.list("publicLibraries")) {
            if (string(req, "tenantId").equals(string(plan, "tenantId"))
                    && (!req.has("tenantDeptId") || string(req, "tenantDeptId").equals(string(plan, "tenantDeptId")))) {
                plans.add(plan);
            }
        }
        return ok(plans);
    }

    private JsonObject planPatients(Call call) {
        JsonArray patients = new JsonArray();
        String name = call.query("cloudUserName");
        for (JsonElement plan : of("patientAccessPlans", "accessPlanId", call.query("accessPlanId"))) {
            if (name == null || string(plan.getAsJsonObject(), "name").contains(name)) {
                patients.add(plan);
            }
        }
        return flat(obj("list", patients));
    }

    private JsonObject patientPlans(Call call) {
        return flat(obj("accessPlanList", of("patientAccessPlans", "cloudUserId", call.query("cloudUserId"))));
    }

    /**
     * The patient's latest schedule of the plan.
     */
    private JsonObject schedule(Call call) {
        JsonObject found = null;
        for (JsonObject plan : server.list("patientAccessPlans")) {
            if (call.query("cloudUserId").equals(string(plan, "cloudUserId")) && call.query("accessPlanId").equals(string(plan, "accessPlanId"))) {
                found = plan;
            }
        }
        return found;
    }

    /**
     * The schedule takes the edited nodes; items that it had keep their state, new ones have not
     * started.
     */
    private JsonObject updateSchedule(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject patient = find("patientAccessPlans", "patientAccessPlanId", string(req, "patientAccessPlanId"));
        JsonObject states = new JsonObject();
        for (JsonElement node : patient.getAsJsonArray("scheduleNodeList")) {
            for (JsonElement item : node.getAsJsonObject().getAsJsonArray("scheduleItemList")) {
                states.add(string(item.getAsJsonObject(), "scheduleItemId"), item.getAsJsonObject().get("itemStatus"));
            }
        }
        JsonArray nodes = req.getAsJsonArray("scheduleNodeList");
        for (JsonElement node : nodes) {
            JsonObject n = node.getAsJsonObject();
            if (!n.has("scheduleNodeId")) {
                n.addProperty("scheduleNodeId", id("sn"));
            }
            for (JsonElement item : n.getAsJsonArray("scheduleItemList")) {
                JsonObject i = item.getAsJsonObject();
                JsonElement state = i.has("scheduleItemId") ? states.get(string(i, "scheduleItemId")) : null;
                i.addProperty("itemStatus", state == null ? 4 : state.getAsInt());
                if (!i.has("scheduleItemId")) {
                    i.addProperty("scheduleItemId", id("si"));
                }
                content(i);
            }
        }
        patient.add("scheduleNodeList", nodes);
        dated(patient);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Ends the patient's plan today; the schedule after today goes with it.
     */
    private JsonObject stopSchedule(Call call) {
        JsonObject patient = find("patientAccessPlans", "patientAccessPlanId", call.query("patientAccessPlanId"));
        if (patient.get("accessPlanStatus").getAsInt() != 3) {
            return error(1, "该随访计划未在随访中");
        }
        long now = System.currentTimeMillis();
        JsonArray nodes = new JsonArray();
        for (JsonElement node : patient.getAsJsonArray("scheduleNodeList")) {
            if (node.getAsJsonObject().get("nodeDateLong").getAsLong() <= now) {
                nodes.add(node);
            }
        }
        patient.add("scheduleNodeList", nodes);
        patient.addProperty("accessPlanStatus", 4);
        patient.addProperty("finishDayLong", now);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Each patient is invited to each plan: the plan waits for the patient's answer with the
     * plan's schedule. A patient already waiting for or in one of the plans stops the request.
     */
    private JsonObject invite(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonElement user : req.getAsJsonArray("cloudUserIds")) {
            for (JsonElement invite : req.getAsJsonArray("accessPlanSendInviteDtos")) {
                for (JsonElement joined : of("patientAccessPlans", "cloudUserId", user.getAsString())) {
                    int status = joined.getAsJsonObject().get("accessPlanStatus").getAsInt();
                    if (string(invite.getAsJsonObject(), "accessPlanId").equals(string(joined.getAsJsonObject(), "accessPlanId")) && (status == 1 || status == 3)) {
                        return error(1, string(joined.getAsJsonObject(), "name") + "已在《" + string(joined.getAsJsonObject(), "accessPlanName") + "》中");
                    }
                }
            }
        }
        for (JsonElement user : req.getAsJsonArray("cloudUserIds")) {
            JsonObject patient = find("patients", "cloudUserId", user.getAsString());
            for (JsonElement invite : req.getAsJsonArray("accessPlanSendInviteDtos")) {
                JsonObject plan = plan(string(invite.getAsJsonObject(), "accessPlanId"));
                JsonObject row = obj("patientAccessPlanId", id("pap"));
                row.add("cloudUserId", user);
                row.add("cloudPatientId", patient.get("cloudPatientId"));
                row.add("name", patient.get("name"));
                row.add("cloudUserName", patient.get("name"));
                row.add("cloudUserGender", patient.get("gender"));
                row.add("cloudUserAge", patient.get("age"));
                for (String field : new String[]{"accessPlanId", "accessPlanName", "hospitalName", "doctorName", "followUpDay"}) {
                    row.add(field, plan.get(field));
                }
                row.addProperty("accessPlanStatus", 1);
                row.add("scheduleNodeList", scheduleOf(plan));
                server.store.getAsJsonArray("patientAccessPlans").add(row);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The address of a picture of the QR code that invites a patient to a plan: the code holds the
     * plan's invitation page.
     */
    private static String qrCode(StandInServer server, String plan) {
        try {
            BitMatrix code = new QRCodeWriter().encode(server.url(StandInServer.WEB_APP_PATH + "patient/accessPlanInvite?" + plan),
                    BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) {
                    image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return server.keep("qrcode.png", png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives new nodes and items of a plan their ids.
     */
    private static void numbered(JsonArray nodes) {
        for (JsonElement node : nodes) {
            JsonObject n = node.getAsJsonObject();
            if (!n.has("accessPlanNodeId")) {
                n.addProperty("accessPlanNodeId", id("pn"));
            }
            for (JsonElement item : n.getAsJsonArray("accessPlanItemList")) {
                if (!item.getAsJsonObject().has("accessPlanItemId")) {
                    item.getAsJsonObject().addProperty("accessPlanItemId", id("pi"));
                }
                content(item.getAsJsonObject());
            }
        }
    }

    /**
     * An item's content comes flat in a request and is kept, and answered, as its content info.
     */
    private static void content(JsonObject item) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"itemContent", "itemContentId", "itemContentType"}) {
            if (item.has(field)) {
                info.add(field, item.remove(field));
            }
        }
        if (info.size() > 0) {
            item.add("itemContentInfo", info);
        }
    }

    /**
     * A patient's schedule made from the plan's nodes: nothing of it has started.
     */
    private static JsonArray scheduleOf(JsonObject plan) {
        JsonArray nodes = new JsonArray();
        for (JsonElement planNode : plan.getAsJsonArray("accessPlanNodeList")) {
            JsonObject node = obj("scheduleNodeId", id("sn"));
            node.add("startDay", planNode.getAsJsonObject().get("startDay"));
            JsonArray items = new JsonArray();
            for (JsonElement planItem : planNode.getAsJsonObject().getAsJsonArray("accessPlanItemList")) {
                JsonObject item = planItem.getAsJsonObject().deepCopy();
                item.remove("accessPlanItemId");
                item.addProperty("scheduleItemId", id("si"));
                item.addProperty("itemStatus", 4);
                items.add(item);
            }
            node.add("scheduleItemList", items);
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Day N of a started schedule falls N days after its start.
     */
    private static void dated(JsonObject patient) {
        if (patient.has("startDateLong")) {
            for (JsonElement node : patient.getAsJsonArray("scheduleNodeList")) {
                JsonObject n = node.getAsJsonObject();
                n.addProperty("nodeDateLong", patient.get("startDateLong").getAsLong() + n.get("startDay").getAsLong() * DAY);
            }
        }
    }

    // ---- nursing -------------------------------------------------------------------------------

    /**
     * One page of the doctor's orders of one type: 1 in progress, 2 done.
     */
    private JsonObject nursingOrders(Call call) {
        JsonArray orders = new JsonArray();
        for (JsonElement order : mine("nursingOrders", call)) {
            if (call.query("type").equals(string(order.getAsJsonObject(), "type"))) {
                orders.add(order);
            }
        }
        int page = Integer.parseInt(call.query("page"));
        int pageSize = Integer.parseInt(call.query("pageSize"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(orders.size(), page * pageSize); i++) {
            rows.add(orders.get(i));
        }
        JsonObject data = obj("orderList", rows);
        data.addProperty("orderTotal", orders.size());
        return flat(data);
    }

    /**
     * The orders that no doctor has taken yet.
     */
    private JsonArray lobby() {
        JsonArray orders = new JsonArray();
        for (JsonObject order : server.list("nursingOrders")) {
            if (!order.has("doctorOpenId")) {
                orders.add(order);
            }
        }
        return orders;
    }

    private JsonObject receiveOrder(Call call) {
        JsonObject order = find("nursingOrders", "orderId", string(call.body.getAsJsonObject(), "orderId"));
        if (order.has("doctorOpenId")) {
            return error(1, "该订单已被领取");
        }
        order.addProperty("doctorOpenId", call.openId());
        order.addProperty("type", "1");
        order.addProperty("orderStatusDoctorPage", 3);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The newest order of the lobby created after the time asked for.
     */
    private JsonObject newOrder(Call call) {
        String lastTime = call.query("lastTime");
        long after = lastTime == null || lastTime.isEmpty() ? 0 : Long.parseLong(lastTime);
        JsonObject newest = null;
        for (JsonElement order : lobby()) {
            long created = order.getAsJsonObject().get("createdDate").getAsLong();
            if (created > after && (newest == null || created > newest.get("createdDate").getAsLong())) {
                newest = order.getAsJsonObject();
            }
        }
        return flat(newest == null ? new JsonObject() : obj("orderId", newest.get("orderId")));
    }

    /**
     * A check-in of the doctor at the order: by location or by photos with a note. The visit is
     * then in progress.
     */
    private JsonObject sign(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject order = find("nursingOrders", "orderId", string(req, "orderId"));
        if (!call.openId().equals(string(order, "doctorOpenId"))) {
            return error(1, "不是您的护理订单");
        }
        long now = System.currentTimeMillis();
        JsonObject sign = req.deepCopy();
        sign.addProperty("businessType", "HEAN_SIGN");
        sign.addProperty("createDate", now);
        sign.addProperty("createDateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)));
        server.store.getAsJsonArray("nursingSigns").add(sign);
        order.addProperty("isSign", true);
        order.addProperty("orderStatusDoctorPage", 4);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The order's service record: the saved one, over the order's own patient and service.
     */
    private JsonObject record(String orderId) {
        JsonObject order = find("nursingOrders", "orderId", orderId);
        JsonObject record = obj("orderId", orderId);
        record.add("patientName", order.get("cloudUserName"));
        record.add("patientAge", order.get("patientAge"));
        record.add("patientGerder", order.get("patientGender"));
        for (String field : new String[]{"address", "projectName", "planStartTimeAndEndTimeStr"}) {
            record.add(field, order.get(field));
        }
        for (JsonElement saved : of("nursingRecords", "orderId", orderId)) {
            for (Map.Entry<String, JsonElement> field : saved.getAsJsonObject().entrySet()) {
                record.add(field.getKey(), field.getValue());
            }
        }
        return record;
    }

    private JsonObject saveRecord(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        remove("nursingRecords", "orderId", string(req, "orderId"));
        server.store.getAsJsonArray("nursingRecords").add(req);
        return ok(JsonNull.INSTANCE);
    }

    // ---- consultations -------------------------------------------------------------------------

    /**
     * The hospital's doctors that the asking one may invite, by name, title and department.
     */
    private JsonObject doctors(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonArray doctors = new JsonArray();
        for (JsonObject doctor : server.list("hospitalDoctors")) {
            if (string(req, "tenantId").equals(string(doctor, "tenantId")) && !call.openId().equals(string(doctor, "doctorOpenId"))
                    && (!req.has("doctorName") || string(doctor, "doctorName").contains(string(req, "doctorName")))
                    && (!req.has("jobTitle") || string(req, "jobTitle").equals(string(doctor, "doctorTitle")))
                    && (!req.has("tenantDeptId") || string(req, "tenantDeptId").equals(string(doctor, "tenantDeptId")))) {
                doctors.add(doctor);
            }
        }
        return ok(doctors);
    }

    /**
     * The doctors that were in the asking doctor's consultations.
     */
    private JsonObject usedDoctors(Call call) {
        JsonArray doctors = new JsonArray();
        for (JsonObject doctor : server.list("hospitalDoctors")) {
            for (JsonObject apply : server.list("consultations")) {
                if (member(apply, call.openId()) != null && member(apply, string(doctor, "doctorOpenId")) != null
                        && !doctors.contains(doctor) && !call.openId().equals(string(doctor, "doctorOpenId"))) {
                    doctors.add(doctor);
                }
            }
        }
        return ok(doctors);
    }

    private JsonObject doctorTitles(Call call) {
        JsonArray titles = new JsonArray();
        for (JsonObject doctor : server.list("hospitalDoctors")) {
            JsonObject title = obj("titleName", doctor.get("doctorTitle"));
            if (call.query("tenantId").equals(string(doctor, "tenantId")) && !titles.contains(title)) {
                titles.add(title);
            }
        }
        return ok(titles);
    }

    /**
     * A consultation of the chat's patient, led by the asking doctor; the invited doctors have not
     * answered yet. Its group chat is new.
     */
    private JsonObject createConsultation(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        if (req.getAsJsonArray("inviteDtrOpenIdList").size() == 0) {
            return error(1, "请选择需要邀请的医生");
        }
        JsonObject doctor = call.doctor.getAsJsonObject("doctorInfo");
        JsonObject session = find("sessions", "sessionId", string(req, "sessionId"));
        JsonObject patient = find("patients", "cloudUserId", string(session, "toCloudUserId"));
        JsonObject apply = obj("applyId", id("apply"));
        apply.addProperty("groupSessionId", id("gs"));
        apply.add("orderId", req.get("orderId"));
        apply.addProperty("applyStatus", 1);
        apply.addProperty("doctorTenantDeptName", string(doctor, "hospitalName") + " " + string(doctor, "deptName"));
        JsonObject lead = obj("doctorOpenId", doctor.get("doctorOpenId"));
        lead.add("doctorName", doctor.get("doctorName"));
        lead.add("doctorTitle", doctor.get("doctorTitle"));
        apply.add("doctorInfo", lead);
        JsonObject patientInfo = obj("patientName", patient.get("name"));
        patientInfo.addProperty("gender", "F".equals(string(patient, "gender")) ? "女" : "男");
        patientInfo.add("age", patient.get("age"));
        patientInfo.add("cloudUserId", patient.get("cloudUserId"));
        apply.add("patientInfo", patientInfo);
        apply.add("groupConsultObject", req.get("groupConsultObject"));
        apply.add("groupConsultExplantion", req.get("groupConsultExplantion"));
        JsonObject disease = patientInfo.deepCopy();
        disease.add("consultContent", req.get("groupConsultExplantion"));
        apply.add("patient", disease);
        JsonArray members = new JsonArray();
        members.add(member(string(patient, "cloudUserId"), string(patient, "name"), 0, 1, null));
        members.add(member(call.openId(), string(doctor, "doctorName"), 2, 1, doctor));
        apply.add("members", members);
        server.store.getAsJsonArray("consultations").add(apply);
        invite(apply, req.getAsJsonArray("inviteDtrOpenIdList"));
        JsonObject created = obj("applyId", apply.get("applyId"));
        created.add("groupSessionId", apply.get("groupSessionId"));
        return ok(created);
    }

    /**
     * Invited doctors that have not answered are reminded once more.
     */
    private JsonObject remind(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject apply = apply(string(req, "applyId"));
        for (JsonElement id : req.getAsJsonArray("inviteDtrOpenIdList")) {
            JsonObject member = member(apply, id.getAsString());
            if (member.get("memberStatus").getAsInt() != 0) {
                return error(1, string(member, "memberName") + "已回应邀请");
            }
            member.addProperty("remindTimes", member.has("remindTimes") ? member.get("remindTimes").getAsInt() + 1 : 1);
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject inviteDoctors(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        invite(apply(string(req, "applyId")), req.getAsJsonArray("inviteDtrOpenIdList"));
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The doctors join the consultation's invited ones, or are asked again when they were.
     */
    private void invite(JsonObject apply, JsonArray doctorIds) {
        for (JsonElement id : doctorIds) {
            JsonObject member = member(apply, id.getAsString());
            if (member != null) {
                member.addProperty("memberStatus", 0);
            } else {
                JsonObject doctor = find("hospitalDoctors", "doctorOpenId", id.getAsString());
                apply.getAsJsonArray("members").add(member(id.getAsString(), string(doctor, "doctorName"), 1, 0, doctor));
            }
        }
    }

    /**
     * Only the leading doctor removes invited doctors.
     */
    private JsonObject removeDoctors(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject apply = apply(string(req, "applyId"));
        if (!call.openId().equals(string(apply.getAsJsonObject("doctorInfo"), "doctorOpenId"))) {
            return error(1, "只有主诊医生可以移出成员");
        }
        for (JsonElement id : req.getAsJsonArray("removeDtrIdList")) {
            apply.getAsJsonArray("members").remove(member(apply, id.getAsString()));
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Only the leading doctor ends a consultation, and only once its conclusion is written.
     */
    private JsonObject endConsultation(Call call) {
        JsonObject apply = apply(call.query("applyId"));
        if (!call.openId().equals(string(apply.getAsJsonObject("doctorInfo"), "doctorOpenId"))) {
            return error(1, "只有主诊医生可以结束会诊");
        }
        if (!apply.has("applyConclusion")) {
            return error(1, "请先填写会诊结论");
        }
        apply.addProperty("applyStatus", 2);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The conclusion and the opinion of each doctor that wrote one.
     */
    private JsonObject opinions(Call call) {
        JsonObject apply = apply(call.query("applyId"));
        JsonArray opinions = new JsonArray();
        for (JsonElement member : apply.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            if (m.has("doctorOpinion")) {
                JsonObject opinion = obj("doctorOpenId", m.get("memberId"));
                opinion.add("doctorName", m.get("memberName"));
                opinion.add("doctorTitle", m.get("memberTitle"));
                opinion.add("doctorOpinion", m.get("doctorOpinion"));
                opinion.add("writeOpinionTime", m.get("writeOpinionTime"));
                opinions.add(opinion);
            }
        }
        JsonObject data = obj("dtrOpinionDtoList", opinions);
        data.add("applyConclusion", apply.get("applyConclusion"));
        return ok(data);
    }

    private JsonObject writeConclusion(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject apply = apply(string(req, "applyId"));
        if (!call.openId().equals(string(apply.getAsJsonObject("doctorInfo"), "doctorOpenId"))) {
            return error(1, "只有主诊医生可以填写会诊结论");
        }
        apply.add("applyConclusion", req.get("applyConclusion"));
        return ok(JsonNull.INSTANCE);
    }

    /**
     * A doctor that joined the consultation writes an opinion.
     */
    private JsonObject writeOpinion(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject member = member(apply(string(req, "applyId")), call.openId());
        if (member == null || member.get("memberStatus").getAsInt() != 1) {
            return error(1, "加入会诊后才能填写意见");
        }
        member.add("doctorOpinion", req.get("doctorOpinion"));
        member.addProperty("writeOpinionTime", System.currentTimeMillis());
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The application is named by its id or by its group chat's id.
     */
    private JsonObject apply(String applyId) {
        for (JsonObject apply : server.list("consultations")) {
            if (apply.get("applyId").getAsString().equals(applyId) || apply.get("groupSessionId").getAsString().equals(applyId)) {
                return apply;
            }
        }
        throw new IllegalArgumentException("no consultation " + applyId);
    }

    private static JsonObject member(JsonObject apply, String memberId) {
        for (JsonElement member : apply.getAsJsonArray("members")) {
            if (memberId.equals(string(member.getAsJsonObject(), "memberId"))) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject member(String id, String name, int type, int status, JsonObject doctor) {
        JsonObject member = obj("memberId", id);
        member.addProperty("memberName", name);
        member.addProperty("memberType", type);
        member.addProperty("memberStatus", status);
        if (doctor != null) {
            member.add("memberTitle", doctor.get("doctorTitle"));
            member.add("deptName", doctor.get("deptName"));
        }
        return member;
    }

    /**
     * The members of the types asked for, and of the status asked for when one is.
     */
    private JsonArray members(JsonObject req) {
        JsonObject apply = apply(req.has("applyId") ? req.get("applyId").getAsString() : req.get("groupSessionId").getAsString());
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
    private JsonObject consultation(String applyId, String openId) {
        JsonObject view = apply(applyId).deepCopy();
        int attend = 0;
        for (JsonElement member : view.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            if (m.get("memberStatus").getAsInt() == 1) {
                attend++;
            }
            if (openId.equals(string(m, "memberId"))) {
                view.add("memberStatus", m.get("memberStatus"));
            }
        }
        view.addProperty("attendNum", attend);
        view.addProperty("allMemberNum", view.getAsJsonArray("members").size());
        return view;
    }

    private JsonObject answer(String applyId, String openId, int status, String reason) {
        JsonObject apply = apply(applyId);
        JsonObject member = member(apply, openId);
        member.addProperty("memberStatus", status);
        if (reason != null) {
            member.addProperty("refuseReason", reason);
        }
        return apply;
    }

    // ---- store ---------------------------------------------------------------------------------

    private JsonArray mine(String list, Call call) {
        return of(list, "doctorOpenId", call.openId());
    }

    /**
     * The items of a store list whose field has the given value.
     */
    private JsonArray of(String list, String key, String value) {
        JsonArray items = new JsonArray();
        for (JsonObject item : server.list(list)) {
            if (value.equals(string(item, key))) {
                items.add(item);
            }
        }
        return items;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonObject item : server.list(list)) {
            if (value.equals(string(item, key))) {
                return item;
            }
        }
        throw new IllegalArgumentException("no " + key + " " + value);
    }

    private void remove(String list, String key, String value) {
        JsonArray items = server.store.getAsJsonArray(list);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (value.equals(string(items.get(i).getAsJsonObject(), key))) {
                items.remove(i);
            }
        }
    }

    private static String id(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }
}
