/*
 * Lists recent conversations in an XRecyclerView. Configuration messages, system notices and chat
 * sessions stored as SessionTable rows each get their own provider on one QuickMultiAdapter.
 * refreshList hands a new mixed list straight to that adapter.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.ChatMessageProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.ConfigMessageProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.SystemNoticeMessageProvider;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.SystemNoticeMessage;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class RecentlyMessageListView extends XRecyclerView {

    private QuickMultiAdapter adapter;

    public RecentlyMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that item changes do not change the view's own size, so it can skip
        // relaying out itself on updates.
        setHasFixedSize(true);
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(ConfigMessage.class, new ConfigMessageProvider());
        adapter.registerProvider(SystemNoticeMessage.class, new SystemNoticeMessageProvider());
        adapter.registerProvider(SessionTable.class, new ChatMessageProvider());
        setAdapter(adapter);
    }

    public void refreshList(List<QuickItemModel.ItemModel> list) {
        adapter.refreshList(list);
    }
}
