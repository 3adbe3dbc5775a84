/*
 * Shows a chat's messages in a vertical list backed by a ChattingMultiAdapter created in the
 * constructor, and every data method here delegates to that adapter. pushNewMsgToList updates a
 * message that is already listed or appends a new one and scrolls it into view, while updateHeader
 * puts older messages in at the top. When scrolling settles within the first three rows, the
 * refresh state starts unless one is already running. If the view's bottom edge moves up, the
 * content scrolls up by the same amount, and a finger drag of more than 50 dp vertically calls the
 * registered OnVerticalScrollListener. setPresenter is where the adapter registers its item
 * providers.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 问诊详情-聊天-消息列表
 */
public class ChattingListView extends XRecyclerView {

  /**
   * Called on each ACTION_MOVE past the threshold, so a single long drag can call it many times.
   */
  public interface OnVerticalScrollListener {
    void onVerticalScroll();
  }

  private OnVerticalScrollListener onVerticalScrollListener;
  private ChattingMultiAdapter mQuickAdapter;

  public ChattingListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setPullRefreshEnabled(false);
    setPadding(0, 0, 0, 0);
    setClipToPadding(true);

    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast holds because the constructor installs a LinearLayoutManager before any
        // scrolling can happen.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
        // Only a settled list counts: if row 2 is the first visible row, refresh starts; if row 3
        // is, it does not.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          //这里可以加载更多
          if (firstVisibleItemPosition <= 2) {
            // Skipped while a refresh or drag is in progress, so settling again near the top does
            // not call setRefreshing(true) a second time.
            if (!isRefreshing() && !isOnDraging()) {
              setRefreshing(true);
            }
          }
        }
      }
    });

    // Keeps the bottom rows in view when the view gets shorter. For example, oldBottom 1800 and
    // bottom 1100 scroll by 700. Growth gives a negative value and is ignored, as is the first
    // layout (oldBottom 0) and any layout change during a scroll.
    addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      if (oldBottom != 0) {
        int i = oldBottom - bottom;
        if (i >= 0 && getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
          scrollBy(0, i);
        }
      }
    });

    setLayoutManager(new LinearLayoutManager(getContext()));
    setHasFixedSize(true);

    setLoadingMoreEnabled(false);
    setPullRefreshEnabled(true);

    setOnTouchListener(new OnTouchListener() {
      private float mTouchX;
      private float moveY;
      private float mTouchY;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            mTouchX = event.getX();
            mTouchY = event.getY();
            break;
          case MotionEvent.ACTION_MOVE:
            moveY = event.getY();
            // The 50 dp threshold is converted to pixels and measured from the ACTION_DOWN
            // position.
            if (Math.abs(moveY - mTouchY) > UIUtils.dp2px(50) && onVerticalScrollListener != null) {
              onVerticalScrollListener.onVerticalScroll();
            }
            break;
          default:
            break;
        }
        // Returning false leaves the event to the list's own scrolling.
        return false;
      }
    });

    mQuickAdapter = new ChattingMultiAdapter();
    setAdapter(mQuickAdapter);
  }

  public void setPresenter(ChattingPresenter presenter) {
    mQuickAdapter.setPresenter(presenter);
  }

  public void setOnVerticalScrollListener(OnVerticalScrollListener onVerticalScrollListener) {
    this.onVerticalScrollListener = onVerticalScrollListener;
  }

  /**
   * A null message is ignored. A message whose msgId or localMsgId is already known replaces its
   * row without scrolling; only new messages are appended and scrolled to.
   */
  public void pushNewMsgToList(MessageTable messageTable) {
    if (messageTable != null) {
      if (mQuickAdapter.constains(messageTable)) {
        mQuickAdapter.replace(messageTable);
      } else {
        mQuickAdapter.add(messageTable);
        scrollToListBottom();
      }
    }
  }

  public void scrollToListBottom() {
    // Targets item count plus one, the same offset the adapter's position lookups add.
    scrollToPosition(mQuickAdapter.getItemCount() + 1);
  }

  /**
   * An id that is not in the adapter's key map falls back to the bottom of the list.
   */
  public void scrollToMsgId(String msgId) {
    if (mQuickAdapter.constains(msgId)) {
      scrollToPosition(mQuickAdapter.getPositionMyMsgId(msgId));
    } else {
      scrollToPosition(mQuickAdapter.getItemCount() + 1);
    }
  }

  public void scrollToOrderId(String orderId) {
    if (mQuickAdapter.constains(orderId)) {
      scrollToPosition(mQuickAdapter.getPositionByOrderId(orderId));
    } else {
      scrollToPosition(mQuickAdapter.getItemCount() + 1);
    }
  }

  /**
   * A null list leaves the content unchanged.
   */
  public void refreshList(List<MessageTable> messageTables) {
    if (mQuickAdapter != null && messageTables != null) {
      mQuickAdapter.clear();
      mQuickAdapter.addAll(messageTables);
    }
  }

  /**
   * Rebinds every row from the current data without changing it.
   */
  public void refreshList() {
    mQuickAdapter.notifyDataSetChanged();
  }

  public MessageTable getLastMessage() {
    return mQuickAdapter.getLastMessage();
  }

  /**
   * Unlike pushNewMsgToList, this appends even when the message is already present, and it does
   * not scroll.
   */
  public void addMessage(MessageTable messageTable) {
    mQuickAdapter.add(messageTable);
  }

  /**
   * 在消息列表头部添加消息
   *
   * @param chatItemTableList
   */
  public void updateHeader(List<MessageTable> chatItemTableList) {
    if (mQuickAdapter != null && chatItemTableList != null) {
      mQuickAdapter.appendHeader(chatItemTableList);
    }
  }

  /**
   * Returns a new list built from the adapter rows, so adding to or removing from it leaves the
   * adapter untouched.
   */
  public List<MessageTable> getListData() {
    return mQuickAdapter.getData();
  }
}
