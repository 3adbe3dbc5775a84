/*
 * Stores a doctor's video call records and finds the ones not yet reported for a session; list
 * saves run in one transaction.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.VideoMessageTable;
import com.dornemex.mobile.greendao.VideoMessageTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Video call records; a record saved again under the same msgId replaces the stored one.
 */
public class VideoMessageImpl extends BaseDao<VideoMessageTable, String> implements IVideoMessageDao {

    public VideoMessageImpl(String doctorId) {
        super(doctorId);
    }

    @Override
    public AbstractDao<VideoMessageTable, String> getAbstractDao() {
        // The cast goes through the raw type so the generated dao can be used as keyed by String;
        // it is unchecked, so the compiler does not verify the key type.
        return (AbstractDao<VideoMessageTable, String>) (AbstractDao) daoSession.getVideoMessageTableDao();
    }

    @Override
    public void save(List<VideoMessageTable> messages) {
        getAbstractDao().insertOrReplaceInTx(messages);
    }

    @Override
    public void save(VideoMessageTable message) {
        insertOrReplace(message);
    }

    @Override
    public List<VideoMessageTable> queryUnReportMessage(String sessionId) {
        // Returns the session's records whose HasReoprt value is 0.
        return getQueryBuilder().where(VideoMessageTableDao.Properties.SessionId.eq(sessionId),
                VideoMessageTableDao.Properties.HasReoprt.eq(0)).list();
    }
}
