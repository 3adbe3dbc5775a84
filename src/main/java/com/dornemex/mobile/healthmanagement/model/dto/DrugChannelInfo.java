/*
 * Serializable holder for a single flag, ifExistChannelType, with a getter and setter; the flag is
 * false until set.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

public class DrugChannelInfo implements Serializable {
    private boolean ifExistChannelType;

    public boolean isIfExistChannelType() {
        return ifExistChannelType;
    }

    public void setIfExistChannelType(boolean ifExistChannelType) {
        this.ifExistChannelType = ifExistChannelType;
    }
}
