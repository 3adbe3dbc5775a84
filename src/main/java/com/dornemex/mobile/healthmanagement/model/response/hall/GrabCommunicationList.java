/*
 * Adds nothing to BaseListResponse; it has only what that base provides, under its own type name.
 */
package com.dornemex.mobile.healthmanagement.model.response.hall;

import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;

public class GrabCommunicationList extends BaseListResponse {
}
