/*
 * Holds one repeat choice with its end day, plus a separate limit end day; it is Serializable, so
 * instances can be written by Java serialization.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.model;

import java.io.Serializable;

public class RepeatValueModel implements Serializable {
    private int endDay;
    private RepeatValue value;
    private int limitEndDay;

    public RepeatValueModel(RepeatValue value, int endDay) {
        this.value = value;
        this.endDay = endDay;
    }

    /**
     * Leaves value null and endDay 0, so enable() returns false until setValue and setEndDay are
     * called.
     */
    public RepeatValueModel(int limitEndDay) {
        this.limitEndDay = limitEndDay;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    /**
     * True only when a choice is set, it is not NEVER and endDay is positive; for example
     * EVERY_WEEK with endDay 0 gives false.
     */
    public boolean enable() {
        return value != null && RepeatValue.NEVER != value && endDay > 0;
    }

    public RepeatValue getValue() {
        return value;
    }

    public void setValue(RepeatValue value) {
        this.value = value;
    }

    public int getLimitEndDay() {
        return limitEndDay;
    }

    public void setLimitEndDay(int limitEndDay) {
        this.limitEndDay = limitEndDay;
    }
}
