/*
 * Extends BaseResponse with a drug list held in its own field, so getData still returns null and
 * the drugs come from getDrugList.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.DrugModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import java.util.List;

/**
 * 批量获取药品详情
 */
public class BatchGetDrugListRes extends BaseResponse {

    private List<DrugModel> drugList;

    public List<DrugModel> getDrugList() {
        return drugList;
    }
}
