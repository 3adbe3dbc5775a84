/*
 * Stand-in for the doctor app's back-end server: the HTTP API that netservice/API.java describes
 * under FunctionConfig's apiUrl, which can't be had here. An in-process okhttp3 MockWebServer on
 * 127.0.0.1 with a free port; each path that a job calls is routed to one small method below.
 * State lives in memory, seeded from seed.json beside this file: writes change it and later reads
 * return them. Answers have the shapes of the app's response classes (resultCode 0 = ok).
 */
package com.dornemex.mobile.healthmanagement.server;

import com.dornemex.mobile.healthmanagement.model.response.function.FunctionConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInServer extends Dispatcher {

    public static final String API_PATH = "/ip-healthmanager-dtr-app-web/";
    public static final String WEB_APP_PATH = "/ip-healthmanager-dtr-web/";
    public static final File SEED = new File("stubs/server/com/dornemex/mobile/healthmanagement/server/seed.json");

    /**
     * One per class loader: the app's ServiceGenerator keeps the first base URL that it reads.
     */
    private static StandInServer running;

    /**
     * A route answers one request; it is one small method of this class.
     */
    public interface Route {
        JsonObject answer(Call call);
    }

    /**
     * One request: the doctor that its token names (null when none), its URL and JSON body.
     */
    public static class Call {
        public JsonObject doctor;
        public HttpUrl url;
        public JsonElement body;
        /**
         * The file of a multipart request (an upload): its name and bytes; null otherwise.
         */
        public String fileName;
        public byte[] file;

        public String query(String name) {
            return url.queryParameter(name);
        }

        public String openId() {
            return doctor.getAsJsonObject("doctorInfo").get("doctorOpenId").getAsString();
        }
    }

    private final MockWebServer server = new MockWebServer();
    protected final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * The routes that answer without a sign-in.
     */
    final Set<String> signedOut = new HashSet<>(Collections.singleton("login"));
    private final Map<String, List<JsonObject>> unconfirmed = new HashMap<>();
    protected JsonObject store;

    /**
     * Starts the stand-in once, reloads the seed, and points every FunctionConfig at it; StandInLifecycle
     * calls it before each test's application is created, so no request reaches the code's own hosts.
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
            running.server.setDispatcher(running);
            running.server.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        running.reset();
        for (FunctionConfig config : FunctionConfig.values()) {
            config.setApiUrl(running.url(API_PATH));
            config.setWebHost(running.url("/").replaceAll("/$", ""));
            config.setWebAppHost(running.url(WEB_APP_PATH));
        }
        return running;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    /**
     * Back to the seed: the state that a fresh install meets.
     */
    public synchronized void reset() throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(SEED.toPath()), StandardCharsets.UTF_8)) {
            store = new JsonParser().parse(reader).getAsJsonObject();
        }
        long now = System.currentTimeMillis();
        for (JsonObject message : list("messages")) {
            message.addProperty("msgTime", now - message.remove("minutesAgo").getAsLong() * 60000L);
        }
        for (JsonObject service : list("services")) {
            // fooMinutesAgo and fooInMinutes become the time fooTime, so many minutes before or after now
            for (String field : new ArrayList<>(service.keySet())) {
                if (field.endsWith("MinutesAgo") || field.endsWith("InMinutes")) {
                    long minutes = service.remove(field).getAsLong() * (field.endsWith("Ago") ? -1 : 1);
                    service.addProperty(field.replaceAll("(MinutesAgo|InMinutes)$", "Time"), now + minutes * 60000L);
                }
            }
            // an EMR of the service's order is of its patient, and its visit is the consultation's start
            for (JsonObject emr : list("emrs")) {
                if (emr.get("orderId").equals(service.get("orderId"))) {
                    emr.add("cloudPatientId", service.get("cloudPatientId"));
                    emr.add("treatmentTime", service.get("startTime"));
                }
            }
        }
        tokens.clear();
        unconfirmed.clear();
        files.clear();
        FollowupNursingConsultationRoutes.seed(this, now);
    }

    /**
     * Keeps an uploaded file and answers the address at which this stand-in serves it back.
     */
    public String keep(String fileName, byte[] bytes) {
        String path = "/files/" + UUID.randomUUID().toString().replace("-", "") + fileName.substring(Math.max(0, fileName.lastIndexOf('.')));
        files.put(path, bytes);
        return url(path);
    }

    protected StandInServer() {
        routes.put("login", this::login);
        routes.put("getServerTime", call -> ok(obj("serverCurrenTime", System.currentTimeMillis())));
        routes.put("version/getNewVersionTip", call -> ok(obj("androidVersion", store.get("androidVersion"))));
        routes.put("prizeTask/finishedTaskList", call -> ok(obj("reward", call.doctor.get("reward"))));
        routes.put("instantMsg/syncSessionList", this::syncSessionList);
        routes.put("instantMsg/getServiceIconTime", this::serviceIconTime);
        routes.put("instantMsg/getAllOfflineMsg", this::offlineMessages);
        routes.put("instantMsg/sendConfirmId", this::confirmOffline);
        routes.put("instantMsg/syncAllMsgs", this::syncAllMessages);
        routes.put("instantMsg/msgReceipt", this::messageReceipt);
        routes.put("config/getConfigList", this::configList);
        routes.put("getSysNotice", this::systemNotice);
        routes.put("instantMsg/getHallUnclaimedConsultNum", call -> ok(obj("deptConsultOrderNum", list("hallOrders").size())));
        routes.put("dept/tenantDeptList", call -> ok(store.get("departments")));
        routes.put("nursing/getReportLocationFrequency", call -> flat(obj("reportLocationFrequenc", store.get("reportLocationFrequency"))));
        routes.put("prescription/auditList", this::auditList);
        routes.put("myPatients/myAllPatientList", this::patientList);
        routes.put("doctor/getDoctorInfo", call -> ok(obj("doctorInfo", call.doctor.get("doctorInfo"))));
        routes.put("doctor/getDoctorServiceData", call -> ok(obj("serviceData", call.doctor.get("serviceData"))));
        routes.put("product/getProductListByTypeAndStatus", this::productList);
        routes.put("advertising/getAdvertisingSpaceInfo", call -> ok(obj("advertisingInfo", store.get("advertising"))));
        FollowupNursingConsultationRoutes.register(this);
        // chat, patients, group messages, phrases
        routes.put("instantMsg/createSession", this::createSession);
        routes.put("instantMsg/sendCloudUserMsg", this::sendMessage);
        routes.put("instantMsg/getSessionHistoryMsgList", this::sessionHistory);
        routes.put("instantMsg/sessionMsgReadReceipt", this::sessionReadReceipt);
        routes.put("instantMsg/getServiceStatusInfo", this::serviceStatus);
        routes.put("myPatients/getPatientInfo", this::patientInfo);
        routes.put("cloudPatient/listCloudPatient", call -> flat(obj("list", of("cloudPatients", "cloudUserId", call.query("cloudUserId")))));
        routes.put("myPatients/medicalRecord/list", call -> flat(obj("hospitalizeLists", of("medicalRecords", "cloudPatientId", call.query("cloudPatientId")))));
        routes.put("myPatients/focusOrCancelFocusPatient", this::focusPatient);
        routes.put("instantMsg/getOrderTabLlstInfo", this::patientOrders);
        routes.put("myPatients/doctorOperationBlacklist", this::blacklist);
        routes.put("groupMessage/findPatientGroupList", this::patientGroups);
        routes.put("groupMessage/findUserListByName", this::patientsByName);
        routes.put("groupMessage/sendCloudPatientMsg", this::sendGroupMessage);
        routes.put("groupMessage/findGroupMessageList", this::groupMessages);
        routes.put("groupMessage/getGroupMessageDetails", call -> ok(groupMessage(call.query("groupMsgId"))));
        routes.put("groupMessage/findSendUserList", this::groupMessageRecipients);
        routes.put("groupMessage/sendGroupMessageToUnRead", this::remindUnread);
        routes.put("quickreply/getQuickreplyGroupList", this::phraseGroups);
        routes.put("quickreply/addQuickreplyGroup", this::addPhraseGroup);
        routes.put("quickreply/updateQuickreplyGroup", call -> ok(update("quickReplyGroups", "quickGroupId", call.query("quickGroupId"), obj("groupName", call.query("groupName")))));
        routes.put("quickreply/deleteQuickGroup", this::deletePhraseGroup);
        routes.put("quickreply/resortQuickreplyGroup", call -> resort("quickReplyGroups", "quickGroupId", call));
        routes.put("quickreply/getQuickreplyList", call -> ok(phrases(call.query("quickGroupId"))));
        routes.put("quickreply/getDefaultQuickreplyList", call -> ok(phrases("SYS")));
        routes.put("quickreply/addQuickreply", this::addPhrase);
        routes.put("quickreply/addCountQuickreply", this::countPhrase);
        routes.put("quickreply/updateQuickreply", this::updatePhrase);
        routes.put("quickreply/getDeptReplyTempleteList", this::replyTemplates);
        routes.put("quickreply/addReplyTempleteToDoctor", this::addReplyTemplates);
        routes.put("quickreply/deleteQuickreply", call -> ok(delete("quickReplies", "quickContentId", call.query("quickContentId"))));
        routes.put("quickreply/resortQuickreply", call -> resort("quickReplies", "quickContentId", call));
        AccountRoutes.register(this);
        PermissionRewardTripRoutes.register(this);
        PrescriptionRoutes.register(this);
        ChatRoutes.register(this);
        CourseRoutes.register(this);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (files.containsKey(path)) {
            return new MockResponse().setBody(new Buffer().write(files.get(path)));
        }
        String name = path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : "";
        Route route = routes.get(name);
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        Call call = new Call();
        call.url = url;
        call.doctor = tokens.get(url.queryParameter("token"));
        byte[] raw = request.getBody().readByteArray();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            call.url = HttpUrl.parse(url + "&" + body);
            body = "";
        } else if (type.startsWith("multipart/")) {
            readFile(call, type.substring(type.indexOf("boundary=") + 9), raw);
            body = "";
        }
        call.body = body.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body);
        JsonObject answer = call.doctor == null && !signedOut.contains(name)
                ? error(410001, "登录已失效，请重新登录") : route.answer(call);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(answer.toString());
    }

    /**
     * The file part of a multipart body: the bytes between its headers and the next boundary.
     */
    private static void readFile(Call call, String boundary, byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"") + 10;
        int start = text.indexOf("\r\n\r\n", name) + 4;
        call.fileName = text.substring(name, text.indexOf('"', name));
        call.file = Arrays.copyOfRange(raw, start, text.indexOf("\r\n--" + boundary, start));
    }

    // ---- routes -------------------------------------------------------------------------------

    /**
     * Signs in with the password, or with the SMS code last sent to the phone, which is then used
     * up.
     */
    private JsonObject login(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        String vcode = string(req, "vcode");
        boolean byCode = vcode != null && !vcode.isEmpty();
        JsonObject sent = AccountRoutes.sent(this, string(req, "phone"));
        for (JsonObject doctor : list("doctors")) {
            if (doctor.get("phone").getAsString().equals(string(req, "phone")) && (byCode
                    ? sent != null && sent.get("vcode").getAsString().equals(vcode)
                    : doctor.get("password").getAsString().equals(string(req, "password")))) {
                if (byCode) {
                    store.getAsJsonArray("sentCodes").remove(sent);
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, doctor);
                JsonObject userInfo = doctor.deepCopy();
                userInfo.remove("password");
                userInfo.addProperty("token", token);
                return ok(userInfo);
            }
        }
        return error(1, byCode ? "验证码错误" : "账号或密码错误");
    }

    /**
     * The doctor's sessions, each previewing its latest message.
     */
    private JsonObject syncSessionList(Call call) {
        JsonArray sessions = new JsonArray();
        for (JsonObject session : list("sessions")) {
            if (session.get("doctorOpenId").getAsString().equals(call.openId())) {
                JsonObject item = session.deepCopy();
                JsonObject latest = null;
                for (JsonObject message : sessionMessages(session.get("sessionId").getAsString())) {
                    latest = message;
                }
                if (latest != null) {
                    item.addProperty("previewContent", latest.getAsJsonObject("textType") != null
                            ? latest.getAsJsonObject("textType").get("content").getAsString() : "");
                    item.addProperty("previewDate", latest.get("msgTime").getAsLong());
                }
                sessions.add(item);
            }
        }
        return ok(obj("sessionIdList", sessions));
    }

    /**
     * For each session asked, the times and status of its patient's running service (waiting or
     * in progress) under the field of its consultation kind, as getServiceStatusInfo gives them:
     * in a group chat, those of its consultation.
     */
    private JsonObject serviceIconTime(Call call) {
        Map<Integer, String> kinds = new HashMap<>();
        kinds.put(1, "imgTextConsult");
        kinds.put(12, "videoConsult");
        kinds.put(2, "phoneConsult");
        JsonArray icons = new JsonArray();
        for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("sessionIdList")) {
            for (JsonObject session : list("sessions")) {
                if (session.get("sessionId").equals(id)) {
                    String group = session.get("toUserType").getAsInt() == 5 ? id.getAsString() : null;
                    JsonObject icon = obj("sessionId", id);
                    for (JsonElement element : of("services", "cloudUserId", session.get("toCloudUserId").getAsString())) {
                        JsonObject service = element.getAsJsonObject();
                        int status = service.get("serviceOrderStatus").getAsInt();
                        String kind = kinds.get(service.get("serviceType").getAsInt());
                        if (kind != null && (status == 3 || status == 4) && Objects.equals(group, string(service, "groupSessionId"))) {
                            JsonObject time = obj("orderStatus", status);
                            time.add("showIconTime", service.get("startTime"));
                            time.add("hideIconTime", service.get("endTime"));
                            time.add("referIconTime", service.get("referTime"));
                            time.add("appointmentStartTime", service.get("appointmentStartTime"));
                            time.add("appointmentEndTime", service.get("appointmentEndTime"));
                            icon.add(kind, time);
                        }
                    }
                    icons.add(icon);
                }
            }
        }
        return ok(obj("serviceIconInfoList", icons));
    }

    /**
     * The messages still waiting for this doctor; they stay waiting until their confirmId is sent.
     */
    private JsonObject offlineMessages(Call call) {
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject message : doctorMessages(call)) {
            if (message.has("offline") && message.get("offline").getAsBoolean()) {
                waiting.add(message);
            }
        }
        String confirmId = UUID.randomUUID().toString();
        unconfirmed.put(confirmId, waiting);
        JsonObject data = wrapMessages("offlineMsg", waiting);
        data.addProperty("confirmId", confirmId);
        return ok(data);
    }

    private JsonObject confirmOffline(Call call) {
        List<JsonObject> confirmed = unconfirmed.remove(call.query("confirmId"));
        if (confirmed == null) {
            return error(1, "确认号不存在");
        }
        for (JsonObject message : confirmed) {
            message.addProperty("offline", false);
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Pages back in time: newest first, each page after the message that msgId names.
     */
    private JsonObject syncAllMessages(Call call) {
        List<JsonObject> messages = doctorMessages(call);
        messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("msgTime").getAsLong()).reversed());
        String cursor = call.query("msgId");
        int from = 0;
        for (int i = 0; cursor != null && !cursor.isEmpty() && i < messages.size(); i++) {
            if (messages.get(i).get("msgId").getAsString().equals(cursor)) {
                from = i + 1;
            }
        }
        int pageSize = Integer.parseInt(call.query("pageSize"));
        return ok(wrapMessages("msgs", messages.subList(from, Math.min(messages.size(), from + pageSize))));
    }

    private JsonObject messageReceipt(Call call) {
        for (JsonElement id : call.body.getAsJsonArray()) {
            for (JsonObject message : list("messages")) {
                if (message.get("msgId").equals(id)) {
                    message.addProperty("received", true);
                }
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject configList(Call call) {
        JsonObject lists = new JsonObject();
        for (JsonElement code : call.body.getAsJsonObject().getAsJsonArray("codeList")) {
            lists.add(code.getAsString(), store.getAsJsonObject("configs").get(code.getAsString()));
        }
        return ok(lists);
    }

    /**
     * The app reads this one without a data wrapper (GetSysNoticeRes).
     */
    private JsonObject systemNotice(Call call) {
        JsonElement notice = store.getAsJsonObject("sysNotices").get(call.query("tenantId"));
        return flat(notice == null ? new JsonObject() : notice.getAsJsonObject().deepCopy());
    }


    private JsonObject auditList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject audit : list("audits")) {
            if (call.query("busiStatus") == null || call.query("busiStatus").equals(string(audit, "busiStatus"))) {
                rows.add(audit);
            }
        }
        JsonObject data = obj("result", rows.size());
        int page = Integer.parseInt(call.query("page"));
        int pageSize = Integer.parseInt(call.query("pageSize"));
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            pageRows.add(rows.get(i));
        }
        data.add("rows", pageRows);
        return ok(data);
    }

    private JsonObject patientList(Call call) {
        JsonArray patients = new JsonArray();
        for (JsonObject patient : list("patients")) {
            if (patient.get("doctorOpenId").getAsString().equals(call.openId())) {
                patients.add(patient);
            }
        }
        JsonObject dto = obj("userDtos", patients);
        dto.addProperty("number", patients.size());
        return ok(obj("patientsDto", dto));
    }

    /**
     * The doctor's courses of one type ("" = all) and status whose title holds the keyword, by
     * page.
     */
    private JsonObject productList(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        String type = string(req, "type");
        String keyword = string(req, "keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : list("products")) {
            if (product.get("doctorOpenId").getAsString().equals(call.openId())
                    && (type == null || type.isEmpty() || type.equals(string(product, "productType")))
                    && product.get("status").getAsInt() == req.get("status").getAsInt()
                    && (keyword == null || string(product, "title").contains(keyword))) {
                found.add(product);
            }
        }
        int page = req.get("page").getAsInt();
        int pageSize = req.get("pageSize").getAsInt();
        List<JsonObject> shown = found.subList(Math.min(found.size(), (page - 1) * pageSize),
                Math.min(found.size(), page * pageSize));
        return ok(obj("productInfoList", shown));
    }

    // ---- store and answers ------------------------------------------------------------------

    public List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : store.getAsJsonArray(name)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    /**
     * The messages of the doctor's own sessions, oldest first.
     */
    protected List<JsonObject> doctorMessages(Call call) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject session : list("sessions")) {
            if (session.get("doctorOpenId").getAsString().equals(call.openId())) {
                messages.addAll(sessionMessages(session.get("sessionId").getAsString()));
            }
        }
        messages.sort(Comparator.comparingLong(m -> m.get("msgTime").getAsLong()));
        return messages;
    }

    protected List<JsonObject> sessionMessages(String sessionId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : list("messages")) {
            if (message.get("sessionId").getAsString().equals(sessionId)) {
                messages.add(message);
            }
        }
        messages.sort(Comparator.comparingLong(m -> m.get("msgTime").getAsLong()));
        return messages;
    }

    /**
     * Messages travel as {msgId, msgPbJson}: the message itself as a JSON string.
     */
    private static JsonObject wrapMessages(String name, List<JsonObject> messages) {
        JsonArray wrapped = new JsonArray();
        for (JsonObject message : messages) {
            JsonObject item = obj("msgId", message.get("msgId"));
            item.addProperty("msgPbJson", message.toString());
            wrapped.add(item);
        }
        return obj(name, wrapped);
    }

    protected static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    protected static JsonObject obj(String name, Object value) {
        JsonObject object = new JsonObject();
        object.add(name, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return object;
    }

    protected static JsonObject ok(JsonElement data) {
        JsonObject answer = flat(new JsonObject());
        answer.add("data", data);
        return answer;
    }

    /**
     * For the responses that carry their fields beside resultCode instead of under data.
     */
    protected static JsonObject flat(JsonObject fields) {
        fields.addProperty("resultCode", 0);
        fields.addProperty("resultDesc", "成功");
        return fields;
    }

    protected static JsonObject error(int code, String desc) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code);
        answer.addProperty("resultDesc", desc);
        return answer;
    }

    // ---- chat, patients, group messages, phrases ---------------------------------------------

    /**
     * The session of the doctor with the patient; a new one when they have none yet.
     */
    private JsonObject createSession(Call call) {
        String cloudUserId = string(call.body.getAsJsonObject(), "cloudUserId");
        for (JsonObject session : list("sessions")) {
            if (session.get("doctorOpenId").getAsString().equals(call.openId())
                    && session.get("toCloudUserId").getAsString().equals(cloudUserId)) {
                return ok(obj("sessionId", session.get("sessionId")));
            }
        }
        JsonObject session = obj("sessionId", "ses-" + UUID.randomUUID());
        session.addProperty("doctorOpenId", call.openId());
        session.addProperty("visible", true);
        session.addProperty("toCloudUserId", cloudUserId);
        session.addProperty("toUserId", cloudUserId);
        session.addProperty("toUserType", 0);
        for (JsonElement patient : of("patients", "cloudUserId", cloudUserId)) {
            session.add("toUserName", patient.getAsJsonObject().get("name"));
        }
        store.getAsJsonArray("sessions").add(session);
        return ok(obj("sessionId", session.get("sessionId")));
    }

    /**
     * The services of the doctor's chat with the patient; in a group chat, those of its
     * consultation.
     */
    private JsonObject serviceStatus(Call call) {
        JsonArray services = new JsonArray();
        for (JsonElement service : of("services", "cloudUserId", call.query("cloudUserId"))) {
            if (Objects.equals(call.query("groupSessionId"), string(service.getAsJsonObject(), "groupSessionId"))) {
                services.add(service);
            }
        }
        return ok(obj("serviceInfo", services));
    }

    /**
     * Stores a message from the signed-in doctor in the session with the patient (or the group
     * session that it names), in the shape that the history returns.
     */
    private JsonObject sendMessage(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        String sessionId = string(req, "groupSessionId");
        for (JsonObject session : list("sessions")) {
            if (sessionId == null && session.get("doctorOpenId").getAsString().equals(call.openId()) && session.get("toUserType").getAsInt() != 5
                    && session.get("toCloudUserId").getAsString().equals(string(req, "cloudUserId"))) {
                sessionId = session.get("sessionId").getAsString();
            }
        }
        if (sessionId == null) {
            return error(1, "会话不存在");
        }
        JsonObject message = deliver(call, sessionId, string(req, "cloudUserId"), req);
        message.add("localMsgId", req.get("mutualId"));
        JsonObject answer = obj("msgId", message.get("msgId"));
        for (JsonObject service : list("services")) {
            int status = service.get("serviceOrderStatus").getAsInt();
            if (service.get("cloudUserId").getAsString().equals(string(req, "cloudUserId")) && (status == 3 || status == 4)) {
                // the turns that the patient's consultation has left
                answer.addProperty("dialogueNumberTotal", Integer.parseInt(service.get("dialogueNumberTotal").getAsString()));
            }
        }
        return ok(answer);
    }

    /**
     * A new message of the doctor's in a session, kept in the store.
     */
    JsonObject deliver(Call call, String sessionId, String cloudUserId, JsonObject req) {
        JsonObject message = message(call, req);
        message.addProperty("sessionId", sessionId);
        message.add("toUser", obj("userId", cloudUserId));
        store.getAsJsonArray("messages").add(message);
        return message;
    }

    /**
     * A message from the doctor as a send request describes it: its content under the field of
     * its type.
     */
    private JsonObject message(Call call, JsonObject req) {
        JsonObject doctorInfo = call.doctor.getAsJsonObject("doctorInfo");
        JsonObject from = obj("userId", doctorInfo.get("doctorOpenId"));
        from.add("userName", doctorInfo.get("doctorName"));
        from.addProperty("userType", 1);
        JsonObject message = obj("msgId", "msg-" + UUID.randomUUID());
        message.add("tenantId", call.doctor.get("selectedTenantId"));
        message.addProperty("singleOrGroup", 1);
        message.addProperty("chatType", 1);
        message.addProperty("msgBizType", 1);
        message.add("msgType", req.get("msgType"));
        message.addProperty("msgTime", System.currentTimeMillis());
        message.addProperty("readStatus", 1);
        message.add("fromUser", from);
        message.add("behavior", req.get("behavior"));
        message.add("service", req.get("service"));
        String content = string(req, "content");
        switch (req.get("msgType").getAsInt()) {
            case 1:
                message.add("textType", obj("content", content));
                break;
            case 2:
                message.add("imgType", obj("picUrl", content));
                break;
            case 3:
                JsonObject voice = obj("voiceUrl", content);
                voice.add("duration", req.get("duration"));
                message.add("voiceType", voice);
                break;
            case 7:
                message.add("resourcesType", new JsonParser().parse(content));
                break;
            default:
                message.addProperty("msgContent", content);
        }
        return message;
    }

    /**
     * A page of the session's messages older than the one that msgId names, newest first.
     */
    private JsonObject sessionHistory(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        List<JsonObject> messages = sessionMessages(string(req, "sessionId"));
        int to = messages.size();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).get("msgId").getAsString().equals(string(req, "msgId"))) {
                to = i;
            }
        }
        JsonArray page = new JsonArray();
        for (int i = to - 1; i >= Math.max(0, to - req.get("pageSize").getAsInt()); i--) {
            page.add(messages.get(i).toString());
        }
        return ok(obj("msgPbJsonList", page));
    }

    /**
     * The session's messages up to lastMsgId are read.
     */
    private JsonObject sessionReadReceipt(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonObject message : sessionMessages(string(req, "sessionId"))) {
            message.addProperty("readStatus", 1);
            if (message.get("msgId").getAsString().equals(string(req, "lastMsgId"))) {
                break;
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The patient's card, answered beside resultCode (PatientDetailRes).
     */
    private JsonObject patientInfo(Call call) {
        for (JsonObject patient : list("patients")) {
            if (patient.get("cloudUserId").getAsString().equals(call.query("cloudUserId"))) {
                JsonObject info = patient.deepCopy();
                info.add("patientName", patient.get("name"));
                info.addProperty("focusStatus", patient.get("isFocusLabel").getAsBoolean() ? 1 : 0);
                info.add("tenantId", call.doctor.get("selectedTenantId"));
                JsonObject answer = ok(info);
                answer.add("tenantId", call.doctor.get("selectedTenantId"));
                return answer;
            }
        }
        return error(1, "患者不存在");
    }

    /**
     * Follows (operateType 0) or stops following (1) one member of a patient's family: the
     * doctor's side of focusStatus (2) is set or cleared, the patient's side (1) stays.
     */
    private JsonObject focusPatient(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        boolean follow = req.get("operateType").getAsInt() == 0;
        for (JsonObject member : list("cloudPatients")) {
            if (member.get("cloudPatientId").getAsString().equals(string(req, "cloudPatientId"))) {
                int status = member.get("focusStatus").getAsInt();
                member.addProperty("focusStatus", follow ? status | 2 : status & ~2);
                JsonObject answer = flat(obj("focusStatus", member.get("focusStatus")));
                answer.addProperty("resultDesc", follow ? "关注成功" : "已取消关注");
                return answer;
            }
        }
        return error(1, "患者不存在");
    }

    /**
     * Blocks or lets through a patient; answered without data (BaseObjResponse).
     */
    private JsonObject blacklist(Call call) {
        update("patients", "cloudUserId", call.query("cloudUserId"),
                obj("blacklistStatus", "BLOCK_PATIENT".equals(call.query("operationType")) ? "1" : "0"));
        return flat(new JsonObject());
    }

    /**
     * The patient's orders, those still open apart from the closed.
     */
    private JsonObject patientOrders(Call call) {
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        for (JsonElement order : of("patientOrders", "cloudUserId", call.query("cloudUserId"))) {
            (order.getAsJsonObject().get("closed").getAsBoolean() ? closed : open).add(order);
        }
        JsonObject orders = obj("uncloseList", open);
        orders.add("closeList", closed);
        return ok(orders);
    }

    /**
     * The doctor's patient groups, each with its members from the patient list.
     */
    private JsonObject patientGroups(Call call) {
        JsonArray groups = new JsonArray();
        for (JsonObject group : list("patientGroups")) {
            JsonObject item = group.deepCopy();
            JsonArray members = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("cloudUserIds")) {
                members.addAll(of("patients", "cloudUserId", id.getAsString()));
            }
            item.add("userDtos", members);
            item.addProperty("memberNum", String.valueOf(members.size()));
            groups.add(item);
        }
        return ok(groups);
    }

    private JsonObject patientsByName(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject patient : list("patients")) {
            if (patient.get("doctorOpenId").getAsString().equals(call.openId())
                    && patient.get("name").getAsString().contains(call.query("searchName"))) {
                found.add(patient);
            }
        }
        return ok(page(found, Integer.parseInt(call.query("page")), Integer.parseInt(call.query("pageSize"))));
    }

    /**
     * One message to many patients: each gets it in the session with the doctor, and the group
     * message is kept with its recipients, all unread.
     */
    private JsonObject sendGroupMessage(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonArray sent = new JsonArray();
        JsonArray users = req.getAsJsonArray("cloudPatientDtos");
        for (JsonElement user : users) {
            user.getAsJsonObject().addProperty("status", "UN_READ");
            String cloudUserId = string(user.getAsJsonObject(), "cloudUserId");
            for (JsonObject session : list("sessions")) {
                if (session.get("doctorOpenId").getAsString().equals(call.openId())
                        && session.get("toCloudUserId").getAsString().equals(cloudUserId)) {
                    JsonObject message = deliver(call, session.get("sessionId").getAsString(), cloudUserId, req);
                    JsonObject item = obj("msgId", message.get("msgId"));
                    item.add("sessionId", session.get("sessionId"));
                    item.add("visible", session.get("visible"));
                    sent.add(item);
                }
            }
        }
        JsonObject group = obj("groupMsgId", "gm-" + UUID.randomUUID());
        group.add("localGroupMsgId", req.get("mutualId"));
        group.add("msgType", req.get("msgType"));
        group.addProperty("contentBody", message(call, req).toString());
        group.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(req.get("msgTime").getAsLong())));
        group.addProperty("sendUserNum", users.size());
        group.addProperty("unReadUserNum", users.size());
        group.add("userList", users);
        group.add("request", req);
        group.addProperty("doctorOpenId", call.openId());
        store.getAsJsonArray("groupMessages").add(group);
        JsonObject dto = obj("groupMsgId", group.get("groupMsgId"));
        dto.add("sessionMsgListDtos", sent);
        return ok(obj("groupMsgResponeDto", dto));
    }

    /**
     * The doctor's group messages, newest first, a page at a time.
     */
    private JsonObject groupMessages(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject group : list("groupMessages")) {
            if (group.get("doctorOpenId").getAsString().equals(call.openId())) {
                mine.add(0, group);
            }
        }
        return ok(page(mine, req.get("page").getAsInt(), req.get("pageSize").getAsInt()));
    }

    private JsonObject groupMessage(String groupMsgId) {
        for (JsonObject group : list("groupMessages")) {
            if (group.get("groupMsgId").getAsString().equals(groupMsgId)) {
                return group;
            }
        }
        return null;
    }

    private JsonObject groupMessageRecipients(Call call) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement user : groupMessage(call.query("groupMsgId")).getAsJsonArray("userList")) {
            users.add(user.getAsJsonObject());
        }
        return ok(page(users, Integer.parseInt(call.query("page")), Integer.parseInt(call.query("pageSize"))));
    }

    /**
     * The group message goes again to each recipient who hasn't read it, in the session with them.
     */
    private JsonObject remindUnread(Call call) {
        JsonObject group = groupMessage(call.query("groupMsgId"));
        JsonObject req = group.getAsJsonObject("request");
        for (JsonElement user : group.getAsJsonArray("userList")) {
            String cloudUserId = string(user.getAsJsonObject(), "cloudUserId");
            for (JsonObject session : list("sessions")) {
                if (!"READ".equals(string(user.getAsJsonObject(), "status")) && session.get("toCloudUserId").getAsString().equals(cloudUserId)
                        && session.get("doctorOpenId").getAsString().equals(call.openId())) {
                    deliver(call, session.get("sessionId").getAsString(), cloudUserId, req);
                }
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The quick-reply groups in their order, each with the count of its phrases.
     */
    private JsonObject phraseGroups(Call call) {
        JsonArray groups = new JsonArray();
        for (JsonObject group : list("quickReplyGroups")) {
            JsonObject item = group.deepCopy();
            item.addProperty("itermNum", phrases(string(group, "quickGroupId")).size());
            groups.add(item);
        }
        return ok(groups);
    }

    private JsonObject addPhraseGroup(Call call) {
        JsonObject group = obj("quickGroupId", "qg-" + UUID.randomUUID());
        group.addProperty("groupName", call.query("groupName"));
        group.addProperty("groupOrTempleteStatus", "ENABLED");
        group.addProperty("sort", list("quickReplyGroups").size() + 1);
        store.getAsJsonArray("quickReplyGroups").add(group);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The phrases of one group, with the group's name.
     */
    private JsonArray phrases(String quickGroupId) {
        JsonArray phrases = of("quickReplies", "quickGroupId", quickGroupId);
        for (JsonObject group : list("quickReplyGroups")) {
            if (group.get("quickGroupId").getAsString().equals(quickGroupId)) {
                for (JsonElement phrase : phrases) {
                    phrase.getAsJsonObject().add("groupName", group.get("groupName"));
                }
            }
        }
        return phrases;
    }

    private JsonObject deletePhraseGroup(Call call) {
        delete("quickReplies", "quickGroupId", call.query("quickGroupId"));
        return ok(delete("quickReplyGroups", "quickGroupId", call.query("quickGroupId")));
    }

    private JsonObject updatePhrase(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        return ok(update("quickReplies", "quickContentId", string(req, "quickContentId"), req));
    }

    /**
     * Sets the sort of each item that the body's list names; lists are read in sort order.
     */
    private JsonObject resort(String name, String idField, Call call) {
        for (JsonElement item : call.body.getAsJsonObject().getAsJsonArray("list")) {
            update(name, idField, string(item.getAsJsonObject(), idField), obj("sort", item.getAsJsonObject().get("sort")));
        }
        JsonArray sorted = new JsonArray();
        List<JsonObject> items = list(name);
        items.sort(Comparator.comparingInt(item -> item.has("sort") ? item.get("sort").getAsInt() : 0));
        items.forEach(sorted::add);
        store.add(name, sorted);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Copies the given fields onto the items of a store list whose id field has the given value.
     */
    private JsonElement update(String name, String idField, String id, JsonObject fields) {
        for (JsonObject item : list(name)) {
            if (item.get(idField).getAsString().equals(id)) {
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                    item.add(field.getKey(), field.getValue());
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement delete(String name, String field, String value) {
        JsonArray kept = new JsonArray();
        for (JsonObject item : list(name)) {
            if (!item.get(field).getAsString().equals(value)) {
                kept.add(item);
            }
        }
        store.add(name, kept);
        return JsonNull.INSTANCE;
    }

    /**
     * The reply templates of the doctor's department, a page at a time.
     */
    private JsonObject replyTemplates(Call call) {
        JsonObject data = obj("deptInfo", obj("deptName", call.doctor.getAsJsonObject("doctorInfo").get("deptName")));
        data.add("replyTempleteList", page(list("replyTemplates"), Integer.parseInt(call.query("page")), Integer.parseInt(call.query("pageSize"))));
        return ok(data);
    }

    /**
     * Each chosen template becomes a phrase of the group.
     */
    private JsonObject addReplyTemplates(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonElement id : req.getAsJsonArray("templeteIdList")) {
            for (JsonElement template : of("replyTemplates", "replyTempleteId", id.getAsString())) {
                JsonObject phrase = obj("quickContentId", "qc-" + UUID.randomUUID());
                phrase.add("quickGroupId", req.get("quickGroupId"));
                phrase.add("quickContent", template.getAsJsonObject().get("quickContent"));
                phrase.add("replyTempleteId", id);
                phrase.addProperty("useTimes", "0");
                store.getAsJsonArray("quickReplies").add(phrase);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject addPhrase(Call call) {
        JsonObject phrase = call.body.getAsJsonObject().deepCopy();
        phrase.addProperty("quickContentId", "qc-" + UUID.randomUUID());
        phrase.addProperty("useTimes", "0");
        store.getAsJsonArray("quickReplies").add(phrase);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject countPhrase(Call call) {
        for (JsonObject phrase : list("quickReplies")) {
            if (phrase.get("quickContentId").getAsString().equals(call.query("quickContentId"))) {
                phrase.addProperty("useTimes", String.valueOf(Integer.parseInt(phrase.get("useTimes").getAsString()) + 1));
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Copies of the items of a store list whose field has the given value.
     */
    private JsonArray of(String name, String field, String value) {
        JsonArray items = new JsonArray();
        for (JsonObject item : list(name)) {
            if (item.get(field).getAsString().equals(value)) {
                items.add(item.deepCopy());
            }
        }
        return items;
    }

    private static JsonArray page(List<JsonObject> rows, int page, int pageSize) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            items.add(rows.get(i));
        }
        return items;
    }
}
