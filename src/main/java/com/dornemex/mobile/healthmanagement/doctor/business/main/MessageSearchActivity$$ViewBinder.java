/*
 * Connects a MessageSearchActivity to its views. bind looks up the search view and the list view
 * by id and assigns them to the activity's fields. It also wires the back view's clicks to
 * onClickBack through a debouncing listener. The returned unbinder keeps the back view, so unbind
 * can later clear both fields and detach that listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.MessageSearchListView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

public class MessageSearchActivity$$ViewBinder<T extends MessageSearchActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with the quoted description in its error when the id is absent
        // from source, so each of these ids must exist in the layout.
        target.searchView = finder.castView(view = finder.findRequiredView(source, R.id.message_search_view, 
            "field 'searchView'"), R.id.message_search_view, 
            "field 'searchView'");
        target.listView = finder.castView(view = finder.findRequiredView(source, R.id.message_search_listview, 
            "field 'listView'"), R.id.message_search_listview, 
            "field 'listView'");
        unbinder.backView = view = finder.findRequiredView(source, R.id.message_search_back, 
            "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBack();
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MessageSearchActivity>
        implements Unbinder {

        private T target;
        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call after the bindings are cleared throws IllegalStateException. Setting
         * target to null afterwards also stops the unbinder from holding the activity.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            
            this.unbind(this.target);

            this.target = null;
        }

        protected void unbind(T target) {
            target.searchView = null;
            target.listView = null;

            this.backView.setOnClickListener(null);
    
        }

    }

}
