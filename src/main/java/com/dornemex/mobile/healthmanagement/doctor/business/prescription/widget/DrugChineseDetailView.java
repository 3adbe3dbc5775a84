/*
 * Edits the usage, whole decoction usage, dosage and frequency of one Chinese medicine
 * prescription entry inside a bottom sheet dialog. show(model, usages, mode) stores the entry and
 * the usage options, binds both to the layout, picks an edit step through setEditMode and opens
 * the dialog. From then on, the grids and wheels write each selection straight into the stored
 * entry. The button steps through modes 0, 1, 2 and 3 and closes the dialog after 3, and the
 * dismiss listener receives the edited entry. When built from an AppCompatActivity, the view
 * observes that activity's lifecycle and closes the dialog on destroy.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugChineseDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.LayoutDrugChineseDetailViewBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCMUsageRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * className：DrugChineseDetailView
 * packageName：com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget
 * description：详情编辑窗口
 */
public class DrugChineseDetailView extends FrameLayout implements LifecycleObserver {
    /**
     * Data binding for the inflated layout; it carries the view model and the edited entry to the
     * layout expressions.
     */
    LayoutDrugChineseDetailViewBinding binding;
    @BindView(R.id.drug_chinese_detail_unit_view) PrescriptionUnitGridView unitGridView;
    @BindView(R.id.drug_chinese_detail_unit_whole_view) PrescriptionUnitGridView unitWholeGridView;
    @BindView(R.id.drug_chinese_detail_wheelPicker_dosageNum) UsageWheelPicker dosageNumWheelView;
    @BindView(R.id.drug_chinese_detail_wheelPicker_dosageDay) UsageWheelPicker eachDayNumWheel;
    @BindView(R.id.drug_chinese_detail_wheelPicker_doseTimes) UsageWheelPicker eachDoseNumWheel;
    /**
     * Created anew by each show() that finds no dialog currently showing; hidePopupWindon and
     * onDestroy dismiss it.
     */
    BottomSheetDialog dialog;
    DrugChineseDetailViewModel viewModel;
    private OnDismissListener onDismissionListener;

    /**
     * The entry that every picker listener writes into. It is set by show(model, ...), which must
     * run before any listener fires because the listeners dereference it.
     */
    private PrescriptionDrugChineseModel chineseModel;

    public interface OnDismissListener {
        void onDismission(PrescriptionDrugChineseModel chinese);
    }

    /**
     * Each section header jumps straight to its mode: frequency is 3, dosage 2, usage 1 and whole
     * decoction usage 0.
     */
    @OnClick(R.id.drug_chinese_detail_frequency_layout)
    void onClickFrequency() {
        setEditMode(3);
    }

    @OnClick(R.id.drug_chinese_detail_dosage_layout)
    void onClickDosage() {
        setEditMode(2);
    }

    @OnClick(R.id.drug_chinese_detail_usage_layout)
    void onClickUsage() {
        setEditMode(1);
    }

    @OnClick(R.id.drug_chinese_detail_usage_whole_layout)
    void onClickWholeUsage() {
        setEditMode(0);
    }

    @OnClick(R.id.drug_chinese_detail_button)
    void onClickButton() {
        // Advances one step per press: 0 goes to 1, 1 to 2, and 2 to 3. From 3 the dialog closes,
        // which fires the dismiss listener; any other status value does nothing.
        switch (viewModel.getEditStatus()) {
            case 0:
                setEditMode(1);
                break;
            case 1:
                setEditMode(2);
                break;
            case 2:
                setEditMode(3);
                break;
            case 3:
                hidePopupWindon();
                break;
        }
    }

    public DrugChineseDetailView(Context context) {
        super(context);
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        // Only an AppCompatActivity context registers the lifecycle observer. With any other
        // context onDestroy never runs and the dialog is not closed automatically.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(this);
        }
        // Inflates into this view with attachToRoot true. ButterKnife.bind must come after the
        // inflation because it looks up the bound children inside this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_drug_chinese_detail_view, this, true);
        ButterKnife.bind(this, this);

        // The view model is created before any listener can run, since setEditMode and
        // onClickButton read the edit status from it.
        viewModel = new DrugChineseDetailViewModel();
        binding.setViewModel(viewModel);

        // Choosing a usage stores it on the entry; cancelling clears it to null. The whole
        // decoction grid below does the same for its own field.
        unitGridView.setOnItemSelectListener(new PrescriptionUnitGridView.OnItemSelectListener() {
            @Override
            public void onItemSelected(DrugUnitDict dict) {
                chineseModel.setUsageModel(dict);
            }

            @Override
            public void onCancel() {
                chineseModel.setUsageModel(null);
            }
        });
        unitWholeGridView.setOnItemSelectListener(new PrescriptionUnitGridView.OnItemSelectListener() {
            @Override
            public void onItemSelected(DrugUnitDict dict) {
                chineseModel.setWholeDecoctionTypeModel(dict);
            }

            @Override
            public void onCancel() {
                chineseModel.setWholeDecoctionTypeModel(null);
            }
        });
        // Dosage wheel values are the numbers 1 to 60 built in setEditMode, so the parse normally
        // succeeds. A value that does not parse leaves the dosage unchanged.
        dosageNumWheelView.setOnWheelItemSelectedListsner(data -> {
            try {
                chineseModel.setDosageNum(Integer.valueOf(data.getValue()));
            } catch (Exception e) {
                //ignore it
            }
        });
        // Both the day wheel and the dose wheel store the shown text and its code separately;
        // setEditMode later matches the code to restore the wheel position.
        eachDayNumWheel.setOnWheelItemSelectedListsner(data -> {
            chineseModel.setEachDayNum(data.getText());
            chineseModel.setEachDayNumCode(data.getValue());
        });
        eachDoseNumWheel.setOnWheelItemSelectedListsner(data -> {
            chineseModel.setEachDoseNum(data.getText());
            chineseModel.setEachDoseNumCode(data.getValue());
        });
    }

    public void show(PrescriptionDrugChineseModel chinese, GetCMUsageRes usages, int editMode) {
        this.chineseModel = chinese;
        // Usages are set before setEditMode, which returns early when they are null. A null
        // chinese is replaced with an empty entry so the listeners and bindings always have an
        // object.
        this.viewModel.setUsages(usages);
        binding.setChineseModel(chinese);
        if (chinese == null) {
            this.chineseModel = new PrescriptionDrugChineseModel();
            binding.setChineseModel(chineseModel);
        }
        setEditMode(editMode);
        show();
    }

    private void show() {
        // Calling show while the dialog is open keeps the existing dialog; the entry and mode were
        // already updated by the caller.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A view can have only one parent, so it is detached from its previous container before it
        // becomes the content of a new dialog. Any siblings in that container are removed too.
        if (getParent() != null && (getParent() instanceof ViewGroup)) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeAllViews();
        }
        dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(DrugChineseDetailView.this);
        // Makes the sheet container transparent so the layout's own background shows. The lookup
        // is guarded because the window or the container view may be absent.
        if (dialog.getWindow() != null && dialog.getWindow().findViewById(R.id.design_bottom_sheet) != null) {
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // Runs on every dismissal, whether it comes from the button, hidePopupWindon, activity
        // destroy or the user closing the sheet, and reports the current entry.
        dialog.setOnDismissListener(d -> {
            if (onDismissionListener != null) {
                onDismissionListener.onDismission(chineseModel);
            }
        });
        dialog.show();
    }

    public void hidePopupWindon() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        hidePopupWindon();
    }

    public void setOnDismissionListener(OnDismissListener onDismissionListener) {
        this.onDismissionListener = onDismissionListener;
    }

    /**
     * mode: 0 whole decoction usage, 1 usage, 2 dosage, 3 frequency
     */
    public void setEditMode(int mode) {
        // The status is stored even when usages are missing, so onClickButton still advances; only
        // the refresh of the pickers is skipped.
        viewModel.setEditStatus(mode);
        if (viewModel.getUsages() == null) {
            return;
        }
        switch (viewModel.getEditStatus()) {
            case 1:
                // Refreshes the usage grid with its option list. It preselects a DrugUnitDict
                // built from the entry's saved code and name, or nothing when the code is empty.
                unitGridView.refresh(viewModel.getUsages().getCmUsage(),
                        TextUtils.isEmpty(chineseModel.getUsageCode()) ?
                                null : new DrugUnitDict(chineseModel.getUsageCode(), chineseModel.getUsage()), null, false);
                break;
            case 0:
                unitWholeGridView.refresh(viewModel.getUsages().getWholeDecoctionUsage(),
                        TextUtils.isEmpty(chineseModel.getDecoctionTypeCode()) ?
                                null : new DrugUnitDict(chineseModel.getDecoctionTypeCode(), chineseModel.getDecoctionType()), null, false);
                break;
            case 2:
                // Each wheel is filled only once per view, because the init flag stays true after
                // the first fill. Later visits to this mode keep the wheel as it was left and
                // ignore changes to the entry.
                if (!dosageNumWheelView.isInitFlag()) {
                    List<UsageWheelPicker.WheelData> dosageNums = new ArrayList<>();
                    for (int i = 1; i <= 60; i++) {
                        // Builds items 1 to 60 with 3 as the default. A saved dosage of 5 moves
                        // the wheel to position 4 (value minus one), while a dosage of 0 means
                        // unset and the default is used.
                        dosageNums.add(UsageWheelPicker.WheelData.make(i + "", i + "", i == 3));
                    }
                    dosageNumWheelView.setWheelData(dosageNums, chineseModel.getDosageNum() == 0);
                    if (chineseModel.getDosageNum() != 0) {
                        dosageNumWheelView.setCurrentPosition(chineseModel.getDosageNum() - 1);
                    }
                    dosageNumWheelView.setInitFlag(true);
                }
                break;
            case 3:
                if (!eachDoseNumWheel.isInitFlag()) {
                    // Frequency mode fills both the each-dose and the each-day wheels from the
                    // option lists in usages; an empty list leaves its wheel unfilled but still
                    // marks it initialised.
                    List<DrugUnitDict> data = viewModel.getUsages().getCmEachDoseNum();
                    if (ListUtils.isNotEmpty(data)) {
                        List<UsageWheelPicker.WheelData> realData = new ArrayList<>();
                        // index stays -1 unless an option's code equals the entry's saved code;
                        // when codes repeat, the last match wins.
                        int index = -1;
                        for (int i = 0; i < data.size(); i++) {
                            DrugUnitDict dict = data.get(i);
                            realData.add(UsageWheelPicker.WheelData.make(dict.getCode(), dict.getTitle(), dict.isDefaultOption()));
                            if (!TextUtils.isEmpty(dict.getCode()) && dict.getCode().equals(chineseModel.getEachDoseNumCode())) {
                                index = i;
                            }
                        }
                        eachDoseNumWheel.setWheelData(realData, TextUtils.isEmpty(chineseModel.getEachDoseNumCode()));
                        // A saved code found in the list selects that position. Otherwise, for
                        // example when the saved code is absent and index is -1, the entry takes
                        // the wheel's default option, so even an untouched wheel leaves a value in
                        // the entry.
                        if (!TextUtils.isEmpty(chineseModel.getEachDoseNumCode()) && index != -1) {
                            eachDoseNumWheel.setCurrentPosition(index);
                        } else {
                            chineseModel.setEachDose(data.get(eachDoseNumWheel.getDefaultPosition()));
                        }
                    }
                    eachDoseNumWheel.setInitFlag(true);
                }
                // Repeats the restore-or-default steps of the dose wheel, this time for the
                // each-day list and the entry's each-day code.
                if (!eachDayNumWheel.isInitFlag()) {
                    List<DrugUnitDict> data = viewModel.getUsages().getCmEachDayNum();
                    if (ListUtils.isNotEmpty(data)) {
                        List<UsageWheelPicker.WheelData> realData = new ArrayList<>();
                        int index = -1;
                        for (int i = 0; i < data.size(); i++) {
                            DrugUnitDict dict = data.get(i);
                            realData.add(UsageWheelPicker.WheelData.make(dict.getCode(), dict.getTitle(), dict.isDefaultOption()));
                            if (!TextUtils.isEmpty(dict.getCode()) && dict.getCode().equals(chineseModel.getEachDayNumCode())) {
                                index = i;
                            }
                        }
                        eachDayNumWheel.setWheelData(realData, TextUtils.isEmpty(chineseModel.getEachDayNumCode()));
                        if (!TextUtils.isEmpty(chineseModel.getEachDayNumCode()) && index != -1) {
                            eachDayNumWheel.setCurrentPosition(index);
                        } else {
                            chineseModel.setEachDay(data.get(eachDayNumWheel.getDefaultPosition()));
                        }
                    }
                    eachDayNumWheel.setInitFlag(true);
                }
                break;
            default:
                break;
        }
    }
}
