/*
 * A vertical list of patient groups, each row a label with a checkbox, that writes check changes
 * into a selection list its owner supplies. refreshAllData replaces the rows and resizes the view.
 * setSelectData hands over the shared selection list, which rows read when drawn and change when
 * toggled, and setSelectAll fills or empties that list. After each toggle the
 * OnCheckChangeListener receives that same list. Until a selection list is set, checkboxes show
 * the select-all flag and toggles change nothing.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.widget;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupListView extends RecyclerView {

    private Context mContext;
    /**
     * The rows live in this private list; refreshAllData copies into it and does not keep the
     * caller's list.
     */
    private List<PatientGroupModel> data;
    private ListAdapter adapter;
    /**
     * The caller owns this list and it is changed in place, so the caller sees every add and
     * remove without a copy.
     */
    private List<PatientGroupModel> selectData;
    private boolean isSelectAll;

    public interface OnCheckChangeListener {
        void onChange(List<PatientGroupModel> selectData);
    }

    private OnCheckChangeListener onCheckChangeListener;


    public PatientGroupListView(Context context) {
        super(context);
        initView(context);
    }

    public PatientGroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PatientGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        data = new ArrayList<PatientGroupModel>();
        isSelectAll = false;

        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        setLayoutManager(lm);
        adapter = new ListAdapter();
        setAdapter(adapter);

    }


    public void refreshAllData(List<PatientGroupModel> data) {
        this.data.clear();

        if (data != null) {
            this.data.addAll(data);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        // Height is capped: more than five rows gives a fixed 240dp that scrolls, otherwise 48dp
        // per row, so 3 rows give 144dp and an empty list gives 0. This needs layout params to be
        // set already, as they are once the view is in a layout.
        if (this.data.size() > 5) {
            params.height = DisplayUtils.dip2px(mContext, 240);
        } else {
            params.height = DisplayUtils.dip2px(mContext, this.data.size() * 48);
        }
        setLayoutParams(params);
        adapter.notifyDataSetChanged();
    }

    public void setSelectAll(boolean isAll) {
        this.isSelectAll = isAll;

        // Clearing and refilling in place keeps the caller's reference valid; the check-change
        // listener is not called here.
        if (selectData != null) {
            selectData.clear();

            if (isAll) {
                selectData.addAll(data);
            }
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * Only the reference is stored, and no rows are redrawn until the next notify.
     */
    public void setSelectData(List<PatientGroupModel> selectData) {
        this.selectData = selectData;

    }

    public List<PatientGroupModel> getData() {
        return data;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvw_label)
        TextView tvw_label;

        @BindView(R.id.cbx_select)
        IconFontCheckBox cbx_select;

        public ViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(mContext).inflate(R.layout.item_patient_choice, parent, false));
            ButterKnife.bind(this, itemView);
        }


        public void bingValue(PatientGroupModel model) {
            tvw_label.setText(model.getLabelName());

            // The box is drawn from the shared selection, or from the select-all flag until that is set.
            cbx_select.setChecked(selectData != null ? selectData.contains(model) : isSelectAll);

            // A new listener is set on every bind because holders are recycled, and each must act
            // on the model it now shows, not an earlier one.
            cbx_select.setOnCheckChangeListener(new IconFontCheckBox.OnCheckChangeListener() {
                @Override
                public void onChange(View view, boolean isCheck) {
                    if (selectData != null) {
                        if (isCheck) {
                            // Add and remove depend on PatientGroupModel equality, the same test
                            // contains uses when the box is drawn.
                            selectData.add(model);
                        } else {
                            selectData.remove(model);
                        }


                        if (onCheckChangeListener != null) {
                            onCheckChangeListener.onChange(selectData);
                        }

                    }
                }
            });
        }


    }


    private class ListAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bingValue(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }


}
