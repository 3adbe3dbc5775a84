/*
 * Declares the per-message send state store: read the send state of a message id, set it, and
 * reset the stored states.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.MessageStateTable;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageSendState;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

public interface IMessageStateDao extends IBaseDao<MessageStateTable, String> {

    MessageSendState queryMessageState(String msgId);

    void updateMessageState(MessageSendState messageSendState, String msgId);

    void resetMessageState();
}
