package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.greendao.MessageUnreadTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * One unread mark per message id; a mark is counted until it is read.
 */
public class MessageUnreadImpl extends BaseDao<MessageUnreadTable, String> implements IMessageUnreadDao {

    public MessageUnreadImpl(String doctorId) {
        super(doctorId);
    }

    @Override
    public AbstractDao<MessageUnreadTable, String> getAbstractDao() {
        return daoSession.getMessageUnreadTableDao();
    }

    @Override
    public void deleteMsgUnread(String sessionId) {
        getQueryBuilder().where(MessageUnreadTableDao.Properties.SessionId.eq(sessionId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public int countSessionUnread(String sessionId) {
        return (int) getQueryBuilder().where(MessageUnreadTableDao.Properties.SessionId.eq(sessionId),
                MessageUnreadTableDao.Properties.HadRead.eq(false)).count();
    }

    /**
     * A message received again keeps the read state of its stored mark.
     */
    @Override
    public void insertMsgUnread(MessageUnreadTable unreadTable) {
        MessageUnreadTable stored = getAbstractDao().load(unreadTable.getMsgId());
        if (stored != null) {
            unreadTable.setHadRead(stored.getHadRead());
        }
        insertOrReplace(unreadTable);
    }

    @Override
    public int countGroupSessionUnread() {
        return (int) getQueryBuilder().where(MessageUnreadTableDao.Properties.IsGroupSession.eq(true),
                MessageUnreadTableDao.Properties.HadRead.eq(false)).count();
    }

    @Override
    public void insertOrUpate(List<MessageUnreadTable> list) {
        for (MessageUnreadTable table : list) {
            insertMsgUnread(table);
        }
    }

    @Override
    public void clearMsgUnread(String sessionId) {
        List<MessageUnreadTable> list = getQueryBuilder().where(MessageUnreadTableDao.Properties.SessionId.eq(sessionId),
                MessageUnreadTableDao.Properties.HadRead.eq(false)).list();
        for (MessageUnreadTable table : list) {
            table.setHadRead(true);
        }
        updateList(list);
    }
}
