/*
 * Pops up a list of unfinished medical records, showing disease names and treatment date for each,
 * and reports the tapped record to a listener. init inflates the layout, binds the RecyclerView
 * and registers ListProvider for EmrModel with a QuickMultiAdapter. refreshList gives new data to
 * that adapter, whose rows are ListViewHolders filled by setValue. Rows read
 * onItemSelectedListener at tap time, so a listener set later still receives taps.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：底部未完成列表（弹出）
 */

public class EmrUnFinishListView extends LinearLayout {

    @BindView(R.id.item_emr_unfinish_list)
    RecyclerView recyclerView;
    QuickMultiAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    public EmrUnFinishListView(Context context) {
        super(context);
        init(context);
    }

    public EmrUnFinishListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view directly, so its views are children of this
        // LinearLayout before ButterKnife binds against it.
        LayoutInflater.from(context).inflate(R.layout.layout_pop_emr_unfinish, this, true);
        ButterKnife.bind(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // EmrModel is the only item class registered here, so every row is built through
        // ListProvider.
        adapter.registerProvider(EmrModel.class, new ListProvider());
        recyclerView.setAdapter(adapter);
    }

    public void refreshList(List<EmrModel> list) {
        adapter.refreshList(list);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    class ListProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ListViewHolder(parent);
        }
    }

    class ListViewHolder extends QuickMultiViewHolder<EmrModel> {

        @BindView(R.id.item_emr_unfinish_title)
        TextView tvTitle;
        @BindView(R.id.item_emr_unfinish_date)
        TextView tvDate;

        public ListViewHolder(ViewGroup parent) {
            // The item view is inflated without attaching it, because the RecyclerView adds it
            // itself. The binder then finds the TextViews inside itemView.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_emr_unfinish, parent, false));
            ButterKnife.bind(this, this.itemView);
        }

        @Override
        public void setValue(final EmrModel item, int position) {
            // Disease names are joined with "、": names A and B give "A、B", and a record with no
            // diseases gets an empty title.
            List<String> idxs = new ArrayList<>();
            for (DiagnosisTable s : item.getDisease()) {
                idxs.add(s.getDiseaseName());
            }

            tvTitle.setText(TextUtils.join("、", idxs));
            // If formatting the treatment time throws, the date text is cleared so a reused row
            // does not keep an old date.
            try {
                String date = DateUtils.format(item.getTreatmentTime(), "yyyy-MM-dd");
                tvDate.setText(date);
            } catch (Exception e) {
                tvDate.setText("");
            }

            // A new listener is set on every bind, so the captured item is the record this row
            // currently shows.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectedListener != null)
                        onItemSelectedListener.onItemSelected(item);
                }
            });
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(EmrModel emrModel);
    }
}
