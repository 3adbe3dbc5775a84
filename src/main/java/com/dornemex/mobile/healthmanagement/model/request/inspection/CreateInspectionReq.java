/*
 * Builds the payload for creating an inspection order: diagnoses, disease text, user and service
 * ids, a total price and a list of check items. setInspectionCheckInfo turns each InspectionModel
 * into a PacsReq or LisReq by its type and recomputes the total from the items, so it must run
 * after setOrderPrice for its total to be kept. PACS items nest bodies, then methods, with
 * matching sub-item details attached; LIS items carry an exam method and at most one sample.
 * Placeholder ids that begin with a default prefix are sent as empty strings, and the @Expose
 * marks let a Gson set to exclude unexposed fields still write these fields.
 */
package com.dornemex.mobile.healthmanagement.model.request.inspection;

import com.google.gson.annotations.Expose;
import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsItemDetailModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateInspectionReq {

    /**
     * Starts empty; setDiagnosisList stores the given list reference as it is, so a null argument
     * leaves it null.
     */
    @Expose
    private List<DiagnosisTable> diagnosisList = new ArrayList<>();
    @Expose
    private String currentDiseaseCondition;
    @Expose
    private String patientDisease;
    @Expose
    private String cloudUserId;
    @Expose
    private String serviceId;
    /**
     * Overwritten by setInspectionCheckInfo with the sum of the item totals, whatever
     * setOrderPrice stored before.
     */
    @Expose
    private double orderPrice;
    /**
     * Holds PacsReq and LisReq entries under their common base type.
     */
    @Expose
    private List<CheckInfoReq> inspectionCheckInfo = new ArrayList<>();

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Clears the current items first, so each call replaces rather than appends. Items whose type
     * is neither PACS nor LIS are left out of the list, but their price still counts toward the
     * total. Example: a PACS item at 120.0 and a LIS item at 35.5 give two entries and orderPrice
     * 155.5; an empty list gives no entries and 0.0.
     */
    public void setInspectionCheckInfo(List<InspectionModel> inspectionCheckInfo) {
        this.inspectionCheckInfo.clear();
        double _orderPrice = 0.0;
        for (InspectionModel model : inspectionCheckInfo) {
            _orderPrice = MathUtils.add(_orderPrice, model.getPriceTotal());
            // A PACS type requires the model to be an InspectionPacsModel, and a LIS type an
            // InspectionLisModel, because the nested constructors cast it.
            if(model.getType() == InspectionProjectType.PACS) {
                this.inspectionCheckInfo.add(new CreateInspectionReq.PacsReq(model));
            } else if(model.getType() == InspectionProjectType.LIS) {
                this.inspectionCheckInfo.add(new CreateInspectionReq.LisReq(model));
            }
        }
        this.orderPrice = _orderPrice; //强制检查，总价必须得是项目直接价格算上去的。
    }


    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
    }

    /**
     * Common fields of one check item; the two constructors differ only in the model type they
     * read and the type tag they write. Null tip, department and site values become empty strings,
     * while the id, name and price are copied as they are.
     */
    class CheckInfoReq {
        @Expose
        String inspectionId;
        @Expose
        String name;
        @Expose
        String inspectionType;
        @Expose
        String tip;
        @Expose
        double inspectionPrice;
        @Expose
        String executeDept;
        @Expose
        String executeDeptId;
        @Expose
        String executeSite;

        CheckInfoReq(InspectionPacsModel model) {
            inspectionId = model.getInspectionId();
            name = model.getName();
            inspectionType = InspectionProjectType.PACS.type;
            tip = model.getTip() == null ? "" : model.getTip();
            inspectionPrice = model.getInspectionPrice();
            executeDept = model.getExecuteDept() == null ? "" : model.getExecuteDept();
            executeDeptId = model.getExecuteDeptId() == null ? "" : model.getExecuteDeptId();
            executeSite = model.getExecuteSite() == null ? "" : model.getExecuteSite();
        }

        CheckInfoReq(InspectionLisModel model) {
            inspectionId = model.getInspectionId();
            name = model.getName();
            inspectionType = InspectionProjectType.LIS.type;
            tip = model.getTip() == null ? "" : model.getTip();
            inspectionPrice = model.getInspectionPrice();
            executeDept = model.getExecuteDept() == null ? "" : model.getExecuteDept();
            executeDeptId = model.getExecuteDeptId() == null ? "" : model.getExecuteDeptId();
            executeSite = model.getExecuteSite() == null ? "" : model.getExecuteSite();
        }
    }

    /**
     * One check method under a body, with optional sub-item details filled in later by setSubItem.
     */
    class PacsMethodReq {
        @Expose
        String pacsMethodId;
        @Expose
        String pacsMethodName;
        @Expose
        String subItemId;
        @Expose
        String subItemCode;
        @Expose
        String subItemName;
        @Expose
        double pacsPrice;

        PacsMethodReq(CheckMethodInfo info) {
            pacsMethodId = info.getPacsBodyMethodId();
            // A method id beginning with the default-method prefix marks a placeholder, so both id
            // and name are sent blank; the price is kept either way.
            if(pacsMethodId != null && pacsMethodId.startsWith(CheckMethodInfo.DEFAULT_METHOD_ID)) {
                this.pacsMethodId = "";
                this.pacsMethodName = "";
            } else {
                this.pacsMethodId = info.getPacsBodyMethodId();
                this.pacsMethodName = info.getPacsMethodName();
            }
            this.pacsPrice = info.getPacsPrice();
        }

        public void setSubItem(InspectionPacsItemDetailModel item) {
            this.subItemId = item.getSubItemId();
            this.subItemCode = item.getSubItemCode();
            this.subItemName = item.getSubItemName();
        }
    }

    /**
     * One check body with its methods; a body id beginning with the default-body prefix is sent
     * with a blank id and name.
     */
    class PacsBodyReq {
        @Expose
        String bodyId;
        @Expose
        String bodyName;
        @Expose
        List<PacsMethodReq> checkMethodInfo = new ArrayList<>();


        PacsBodyReq(String bodyId, String bodyName) {
            if(bodyId != null && bodyId.startsWith(InspectionPacsBodyModel.DEFAULT_BODY_ID)) {
                this.bodyId = "";
                this.bodyName = "";
            } else {
                this.bodyId = bodyId;
                this.bodyName = bodyName;
            }
        }

    }

    class PacsReq extends CheckInfoReq {
        @Expose
        List<PacsBodyReq> checkInfo = new ArrayList<>();
        @Expose
        String purpose;

        PacsReq(InspectionModel model) {
            super((InspectionPacsModel) model);
            InspectionPacsModel pacsModel = (InspectionPacsModel) model;
            /**
             * 如果检查部位和方法的ID同时和子项目中的重合，则赋值上去
             */
            List<InspectionPacsItemDetailModel> subItems = pacsModel.getSubItems();
            // Indexes sub-items by "partyId|methodId"; string concatenation turns a null id into
            // "null", and a later sub-item with the same key replaces an earlier one.
            Map<String, InspectionPacsItemDetailModel> map = new HashMap<>();
            if(subItems != null) {
                for(InspectionPacsItemDetailModel item : subItems) {
                    map.put(item.getCheckPartyId() + "|" + item.getCheckMethodId(), item);
                }
            }

            // A null purpose is sent as an empty string.
            this.purpose = pacsModel.getPurpose() == null ? "" : pacsModel.getPurpose();

            if(pacsModel.getCheckInfo() != null) {
                for(InspectionPacsBodyModel bodyModel : pacsModel.getCheckInfo()) {
                    PacsBodyReq bodyReq = new PacsBodyReq(bodyModel.getBodyId(), bodyModel.getBodyName());
                    // A body whose method list is null is left out entirely, while an empty list
                    // still adds the body with no methods.
                    if(bodyModel.getCheckMethodInfo() != null) {
                       for(CheckMethodInfo methodInfo : bodyModel.getCheckMethodInfo()) {
                           PacsMethodReq methodReq = new PacsMethodReq(methodInfo);
                           // The key uses the already-blanked ids, so body B1 with method M2 looks
                           // up "B1|M2", while a placeholder pair becomes "|" and matches only a
                           // sub-item whose two ids are both empty strings.
                           String key = bodyReq.bodyId + "|" + methodReq.pacsMethodId;
                           if(map.containsKey(key)) {
                               methodReq.setSubItem(map.get(key));
                           }
                           bodyReq.checkMethodInfo.add(methodReq);
                       }
                       checkInfo.add(bodyReq);
                    }

                }
            }
        }
    }

    /**
     * One sample line copied field by field, with no null replacement.
     */
    class LisInfoReq {
        @Expose
        String lisSampleId;
        @Expose
        String lisSampleName;
        @Expose
        double lisSamplePrice;
        @Expose
        String lisSampleCode;

        LisInfoReq(InspectionLisModel lisModel) {
            lisSampleId = lisModel.getLisSampleId();
            lisSampleName = lisModel.getLisSampleName();
            lisSamplePrice = lisModel.getLisSamplePrice();
            lisSampleCode = lisModel.getLisSampleCode();
        }
    }

    class LisReq extends CheckInfoReq {
        @Expose
        String defaultExamMethod;
        @Expose
        String defaultExamMethodId;
        @Expose
        List<LisInfoReq> inspectionInfo = new ArrayList<>();

        /**
         * Blanks placeholder values on the caller's own model objects before copying, so after
         * this runs the passed InspectionLisModel and its lis item keep the empty strings too.
         */
        LisReq(InspectionModel model) {
            super((InspectionLisModel) model);
            InspectionLisModel lisModel = (InspectionLisModel) model;

            // Only an exam method id starting with this prefix counts as a placeholder; any other
            // id, including null, is copied as it is.
            if(lisModel.getDefaultExamMethodId() != null
                    && lisModel.getDefaultExamMethodId().startsWith("lis_examMethod_default_id")) {
                lisModel.setDefaultExamMethod("");
                lisModel.setDefaultExamMethodId("");
            }

            defaultExamMethod = lisModel.getDefaultExamMethod();
            defaultExamMethodId = lisModel.getDefaultExamMethodId();
            InspectionLisModel lisItemModel = lisModel.getLisItem();
            // Adds at most one sample entry, and none when the model has no lis item.
            if(lisItemModel != null) {
                if(lisItemModel.getLisSampleId() != null
                        && lisItemModel.getLisSampleId().startsWith("lis_default_id")) {
                    lisItemModel.setLisSampleId("");
                    lisItemModel.setLisSampleName("");
                }
                inspectionInfo.add(new LisInfoReq(lisItemModel));
            }

        }
    }

}
