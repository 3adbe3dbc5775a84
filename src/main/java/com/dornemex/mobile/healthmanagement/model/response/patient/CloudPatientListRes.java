/*
 * Holds a nested PatientsDto that pairs a count with a list of FocusPatientTable rows; unlike most
 * responses here it does not extend BaseResponse.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import com.dornemex.mobile.greendao.FocusPatientTable;

import java.util.ArrayList;
import java.util.List;

public class CloudPatientListRes {
    /**
     * Null until setPatientsDto runs, so getPatientsDto can return null.
     */
    private PatientsDto patientsDto;

    public PatientsDto getPatientsDto() {
        return patientsDto;
    }

    public void setPatientsDto(PatientsDto patientsDto) {
        this.patientsDto = patientsDto;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing CloudPatientListRes
     * instance.
     */
    public class PatientsDto {
        /**
         * Set separately from userDtos and never checked against its size; 0 until set.
         */
        private int number;
        /**
         * Starts empty, so the getter returns a usable list until the setter replaces it.
         */
        private List<FocusPatientTable> userDtos = new ArrayList<>();

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<FocusPatientTable> getUserDtos() {
            return userDtos;
        }

        public void setUserDtos(List<FocusPatientTable> userDtos) {
            this.userDtos = userDtos;
        }
    }
}
