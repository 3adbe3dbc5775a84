/*
 * Carries a list of drug channel type models as a response body.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelTypeListRes {
    /**
     * Starts as an empty list, so reading it before any set gives an empty list; the setter
     * assigns whatever it is given, null included.
     */
    private List<DrugChannelTypeModel> channelObjArray = new ArrayList<>();

    public List<DrugChannelTypeModel> getChannelObjArray() {
        return channelObjArray;
    }

    public void setChannelObjArray(List<DrugChannelTypeModel> channelObjArray) {
        this.channelObjArray = channelObjArray;
    }
}
