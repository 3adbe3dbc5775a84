/*
 * Stores per-session draft data as a greenDAO entity keyed by sessionId: a text draft,
 * prescription information and inspection information. The two object fields are kept as JSON text
 * by nested Gson converters. When InspectionInfo is read, a RuntimeTypeAdapterFactory uses the
 * "type" field in the JSON to decide which concrete class each InspectionModel element becomes.
 * SessionDraftTableDao holds one instance of each converter and calls them on every bind and read.
 */
package com.dornemex.mobile.greendao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.utils.RuntimeTypeAdapterFactory;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class SessionDraftTable {

    /**
     * The string session id is the primary key, so each session has at most one draft row.
     */
    @Id
    String sessionId;


    String textDraft;

    /**
     * 处方信息， 包含处方头信息和写方列表
     */
    @Convert(converter = PrescriptionInfoConvertor.class, columnType = String.class)
    PrescriptionInfo prescriptionInfo;


    /**
     * 检查检验信息
     */
    @Convert(converter = InspectionInfoConvertor.class, columnType = String.class)
    InspectionInfo inspectionInfo;

    @Keep
    public SessionDraftTable(String sessionId, String textDraft, PrescriptionInfo prescriptionInfo, InspectionInfo inspectionInfo) {
        this.sessionId = sessionId;
        this.textDraft = textDraft;
        this.prescriptionInfo = prescriptionInfo;
        this.inspectionInfo = inspectionInfo;
    }

    @Keep
    public SessionDraftTable() {
    }


    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public PrescriptionInfo getPrescriptionInfo() {
        return this.prescriptionInfo;
    }

    public void setPrescriptionInfo(PrescriptionInfo prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public String getTextDraft() {
        return this.textDraft;
    }

    public void setTextDraft(String textDraft) {
        this.textDraft = textDraft;
    }

    public InspectionInfo getInspectionInfo() {
        return this.inspectionInfo;
    }

    public void setInspectionInfo(InspectionInfo inspectionInfo) {
        this.inspectionInfo = inspectionInfo;
    }


    /**
     * Uses a polymorphic read but a plain write. Each direction builds its own Gson, so the
     * converter holds no state.
     */
    static class InspectionInfoConvertor implements PropertyConverter<InspectionInfo, String> {
        @Override
        public InspectionInfo convertToEntityProperty(String databaseValue) {
            try {

                // The factory uses each element's "type" value to choose the subclass. The value
                // InspectionProjectType.PACS.type selects InspectionPacsModel, and LIS.type
                // selects InspectionLisModel. Without this registration, elements would be read as
                // InspectionModel and not as their subclass.
                RuntimeTypeAdapterFactory<InspectionModel> runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory
                        .of(InspectionModel.class, "type")
                        .registerSubtype(InspectionPacsModel.class, InspectionProjectType.PACS.type)
                        .registerSubtype(InspectionLisModel.class, InspectionProjectType.LIS.type);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
                        .create();
                // Any failure, including a type value that is not registered, is printed and
                // results in a null InspectionInfo.
                return gson.fromJson(databaseValue, InspectionInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String convertToDatabaseValue(InspectionInfo entityProperty) {
            if (entityProperty != null) {
                // Writing uses a plain Gson without the runtime type factory. A null value yields
                // null, which keeps the column NULL.
                return new Gson().toJson(entityProperty);
            }
            return null;
        }
    }


    /**
     * Converts with plain Gson in both directions. A parse failure is printed and results in null.
     */
    static class PrescriptionInfoConvertor implements PropertyConverter<PrescriptionInfo, String> {
        @Override
        public PrescriptionInfo convertToEntityProperty(String databaseValue) {
            try {
                return new Gson().fromJson(databaseValue, PrescriptionInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String convertToDatabaseValue(PrescriptionInfo entityProperty) {
            if (entityProperty != null) {
                // A null value yields null, which keeps the column NULL.
                return new Gson().toJson(entityProperty);
            }
            return null;
        }
    }

}
