/*
 * Stand-in routes of the prescription, EMR and inspection jobs (patient info, diagnosis and drug
 * search, drug detail, stock and units, the split check, creation and the detail; the EMR and its
 * saving; the inspection directory, favourites, lab item detail, the order and its detail), part of
 * StandInServer: the store's "drugs", "diagnoses", "drugUnitDict", "drugInteractions",
 * "prescriptionPatients", "emrs", "inspectionDirectories", "inspectionItems" and the
 * "prescriptions", "reviews" and "inspections" written.
 */
package com.dornemex.mobile.healthmanagement.server;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.error;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.obj;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        server.routes.put("inspectionCheck/getCloudUserPatientInfo", routes::patientInfo);
        server.routes.put("inspectionCheck/inspectionCheckUseOldConfig", call -> StandInServer.flat(obj("useOldConfig", server.store.getAsJsonObject("inspectionUseOldConfig").get(call.query("tenantId")))));
        server.routes.put("inspectionCheck/getFirstSecondaryDirectory", call -> ok(obj("directoryInfo", server.store.get("inspectionDirectories"))));
        server.routes.put("inspectionCheck/getCollect", routes::collectedInspections);
        server.routes.put("inspectionCheck/getThreeDirectory", routes::inspectionItems);
        server.routes.put("inspectionCheck/getInspectionDirectoryInfo", call -> ok(routes.inspectionItem(call.query("inspectionId")).get("lisDetail")));
        server.routes.put("checkout/createCheckoutInfo", routes::createInspection);
        server.routes.put("checkout/getCheckoutDetail", call -> ok(routes.inspection(call.query("inspectionNumber"))));
        server.routes.put("checkout/getCheckoutOrderFeeInfo", call -> ok(obj("feeItemList", routes.inspection(call.query("inspectionNumber")).get("feeItemList"))));
        server.routes.put("checkout/getCheckOutFeeExecuteInfo", call -> ok(obj("feeExecuteItemList", routes.inspection(call.query("inspectionNumber")).get("feeExecuteItem"))));
        server.routes.put("electronicMedicalRecord/detail", routes::emrDetail);
        server.routes.put("electronicMedicalRecord/updateElectronicMedicalRecord", routes::saveEmr);
    }

    /**
     * The patient, with the diagnoses, complaint, history and pay methods of the ongoing
     * consultation.
     */
    private JsonObject patientInfo(Call call) {
        JsonObject patient = patient(call.query("cloudUserId"));
        if (patient == null) {
            return error(1, "患者不存在");
        }
        JsonObject data = server.store.getAsJsonObject("prescriptionPatients").getAsJsonObject(call.query("cloudUserId")).deepCopy();
        data.add("patientInfo", patient);
        return ok(data);
    }

    /**
     * Diagnoses whose name or code holds the keyword, of the asked disease type (all when none), by
     * page.
     */
    private JsonObject searchDiagnoses(Call call) {
        String keyword = call.query("keyword");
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

    private JsonObject searchDrugs(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject drug : server.list("drugs")) {
            if (string(drug, "drugName").contains(call.query("keyword"))) {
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

    /**
     * A prescription is split when it mixes drugs that leave the hospital with drugs that don't.
     */
    private JsonObject checkOutflow(Call call) {
        boolean outflow = false;
        boolean inside = false;
        for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("drugIdList")) {
            boolean drugOutflow = drug(id.getAsString()).has("outflow") && drug(id.getAsString()).get("outflow").getAsBoolean();
            outflow |= drugOutflow;
            inside |= !drugOutflow;
        }
        return ok(obj("hadOutflowDrug", outflow && inside));
    }

    /**
     * Stores the prescription under a new number, with the drugs as the catalogue names them and
     * the total that their prices and quantities make; the doctor signs it next.
     */
    private JsonObject create(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject patient = patient(string(req, "cloudUserId"));
        JsonArray drugs = new JsonArray();
        double total = 0;
        for (JsonElement item : req.getAsJsonArray("drugList")) {
            JsonObject drug = drug(string(item.getAsJsonObject(), "drugId")).deepCopy();
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                drug.add(field.getKey(), field.getValue());
            }
            total += drug.get("unitPrice").getAsDouble() * drug.get("quantity").getAsInt();
            drugs.add(drug);
        }
        String number = "RX" + (10001 + server.store.getAsJsonArray("prescriptions").size());
        JsonObject info = obj("prescriptionNumber", number);
        for (String name : new String[]{"cloudUserId", "currentDiseaseCondition", "patientDisease", "diagnosisList", "payMethod", "prescriptionCatalog", "prescriptionType"}) {
            info.add(name, req.get(name));
        }
        info.add("orderId", req.get("serviceId"));
        info.add("patientName", patient.get("name"));
        info.add("gender", patient.get("gender"));
        info.add("age", patient.get("age"));
        info.add("doctorOpenId", call.doctor.getAsJsonObject("doctorInfo").get("doctorOpenId"));
        info.add("doctorName", call.doctor.getAsJsonObject("doctorInfo").get("doctorName"));
        info.addProperty("drugTypeNum", drugs.size());
        info.addProperty("totalPrice", total);
        info.addProperty("prescriptionTimestamp", System.currentTimeMillis());
        JsonObject prescription = obj("prescriptionInfo", info);
        prescription.add("drugList", drugs);
        server.store.getAsJsonArray("prescriptions").add(prescription);
        JsonObject data = obj("prescriptionNumber", number);
        data.addProperty("uniqueId", number);
        return ok(data);
    }

    private JsonObject detail(Call call) {
        for (JsonObject prescription : server.list("prescriptions")) {
            if (prescription.getAsJsonObject("prescriptionInfo").get("prescriptionNumber").getAsString().equals(call.query("prescriptionNumber"))) {
                return ok(prescription);
            }
        }
        return error(1, "处方不存在");
    }

    /**
     * The EMR that recordId names, else the one of the order.
     */
    private JsonObject emrDetail(Call call) {
        for (JsonObject emr : server.list("emrs")) {
            if (call.query("recordId").isEmpty() ? emr.get("orderId").getAsString().equals(call.query("orderId"))
                    : emr.get("recordId").getAsString().equals(call.query("recordId"))) {
                return ok(obj("electronicMedRecordDetail", emr));
            }
        }
        return error(1, "病历不存在");
    }

    /**
     * Writes the fields sent (a follow-up visit sends no history or exam) and the diagnoses; the
     * record is then written (status 0).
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
                emr.add("disease", req.get("disease"));
                emr.addProperty("status", 0);
                return ok(obj("recordId", emr.get("recordId")));
            }
        }
        return error(1, "病历不存在");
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
     * Stores the order under a new number, unpaid: each item with its price (the item's and its
     * specimens') and one doctor's order per item.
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
        double total = 0;
        for (JsonElement element : req.getAsJsonArray("inspectionCheckInfo")) {
            JsonObject sent = element.getAsJsonObject();
            double price = sent.get("inspectionPrice").getAsDouble();
            for (JsonElement specimen : sent.has("inspectionInfo") ? sent.getAsJsonArray("inspectionInfo") : new JsonArray()) {
                price += specimen.getAsJsonObject().get("lisSamplePrice").getAsDouble();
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
        }
        info.add("inspectionCheckInfo", items);
        info.add("doctorOrderList", orders);
        info.add("feeItemList", new JsonArray());
        info.add("feeExecuteItem", new JsonArray());
        info.addProperty("totalPrice", total);
        server.store.getAsJsonArray("inspections").add(info);
        JsonObject data = obj("inspectionNumber", number);
        data.add("createdDate", info.get("createdDate"));
        return ok(data);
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
