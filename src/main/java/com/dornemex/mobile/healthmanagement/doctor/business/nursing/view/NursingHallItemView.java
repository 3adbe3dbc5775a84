/*
 * Card for one order in the nursing hall list, with three tap targets. Each constructor inflates
 * the data-bound item layout into itself and binds the address and patient-icon views.
 * setNursingModel pushes the order into the binding and attaches three click listeners. A tap on
 * the whole card opens the order's detail web page with a token. A tap on the address opens the
 * order's location screen. A tap on the icon starts a chat with the patient's cloud user.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.component.navigation.NursingNavigation;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyNursingHallBinding;

public class NursingHallItemView extends LinearLayout {

    /**
     * Stored on each setNursingModel call; the click listeners capture the method parameter
     * instead of reading this field.
     */
    private NursingModel nursingModel;

    ItemRecyNursingHallBinding binding;

    @BindView(R.id.item_nursing_hall_project_address)
    View addressView;

    @BindView(R.id.item_nursing_hall_patient_icon)
    View iconView;

    public NursingHallItemView(Context context) {
        super(context);
        init(context);
    }

    public NursingHallItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToRoot true so the bound layout becomes this view's content.
        // ButterKnife then binds from that root so the fields exist before setNursingModel.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recy_nursing_hall, this, true);
        ButterKnife.bind(this, binding.getRoot());
    }

    /**
     * Each call replaces all three listeners, so a reused card always acts on the most recently
     * set order.
     */
    public void setNursingModel(NursingModel nursingModel) {
        this.nursingModel = nursingModel;
        binding.setNursingModel(nursingModel);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = H5Link.getNursingDetailUrl(nursingModel.getOrderId());
                new NavigationComponent(getContext()).goX5WebActivityWithToken(url);
            }
        });
        addressView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new NursingNavigation(getContext()).onSelectNursingLbs(nursingModel.getOrderId());
            }
        });
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat is opened for the patient's cloud user id with position 0.
                new ChattingNavigation.Builder(getContext())
                        .setCloudUserId(nursingModel.getCloudUserId())
                        .setPosition(0)
                        .readyGo();
            }
        });
    }

}
