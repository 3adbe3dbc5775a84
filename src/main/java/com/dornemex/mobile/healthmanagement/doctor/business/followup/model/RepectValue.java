/*
 * Repeat choices: never, daily, weekly, every two weeks or monthly.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

public enum RepectValue {
    NEVER, EVERY_DAY, EVERY_WEEK, EVERY_TWO_WEEK, EVERY_MONTH
}
