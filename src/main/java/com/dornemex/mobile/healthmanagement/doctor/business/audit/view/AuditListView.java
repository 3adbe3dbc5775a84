/*
 * Recycler list of prescription audits, each AuditModel drawn as one row through a
 * QuickMultiAdapter. The constructor sets a linear layout, registers the row provider for the
 * AuditModel class and attaches the adapter; refreshList then replaces the rows and appendList
 * extends them. The provider inflates a data-bound row and wraps it in a view holder that also
 * binds tvInfo and imageView by id. setValue fills the row from its model and makes a tap pass the
 * prescription number to PrescriptionNavigation.onSelectPrescriptionAudit.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyPrescriptionAuditListBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPillType;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class AuditListView extends XRecyclerView {
    QuickMultiAdapter adapter;

    public AuditListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // LinearLayoutManager built from a context alone lays rows out vertically.
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(AuditModel.class, new PrecriptionReviewProvider());
        setAdapter(adapter);
    }

    public void refreshList(List<AuditModel> models) {
        adapter.refreshList(models);
    }

    public void appendList(List<AuditModel> models) {
        // Null or empty pages are dropped here, so the adapter's append never receives them.
        if (ListUtils.isNotEmpty(models)) {
            adapter.append(models);
        }
    }

    class PrecriptionReviewProvider extends IQuickItemProvider {
        /**
         * Overwritten on every createViewHolder call, so it points only at the most recently
         * inflated row; each holder keeps its own binding.
         */
        ItemRecyPrescriptionAuditListBinding binding;

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_prescription_audit_list, parent, false);
            return new PrecriptionReviewViewHolder(binding);
        }
    }

    class PrecriptionReviewViewHolder extends QuickMultiViewHolder<AuditModel> {
        ItemRecyPrescriptionAuditListBinding binding;
        @BindView(R.id.item_prescription_audit_info)
        TextView tvInfo;
        @BindView(R.id.item_prescription_audit_image)
        ImageView imageView;

        public PrecriptionReviewViewHolder(ItemRecyPrescriptionAuditListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Binds against the data-binding root, the same view the holder was built on, so
            // tvInfo and imageView are looked up inside this row.
            ButterKnife.bind(this, binding.getRoot());
        }

        @Override
        public void setValue(AuditModel auditModel, int position) {
            binding.setAuditModel(auditModel);
            // The listener is replaced on every bind, so a recycled row navigates with the number
            // of the model it currently shows, read when the tap happens.
            itemView.setOnClickListener(v -> {
                String number = auditModel.getPrescriptionNumber();
                new PrescriptionNavigation(v.getContext()).onSelectPrescriptionAudit(number);
            });
            imageView.setImageResource(auditModel.isChinese() ? R.mipmap.pre_icon_chinese : R.mipmap.pre_icon_western);
            // The label is hidden when the catalog is null or empty, but it is still styled and
            // filled below.
            tvInfo.setVisibility(!TextUtils.isEmpty(auditModel.getPrescriptionCatalog()) ? VISIBLE : GONE);
            tvInfo.setBackgroundResource(!auditModel.isChinese() ? R.drawable.shape_round_corner_fff0f5_2 : R.drawable.shape_round_corner_f0f5ff_2);
            tvInfo.setTextColor(Color.parseColor(!auditModel.isChinese() ? "#F63796" : "#2F54EB"));
            if (auditModel.isChinese()) {
                String pillTypeName = "";
                String channelType = "";
                // Example: with a matched pill type named P and a channel type C, the label reads
                // "中药 P/C"; with neither, it reads "中药 " with a trailing space.
                DrugPillType drugPillType = DrugPillType.match(auditModel.getPillType());
                // The match result is used only when the code is non-empty and a type was found;
                // otherwise the name part stays empty.
                if (!TextUtils.isEmpty(auditModel.getPillType()) && drugPillType != null) {
                    pillTypeName = drugPillType.name;
                }
                if (!TextUtils.isEmpty(auditModel.getChannelType())) {
                    channelType = "/" + auditModel.getChannelType();
                }
                tvInfo.setText("中药 " + pillTypeName + channelType);
            } else {
                tvInfo.setText("西药");
            }
        }
    }
}
