/*
 * Stand-in routes, part of StandInServer: prescriptions (patient info, diagnosis, drug and
 * herb search, Chinese channels and usage, cipher formulas, disease types, the split check, creation,
 * the detail, voiding, templates and the pharmacist's audit), CA sign jobs, the EMR with its
 * templates, inspections (directory, favourites, lab and exam items, both order forms, fees, voiding)
 * and continuation orders (hall, acceptance, detail, rejection, refund and their prescriptions).
 * They answer from the store's seeded "drugs", "diagnoses", "drugUnitDict", "cmUnitDict",
 * "channelTypes", "cipherPrescriptions", "payMethodDiseases", "drugInteractions",
 * "prescriptionHospital", "prescriptionPatients", "prescriptionTemplates", "audits", "accountConfig", "emrs",
 * "emrTemplates", "inspectionDirectories", "inspectionItems", "inspectionUseOldConfig" and
 * "continuationOrders", and from the "prescriptions", "reviews", "signJobs", "confirmedPrompts"
 * and "inspections" written. Each prescription or inspection order made leaves its card in the
 * doctor's session with the patient.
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

import cn.org.bjca.sdk.core.kit.BJCASDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

class PrescriptionRoutes {

    private final StandInServer server;

    private PrescriptionRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        PrescriptionRoutes routes = new PrescriptionRoutes(server);
        server.routes.put("prescription/getCloudUserPatientInfo", routes::patientInfo);
        server.routes.put("doctor/searchDiagnosisByKeyword", routes::searchDiagnoses);
        server.routes.put("prescription/getDrugCollection", routes::collectedDrugs);
        server.routes.put("prescription/searchDrugListByKeyword", routes::searchDrugs);
        server.routes.put("prescription/batchGetDrugList", routes::drugsById);
        server.routes.put("prescription/getDrugUnitDict", call -> ok(server.store.get("drugUnitDict")));
        server.routes.put("prescription/getDrugStock", call -> ok(obj("drugStock", routes.drug(call.query("drugId")).get("stockNum"))));
        server.routes.put("prescription/saveDrugCollection", call -> routes.collect(call, true));
        server.routes.put("prescription/cancelDrugCollection", call -> routes.collect(call, false));
        server.routes.put("prescription/rationalDrugUse", routes::review);
        server.routes.put("prescription/checkOutflowPrescription", routes::checkOutflow);
        server.routes.put("prescription/createPrescription", routes::create);
        server.routes.put("prescription/getPrescriptionInfo", routes::detail);
        server.routes.put("prescription/confirmPrompt", routes::confirmPrompt);
        server.routes.put("prescription/getDiseaseList", call -> ok(obj("diseaseList", server.store.getAsJsonObject("payMethodDiseases").get(call.query("svObjectId")))));
        server.routes.put("prescription/channelTypeList", call -> ok(obj("channelObjArray", server.store.getAsJsonObject("channelTypes").get(call.query("pillTypeCode")))));
        server.routes.put("prescription/getCMUnitDict", call -> flat(server.store.getAsJsonObject("cmUnitDict").deepCopy()));
        server.routes.put("cipherPrescription/listCipherPrescription", routes::ciphers);
        server.routes.put("cipherPrescription/getCipherPrescription", routes::cipher);
        server.routes.put("prescription/cancel", routes::cancel);
        server.routes.put("prescription/cancelPrescriptionListByOrderId", routes::cancelByOrder);
        server.routes.put("prescription/auditRecord", routes::auditRecord);
        server.routes.put("prescription/audit", routes::audit);
        server.routes.put("prescription/getPrescriptionTemplates", routes::templates);
        server.routes.put("prescription/saveOrUpdatePrescriptionTemplate", routes::saveTemplate);
        server.routes.put("prescription/deletePrescriptionTemplate", call -> routes.deleteListed("prescriptionTemplates", "prescriptionTemplateId", call));
        server.routes.put("inspectionCheck/getCloudUserPatientInfo", routes::patientInfo);
        server.routes.put("inspectionCheck/inspectionCheckUseOldConfig", routes::inspectionOldConfig);
        server.routes.put("inspectionCheck/getFirstSecondaryDirectory", call -> ok(obj("directoryInfo", server.store.get("inspectionDirectories"))));
        server.routes.put("inspectionCheck/getCollect", routes::collectedInspections);
        server.routes.put("inspectionCheck/getThreeDirectory", routes::inspectionItems);
        server.routes.put("inspectionCheck/getInspectionDirectoryInfo", call -> routes.inspectionDetail(call, "lisDetail"));
        server.routes.put("inspectionCheck/getCheckDirectoryInfo", call -> routes.inspectionDetail(call, "pacsDetail"));
        server.routes.put("inspectionCheck/collect", routes::collectInspection);
        server.routes.put("inspectionCheck/createInspectionCheckInfo", routes::createInspection);
        server.routes.put("inspectionCheck/getinspectionCheckInfo", call -> ok(routes.inspection(call.query("inspectionNumber"))));
        server.routes.put("inspectionCheck/cancel", routes::cancelInspection);
        server.routes.put("checkout/cancel", routes::cancelInspection);
        server.routes.put("checkout/getOrderFeeDetail", routes::feeDetail);
        server.routes.put("checkout/createCheckoutInfo", routes::createInspection);
        server.routes.put("checkout/getCheckoutDetail", call -> ok(routes.inspection(call.query("inspectionNumber"))));
        server.routes.put("checkout/getCheckoutOrderFeeInfo", call -> ok(obj("feeItemList", routes.inspection(call.query("inspectionNumber")).get("feeItemList"))));
        server.routes.put("checkout/getCheckOutFeeExecuteInfo", call -> ok(obj("feeExecuteItemList", routes.inspection(call.query("inspectionNumber")).get("feeExecuteItem"))));
        server.routes.put("electronicMedicalRecord/list", routes::emrList);
        server.routes.put("electronicMedicalRecord/detail", routes::emrDetail);
        server.routes.put("electronicMedicalRecord/updateElectronicMedicalRecord", routes::saveEmr);
        server.routes.put("electronicMedicalRecord/updateStatus", routes::emrStatus);
        server.routes.put("electronicMedicalRecord/getTemplateList", routes::emrTemplates);
        server.routes.put("electronicMedicalRecord/getTemplateInfo", routes::emrTemplate);
        server.routes.put("electronicMedicalRecord/saveOrUpdateTemplate", routes::saveEmrTemplate);
        server.routes.put("electronicMedicalRecord/deleteTemplate", call -> routes.deleteListed("emrTemplates", "templateId", call));
        server.routes.put("config/getAccountConfig", call -> ok(server.store.get("accountConfig")));
        server.routes.put("casign/getLatestUniqueId", routes::latestSignJobs);
        server.routes.put("casign/addSignJob", routes::addSignJobs);
        server.routes.put("casign/getSignResult", routes::signResults);
        server.routes.put("continueOrder/getHallWaitNum", call -> ok(obj("hallWaitNum", routes.hall().size())));
        server.routes.put("continueOrder/getMiniContinueOrderList", call -> ok(obj("miniContinueOrderList", page(routes.hall(), call))));
        server.routes.put("continueOrder/getContinueOrderHall", call -> ok(obj("continueOrderList", page(routes.hall(), call))));
        server.routes.put("continueOrder/getContinueOrderListByStatus", routes::continuationOrders);
        server.routes.put("continueOrder/acceptContinueOrder", routes::acceptContinuation);
        server.routes.put("continueOrder/getContinueOrderDetail", routes::continuation);
        server.routes.put("continueOrder/cancelContinueOrder", routes::rejectContinuation);
        server.routes.put("continuePrescription/continuePrescriptionRefund", routes::refundContinuation);
        server.routes.put("continuePrescription/getContinuePrescriptionList", routes::continuationPrescriptions);
    }

    /**
     * The patient, with the hospital's pay methods and channel flag, and the diagnoses, complaint
     * and history of the ongoing consultation where the store has them (none otherwise).
     */
    private JsonObject patientInfo(Call call) {
        JsonObject patient = patient(call.query("cloudUserId"));
        if (patient == null) {
            return error(1, "患者不存在");
        }
        JsonObject data = server.store.getAsJsonObject("prescriptionHospital").deepCopy();
        data.add("diseaseDtos", new JsonArray());
        JsonObject consultation = server.store.getAsJsonObject("prescriptionPatients").getAsJsonObject(call.query("cloudUserId"));
        if (consultation != null) {
            for (Map.Entry<String, JsonElement> field : consultation.deepCopy().entrySet()) {
                data.add(field.getKey(), field.getValue());
            }
        }
        data.add("patientInfo", patient);
        return ok(data);
    }

    /**
     * Diagnoses whose name or code holds the keyword (any when none is sent), of the asked disease
     * type (all when none), by page.
     */
    private JsonObject searchDiagnoses(Call call) {
        String keyword = Objects.toString(call.query("keyword"), "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject diagnosis : server.list("diagnoses")) {
            if ((string(diagnosis, "diseaseName").contains(keyword) || string(diagnosis, "diseaseCode").contains(keyword))
                    && (call.query("diseaseType") == null || call.query("diseaseType").equals(string(diagnosis, "diseaseType")))) {
                found.add(diagnosis);
            }
        }
        JsonObject data = obj("diagnosisList", page(found, call));
        data.addProperty("isSearchNow", 1);
        return ok(data);
    }

    private JsonObject collectedDrugs(Call call) {
        List<JsonObject> collected = new ArrayList<>();
        for (JsonObject drug : server.list("drugs")) {
            if (drug.get("isCollected").getAsBoolean()) {
                collected.add(drug);
            }
        }
        return ok(obj("drugList", collected));
    }

    /**
     * Drugs whose name holds the keyword: western ones, or the herbs of the pill type and channel
     * asked for a Chinese prescription.
     */
    private JsonObject searchDrugs(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject drug : server.list("drugs")) {
            if (string(drug, "drugName").contains(call.query("keyword"))
                    && Objects.equals(call.query("prescriptionCatalog"), string(drug, "prescriptionCatalog"))
                    && (call.query("pillTypeCode") == null || call.query("pillTypeCode").equals(string(drug, "pillTypeCode")))
                    && (call.query("channelTypeCode") == null || call.query("channelTypeCode").equals(string(drug, "channelTypeCode")))) {
                found.add(drug);
            }
        }
        return ok(obj("drugList", page(found, call)));
    }

    /**
     * The drugs that the ids in the body name; the app reads them beside resultCode.
     */
    private JsonObject drugsById(Call call) {
        JsonArray drugs = new JsonArray();
        for (JsonElement id : call.body.getAsJsonArray()) {
            if (drug(id.getAsString()) != null) {
                drugs.add(drug(id.getAsString()));
            }
        }
        return StandInServer.flat(obj("drugList", drugs));
    }

    private JsonObject collect(Call call, boolean collected) {
        drug(call.query("drugId")).addProperty("isCollected", collected);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Rational drug use: each seeded interaction whose drugs are all on the prescription gives its
     * message at its level (forbidden, caution or prompt); the review is kept under a new id.
     */
    private JsonObject review(Call call) {
        List<String> drugIds = new ArrayList<>();
        for (JsonElement drug : call.body.getAsJsonObject().getAsJsonArray("drugList")) {
            drugIds.add(string(drug.getAsJsonObject(), "drugId"));
        }
        JsonObject review = obj("autoReviewId", "AR" + (30001 + server.store.getAsJsonArray("reviews").size()));
        for (String level : new String[]{"forbidden", "caution", "prompt"}) {
            review.add(level, new JsonArray());
        }
        for (JsonObject interaction : server.list("drugInteractions")) {
            boolean all = true;
            for (JsonElement id : interaction.getAsJsonArray("drugIds")) {
                all &= drugIds.contains(id.getAsString());
            }
            if (all) {
                review.getAsJsonArray(string(interaction, "level")).add(interaction.get("message"));
            }
        }
        server.store.getAsJsonArray("reviews").add(review);
        return ok(review);
    }

    private JsonObject checkOutflow(Call call) {
        return ok(obj("hadOutflowDrug", split(call.body.getAsJsonObject().getAsJsonArray("drugIdList")) != null));
    }

    /**
     * A prescription is split when it mixes drugs that leave the hospital with drugs that don't:
     * the items (drug ids, or drugs with their id) that leave, then the others; null when they
     * don't mix.
     */
    private JsonArray[] split(JsonArray items) {
        JsonArray[] halves = {new JsonArray(), new JsonArray()};
        for (JsonElement item : items) {
            JsonObject drug = drug(item.isJsonObject() ? string(item.getAsJsonObject(), "drugId") : item.getAsString());
            halves[drug.has("outflow") && drug.get("outflow").getAsBoolean() ? 0 : 1].add(item);
        }
        return halves[0].size() > 0 && halves[1].size() > 0 ? halves : null;
    }

    /**
     * A prescription that the split check splits is stored as two, its outflow drugs (外配处方)
     * and its hospital ones (院内处方), each naming the other as its sibling; the answer lists
     * both. Any other is stored as it is.
     */
    private JsonObject create(Call call) {
        JsonArray[] halves = split(call.body.getAsJsonObject().getAsJsonArray("drugList"));
        if (halves == null) {
            return ok(store(call, call.body.getAsJsonObject()));
        }
        JsonArray subs = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject half = call.body.getAsJsonObject().deepCopy();
            half.add("drugList", halves[i]);
            half.addProperty("prescriptionType", i == 0 ? "OUTFLOW_PRESCRIPTION" : "HOSPITAL_PRESCRIPTION");
            subs.add(store(call, half));
        }
        for (int i = 0; i < 2; i++) {
            info(prescription(string(subs.get(i).getAsJsonObject(), "prescriptionNumber"))).add("broPrescriptionNumber", subs.get(1 - i).getAsJsonObject().get("prescriptionNumber"));
        }
        return ok(obj("subPrescription", obj("subPrescriptionDtos", subs)));
    }

    /**
     * Stores the prescription under a new number, with the drugs as the catalogue names them, a
     * Chinese one's decoction, usage and number of doses, and the total that their prices and
     * quantities make, of every dose; it waits for the doctor's signature (with its deadline), then
     * for the audit and the payment.
     */
    private JsonObject store(Call call, JsonObject req) {
        JsonObject patient = patient(string(req, "cloudUserId"));
        JsonArray drugs = catalogued(req.getAsJsonArray("drugList"));
        JsonObject chinese = req.getAsJsonObject("createChinesePrescription");
        double total = 0;
        for (JsonElement drug : drugs) {
            total += drug.getAsJsonObject().get("unitPrice").getAsDouble() * drug.getAsJsonObject().get("quantity").getAsInt();
        }
        total *= chinese == null ? 1 : chinese.get("dosageNum").getAsInt();
        String number = "RX" + (10001 + server.store.getAsJsonArray("prescriptions").size());
        JsonObject info = obj("prescriptionNumber", number);
        for (String name : new String[]{"cloudUserId", "currentDiseaseCondition", "patientDisease", "diagnosisList", "payMethod", "diseaseInfo", "prescriptionCatalog", "prescriptionType"}) {
            info.add(name, req.get(name));
        }
        info.add("orderId", req.get("serviceId"));
        info.add("chinesePrescriptionInfo", chinese);
        info.add("patientName", patient.get("name"));
        info.add("gender", patient.get("gender"));
        info.add("age", patient.get("age"));
        info.add("doctorOpenId", call.doctor.getAsJsonObject("doctorInfo").get("doctorOpenId"));
        info.add("doctorName", call.doctor.getAsJsonObject("doctorInfo").get("doctorName"));
        info.addProperty("drugTypeNum", drugs.size());
        info.addProperty("totalPrice", total);
        info.addProperty("prescriptionTimestamp", System.currentTimeMillis());
        info.addProperty("signatureStatus", -1);
        info.addProperty("checkStatus", 2);
        info.addProperty("payStatus", 1);
        JsonObject prescription = obj("prescriptionInfo", info);
        prescription.add("drugList", drugs);
        prescription.add("casignInfo", obj("accessDeadTime", System.currentTimeMillis() + 24 * 3600 * 1000L));
        server.store.getAsJsonArray("prescriptions").add(prescription);
        JsonObject data = obj("prescriptionNumber", number);
        data.addProperty("uniqueId", number);
        JsonObject card = obj("prescriptionNumber", number);
        card.add("patientName", patient.get("name"));
        card.addProperty("initialDiagnosis", names(req.getAsJsonArray("diagnosisList"), "diseaseName"));
        card.addProperty("drugNum", drugs.size());
        data.addProperty("msgId", card(call, string(req, "cloudUserId"), "CM".equals(string(req, "prescriptionCatalog")) ? 12 : 8, "prescriptionType", card));
        return data;
    }

    /**
     * The prescription, with its sibling's drugs if it was split, and the EMR of its order while
     * that waits for its signature.
     */
    private JsonObject detail(Call call) {
        JsonObject prescription = prescription(call.query("prescriptionNumber"));
        if (prescription == null) {
            return error(1, "处方不存在");
        }
        JsonObject data = prescription.deepCopy();
        if (info(prescription).has("broPrescriptionNumber")) {
            data.add("brotherDrugList", prescription(string(info(prescription), "broPrescriptionNumber")).get("drugList"));
        }
        for (JsonObject emr : server.list("emrs")) {
            if (emr.get("orderId").equals(info(prescription).get("orderId")) && emr.get("status").getAsInt() == 0
                    && emr.get("signatureStatus").getAsInt() != 1) {
                data.add("electronicMedicalRecord", obj("recordId", emr.get("recordId")));
            }
        }
        return ok(data);
    }

    /**
     * The doctor confirmed the order's prescription prompt; the permission no longer asks.
     */
    private JsonObject confirmPrompt(Call call) {
        server.store.getAsJsonArray("confirmedPrompts").add(call.query("orderId"));
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Cipher formulas whose name holds the one asked (all when none), by page, their herbs as the
     * catalogue has them.
     */
    private JsonObject ciphers(Call call) {
        String name = call.query("cipherPrescriptionName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cipher : server.list("cipherPrescriptions")) {
            if (name == null || string(cipher, "cipherPrescriptionName").contains(name)) {
                found.add(catalogued(cipher));
            }
        }
        return flat(obj("cipherPrescriptionList", page(found, call)));
    }

    private JsonObject cipher(Call call) {
        for (JsonObject cipher : server.list("cipherPrescriptions")) {
            if (cipher.get("cipherPrescriptionId").getAsString().equals(call.query("cipherPrescriptionId"))) {
                return flat(obj("cipherPrescriptionInfo", catalogued(cipher)));
            }
        }
        return error(1, "协定方不存在");
    }

    private JsonObject catalogued(JsonObject cipher) {
        JsonObject copy = cipher.deepCopy();
        copy.add("itemList", catalogued(cipher.getAsJsonArray("itemList")));
        return copy;
    }

    /**
     * The doctor voids the prescription: it is handed back (退方) and can no longer be paid.
     */
    private JsonObject cancel(Call call) {
        JsonObject prescription = prescription(call.query("prescriptionNumber"));
        if (prescription == null) {
            return error(1, "处方不存在");
        }
        if (info(prescription).get("payStatus").getAsInt() == 3) {
            return error(1, "处方已支付，无法作废");
        }
        info(prescription).addProperty("payStatus", -4);
        info(prescription).addProperty("reason", "医生已作废该处方");
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The diagnosis of the order's EMR changes: each of its prescriptions in force is voided as
     * the doctor's 作废 does.
     */
    private JsonObject cancelByOrder(Call call) {
        for (JsonObject info : inForce(call.query("orderId"))) {
            info.addProperty("payStatus", -4);
            info.addProperty("reason", "医生已作废该处方");
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The infos of the order's prescriptions that are in force: not voided, refunded or rejected.
     */
    private List<JsonObject> inForce(String orderId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject prescription : server.list("prescriptions")) {
            if (orderId.equals(string(info(prescription), "orderId")) && info(prescription).get("payStatus").getAsInt() > 0
                    && info(prescription).get("checkStatus").getAsInt() != -1) {
                found.add(info(prescription));
            }
        }
        return found;
    }

    private JsonObject auditRecord(Call call) {
        JsonObject prescription = prescription(call.query("prescriptionNumber"));
        if (prescription == null || !prescription.has("auditRecord")) {
            return error(1, "暂无审核记录");
        }
        JsonObject data = obj("auditRecord", prescription.get("auditRecord"));
        data.add("rationalDrugUseInfo", prescription.get("rationalDrugUseInfo"));
        return ok(data);
    }

    /**
     * The pharmacist's verdict on a prescription waiting for audit (3 passed, -1 rejected): it is
     * kept as the audit record, and the audit list moves a passed one to those in force.
     */
    private JsonObject audit(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject prescription = prescription(string(req, "prescriptionNumber"));
        if (prescription == null) {
            return error(1, "处方不存在");
        }
        if (info(prescription).get("checkStatus").getAsInt() != 2) {
            return error(1, "该处方已审核");
        }
        boolean passed = req.get("status").getAsInt() == 3;
        info(prescription).add("checkStatus", req.get("status"));
        if (!passed) {
            info(prescription).add("reason", req.get("remarks"));
        }
        JsonObject record = obj("auditTime", System.currentTimeMillis());
        record.add("auditPeopleName", call.doctor.getAsJsonObject("doctorInfo").get("doctorName"));
        record.add("status", req.get("status"));
        record.add("remark", req.get("remarks"));
        record.add("phparmacistAdvice", req.get("phparmacistAdvice"));
        prescription.add("auditRecord", record);
        for (JsonObject row : server.list("audits")) {
            if (row.get("prescriptionNumber").equals(req.get("prescriptionNumber"))) {
                row.addProperty("busiStatus", passed ? "IN_FORCE" : "REJECTED");
                row.addProperty("statusDesc", passed ? "已生效" : "未通过");
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The doctor's templates by page, their drugs as the catalogue has them now.
     */
    private JsonObject templates(Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject template : server.list("prescriptionTemplates")) {
            if (template.get("doctorOpenId").getAsString().equals(call.openId())) {
                JsonObject copy = template.deepCopy();
                copy.add("drugList", catalogued(template.getAsJsonArray("drugList")));
                mine.add(copy);
            }
        }
        return ok(page(mine, call));
    }

    /**
     * Writes the template that the id names, or a new one of the doctor's when it has none.
     */
    private JsonObject saveTemplate(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject template = null;
        for (JsonObject stored : server.list("prescriptionTemplates")) {
            if (stored.get("prescriptionTemplateId").equals(req.get("prescriptionTemplateId"))) {
                template = stored;
            }
        }
        if (template == null) {
            template = obj("prescriptionTemplateId", "TPL-" + UUID.randomUUID());
            template.addProperty("doctorOpenId", call.openId());
            template.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            server.store.getAsJsonArray("prescriptionTemplates").add(template);
        }
        for (String name : new String[]{"prescriptionTemplateName", "patientDisease", "currentDiseaseCondition", "diagnosisList", "drugList"}) {
            template.add(name, req.get(name));
        }
        return ok(obj("prescriptionTemplateId", template.get("prescriptionTemplateId")));
    }

    /**
     * Deletes the items of a store list whose id the body's array names.
     */
    private JsonObject deleteListed(String name, String idField, Call call) {
        JsonArray kept = new JsonArray();
        for (JsonObject item : server.list(name)) {
            if (!call.body.getAsJsonArray().contains(item.get(idField))) {
                kept.add(item);
            }
        }
        server.store.add(name, kept);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The EMR that recordId names, else the one of the order: an order of the doctor's services
     * that has none yet gets a new unwritten one, kept. While its order has a prescription in
     * force, its diagnosis changes only by voiding them (editStatus -2). It lists the order's
     * prescriptions and inspection orders as its 处理意见.
     */
    private JsonObject emrDetail(Call call) {
        for (JsonObject emr : server.list("emrs")) {
            if (call.query("recordId").isEmpty() ? emr.get("orderId").getAsString().equals(call.query("orderId"))
                    : emr.get("recordId").getAsString().equals(call.query("recordId"))) {
                JsonObject detail = emr.deepCopy();
                if (!inForce(string(emr, "orderId")).isEmpty()) {
                    detail.addProperty("editStatus", -2);
                }
                detail.add("prescriptionArray", new JsonArray());
                detail.add("chinesePrescriptionArray", new JsonArray());
                for (JsonObject prescription : server.list("prescriptions")) {
                    if (emr.get("orderId").equals(info(prescription).get("orderId"))) {
                        boolean chinese = "CM".equals(string(info(prescription), "prescriptionCatalog"));
                        detail.getAsJsonArray(chinese ? "chinesePrescriptionArray" : "prescriptionArray").add(handled(prescription, chinese));
                    }
                }
                detail.add("inspectionArray", new JsonArray());
                for (JsonObject inspection : server.list("inspections")) {
                    if (emr.get("orderId").equals(inspection.get("serviceId"))) {
                        detail.getAsJsonArray("inspectionArray").add(handled(inspection));
                    }
                }
                return ok(obj("electronicMedRecordDetail", detail));
            }
        }
        for (JsonObject service : server.list("services")) {
            JsonObject patient = patient(string(service, "cloudUserId"));
            if (call.query("recordId").isEmpty() && service.get("orderId").getAsString().equals(call.query("orderId"))
                    && patient.get("doctorOpenId").getAsString().equals(call.openId())) {
                server.store.getAsJsonArray("emrs").add(unwrittenEmr(service, patient, call.doctor.getAsJsonObject("doctorInfo")));
                return emrDetail(call);
            }
        }
        return error(1, "病历不存在");
    }

    /**
     * The prescription as the EMR's 处理意见 lists it: a western one is its info with its drugs, a
     * Chinese one its decoction and usage with its number and its herbs (drugChineseList).
     */
    private static JsonObject handled(JsonObject prescription, boolean chinese) {
        JsonObject info = info(prescription);
        if (!chinese) {
            JsonObject row = info.deepCopy();
            row.add("drugList", prescription.get("drugList"));
            return row;
        }
        JsonObject row = info.get("chinesePrescriptionInfo") instanceof JsonObject ? info.getAsJsonObject("chinesePrescriptionInfo").deepCopy() : new JsonObject();
        row.add("prescriptionNumber", info.get("prescriptionNumber"));
        row.add("drugChineseList", prescription.get("drugList"));
        return row;
    }

    /**
     * The inspection order as the EMR lists it: its items by type (inspectionObjArray), each with
     * its specimens, or its body parts with their methods, as lines (descList).
     */
    private static JsonObject handled(JsonObject inspection) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement element : inspection.getAsJsonArray("inspectionCheckInfo")) {
            JsonObject item = element.getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonElement specimen : item.has("inspectionInfo") ? item.getAsJsonArray("inspectionInfo") : new JsonArray()) {
                lines.add(specimen.getAsJsonObject().get("lisSampleName"));
            }
            for (JsonElement body : item.has("checkInfo") ? item.getAsJsonArray("checkInfo") : new JsonArray()) {
                for (JsonElement method : body.getAsJsonObject().getAsJsonArray("checkMethodInfo")) {
                    lines.add(string(body.getAsJsonObject(), "bodyName") + string(method.getAsJsonObject(), "pacsMethodName"));
                }
            }
            JsonObject project = obj("name", item.get("name"));
            project.add("descList", lines);
            byType.computeIfAbsent(string(item, "inspectionType"), type -> new JsonArray()).add(project);
        }
        JsonArray projects = new JsonArray();
        for (Map.Entry<String, JsonArray> type : byType.entrySet()) {
            JsonObject group = obj("inspectionType", type.getKey());
            group.add("inspection", type.getValue());
            projects.add(group);
        }
        JsonObject row = obj("inspectionNumber", inspection.get("inspectionNumber"));
        row.add("inspectionObjArray", projects);
        return row;
    }

    /**
     * The patient's written records (status 0), newest visit first, each with its diagnoses' names.
     */
    private JsonObject emrList(Call call) {
        List<JsonObject> written = new ArrayList<>();
        for (JsonObject emr : server.list("emrs")) {
            if (emr.get("status").getAsInt() == 0 && Objects.equals(string(emr, "cloudPatientId"), call.query("cloudPatientId"))) {
                JsonObject record = emr.deepCopy();
                record.addProperty("diseaseName", names(emr.getAsJsonArray("disease"), "diseaseName"));
                written.add(record);
            }
        }
        written.sort(Comparator.comparingLong(emr -> -emr.get("treatmentTime").getAsLong()));
        return ok(obj("electronicMedRecordList", written));
    }

    /**
     * The order's record before the doctor writes it (status -1): the patient and the doctor, no
     * diagnoses.
     */
    private static JsonObject unwrittenEmr(JsonObject service, JsonObject patient, JsonObject doctor) {
        JsonObject emr = obj("recordId", "emr-" + UUID.randomUUID());
        emr.add("orderId", service.get("orderId"));
        emr.add("cloudUserId", service.get("cloudUserId"));
        emr.add("cloudPatientId", service.get("cloudPatientId"));
        emr.add("treatmentTime", service.get("startTime"));
        emr.addProperty("status", -1);
        emr.addProperty("editStatus", 0);
        emr.addProperty("signatureStatus", 0);
        emr.addProperty("visitStatus", false);
        emr.add("patientName", patient.get("name"));
        emr.add("patientGender", patient.get("gender"));
        emr.add("patientAge", patient.get("age"));
        emr.add("doctorName", doctor.get("doctorName"));
        emr.add("hospitalName", doctor.get("hospitalName"));
        emr.add("tenantDeptName", doctor.get("deptName"));
        emr.add("disease", new JsonArray());
        return emr;
    }

    /**
     * Writes the fields sent (a follow-up visit sends no history or exam) and the diagnoses, each
     * as the dictionary holds it, found by its id (the app sends no kind); the record is then
     * written (status 0) and waits for the doctor's signature.
     */
    private JsonObject saveEmr(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonObject emr : server.list("emrs")) {
            if (emr.get("recordId").getAsString().equals(string(req, "recordId"))) {
                for (String name : new String[]{"patientDisease", "advice", "visitStatus", "currentDiseaseCondition", "pastDiseaseCondition", "physicalCheck"}) {
                    if (req.has(name)) {
                        emr.add(name, req.get(name));
                    }
                }
                JsonArray diseases = new JsonArray();
                for (JsonElement sent : req.getAsJsonArray("disease")) {
                    JsonElement kept = sent;
                    for (JsonObject diagnosis : server.list("diagnoses")) {
                        if (diagnosis.get("diseaseId").equals(sent.getAsJsonObject().get("diseaseId"))) {
                            kept = diagnosis.deepCopy();
                        }
                    }
                    diseases.add(kept);
                }
                emr.add("disease", diseases);
                emr.addProperty("status", 0);
                emr.addProperty("signatureStatus", -1);
                return ok(obj("recordId", emr.get("recordId")));
            }
        }
        return error(1, "病历不存在");
    }

    /**
     * A voided record (INVALID) goes back to unwritten, so the order can have a new one.
     */
    private JsonObject emrStatus(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        for (JsonObject emr : server.list("emrs")) {
            if (emr.get("recordId").equals(req.get("recordId")) && "INVALID".equals(string(req, "status"))) {
                emr.addProperty("status", -1);
                emr.addProperty("signatureStatus", 0);
                return ok(JsonNull.INSTANCE);
            }
        }
        return error(1, "病历不存在");
    }

    private JsonObject emrTemplates(Call call) {
        JsonArray mine = new JsonArray();
        for (JsonObject template : server.list("emrTemplates")) {
            if (template.get("doctorOpenId").getAsString().equals(call.openId())) {
                mine.add(template);
            }
        }
        return ok(obj("templateList", mine));
    }

    private JsonObject emrTemplate(Call call) {
        for (JsonObject template : server.list("emrTemplates")) {
            if (template.get("templateId").getAsString().equals(call.query("templateId"))) {
                return ok(obj("templateDto", template));
            }
        }
        return error(1, "模板不存在");
    }

    /**
     * Writes the template that the id names, or a new one of the doctor's when it has none; each
     * diagnosis keeps its type as the EMR's diagnoses carry it.
     */
    private JsonObject saveEmrTemplate(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject template = null;
        for (JsonObject stored : server.list("emrTemplates")) {
            if (stored.get("templateId").equals(req.get("templateId"))) {
                template = stored;
            }
        }
        if (template == null) {
            template = obj("templateId", "et-" + UUID.randomUUID());
            template.addProperty("doctorOpenId", call.openId());
            template.addProperty("createDate", System.currentTimeMillis());
            server.store.getAsJsonArray("emrTemplates").add(template);
        }
        for (String name : new String[]{"templateName", "patientDisease", "currentDiseaseCondition", "pastDiseaseCondition", "physicalCheck", "advice"}) {
            template.add(name, req.get(name));
        }
        JsonArray diseases = new JsonArray();
        for (JsonElement sent : req.getAsJsonArray("disease")) {
            JsonObject disease = sent.getAsJsonObject().deepCopy();
            disease.add("diseaseType", disease.remove("type"));
            diseases.add(disease);
        }
        template.add("disease", diseases);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * For each record to sign, its latest sign job, if it has one.
     */
    private JsonObject latestSignJobs(Call call) {
        JsonArray found = new JsonArray();
        for (JsonElement asked : call.body.getAsJsonArray()) {
            JsonObject latest = null;
            for (JsonObject job : server.list("signJobs")) {
                if (job.get("primaryId").equals(asked.getAsJsonObject().get("primaryId"))
                        && job.get("signJobType").equals(asked.getAsJsonObject().get("signJobType"))) {
                    latest = job;
                }
            }
            if (latest != null) {
                found.add(latest);
            }
        }
        return ok(obj("signInfo", found));
    }

    /**
     * A sign job at the hospital's CA platform for each record that exists; one that doesn't gets
     * the reason instead of a uniqueId.
     */
    private JsonObject addSignJobs(Call call) {
        JsonArray jobs = new JsonArray();
        for (JsonElement asked : call.body.getAsJsonArray()) {
            JsonObject job = asked.getAsJsonObject().deepCopy();
            if (signed(string(job, "signJobType"), string(job, "primaryId")) == null) {
                job.addProperty("reason", "签名数据不存在");
            } else {
                job.addProperty("uniqueId", "SJ-" + UUID.randomUUID());
                job.addProperty("caSignStatus", -1);
                job.add("platformName", server.store.getAsJsonObject("accountConfig").get("workPlatformName"));
                job.addProperty("platformWorkName", "yiwangxin");
                job.addProperty("isSelfSignStatusOpen", false);
                server.store.getAsJsonArray("signJobs").add(job);
            }
            jobs.add(job);
        }
        return ok(obj("signData", jobs));
    }

    /**
     * Asks the CA (the BJCA stand-in keeps what its certificates signed) for each job; a job
     * signed there marks its prescription or EMR signed.
     */
    private JsonObject signResults(Call call) {
        JsonArray results = new JsonArray();
        for (JsonElement asked : call.body.getAsJsonArray()) {
            for (JsonObject job : server.list("signJobs")) {
                if (job.get("uniqueId").equals(asked.getAsJsonObject().get("uniqueId"))) {
                    if (BJCASDK.isSigned(string(job, "uniqueId"))) {
                        job.addProperty("caSignStatus", 1);
                        JsonObject record = signed(string(job, "signJobType"), string(job, "primaryId"));
                        if (!"AUDIT_PRESCRIPTION".equals(string(job, "signJobType"))) {
                            record.addProperty("signatureStatus", 1);
                        }
                    }
                    JsonObject result = obj("uniqueId", job.get("uniqueId"));
                    result.add("caSignStatus", job.get("caSignStatus"));
                    results.add(result);
                }
            }
        }
        return ok(obj("signInfo", results));
    }

    /**
     * What a sign job signs: the EMR, or the prescription's info.
     */
    private JsonObject signed(String signJobType, String primaryId) {
        if ("ELECTRONIC_MEDICAL_RECORD".equals(signJobType)) {
            for (JsonObject emr : server.list("emrs")) {
                if (emr.get("recordId").getAsString().equals(primaryId)) {
                    return emr;
                }
            }
            return null;
        }
        return prescription(primaryId) == null ? null : info(prescription(primaryId));
    }

    /**
     * A lab or exam item's detail, favourite (status 1) as the doctor keeps it.
     */
    private JsonObject inspectionDetail(Call call, String kind) {
        JsonObject item = inspectionItem(call.query("inspectionId"));
        if (item == null || !item.has(kind)) {
            return error(1, "项目不存在");
        }
        JsonObject detail = item.getAsJsonObject(kind).deepCopy();
        detail.addProperty("status", item.get("collected").getAsBoolean() ? 1 : 0);
        return ok(detail);
    }

    private JsonObject collectInspection(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject item = inspectionItem(string(req, "inspectionId"));
        if (item == null) {
            return error(1, "项目不存在");
        }
        item.addProperty("collected", req.get("status").getAsInt() == 1);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Voids an order that is not paid yet: it and its fee items are cancelled.
     */
    private JsonObject cancelInspection(Call call) {
        JsonObject inspection = inspection(call.query("inspectionNumber"));
        if (inspection == null) {
            return error(1, "申请单不存在");
        }
        if (inspection.get("status").getAsInt() != 1) {
            return error(1, "申请单当前状态无法作废");
        }
        inspection.addProperty("status", -2);
        inspection.addProperty("isCancelStatus", true);
        for (JsonElement fee : inspection.getAsJsonArray("feeItemList")) {
            fee.getAsJsonObject().addProperty("itemPayStatus", -2);
        }
        return ok(JsonNull.INSTANCE);
    }

    /**
     * One fee item of an order, with its patient: the item's own fee and that of each specimen or
     * exam method.
     */
    private JsonObject feeDetail(Call call) {
        for (JsonObject inspection : server.list("inspections")) {
            for (JsonElement fee : inspection.getAsJsonArray("feeItemList")) {
                if (fee.getAsJsonObject().get("feeItemId").getAsString().equals(call.query("feeItemId"))) {
                    JsonObject detail = fee.getAsJsonObject().deepCopy();
                    for (String name : new String[]{"patientName", "gender", "age"}) {
                        detail.add(name, inspection.get(name));
                    }
                    return ok(detail);
                }
            }
        }
        return error(1, "缴费单不存在");
    }

    private static JsonObject charge(String name, JsonElement price) {
        JsonObject charge = obj("feeItemName", name);
        charge.addProperty("feeItemUnitPrice", price.getAsString());
        charge.addProperty("count", "1");
        charge.addProperty("feeItemUint", "次");
        return charge;
    }

    /**
     * Continuation applications no doctor has accepted yet, as the hall shows them.
     */
    private List<JsonObject> hall() {
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject order : continuationOrders()) {
            if (order.get("orderStatus").getAsInt() == 3 && !order.has("doctorOpenId")) {
                waiting.add(hallRow(order));
            }
        }
        return waiting;
    }

    private JsonObject hallRow(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.add("patientName", order.getAsJsonObject("userInfo").get("name"));
        row.add("gender", order.getAsJsonObject("userInfo").get("gender"));
        row.add("age", order.getAsJsonObject("userInfo").get("age"));
        row.add("createdDate", order.get("createDate"));
        row.add("drugList", catalogued(order.getAsJsonArray("drugDetails")));
        return row;
    }

    /**
     * The doctor's continuation orders, a page at a time: those still to handle (status 0, accepted)
     * or those dealt with (1); all when no status is asked. waitNum counts those to handle.
     */
    private JsonObject continuationOrders(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        int waiting = 0;
        for (JsonObject order : continuationOrders()) {
            if (call.openId().equals(string(order, "doctorOpenId"))) {
                String listStatus = order.get("orderStatus").getAsInt() == 4 ? "0" : "1";
                waiting += "0".equals(listStatus) ? 1 : 0;
                if (call.query("status") == null || call.query("status").equals(listStatus)) {
                    rows.add(order);
                }
            }
        }
        JsonObject data = obj("continueOrderList", page(rows, call));
        data.addProperty("waitNum", waiting);
        return ok(data);
    }

    /**
     * The doctor takes an application from the hall; it has a day to be handled.
     */
    private JsonObject acceptContinuation(Call call) {
        JsonObject order = continuationOrder(call.query("orderId"));
        if (order == null || order.has("doctorOpenId")) {
            return error(1, "该续方申请已被其他医生接诊");
        }
        order.addProperty("doctorOpenId", call.openId());
        order.addProperty("orderStatus", 4);
        order.addProperty("endDate", System.currentTimeMillis() + 24 * 3600 * 1000L);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The order with its drugs as the catalogue has them, its doctor, and whether a prescription
     * was written for it.
     */
    private JsonObject continuation(Call call) {
        JsonObject order = continuationOrder(call.query("orderId"));
        if (order == null) {
            return error(1, "续方申请不存在");
        }
        JsonObject detail = order.deepCopy();
        detail.add("drugDetails", catalogued(order.getAsJsonArray("drugDetails")));
        detail.addProperty("drugCountTotal", order.getAsJsonArray("drugDetails").size());
        detail.addProperty("isCreate", !continuationPrescriptionList(string(order, "orderId")).isEmpty());
        for (JsonObject doctor : server.list("doctors")) {
            if (doctor.has("doctorInfo") && doctor.getAsJsonObject("doctorInfo").get("doctorOpenId").getAsString().equals(string(order, "doctorOpenId"))) {
                JsonObject doctorInfo = obj("name", doctor.getAsJsonObject("doctorInfo").get("doctorName"));
                doctorInfo.add("doctorOpenId", order.get("doctorOpenId"));
                detail.add("doctorInfo", doctorInfo);
            }
        }
        return ok(detail);
    }

    /**
     * The doctor turns down an accepted order with a reason; the patient is refunded.
     */
    private JsonObject rejectContinuation(Call call) {
        JsonObject order = continuationOrder(call.query("orderId"));
        if (order == null || order.get("orderStatus").getAsInt() != 4) {
            return error(1, "续方申请当前状态无法拒绝");
        }
        order.addProperty("orderStatus", -2);
        order.addProperty("refuseReason", call.query("cancelReason"));
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject refundContinuation(Call call) {
        JsonObject order = continuationOrder(call.query("orderId"));
        if (order == null || order.get("orderStatus").getAsInt() != 4) {
            return error(1, "续方申请当前状态无法退款");
        }
        order.addProperty("orderStatus", -5);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The prescriptions written for a continuation order, each with its status as the list shows
     * it: voided, rejected, unsigned (not submitted), waiting for audit or passed.
     */
    private JsonObject continuationPrescriptions(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject prescription : continuationPrescriptionList(call.query("orderId"))) {
            JsonObject info = info(prescription);
            JsonObject row = obj("prescriptionNumber", info.get("prescriptionNumber"));
            for (String name : new String[]{"prescriptionTimestamp", "patientName", "gender", "age", "diagnosisList"}) {
                row.add(name, info.get(name));
            }
            int status = info.get("payStatus").getAsInt() == -4 ? -3 : info.get("checkStatus").getAsInt() == -1 ? -1
                    : info.get("signatureStatus").getAsInt() != 1 ? 0 : info.get("checkStatus").getAsInt();
            row.addProperty("status", status);
            rows.add(row);
        }
        return flat(obj("continuePrescriptionInfos", rows));
    }

    private List<JsonObject> continuationPrescriptionList(String orderId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject prescription : server.list("prescriptions")) {
            if (orderId.equals(string(info(prescription), "orderId"))) {
                found.add(prescription);
            }
        }
        return found;
    }

    /**
     * The continuation orders; a seeded deadline given in minutes from now is fixed on first read.
     */
    private List<JsonObject> continuationOrders() {
        List<JsonObject> orders = server.list("continuationOrders");
        for (JsonObject order : orders) {
            if (order.has("endInMinutes")) {
                order.addProperty("endDate", System.currentTimeMillis() + order.remove("endInMinutes").getAsLong() * 60000L);
            }
        }
        return orders;
    }

    private JsonObject continuationOrder(String orderId) {
        for (JsonObject order : continuationOrders()) {
            if (order.get("orderId").getAsString().equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /**
     * Whether the hospital still orders inspections on the old form (inspectionCheck/*).
     */
    private JsonObject inspectionOldConfig(Call call) {
        for (JsonObject hospital : server.list("inspectionUseOldConfig")) {
            if (hospital.get("tenantId").getAsString().equals(call.query("tenantId"))) {
                return flat(obj("useOldConfig", hospital.get("useOldConfig")));
            }
        }
        return flat(obj("useOldConfig", false));
    }

    private JsonObject collectedInspections(Call call) {
        List<JsonObject> collected = new ArrayList<>();
        for (JsonObject item : server.list("inspectionItems")) {
            if (item.get("collected").getAsBoolean()) {
                collected.add(item);
            }
        }
        return ok(obj("collectInspectionInfo", collected));
    }

    /**
     * The items of one directory (GET), or by page those whose name holds searchParam (POST).
     */
    private JsonObject inspectionItems(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : server.list("inspectionItems")) {
            if (call.query("searchParam") == null ? item.get("parentId").getAsString().equals(call.query("inspectionDirId"))
                    : string(item, "name").contains(call.query("searchParam"))) {
                found.add(item);
            }
        }
        if (call.query("searchParam") != null) {
            return ok(page(found, call));
        }
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        return ok(items);
    }

    /**
     * Stores the order under a new number, unpaid: each item with its price (the item's own, its
     * specimens' and its exam methods'), and one doctor's order and one fee item (缴费单) per item.
     */
    private JsonObject createInspection(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject patient = patient(string(req, "cloudUserId"));
        String number = "JC" + (20001 + server.store.getAsJsonArray("inspections").size());
        JsonObject info = obj("inspectionNumber", number);
        for (String name : new String[]{"cloudUserId", "serviceId", "patientDisease", "currentDiseaseCondition", "diagnosisList"}) {
            info.add(name, req.get(name));
        }
        JsonArray diagnoses = new JsonArray();
        for (JsonElement diagnosis : req.getAsJsonArray("diagnosisList")) {
            diagnoses.add(diagnosis.getAsJsonObject().get("diseaseName"));
        }
        info.add("diagnosisStrList", diagnoses);
        info.add("patientName", patient.get("name"));
        info.add("gender", patient.get("gender"));
        info.add("age", patient.get("age"));
        info.add("doctorName", call.doctor.getAsJsonObject("doctorInfo").get("doctorName"));
        info.add("hospitalName", call.doctor.getAsJsonObject("doctorInfo").get("hospitalName"));
        info.addProperty("createdDate", System.currentTimeMillis());
        info.addProperty("status", 1);
        JsonArray items = new JsonArray();
        JsonArray orders = new JsonArray();
        JsonArray fees = new JsonArray();
        double total = 0;
        for (JsonElement element : req.getAsJsonArray("inspectionCheckInfo")) {
            JsonObject sent = element.getAsJsonObject();
            JsonArray charges = new JsonArray();
            charges.add(charge(string(sent, "name"), sent.get("inspectionPrice")));
            for (JsonElement specimen : sent.has("inspectionInfo") ? sent.getAsJsonArray("inspectionInfo") : new JsonArray()) {
                charges.add(charge(string(specimen.getAsJsonObject(), "lisSampleName"), specimen.getAsJsonObject().get("lisSamplePrice")));
            }
            for (JsonElement body : sent.has("checkInfo") ? sent.getAsJsonArray("checkInfo") : new JsonArray()) {
                for (JsonElement method : body.getAsJsonObject().getAsJsonArray("checkMethodInfo")) {
                    charges.add(charge(string(body.getAsJsonObject(), "bodyName") + string(method.getAsJsonObject(), "pacsMethodName"), method.getAsJsonObject().get("pacsPrice")));
                }
            }
            double price = 0;
            for (JsonElement charge : charges) {
                price += charge.getAsJsonObject().get("feeItemUnitPrice").getAsDouble();
            }
            total += price;
            JsonObject item = sent.deepCopy();
            item.addProperty("price", price);
            item.add("place", sent.get("executeSite"));
            item.addProperty("status", 1);
            items.add(item);
            JsonObject line = obj("itemId", sent.get("inspectionId"));
            line.add("name", sent.get("name"));
            line.addProperty("type", "LIS_TYPE".equals(string(sent, "inspectionType")) ? "0" : "1");
            line.add("examMethodId", sent.get("defaultExamMethodId"));
            line.add("examMethod", sent.get("defaultExamMethod"));
            line.add("notes", sent.get("tip"));
            JsonObject order = obj("applyOrderId", number + "-" + orders.size());
            order.addProperty("status", 1);
            order.addProperty("orderPrice", price);
            JsonArray lines = new JsonArray();
            lines.add(line);
            order.add("itemList", lines);
            orders.add(order);
            JsonObject fee = obj("applyOrderId", order.get("applyOrderId"));
            fee.addProperty("feeItemId", "FEE-" + order.get("applyOrderId").getAsString());
            fee.add("doctorName", info.get("doctorName"));
            fee.add("deptName", call.doctor.getAsJsonObject("doctorInfo").get("deptName"));
            fee.addProperty("itemPayStatus", 1);
            fee.addProperty("creatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            fee.addProperty("itemTotalPrice", price);
            JsonObject parent = obj("itemName", sent.get("name"));
            parent.addProperty("price", String.valueOf(price));
            parent.add("child", charges);
            JsonArray parents = new JsonArray();
            parents.add(parent);
            fee.add("item", parents);
            fees.add(fee);
        }
        info.add("inspectionCheckInfo", items);
        info.add("doctorOrderList", orders);
        info.add("feeItemList", fees);
        info.add("feeExecuteItem", new JsonArray());
        info.addProperty("totalPrice", total);
        server.store.getAsJsonArray("inspections").add(info);
        JsonObject data = obj("inspectionNumber", number);
        data.add("createdDate", info.get("createdDate"));
        JsonObject card = obj("inspectionNumber", number);
        card.addProperty("inspectionNum", items.size());
        card.addProperty("inspectionItem", names(items, "name"));
        data.addProperty("msgId", card(call, string(req, "cloudUserId"), 9, "inspectionType", card));
        return ok(data);
    }

    /**
     * The card of a prescription or inspection order made for the patient: a message of the
     * doctor's in the session with them (type 8 a prescription, 12 a Chinese one, 9 an inspection
     * order), with what was made under the field of its type. Answers its id; null without a
     * session.
     */
    private String card(Call call, String cloudUserId, int msgType, String field, JsonObject made) {
        for (JsonObject session : server.list("sessions")) {
            if (session.get("doctorOpenId").getAsString().equals(call.openId()) && session.get("toUserType").getAsInt() != 5
                    && session.get("toCloudUserId").getAsString().equals(cloudUserId)) {
                JsonObject message = server.deliver(call, session.get("sessionId").getAsString(), cloudUserId, obj("msgType", msgType));
                message.add(field, made);
                return message.get("msgId").getAsString();
            }
        }
        return null;
    }

    /**
     * The field of each item, as the app lists them: 原发性高血压、冠心病.
     */
    private static String names(JsonArray items, String field) {
        List<String> names = new ArrayList<>();
        for (JsonElement item : items) {
            names.add(string(item.getAsJsonObject(), field));
        }
        return String.join("、", names);
    }

    /**
     * Each item over its drug as the catalogue has it: the item's own fields win.
     */
    private JsonArray catalogued(JsonArray items) {
        JsonArray drugs = new JsonArray();
        for (JsonElement item : items) {
            JsonObject drug = drug(string(item.getAsJsonObject(), "drugId")).deepCopy();
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                drug.add(field.getKey(), field.getValue());
            }
            drugs.add(drug);
        }
        return drugs;
    }

    private JsonObject prescription(String number) {
        for (JsonObject prescription : server.list("prescriptions")) {
            if (info(prescription).get("prescriptionNumber").getAsString().equals(number)) {
                return prescription;
            }
        }
        return null;
    }

    private static JsonObject info(JsonObject prescription) {
        return prescription.getAsJsonObject("prescriptionInfo");
    }

    private JsonObject inspection(String number) {
        for (JsonObject inspection : server.list("inspections")) {
            if (inspection.get("inspectionNumber").getAsString().equals(number)) {
                return inspection;
            }
        }
        return null;
    }

    private JsonObject inspectionItem(String inspectionId) {
        for (JsonObject item : server.list("inspectionItems")) {
            if (item.get("inspectionId").getAsString().equals(inspectionId)) {
                return item;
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
        return null;
    }

    private JsonObject drug(String drugId) {
        for (JsonObject drug : server.list("drugs")) {
            if (drug.get("drugId").getAsString().equals(drugId)) {
                return drug;
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> rows, Call call) {
        int page = Integer.parseInt(call.query("page"));
        int pageSize = Integer.parseInt(call.query("pageSize"));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            shown.add(rows.get(i));
        }
        return shown;
    }
}
