/*
 * One body part in an imaging order, with its check methods. Its price is the sum of those
 * methods' prices.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.utils.MathUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 影像检查item 身体部位项目-body
 *
 */


public class InspectionPacsBodyModel implements Serializable {
    public static String DEFAULT_BODY_ID="default_body_id";
    public static String DEFAULT_BODY_NAME="默认检查部位";
    private List<CheckMethodInfo> checkMethodInfo = new ArrayList<>();
    private String bodyId;
    private String bodyName;

    public List<CheckMethodInfo> getCheckMethodInfo() {
        return checkMethodInfo;
    }

    public void setCheckMethodInfo(List<CheckMethodInfo> checkMethodInfo) {
        this.checkMethodInfo = checkMethodInfo;
    }

    public String getBodyId() {
        return bodyId;
    }

    public void setBodyId(String bodyId) {
        this.bodyId = bodyId;
    }

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }

    public double getPrice() {
        // Adds each method's pacsPrice with MathUtils.add; prices 80 and 45 give 125. A null or
        // empty method list gives 0.
        double result = 0;
        if (checkMethodInfo != null && checkMethodInfo.size() > 0) {
            for (CheckMethodInfo info : checkMethodInfo) {
                result = MathUtils.add(result, info.getPacsPrice());
            }
        }
        return result;
    }
}
