/*
 * Stores group messages in a greenDAO table keyed by String and matches incoming rows to stored
 * ones by their group message id. The list version of insertOrUpdate inserts unknown messages. It
 * updates a known message only when the new copy has a content body and a send-user count no lower
 * than the stored one. The single-row version updates a known message without those checks. Reads
 * page through messages newest first by create date, or fetch one by group message id or the
 * newest.
 */
package com.dornemex.mobile.healthmanagement.database.groupMessage;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.greendao.GroupMessageTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class GroupMsgImpl extends BaseDao<GroupMessageTable, String> implements IGroupMsgDao {
    public GroupMsgImpl(String name) {
        super(name);
    }

    @Override
    public AbstractDao<GroupMessageTable, String> getAbstractDao() {
        // The raw cast through AbstractDao lets the session's DAO be returned under the String key
        // type that this class declares.
        return (AbstractDao<GroupMessageTable, String>) (AbstractDao) daoSession.getGroupMessageTableDao();
    }

    @Override
    public List<GroupMessageTable> getGroupMsgList(int page, int pageSize) {
        return getQueryBuilder()
                .orderDesc(GroupMessageTableDao.Properties.CreateDate)
                .offset((page - 1) * pageSize).limit(pageSize)
                .list();
    }

    @Override
    public void insertOrUpdate(List<GroupMessageTable> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (GroupMessageTable table : list) {
            GroupMessageTable groupMessageTable = getQueryBuilder().where(GroupMessageTableDao.Properties.GroupMsgId.eq(table.getGroupMsgId())).unique();
            if (groupMessageTable == null) {
                insert(table);
            } else {
                // The stored id is copied onto the caller's object even when the checks below then
                // skip the update.
                table.setId(groupMessageTable.getId());
                // An incoming copy with an empty body never overwrites a stored message.
                if (StringUtils.isEmpty(table.getContentBody())) {
                    continue;
                }
                // The update is skipped when the count would go down: stored 5 and incoming 4
                // keeps the stored row, while stored 5 and incoming 5 updates it.
                if (table.getSendUserNum() >= groupMessageTable.getSendUserNum()) {
                    update(table);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(GroupMessageTable table) {
        GroupMessageTable groupMessageTable = getQueryBuilder().where(GroupMessageTableDao.Properties.GroupMsgId.eq(table.getGroupMsgId())).unique();
        if (groupMessageTable == null) {
            insert(table);
        } else {
            table.setId(groupMessageTable.getId());
            update(table);
        }
    }

    @Override
    public GroupMessageTable getGroupMsgByGroupMsgId(String groupMsgId) {
        return getQueryBuilder()
                .where(GroupMessageTableDao.Properties.GroupMsgId.eq(groupMsgId))
                .unique();
    }

    @Override
    public GroupMessageTable getLastGroupMsg() {
        // With limit 1, unique() gives the newest message by create date, or null when the table
        // is empty.
        GroupMessageTable table = getQueryBuilder()
                .orderDesc(GroupMessageTableDao.Properties.CreateDate)
                .limit(1)
                .unique();
        if (table != null) {
            return table;
        } else {
            return null;
        }
    }
}
