/*
 * Declares the video message store keyed by String: it saves one message or a list and reads a
 * session's messages that are not yet reported.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.VideoMessageTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IVideoMessageDao extends IBaseDao<VideoMessageTable, String> {

    void save(List<VideoMessageTable> messages);

    List<VideoMessageTable> queryUnReportMessage(String sessionId);

    void save(VideoMessageTable message);
}
