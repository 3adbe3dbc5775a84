/*
 * Non-interactive list that shows one line describing a check's body part and method. refreshList
 * wraps the project model into a single PacsItemModel and hands it to a QuickMultiAdapter, which
 * uses the registered ItemProvider to create ItemViewHolder rows. setValue formats the text and
 * applies the shared enabled flag. setEnabled stores that flag and rebinds the rows, so the text
 * view's enabled state follows it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailProjectItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InspectionDetailPacsListView extends RecyclerView {


    QuickMultiAdapter adapter;
    private boolean enabled = true;

    public InspectionDetailPacsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // The provider is registered against PacsItemModel, the only item class this list ever
        // adds.
        adapter.registerProvider(PacsItemModel.class, new ItemProvider());
        setAdapter(adapter);


    }

    public void refreshList(InspectionDetailProjectItemModel model) {
        List<QuickItemModel.ItemModel> list = new ArrayList<>();
        // The list always holds exactly one entry, built from checkParty and checkMethod, and
        // model must be non-null.
        list.add(new PacsItemModel(model.getCheckParty(),model.getCheckMethod()));
        adapter.refreshList(list);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no touch reaches the list or its rows, so it
        // neither scrolls nor reacts to taps.
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        adapter.notifyDataSetChanged();
    }

    class ItemViewHolder extends QuickMultiViewHolder<PacsItemModel> {

        @BindView(R.id.item_inspection_detail_pacs)
        TextView tvBody;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(PacsItemModel model, int position) {
            // For body "Chest" and method "CT" the text becomes "Chest (CT)"; an empty method
            // gives "Chest " with a trailing space.
            String method = TextUtils.isEmpty(model.methodName)?"":"("+model.methodName+")";
            String body= TextUtils.isEmpty(model.bodyName)?"":model.bodyName;
            tvBody.setText(body +" "+ method);
            tvBody.setEnabled(enabled);
        }
    }

    class PacsItemModel implements QuickItemModel.ItemModel {
        String bodyName;
        String methodName;

        PacsItemModel(String checkParty, String checkMethod) {
            this.bodyName = checkParty;
            this.methodName = checkMethod;
        }
    }

    class ItemProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recy_inspection_detail_pacs, parent, false);
            return new ItemViewHolder(view);
        }
    }
}
