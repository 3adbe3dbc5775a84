/*
 * Declares the group message store: paged listing, insert-or-update of one row or a batch matched
 * by group message id, lookup by that id, and the newest message.
 */
package com.dornemex.mobile.healthmanagement.database.groupMessage;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IGroupMsgDao extends IBaseDao<GroupMessageTable, String> {

    /**
     * The implementation counts page from 1 and sorts newest first by create date.
     */
    List<GroupMessageTable> getGroupMsgList(int page, int pageSize);


    /**
     * 说明: 插入数据
     */
    void insertOrUpdate(List<GroupMessageTable> list);

    /**
     * 说明: 插入数据
     */
    void insertOrUpdate(GroupMessageTable table);
    /**
     * 说明: 根据GroupMsgId 获取群消息
     */
    GroupMessageTable getGroupMsgByGroupMsgId(String groupMsgId);
    /**
     * 说明: 获取最后一条群消息
     */
    GroupMessageTable getLastGroupMsg();

}
