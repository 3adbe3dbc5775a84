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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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

        public String query(String name) {
            return url.queryParameter(name);
        }

        public String openId() {
            return doctor.getAsJsonObject("doctorInfo").get("doctorOpenId").getAsString();
        }
    }

    private final MockWebServer server = new MockWebServer();
    protected final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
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
        tokens.clear();
        unconfirmed.clear();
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
        routes.put("continueOrder/getHallWaitNum", call -> ok(obj("hallWaitNum", list("continuationHall").size())));
        routes.put("continueOrder/getMiniContinueOrderList", call -> ok(obj("miniContinueOrderList", store.get("continuationHall"))));
        routes.put("continueOrder/getContinueOrderListByStatus", this::continuationOrders);
        routes.put("dept/tenantDeptList", call -> ok(store.get("departments")));
        routes.put("prescription/getPrescriptionTemplates", this::prescriptionTemplates);
        routes.put("nursing/getReportLocationFrequency", call -> flat(obj("reportLocationFrequenc", store.get("reportLocationFrequency"))));
        routes.put("nursing/listOrder", this::nursingOrders);
        routes.put("prescription/auditList", this::auditList);
        routes.put("myPatients/myAllPatientList", this::patientList);
        routes.put("doctor/getDoctorInfo", call -> ok(obj("doctorInfo", call.doctor.get("doctorInfo"))));
        routes.put("doctor/getDoctorServiceData", call -> ok(obj("serviceData", call.doctor.get("serviceData"))));
        routes.put("product/getProductListByTypeAndStatus", this::productList);
        routes.put("advertising/getAdvertisingSpaceInfo", call -> ok(obj("advertisingInfo", store.get("advertising"))));
        AccountRoutes.register(this);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String name = path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : "";
        Route route = routes.get(name);
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        Call call = new Call();
        call.url = url;
        call.doctor = tokens.get(url.queryParameter("token"));
        String body = request.getBody().readUtf8();
        call.body = body.isEmpty() ? JsonNull.INSTANCE : String.valueOf(request.getHeader("Content-Type")).contains("form")
                ? AccountRoutes.form(body) : new JsonParser().parse(body);
        JsonObject answer = call.doctor == null && !"login".equals(name)
                ? error(410001, "登录已失效，请重新登录") : route.answer(call);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(answer.toString());
    }

    // ---- routes -------------------------------------------------------------------------------

    private JsonObject login(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonObject doctor : list("doctors")) {
            if (doctor.get("phone").getAsString().equals(string(req, "phone"))
                    && doctor.get("password").getAsString().equals(string(req, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, doctor);
                JsonObject userInfo = doctor.deepCopy();
                userInfo.remove("password");
                userInfo.addProperty("token", token);
                return ok(userInfo);
            }
        }
        return error(1, "账号或密码错误");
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

    private JsonObject serviceIconTime(Call call) {
        JsonArray icons = new JsonArray();
        for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("sessionIdList")) {
            for (JsonObject session : list("sessions")) {
                if (session.get("sessionId").equals(id) && session.has("serviceIconInfo")) {
                    JsonObject icon = session.getAsJsonObject("serviceIconInfo").deepCopy();
                    icon.add("sessionId", id);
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

    private JsonObject nursingOrders(Call call) {
        JsonObject data = obj("orderList", store.get("nursingOrders"));
        data.addProperty("orderTotal", list("nursingOrders").size());
        return flat(data);
    }

    /**
     * Continuation orders by list status (0 waiting, 1 dealt with; all when none is asked), a page
     * at a time, with the count of those waiting.
     */
    private JsonObject continuationOrders(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        int waiting = 0;
        for (JsonObject order : list("continuationOrders")) {
            waiting += order.get("listStatus").getAsInt() == 0 ? 1 : 0;
            if (call.query("status") == null || call.query("status").equals(string(order, "listStatus"))) {
                rows.add(order);
            }
        }
        int page = Integer.parseInt(call.query("page"));
        int pageSize = Integer.parseInt(call.query("pageSize"));
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            pageRows.add(rows.get(i));
        }
        JsonObject data = obj("continueOrderList", pageRows);
        data.addProperty("waitNum", waiting);
        return ok(data);
    }

    private JsonObject prescriptionTemplates(Call call) {
        JsonArray templates = new JsonArray();
        for (JsonObject template : list("prescriptionTemplates")) {
            if (template.get("doctorOpenId").getAsString().equals(call.openId())) {
                templates.add(template);
            }
        }
        int page = Integer.parseInt(call.query("page"));
        int pageSize = Integer.parseInt(call.query("pageSize"));
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(templates.size(), page * pageSize); i++) {
            pageRows.add(templates.get(i));
        }
        return ok(pageRows);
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
}
