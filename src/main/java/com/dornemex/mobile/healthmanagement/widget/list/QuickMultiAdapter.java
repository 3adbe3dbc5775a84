/*
 * Feeds a RecyclerView from a list of QuickItemModel wrappers and picks each row's holder by view
 * type. Each item's getType value selects a provider registered under that key, the provider
 * builds the holder, and binding passes the wrapped object and its position to the holder's
 * setValue. The mutating methods wrap raw objects in new QuickItemModel instances and then notify
 * the RecyclerView; each of them except append signals a full data change.
 */
package com.dornemex.mobile.healthmanagement.widget.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class QuickMultiAdapter extends RecyclerView.Adapter<QuickMultiViewHolder> {


    protected List<QuickItemModel> data = new ArrayList<>();

    public QuickItemModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        QuickItemModel data = getItem(position);
        return data.getType();
    }

    /**
     * Keyed by the value getItemViewType returns for an item.
     */
    Map<Integer, IQuickItemProvider> providers = new HashMap<>();

    /**
     * When no provider is registered for the type, holder stays null and null is returned.
     */
    @Override
    public QuickMultiViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        IQuickItemProvider provider = providers.get(type);
        QuickMultiViewHolder holder = null;
        if(provider!=null) {
            holder = provider.createViewHolder(viewGroup);
        }
        if (holder != null)
            holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(QuickMultiViewHolder viewHolder, int i) {
        viewHolder.setValue(getItem(i).getData(), i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The key is the Class object's hashCode; registering again under the same key replaces the
     * earlier provider.
     */
    public void registerProvider(Class clazz, IQuickItemProvider provider) {
        providers.put(clazz.hashCode(), provider);
    }

    public void registerProvider(int hash,IQuickItemProvider provider){
        providers.put(hash, provider);
    }

    /**
     * Returns the live list, not a copy, and changes made through it are not announced to the
     * RecyclerView.
     */
    public List<QuickItemModel> getAllData() {
        return data;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public <T> void refreshList(List<T> list) {
        data.clear();
        if (list != null) {
            for (T data : list) {
                QuickItemModel model = new QuickItemModel(data);
                this.data.add(model);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * index must lie in 0..size, or List.add throws IndexOutOfBoundsException.
     */
    public <T> void add(int index, T data) {
        QuickItemModel model = new QuickItemModel(data);
        this.data.add(index, model);
        notifyDataSetChanged();
    }

    public <T> void add(T data) {
        QuickItemModel model = new QuickItemModel(data);
        this.data.add(model);
        notifyDataSetChanged();
    }

    public <T> void add(List<T> list) {
        for (T data : list) {
            QuickItemModel model = new QuickItemModel(data);
            this.data.add(model);
        }
        notifyDataSetChanged();
    }

    /**
     * The old size is the start of the announced range, so only new rows are announced, e.g. 10
     * existing rows and 5 appended give notifyItemRangeInserted(10, 5).
     */
    public <T> void append(List<T> list) {
        int count = data.size();
        for (T data : list) {
            QuickItemModel model = new QuickItemModel(data);
            this.data.add(model);
        }
        notifyItemRangeInserted(count, list.size());
    }


    /**
     * Matches by reference (==), not equals, and removes every wrapper holding that same object;
     * the full refresh runs even when nothing matched or data is null.
     */
    public <T> void remove(T data) {
        if (this.data != null && data != null) {
            ListIterator listIterator = this.data.listIterator();
            while (listIterator.hasNext()) {
                QuickItemModel model = (QuickItemModel) listIterator.next();
                if (model.getData() == data) {
                    listIterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }


}
