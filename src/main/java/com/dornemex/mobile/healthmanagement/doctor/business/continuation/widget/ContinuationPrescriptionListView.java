/*
 * Shows continuation prescriptions as a vertical RecyclerView list and fills each row from one
 * ContinuationPrescriptionModel through a QuickAdapter built in the constructor. Callers replace
 * the whole list with refreshList. Taps reach them as the model of the tapped row through the
 * nested OnItemClickListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationPrescriptionStatus;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 续方处方列表
 */
public class ContinuationPrescriptionListView extends RecyclerView {
    /**
     * Created once in the constructor with an empty list. refreshList and the click wrapper both
     * work on this same instance.
     */
    QuickAdapter<ContinuationPrescriptionModel> adapter;

    public ContinuationPrescriptionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<ContinuationPrescriptionModel>(context, R.layout.item_recy_continuation_prescription_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ContinuationPrescriptionModel item, int position, List<ContinuationPrescriptionModel> dataList) {
                holder.setText(R.id.continuation_prescription_disease, DiagnosisTable.makeDiagnosisStr(item.getDiagnosisList()));
                holder.setText(R.id.continuation_prescription_date, DateUtils.format(item.getPrescriptionTimestamp(), "yyyy-MM-dd HH:mm"));
                holder.setText(R.id.continuation_prescription_status, ContinuationPrescriptionStatus.match(item.getStatus()).text);
                // The patient line joins the name, the sex text from SexUtils and the age, with
                // two spaces between each part; for example a name, a sex text and 45 become "name
                // sex  45".
                holder.setText(R.id.continuation_prescription_patient, item.getPatientName() + "  " + SexUtils.match(item.getGender()) + "  " + item.getAge());

            }
        };
        setAdapter(adapter);
    }

    /**
     * Replaces rather than appends: the old rows are cleared first, so calling this twice with the
     * same list still shows each item once.
     */
    public void refreshList(List<ContinuationPrescriptionModel> prescriptionList) {
        adapter.clear();
        adapter.addAll(prescriptionList);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        // Wraps the caller's listener so that an adapter position is turned into the model at that
        // position. A null listener is accepted, and taps are then ignored.
        adapter.setOnItemClickListener((itemView, position) -> {
            if (listener != null) {
                listener.onItemClick(adapter.getItem(position));
            }

        });
    }

    public interface OnItemClickListener {

        void onItemClick(ContinuationPrescriptionModel item);
    }
}
