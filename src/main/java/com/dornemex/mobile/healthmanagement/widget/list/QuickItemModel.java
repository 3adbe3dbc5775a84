package com.dornemex.mobile.healthmanagement.widget.list;

/**
 * Wraps one item of a QuickMultiAdapter with its view type. Without a given type the type is the
 * hash of the item's class, the key that registerProvider(Class, …) uses.
 */
public class QuickItemModel {

    /**
     * Marks the classes that are shown as items of a QuickMultiAdapter.
     */
    public interface ItemModel {
    }

    private Object data;
    private int type;

    public QuickItemModel(Object data) {
        this(data, data.getClass().hashCode());
    }

    public QuickItemModel(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
