/*
 * Declares an empty route model with only a no-argument constructor.
 */
package com.dornemex.mobile.healthmanagement.component.lbs;

public class LbsRouteModel {

    public LbsRouteModel() {

    }
}
