/*
 * Keeps chat rows as QuickItemModel entries in the inherited data list, each tagged with the view
 * type that ChattingItemType.match picks for its message. Alongside it, msgMap indexes the same
 * messages by key: the msgId, or the localMsgId while msgId is empty. Every mutator changes both
 * structures and then notifies the RecyclerView, and the contains checks rely on msgMap matching
 * data. replace lets a message shown under its localMsgId take over its row once it comes back
 * with a msgId. Position lookups return the list index plus one.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会话详情列表Adapter
 */
public class ChattingMultiAdapter extends QuickMultiAdapter {
    /**
     * Keyed by getMsgId. A second message with the same key overwrites this entry, while data
     * keeps both rows.
     */
    private Map<String, MessageTable> msgMap = new HashMap<>();

    public void setPresenter(ChattingPresenter presenter) {
        // For every item type, resend taps go to presenter.resendMsg2Service and the provider is
        // registered under its type; calling this again rewires every provider to the new
        // presenter.
        for (ChattingItemType value : ChattingItemType.values()) {
            value.provder.setListener((messageTable, view) -> {
                presenter.resendMsg2Service(messageTable);
            });
            value.provder.setPresenter(presenter);
            registerProvider(value.type, value.provder);
        }
    }

    /**
     * Unwraps the rows in order into a fresh list, which costs a pass over all rows on each call.
     */
    public List<MessageTable> getData() {
        List<MessageTable> tables = new ArrayList<>();
        for (QuickItemModel datum : data) {
            tables.add((MessageTable) datum.getData());
        }
        return tables;
    }


    @Override
    public void clear() {
        data.clear();
        msgMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties data and msgMap, then reloads both from the given list.
     */
    public void addAll(List<MessageTable> messageTables) {
        // Clearing first makes this replace the whole content rather than append to it.
        data.clear();
        msgMap.clear();
        for (MessageTable messageTable : messageTables) {
            data.add(new QuickItemModel(messageTable, ChattingItemType.match(messageTable).type));
            msgMap.put(getMsgId(messageTable), messageTable);
        }
        notifyDataSetChanged();
    }

    public void add(MessageTable messageTable) {
        // Appends even when the key already exists; in that case both rows stay and msgMap points
        // to the newer message.
        data.add(new QuickItemModel(messageTable, ChattingItemType.match(messageTable).type));
        msgMap.put(getMsgId(messageTable), messageTable);
        notifyDataSetChanged();
    }

    /**
     * 头部追加消息
     */
    public void appendHeader(List<MessageTable> messageTables) {
        List<QuickItemModel> list = new ArrayList<>();
        for (MessageTable messageTable : messageTables) {
            list.add(new QuickItemModel(messageTable, ChattingItemType.match(messageTable).type));
            msgMap.put(getMsgId(messageTable), messageTable);
        }
        data.addAll(0, list);
        // Inserting a range instead of a full refresh shifts the existing rows down: after 20
        // older messages are added, the old row 0 becomes row 20.
        notifyItemRangeInserted(0, messageTables.size());
    }

    public void removeItem(MessageTable messageTable) {
        // Rows are dropped when either id matches, and only non-empty ids are compared, so two
        // empty ids never count as a match.
        msgMap.remove(getMsgId(messageTable));
        Iterator<QuickItemModel> iterator = data.iterator();
        while (iterator.hasNext()) {
            MessageTable table = (MessageTable) iterator.next().getData();
            if (!TextUtils.isEmpty(table.getLocalMsgId()) && table.getLocalMsgId().equals(messageTable.getLocalMsgId())) {
                iterator.remove();
            } else if (!TextUtils.isEmpty(table.getMsgId()) && table.getMsgId().equals(messageTable.getMsgId())) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public boolean constains(MessageTable messageTable) {
        // Both ids are checked because a row may still be keyed by its localMsgId.
        return msgMap.containsKey(messageTable.getMsgId()) || msgMap.containsKey(messageTable.getLocalMsgId());
    }

    public boolean constains(String msgId) {
        return msgMap.get(msgId) != null;
    }

    public void replace(MessageTable messageTable) {
        for (int i = 0; i < data.size(); i++) {
            QuickItemModel itemModel = data.get(i);
            MessageTable ct = (MessageTable) itemModel.getData();
            // Updates every row whose key equals the incoming message's key, and a row still keyed
            // by the incoming message's localMsgId, as a sent one is until its msgId comes back.
            if (getMsgId(messageTable).equals(getMsgId(ct))
                    || (TextUtils.isEmpty(ct.getMsgId()) && !TextUtils.isEmpty(ct.getLocalMsgId()) && ct.getLocalMsgId().equals(messageTable.getLocalMsgId()))) {
                // Drops the old key before the row changes hands. For a row keyed "L1" receiving
                // msgId "M9" with localMsgId "L1", "L1" is removed and "M9" is put below.
                msgMap.remove(getMsgId(ct));
                itemModel.setData(messageTable);
            }
        }
        msgMap.put(getMsgId(messageTable), messageTable);
        notifyDataSetChanged();
    }

    private String getMsgId(MessageTable messageTable) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
        // localMsgId.
        return TextUtils.isEmpty(messageTable.getMsgId()) ? messageTable.getLocalMsgId() : messageTable.getMsgId();
    }

    public MessageTable getLastMessage() {
        // Returns null when there are no rows.
        if (ListUtils.isNotEmpty(data)) {
            return (MessageTable) data.get(data.size() - 1).getData();
        }
        return null;
    }

    public int getPositionMyMsgId(String msgId) {
        // An id that is not found yields count plus one, and the last matching row wins. With five
        // rows, a match at index 2 returns 3 and no match returns 6.
        int position = getItemCount();
        for (int i = 0; i < getData().size(); i++) {
            if (getMsgId(getData().get(i)).equals(msgId)) {
                position = i;
            }
        }
        return position + 1;
    }

    public int getPositionByOrderId(String orderId) {
        int position = getItemCount();
        for (int i = 0; i < getData().size(); i++) {
            MessageTable messageTable = getData().get(i);
            // Messages without a service are skipped.
            if (messageTable.getService() != null && messageTable.getService().getMsgServiceId().equals(orderId)) {
                position = i;
            }
        }
        return position + 1;
    }
}
