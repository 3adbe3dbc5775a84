/*
 * Carries the list of resources recommended by doctors, as ResourcesType entries. The class
 * implements Serializable, so the list and its entries must also be serializable for the whole
 * object to serialize.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getMyResources;

import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;

import java.io.Serializable;
import java.util.List;

public class GetMyResourcesRes implements Serializable {

    private List<ResourcesType> doctorRecommendResources;

    public List<ResourcesType> getDoctorRecommendResources() {
        return doctorRecommendResources;
    }

    public void setDoctorRecommendResources(List<ResourcesType> doctorRecommendResources) {
        this.doctorRecommendResources = doctorRecommendResources;
    }

}
