/*
 * Combines a list of ContinuationModel entries with an integer waitNum, each behind a getter and
 * setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.continuation;

import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;

import java.util.ArrayList;
import java.util.List;

public class ContinuationListRes {
    /**
     * Starts empty; setContinueOrderList replaces the reference, so passing null makes the getter
     * return null.
     */
    private List<ContinuationModel> continueOrderList = new ArrayList<>();
    /**
     * Defaults to 0; nothing here ties it to continueOrderList.size(), so the two may differ.
     */
    private int waitNum;

    public List<ContinuationModel> getContinueOrderList() {
        return continueOrderList;
    }

    public void setContinueOrderList(List<ContinuationModel> continueOrderList) {
        this.continueOrderList = continueOrderList;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }
}
