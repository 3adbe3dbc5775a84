/*
 * A usage selector panel that inflates its own layout and passes data and the item-selection
 * listener through to its grid. It can also present itself in a bottom sheet dialog. show creates
 * the dialog, moves this view into it and displays it. hidePopupView, the cancel button and the
 * host activity's destroy event all dismiss it. The dialog is kept in a field, so calling show
 * while it is already open does nothing.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;

import java.util.List;

public class DrugUsageSelectorView extends LinearLayout implements LifecycleObserver {
  @BindView(R.id.drug_chinese_usage_grid) PrescriptionUnitGridView gridView;
  @BindView(R.id.drug_chinese_usage_title) TextView tvTitle;

  BottomSheetDialog dialog;

  @OnClick(R.id.drug_chinese_usage_cancel)
  void onClickCancel() {
    hidePopupView();
  }

  public DrugUsageSelectorView(Context context) {
    super(context);
    init(context);
  }

  public DrugUsageSelectorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    // Only an AppCompatActivity context registers the lifecycle hook; with any other context the
    // dialog is not dismissed when the host is destroyed.
    if(context instanceof AppCompatActivity) {
      ((AppCompatActivity)context).getLifecycle().addObserver(this);
    }

    // Inflated with attachToRoot set to true, so the layout's views become children of this
    // LinearLayout before ButterKnife looks them up.
    LayoutInflater.from(context).inflate(R.layout.layout_prescription_drug_chinese_usage, this, true);
    ButterKnife.bind(this, this);
  }

  public void setTitle(String unitDict) {
    tvTitle.setText(unitDict);
  }

  public void setData(List<DrugUnitDict> drugUnitDicts,
      DrugUnitDict drugUnitDict, DrugUnitDict secondUnitDict, boolean showSecondChoose) {
    gridView.refresh(drugUnitDicts, drugUnitDict, secondUnitDict, showSecondChoose);
  }

  public void setOnItemSelectedListener(PrescriptionUnitGridView.OnItemSelectListener listener) {
    gridView.setOnItemSelectListener(listener);
  }

  public void hidePopupView() {
    // Does nothing before the first show or once the dialog is already dismissed.
    if(dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy() {
    hidePopupView();
  }

  public void show() {
    if(dialog != null && dialog.isShowing()) {
      return;
    }
    // A new dialog is built for each show after the previous one has closed.
    dialog = new BottomSheetDialog(getContext());
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);

    // A view can have only one parent, so it is detached from any earlier dialog or layout before
    // setContentView.
    if(this.getParent() != null) {
      ((ViewGroup)this.getParent()).removeView(this);
    }
    dialog.setContentView(this);
    // Clears the sheet container's background so that only this layout's own background is drawn.
    if(dialog.getWindow() != null && dialog.getWindow().findViewById(R.id.design_bottom_sheet) != null) {
      dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }
    dialog.show();
  }
}
