package com.dornemex.mobile.healthmanagement.doctor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** PatientGroupPopwin$$ViewBinder finds its two buttons by these numbers, not by R. */
public class FixedIdsTest {
    @Test
    public void groupPopupButtonsKeepTheirNumbers() {
        assertEquals(2131298426, R.id.tvw_back);
        assertEquals(2131298432, R.id.tvw_confirm);
    }
}
