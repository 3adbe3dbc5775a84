/*
 * Holds one virtualNum string behind a getter and setter; does not extend BaseResponse.
 */
package com.dornemex.mobile.healthmanagement.model.response.phone;

public class GetVirtualNameRes {
    /**
     * Null until setVirtualNum is called.
     */
    private String virtualNum;

    public String getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(String virtualNum) {
        this.virtualNum = virtualNum;
    }
}
