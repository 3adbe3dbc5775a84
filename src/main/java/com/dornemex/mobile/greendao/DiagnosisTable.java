/*
 * Holds one diagnosis record that greenDAO persists in DIAGNOSIS_TABLE through DiagnosisTableDao,
 * and that list code can use as a QuickItemModel.ItemModel. Persisted fields are filled by the
 * all-fields constructor when a row is read, or by the setters. isRecommend lives only in memory,
 * and makeDiagnosisStr turns a list of records into one display string.
 */
package com.dornemex.mobile.greendao;

import android.text.TextUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class DiagnosisTable implements Serializable, QuickItemModel.ItemModel {

    /**
     * Stays null until the row is inserted. The DAO then lets SQLite assign the next row id and
     * writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;

    private String diseaseId;

    private String diseaseCode;

    private String diseaseName;

    private String diseaseType;

    private String type;

    private String prescriptionType;

    private int frequency;

    private long updateTimeStamp;

    /**
     * Argument order mirrors the column order read by DiagnosisTableDao.readEntity, so adding or
     * reordering a field means changing both.
     */
    public DiagnosisTable(Long id, String diseaseId, String diseaseCode, String diseaseName, String diseaseType, String type, String prescriptionType, int frequency, long updateTimeStamp) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
        this.diseaseType = diseaseType;
        this.type = type;
        this.prescriptionType = prescriptionType;
        this.frequency = frequency;
        this.updateTimeStamp = updateTimeStamp;
    }

    public DiagnosisTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiseaseId() {
        return this.diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseCode() {
        return this.diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return this.diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseType() {
        return this.diseaseType;
    }

    public void setDiseaseType(String diseaseType) {
        this.diseaseType = diseaseType;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrescriptionType() {
        return this.prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public long getUpdateTimeStamp() {
        return this.updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    /**
     * The annotation applies to greenDAO only, so this field gets no column. It lacks the Java
     * transient keyword, so it is still kept when the object is serialized.
     */
    @Transient
    private boolean isRecommend;

    public boolean getIsRecommend() {
        return this.isRecommend;
    }

    public void setRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Disease names joined with a full-width comma, e.g. "A，B"; a null list gives "".
     */
    public static String makeDiagnosisStr(List<DiagnosisTable> diagnosisList) {
        // An empty list also yields an empty string, while a null element in the list throws when
        // its name is read. For the names "Flu" and "Cold" the result is "Flu，Cold".
        List<String> names = new ArrayList<>();
        if (diagnosisList != null) {
            for (DiagnosisTable diagnosis : diagnosisList) {
                names.add(diagnosis.getDiseaseName());
            }
        }
        return TextUtils.join("，", names);
    }
}
