/*
 * Stores which doctor identities belong to an app account, as greenDAO rows that pair an account
 * id and a doctor id with tenant and hospital name. saveAccount replaces any row for the same
 * account and doctor pair, queryDoctorIdsByAccount lists every doctor id under an account, and
 * queryByDoctorId returns one row for a doctor. All reads and writes go through the inherited
 * query builder and insert helpers, which work on the DAO that getAbstractDao supplies.
 */
package com.dornemex.mobile.healthmanagement.database.account;

import com.dornemex.mobile.greendao.AccountDoctorTable;
import com.dornemex.mobile.greendao.AccountDoctorTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseAccountDao;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class AccountDoctorImpl extends BaseAccountDao<AccountDoctorTable, String> implements IAccountDoctorDao {

    @Override
    public AbstractDao<AccountDoctorTable, String> getAbstractDao() {
        // Hands the inherited helpers such as getQueryBuilder and insert the DAO for the
        // account-doctor table.
        return (AbstractDao<AccountDoctorTable, String>) daoSession.getAccountDoctorTableDao();
    }

    @Override
    public void saveAccount(String accountId, String doctorId, String tenantId, String hospitalName) {
        // Deleting rows for the same account and doctor before inserting keeps one row per pair,
        // so saving twice refreshes tenant and hospital instead of adding a duplicate; the delete
        // runs in SQL without detaching cached entities.
        getQueryBuilder().where(
                AccountDoctorTableDao.Properties.AccountId.eq(accountId),
                AccountDoctorTableDao.Properties.DoctorId.eq(doctorId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        AccountDoctorTable accountDoctorTable = new AccountDoctorTable();
        accountDoctorTable.setAccountId(accountId);
        accountDoctorTable.setDoctorId(doctorId);
        accountDoctorTable.setHospitalName(hospitalName);
        accountDoctorTable.setTenantId(tenantId);
        insert(accountDoctorTable);
    }

    @Override
    public List<String> queryDoctorIdsByAccount(String accountId) {
        List<AccountDoctorTable> accountDoctors = getQueryBuilder().where(AccountDoctorTableDao.Properties.AccountId.eq(accountId)).list();
        List<String> doctorIds = new ArrayList<>();
        // An account with no rows yields an empty list, never null.
        if (ListUtils.isNotEmpty(accountDoctors)) {
            for (AccountDoctorTable item : accountDoctors) {
                doctorIds.add(item.getDoctorId());
            }
        }
        return doctorIds;
    }

    @Override
    public AccountDoctorTable queryByDoctorId(String doctorId) {
        List<AccountDoctorTable> accountDoctorTables = getQueryBuilder().where(AccountDoctorTableDao.Properties.DoctorId.eq(doctorId)).list();
        if (ListUtils.isNotEmpty(accountDoctorTables)) {
            // If a doctor id sits under several accounts only the first row returned is used; no
            // row gives null.
            return accountDoctorTables.get(0);
        }
        return null;
    }
}
