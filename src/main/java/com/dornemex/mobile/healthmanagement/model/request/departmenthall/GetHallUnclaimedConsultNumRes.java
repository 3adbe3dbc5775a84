/*
 * Response holding a single count, deptConsultOrderNum, read and written through a plain getter
 * and setter on top of whatever fields BaseResponse supplies.
 */
package com.dornemex.mobile.healthmanagement.model.request.departmenthall;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class GetHallUnclaimedConsultNumRes extends BaseResponse{
    private int deptConsultOrderNum;

    public int getDeptConsultOrderNum() {
        return deptConsultOrderNum;
    }

    public void setDeptConsultOrderNum(int deptConsultOrderNum) {
        this.deptConsultOrderNum = deptConsultOrderNum;
    }
}
