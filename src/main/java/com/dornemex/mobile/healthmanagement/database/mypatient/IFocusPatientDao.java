/*
 * Declares the followed-patient store, keyed by Long: a full-list save, plus keyword,
 * important-only and ordinary-only reads.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IFocusPatientDao extends IBaseDao<FocusPatientTable, Long> {
    void saveMyFocusPatients(List<FocusPatientTable> list);

    List<FocusPatientTable> quearyByKeyword(String search);

    List<FocusPatientTable> queryImportmentFocus();

    List<FocusPatientTable> quearyFocus();
}
