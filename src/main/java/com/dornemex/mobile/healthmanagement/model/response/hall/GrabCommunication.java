/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.dornemex.mobile.healthmanagement.model.response.hall;

public class GrabCommunication {
}
