/*
 * Subclasses create the view holder that QuickMultiAdapter uses for one registered view type.
 */
package com.dornemex.mobile.healthmanagement.widget.list;

import android.view.ViewGroup;

public abstract class IQuickItemProvider<T> {

    public abstract QuickMultiViewHolder createViewHolder(ViewGroup viewGroup);

}
