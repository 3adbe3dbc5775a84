/*
 * List item that folds several other message items into one entry. add appends to an internal
 * list, isEmpty tests it and getData returns it.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.recently;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他消息（用于折叠上述消息）
 */

public class OtherMessage implements QuickItemModel.ItemModel {

    /**
     * Created empty in the constructor and never replaced, so it is never null.
     */
    List<QuickItemModel.ItemModel> messages;

    public OtherMessage() {
        messages = new ArrayList<>();
    }

    /**
     * 添加消息
     */
    public void add(QuickItemModel.ItemModel message) {
        messages.add(message);
    }

    /**
     * 判断消息是否为空
     */
    public boolean isEmpty() {
        return messages.isEmpty();
    }

    /**
     * 获取数据
     */
    public List<QuickItemModel.ItemModel> getData() {
        // Returns the internal list itself, so changes the caller makes show up in this item.
        return messages;
    }
}
