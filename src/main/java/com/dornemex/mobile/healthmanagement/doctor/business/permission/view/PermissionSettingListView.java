/*
 * A list widget that shows permission rows with a status label, a description and a content line,
 * and reports row taps to one listener. The constructor sets a linear layout manager and registers
 * a provider for PermissionModel on a multi-type adapter; refreshList pushes data. Each bind asks
 * the model whether the permission is granted and styles the status label from that answer.
 * setOnItemClickListener stores the callback that every row's click handler reads when tapped.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class PermissionSettingListView extends RecyclerView {

    QuickMultiAdapter adapter;

    public PermissionSettingListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(PermissionModel.class, new PermissionProvider());
        setAdapter(adapter);
    }

    public void refreshList(List<PermissionModel> list) {
        adapter.refreshList(list);
    }

    /**
     * May stay null; rows read it at click time, so a listener set after rows are bound still
     * receives their taps.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PermissionModel model);
    }

    class PermissionProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // Not attached to the parent (false) because the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_permission_list, parent,false);
            return new PermissionViewHolder(view);
        }
    }

    class PermissionViewHolder extends QuickMultiViewHolder<PermissionModel> {
        @BindView(R.id.item_permission_status)
        TextView tvStatus;

        @BindView(R.id.item_permission_description)
        TextView tvDescription;

        @BindView(R.id.item_permission_content)
        TextView tvContent;

        public PermissionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void setValue(PermissionModel item, int position) {
            // getContext here resolves to the enclosing RecyclerView, since the holder is an inner
            // class. The check runs only on bind, so after the user changes a permission the label
            // updates only when the row is rebound, for example through refreshList.
            boolean isAuthority = item.checkPermission(getContext());
            // Granted rows show a disabled label reading "已开启" (enabled); others show an enabled
            // "去设置" (go to settings). For isAuthority true: setEnabled(false) and "已开启".
            tvStatus.setEnabled(!isAuthority);
            tvStatus.setText(isAuthority ? "已开启" : "去设置");
            tvDescription.setText(item.getDesription());
            // The content is prefixed with "允许专属医生" (allow the dedicated doctor to), so the
            // model's content reads as the action being granted.
            tvContent.setText("允许专属医生" + item.getContent());
            // A fresh listener is set on each bind and captures this row's item, so a recycled
            // holder reports the item it currently shows; granted rows stay clickable too.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before any listener is set are ignored.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }
}
