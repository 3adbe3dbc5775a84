/*
 * Contract for the account-doctor link table: save a link, list the doctor ids under an account,
 * and look up a link by doctor id.
 */
package com.dornemex.mobile.healthmanagement.database.account;

import com.dornemex.mobile.greendao.AccountDoctorTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IAccountDoctorDao extends IBaseDao<AccountDoctorTable, String> {

    void saveAccount(String accountId, String doctorId, String tenantId, String hospitalName);

    List<String> queryDoctorIdsByAccount(String accountId);

    AccountDoctorTable queryByDoctorId(String doctorId);
}
