/*
 * Holds a list of AddSignJobInfo entries behind a plain getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.casign;

import com.dornemex.mobile.healthmanagement.model.dto.AddSignJobInfo;

import java.util.ArrayList;
import java.util.List;

public class AddSignJobRes {
    /**
     * Starts as an empty list, so getSignData returns null only after setSignData is given null.
     */
    private List<AddSignJobInfo> signData = new ArrayList<>();

    public List<AddSignJobInfo> getSignData() {
        return signData;
    }

    public void setSignData(List<AddSignJobInfo> signData) {
        this.signData = signData;
    }
}
