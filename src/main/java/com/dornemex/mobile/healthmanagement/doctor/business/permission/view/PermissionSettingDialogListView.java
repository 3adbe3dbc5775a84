/*
 * A vertical list widget that shows permission entries, each row holding a content text and a
 * description text, with dividers between rows. The constructor sets up a linear layout manager, a
 * divider decoration and a multi-type adapter in which PermissionModel items map to a provider
 * that creates the row holder. Callers then push data through refreshList. Rows here only display
 * text and carry no click handling.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.widget.decoration.DividerItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class PermissionSettingDialogListView extends RecyclerView {
    /**
     * Created in the constructor, so it is non-null for the whole life of the view, and
     * refreshList can delegate to it without a check.
     */
    QuickMultiAdapter adapter;

    public PermissionSettingDialogListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new QuickMultiAdapter();
        // PermissionModel is the only item class registered, and this happens before setAdapter so
        // the adapter can build holders as soon as it is attached.
        adapter.registerProvider(PermissionModel.class, new PermissionDialogProvider());
        setAdapter(adapter);
    }

    public void refreshList(List<PermissionModel> list) {
        adapter.refreshList(list);
    }

    class PermissionDialogProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new PermissionDialogViewHolder(parent);
        }
    }

    /**
     * Inner, not static, class; its binder fills tvContent and tvDescription during construction,
     * so setValue can use them.
     */
    class PermissionDialogViewHolder extends QuickMultiViewHolder<PermissionModel> {

        @BindView(R.id.item_permission_dialog_content)
        TextView tvContent;

        @BindView(R.id.item_permission_dialog_description)
        TextView tvDescription;

        public PermissionDialogViewHolder(ViewGroup viewParent) {
            // The row is inflated against the parent only for layout params and not attached
            // (false), because the RecyclerView attaches rows itself; attaching here would give
            // the view a parent twice.
            super(LayoutInflater.from(viewParent.getContext()).inflate(R.layout.item_recy_permission_dialog_list, viewParent,false));
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void setValue(PermissionModel item, int position) {
            // Copies both texts straight from the model on every bind, so a recycled holder always
            // shows the current item's values.
            tvContent.setText(item.getContent());
            tvDescription.setText(item.getDesription());
        }
    }
}
