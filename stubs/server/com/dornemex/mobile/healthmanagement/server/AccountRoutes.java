/*
 * Part of the server stand-in (see StandInServer): the account routes of the doctor app, that is the
 * SMS code for signing in, the forgotten password, the default hospital, the password change with
 * its SMS code, the doctor's own info and avatar, the do-not-disturb hours, the HIS work-number and
 * password, the push binding and the logout. No SMS is sent: the code that the stand-in "sends" is
 * kept in the store under sentCodes, where it is checked.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.error;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.flat;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.obj;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

class AccountRoutes {

    private final StandInServer server;

    private AccountRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AccountRoutes account = new AccountRoutes(server);
        server.routes.put("getLoginCode", account::sendCode);
        server.routes.put("userInfo/sendResetPasswordPhoneCode", account::sendCode);
        server.routes.put("userInfo/resetUserPassword", account::resetPassword);
        server.signedOut.addAll(Arrays.asList("getLoginCode", "userInfo/sendResetPasswordPhoneCode", "userInfo/resetUserPassword"));
        server.routes.put("setDefHospital", account::setDefaultHospital);
        server.routes.put("doctor/getChangePasswordCode", account::sendCode);
        server.routes.put("doctor/postVcodeAuthenticate", account::checkCode);
        server.routes.put("changePassword", account::changePassword);
        server.routes.put("doctor/updateDtrInfo", account::updateDoctorInfo);
        server.routes.put("doctor/uploadDtrFaceImg", account::uploadAvatar);
        server.routes.put("doctor/updateDoctorCard", call -> {
            call.doctor.getAsJsonObject("doctorInfo").addProperty("doctorAvatar", call.query("doctorAvatarUrl"));
            return ok(null);
        });
        server.routes.put("getPhoneHospitalRecord", account::hospitalRecord);
        server.routes.put("doctor/setBusyModeStatusAndTime", account::setBusyMode);
        server.routes.put("doctor/getHisKey", call -> ok(hisKeys(call).get(call.query("tenantId"))));
        server.routes.put("doctor/updateHisKey", account::updateHisKey);
        server.routes.put("setPushId", account::bindPush);
        server.routes.put("logout", account::logout);
    }

    /**
     * Makes one of the doctor's hospitals the default: the doctor then works as its doctor there.
     */
    private JsonObject setDefaultHospital(Call call) {
        String tenantId = string(call.body.getAsJsonObject(), "tenantId");
        JsonObject doctorInfos = call.doctor.getAsJsonObject("doctorInfos");
        JsonElement doctorInfo = doctorInfos == null ? null : doctorInfos.get(tenantId);
        if (doctorInfo == null) {
            return error(1, "您不在该医院执业");
        }
        call.doctor.addProperty("defaultTenantId", tenantId);
        call.doctor.addProperty("selectedTenantId", tenantId);
        call.doctor.add("doctorInfo", doctorInfo);
        JsonObject userInfo = call.doctor.deepCopy();
        userInfo.remove("password");
        userInfo.remove("doctorInfos");
        return ok(userInfo);
    }

    /**
     * "Sends" a new code to a doctor's phone (in the JSON body, or as a form field).
     */
    private JsonObject sendCode(Call call) {
        String phone = call.body.isJsonObject() ? string(call.body.getAsJsonObject(), "phone") : call.query("phone");
        if (doctor(phone) == null) {
            return error(1, "该手机号未注册");
        }
        JsonObject sent = obj("phone", phone);
        sent.addProperty("vcode", String.format("%06d", new SecureRandom().nextInt(1000000)));
        server.store.getAsJsonArray("sentCodes").remove(sent(server, phone));
        server.store.getAsJsonArray("sentCodes").add(sent);
        return ok(null);
    }

    private JsonObject doctor(String phone) {
        for (JsonObject doctor : server.list("doctors")) {
            if (doctor.get("phone").getAsString().equals(phone)) {
                return doctor;
            }
        }
        return null;
    }

    /**
     * The code last sent to the phone, or null.
     */
    static JsonObject sent(StandInServer server, String phone) {
        for (JsonObject sent : server.list("sentCodes")) {
            if (sent.get("phone").getAsString().equals(phone)) {
                return sent;
            }
        }
        return null;
    }

    private JsonObject checkCode(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject sent = sent(server, string(req, "phone"));
        if (sent == null || !sent.get("vcode").getAsString().equals(string(req, "vcode"))) {
            return error(1, "验证码错误");
        }
        sent.addProperty("checked", true);
        return ok(null);
    }

    /**
     * Takes the new password once the doctor's own phone has passed the code check; the code is
     * then used up.
     */
    private JsonObject changePassword(Call call) {
        JsonObject sent = sent(server, call.doctor.get("phone").getAsString());
        if (sent == null || !sent.has("checked")) {
            return error(1, "请先验证手机号");
        }
        server.store.getAsJsonArray("sentCodes").remove(sent);
        call.doctor.add("password", call.body.getAsJsonObject().get("newPwd"));
        return ok(null);
    }

    /**
     * A forgotten password: the code last sent to the phone sets the new one, and is used up.
     */
    private JsonObject resetPassword(Call call) {
        JsonObject sent = sent(server, call.query("username"));
        if (sent == null || !sent.get("vcode").getAsString().equals(call.query("vcode"))) {
            return error(1, "验证码错误");
        }
        server.store.getAsJsonArray("sentCodes").remove(sent);
        doctor(call.query("username")).addProperty("password", call.query("newPassword"));
        return ok(null);
    }

    /**
     * Writes the fields sent (speciality or introduction) into the doctor's info.
     */
    private JsonObject updateDoctorInfo(Call call) {
        JsonObject info = call.doctor.getAsJsonObject("doctorInfo");
        for (String name : call.body.getAsJsonObject().keySet()) {
            info.add(name, call.body.getAsJsonObject().get(name));
        }
        return ok(null);
    }

    /**
     * Keeps the photo sent as a data URI and answers where it is served; the doctor's card takes
     * it with updateDoctorCard.
     */
    private JsonObject uploadAvatar(Call call) {
        String image = string(call.body.getAsJsonObject(), "imgFile");
        byte[] bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(",") + 1));
        return ok(obj("filePath", server.keep("avatar.jpg", bytes)));
    }

    private JsonObject hospitalRecord(Call call) {
        JsonObject record = obj("hospitalInfo", call.doctor.get("hospitalInfoList"));
        record.add("busyMode", call.doctor.get("busyMode"));
        return ok(record);
    }

    private JsonObject setBusyMode(Call call) {
        JsonObject busyMode = obj("modeStatus", Integer.parseInt(call.query("modeStatus")));
        busyMode.addProperty("startTime", call.query("startTime"));
        busyMode.addProperty("endTime", call.query("endTime"));
        call.doctor.add("busyMode", busyMode);
        return flat(obj("busyMode", busyMode));
    }

    /**
     * The doctor's HIS work-number and password, by tenant.
     */
    private static JsonObject hisKeys(Call call) {
        if (!call.doctor.has("hisKeys")) {
            call.doctor.add("hisKeys", new JsonObject());
        }
        return call.doctor.getAsJsonObject("hisKeys");
    }

    private JsonObject updateHisKey(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject key = obj("hisCode", req.get("hisCode"));
        key.add("hisPwd", req.get("hisPwd"));
        hisKeys(call).add(string(req, "tenantId"), key);
        return ok(null);
    }

    /**
     * Binds the push ids sent to this sign-in; empty ids unbind it.
     */
    private JsonObject bindPush(Call call) {
        call.doctor.add("pushBinding", call.body);
        return ok(null);
    }

    /**
     * The token stops working.
     */
    private JsonObject logout(Call call) {
        server.tokens.remove(call.query("token"));
        return ok(null);
    }
}
