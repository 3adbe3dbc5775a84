/*
 * Screen for editing a Chinese medicine prescription: it receives the prescription model, drug
 * list and channel info as page parameters, hands them to DrugChineseViewModel in onPageInit, and
 * wires the list, search, count and keyboard widgets to that view model. Widget events become view
 * model calls that also track the edit mode and the drug being edited. onPageInit dereferences
 * viewModel and every bound view, so it relies on injection and view binding having run before it.
 * Click handlers switch pill type, open a detail dialog, pick a channel, clear the list or save.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugChineseViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseCountView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseSearchListView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPillType;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.TouchAndRequestFocus;
import com.dornemex.mobile.healthmanagement.widget.keyboarddetectorllyt.KeyboardHeightLayout;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

@Page(layoutRes = R.layout.activity_prescription_drug_chinese)
public class DrugChineseActivity extends BaseMvvmActivity {

    /**
     * Assigned by the page injector, which builds it with this activity.
     */
    @MvvmViewModel
    DrugChineseViewModel viewModel;
    //中药信息
    @PageParam(input = true, output = true)
    PrescriptionDrugChineseModel chineseModel;
    //药品列表
    @PageParam(input = true, output = true)
    ArrayList<DrugPrescriptionModel> drugModels;

    //大处方 药品渠道 参数
    @PageParam
    DrugChannelInfo channelInfo;
    //选中的渠道
    @PageParam(input = false, output = true)
    DrugChannelTypeModel selectChannel;

    @PageParam(input = false, output = true)
    String defauleChannelTypeCode;

    @BindView(R.id.prescription_drug_chinese_list)
    DrugChineseEditListView drugListView;
    @BindView(R.id.prescription_drug_chinese_list_search)
    DrugChineseSearchListView searchListView;
    @BindView(R.id.prescription_drug_chinese_count_view)
    DrugChineseCountView countView;
    @BindView(R.id.prescription_drug_chinese_keyboard_layout)
    KeyboardHeightLayout keyboardHeightLayout;
    @BindView(R.id.prescription_drug_chinese_btn_save)
    View btnSave;
    @BindView(R.id.prescription_drug_chinese_tab_piece)
    View tabPiece;
    @BindView(R.id.prescription_drug_chinese_tab_granules)
    View tabGranules;

    /**
     * Not bound to the layout; replaced with a new instance on each showDetailView call.
     */
    DrugChineseDetailView drugDetailView;

    @Override
    protected void onPageInit() {
        // Runs before any listener is attached, so no widget callback can reach the view model
        // before it has its data.
        viewModel.init(chineseModel, drugModels, channelInfo);
        keyboardHeightLayout.setOnGetKeyboardHeightListener(keyboardHeight -> viewModel.setKeyboardHeight(keyboardHeight));
        drugListView.setOnChangeListener(onEditListener);
        // A result is rejected when its drug id is already in the view model; otherwise it is
        // added.
        searchListView.setOnItemClickListener(model -> {
            //重复添加
            if (viewModel.container(model.getDrugId())) {
                showToast(model.getDrugName() + "重复了");
            } else {
                viewModel.addDrugModel(model);
            }
        });

        countView.setOnCountChangeListener(new DrugChineseCountView.OnCountChangeListener() {
            @Override
            public void onCountChange(int n) {
                // Applies the new count to whichever drug id onEditCount last recorded, not to a
                // drug passed in.
                viewModel.setDrugQuantity(viewModel.getEdittingDrugId(), n);
            }

            @Override
            public void onFinish() {
                // Finishing the count entry returns to the normal edit mode.
                viewModel.setEditMode(DrugChineseViewModel.EDIT_MODE_NORMAL);
            }
        });

        tabPiece.setOnTouchListener(new TouchAndRequestFocus(tabPiece));
        tabGranules.setOnTouchListener(new TouchAndRequestFocus(tabGranules));
        btnSave.setOnTouchListener(new TouchAndRequestFocus(btnSave));

        //获取是否键盘弹出状态
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            System.out.println("键盘弹出监听 isOpen = " + isOpen + " ");
            viewModel.setKeyboardShow(isOpen);
        });

    }

    // edit modes: 0 = none, 1 = searching by name, 2 = editing quantity
    DrugChineseEditListView.OnChangeListener onEditListener = new DrugChineseEditListView.OnChangeListener() {
        @Override
        public void onSearchName(String name) {
            // Name search switches to name mode and resets the editing drug before starting the
            // search.
            viewModel.setEditMode(DrugChineseViewModel.EDIT_MODE_NAME);
            viewModel.setEdittingDrugId("");
            viewModel.searchByName(name);
        }

        @Override
        public void onEditCount(DrugPrescriptionModel drugModel, EditTextBindingView editText, int currentCount) {
            viewModel.setEditMode(DrugChineseViewModel.EDIT_MODE_COUNT);
            viewModel.setEdittingDrugId(drugModel.getDrugId());
            // The current count is stored at once, then countView is bound to the same EditText so
            // later onCountChange calls update this drug.
            viewModel.setDrugQuantity(drugModel.getDrugId(), currentCount);
            countView.bind(editText, currentCount);
        }

        @Override
        public void onEditUsage(DrugPrescriptionModel drugModel, TextView tvUsage) {
            // Usage editing stays in normal mode but still records which drug is being edited.
            viewModel.setEditMode(DrugChineseViewModel.EDIT_MODE_NORMAL);
            viewModel.setEdittingDrugId(drugModel.getDrugId());
            viewModel.loadDrugUsage(drugModel, tvUsage);
        }

        @Override
        public void onDelete(DrugPrescriptionModel drugModel) {
            // Deleting always returns to normal mode first, ending any count or name edit.
            viewModel.setEditMode(DrugChineseViewModel.EDIT_MODE_NORMAL);
            viewModel.delete(drugModel);
        }
    };

    @OnClick(R.id.prescription_drug_chinese_frequency)
    void onClickFrequency() {
        showDetailView(3);
    }

    @OnClick(R.id.prescription_drug_chinese_usage_whole)
    void onClickUsageWhole() {
        showDetailView(0);
    }

    @OnClick(R.id.prescription_drug_chinese_usage)
    void onClickUsage() {
        showDetailView(1);
    }

    @OnClick(R.id.prescription_drug_chinese_btn_save)
    void onClickSave() {
        viewModel.saveAndExit();
    }

    @OnClick(R.id.prescription_drug_chinese_dosage)
    void onClickDosave() {
        showDetailView(2);
    }

    @OnClick(R.id.prescription_drug_chinese_tab_piece)
    void onClickTabPiece() {
        viewModel.changePillType(DrugPillType.PIECE);
    }

    @OnClick(R.id.prescription_drug_chinese_tab_granules)
    void onClickTabGranules() {
        viewModel.changePillType(DrugPillType.GRANULES);
    }

    @OnClick(R.id.prescription_drug_chinese_btn_channel)
    void onClickChannel() {
        viewModel.onSelectChannel();
    }

    @OnClick(R.id.prescription_drug_chinese_btn_clean)
    void onClickClean() {
        viewModel.onCleanAll();
    }



    // editType: 0 = whole usage, 1 = usage, 2 = dosage, 3 = frequency
    private void showDetailView(int editType) {
        // A new dialog each time, so no state from an earlier dialog carries over except what the
        // view model holds.
        drugDetailView = new DrugChineseDetailView(this);
        // The lambda parameter is the model the dialog returns, not the chineseModel field; it
        // replaces the view model's copy.
        drugDetailView.setOnDismissionListener(chineseModel -> viewModel.setChineseModel(chineseModel));
        // Shows the view model's current model, so changes from an earlier dialog appear; for
        // example, tapping frequency passes editType 3.
        drugDetailView.show(viewModel.getChineseModel(), viewModel.getCmUsageRes(), editType);
    }


}
