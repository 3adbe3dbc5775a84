/*
 * Empty class with no fields or methods; only its type can distinguish it.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class InspectionDeleteAllEvent {

}
