/*
 * Keeps the cached list of followed patients for one cloud user and reads it back through greenDAO
 * queries on phone, name, acronym and a focus flag. Saving replaces the whole table at once, and
 * every read is sorted by acronym.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.greendao.FocusPatientTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class FocusPatientImpl extends BaseDao<FocusPatientTable, Long> implements IFocusPatientDao {
    public FocusPatientImpl(String cloudUserId) {
        super(cloudUserId);
    }

    @Override
    public AbstractDao<FocusPatientTable, Long> getAbstractDao() {
        return daoSession.getFocusPatientTableDao();
    }


    @Override
    public void saveMyFocusPatients(List<FocusPatientTable> list) {
        // Clearing the table first makes the stored set match the given list exactly, so a patient
        // who is absent from the new list does not survive.
        deleteAll();
        insertList(list);
    }


    /**
     * 模糊查询关注的患者
     */
    @Override
    public List<FocusPatientTable> quearyByKeyword(String search) {
        // The search text is wrapped as "%text%", so "138" matches any phone, name or acronym that
        // contains it. An empty string matches every non-null value, and a null search becomes the
        // literal pattern "%null%".
        QueryBuilder<FocusPatientTable> builder = getQueryBuilder()
                .whereOr(FocusPatientTableDao.Properties.Phone.like("%" + search + "%"),
                        FocusPatientTableDao.Properties.Name.like("%" + search + "%"),
                        FocusPatientTableDao.Properties.Acronym.like("%" + search + "%"));
        return builder.orderAsc(FocusPatientTableDao.Properties.Acronym).list();
    }

    /**
     * 查询重要关注的患者
     */
    @Override
    public List<FocusPatientTable> queryImportmentFocus() {
        QueryBuilder<FocusPatientTable> builder = getQueryBuilder().where(FocusPatientTableDao.Properties.IsFocusLabel.eq(true));
        return builder.orderAsc(FocusPatientTableDao.Properties.Acronym).list();
    }

    /**
     * 查询普通关注的患者
     */
    @Override
    public List<FocusPatientTable> quearyFocus() {
        // This reads the rows whose label flag is false, which are the counterpart of the
        // important list that queryImportmentFocus returns.
        QueryBuilder<FocusPatientTable> builder = getQueryBuilder().where(FocusPatientTableDao.Properties.IsFocusLabel.eq(false));
        return builder.orderAsc(FocusPatientTableDao.Properties.Acronym).list();
    }
}
