/*
 * A bottom-anchored dialog where the prescriber sets usage, frequency, dosage unit, dosage, days,
 * quantity and advice for one western drug. The caller's show stores the drug model, loads the
 * unit dictionary and then the drug detail, each kept after its first success, and only then shows
 * the fragment. onViewCreated defers init, which fills the three grids from the dictionary,
 * preselects the model's values or the drug's defaults, and wires listeners that rerun
 * refreshSubmitEnable on every change. Save, delete and collect hand the shared
 * DrugPrescriptionModel back through OnOptionClickListener. A keyboard-height spacer plus header
 * padding keep the form visible while the soft keyboard is open.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.task.GetDrugDetailTask;
import com.dornemex.mobile.healthmanagement.app.task.GetDrugUnitTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugWesternDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.LayoutDrugWesternDetailBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugUnitDictRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.TouchAndRequestFocus;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

@SuppressLint("ValidFragment")
public class DrugWesternDetailView extends DialogFragment implements LifecycleObserver {

    /**
     * Holds the three constructor flags and the save-button text, and is handed to the layout
     * binding in onViewCreated.
     */
    DrugWesternDetailViewModel viewModel;

    /**
     * 用法
     */
    @BindView(R.id.prescription_drug_usage)
    DrugFieldGridView gridViewUsage;

    /**
     * 频率
     */
    @BindView(R.id.prescription_drug_frequency)
    DrugFieldGridView gridViewFrequency;

    /**
     * 用量单位
     */
    @BindView(R.id.prescription_drug_dosageUnit)
    DrugFieldGridView gridViewDosageUnit;

    /**
     * 发药数量
     */
    @BindView(R.id.prescription_drug_countview)
    DrugCountView countViewQuantity;

    /**
     * 用量
     */
    @BindView(R.id.prescription_drug_dosage)
    DrugCountView countViewDosage;

    /**
     * 天数
     */
    @BindView(R.id.prescription_drug_days)
    DrugCountView countViewDays;

    @BindView(R.id.prescription_drug_advice)
    EditText edtAdvice;

    /**
     * 保存
     */
    @BindView(R.id.prescription_drug_save)
    EnableButton btnSave;

    /**
     * 删除处方
     */
    @BindView(R.id.prescription_drug_delete)
    TextView btnDelete;

    @BindView(R.id.prescription_drug_scrollview)
    ScrollView scrollView;

    /**
     * 按钮布局，用于键盘弹起后，隐藏。
     */
    @BindView(R.id.prescription_drug_btnlayout)
    LinearLayout layoutBtn;

    /**
     * 头部区域
     */
    @BindView(R.id.prescription_drug_header)
    RelativeLayout layoutHeader;

    /**
     * 收藏符号。
     */
    @BindView(R.id.prescription_drug_collect_icon)
    IconFontTextView iconFontCollect;
    /**
     * Cached unit dictionary, reused by later show calls and supplying the option lists in init;
     * while null, init leaves the grids unfilled.
     */
    private GetDrugUnitDictRes drugUnitDict;
    /**
     * 项目详情，用于保存处方和收藏操作时反馈回去的
     */
    private DrugPrescriptionModel mDrugModel;
    /**
     * Every call site checks this for null, so a dialog without a listener simply closes on save
     * or delete.
     */
    private OnOptionClickListener onOptionListener;


    /**
     * 数量监听器
     */
    private DrugCountView.OnCountChangeListener onCountChangeListener = new DrugCountView.OnCountChangeListener() {
        @Override
        public void onChange(double count) {
            refreshSubmitEnable();
        }

        @Override
        public void onRemoveEvent() {
            refreshSubmitEnable();
        }

        @Override
        public void onAddEvent() {
        }
    };
    /**
     * Set while the dictionary and detail requests run, so a second show in that time only swaps
     * the model and returns instead of starting another chain.
     */
    private boolean isLoadingUnit;

    /**
     * Both keyboard hooks are created in the block posted from onViewCreated and released in
     * onDestroyView.
     */
    private Unregistrar keyboardUnregistrar;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardHeightListener;

    /**
     * 收藏按钮的事件。
     */
    @OnClick(R.id.prescription_drug_collect)
    void onClickCollect() {
        // Needs both a model and a listener; the model's collected flag picks which callback runs,
        // and this method does not change the flag itself.
        if (mDrugModel == null || onOptionListener == null) return;
        if (mDrugModel.isCollected()) {
            onOptionListener.onCancelCollect(mDrugModel);
        } else {
            onOptionListener.onCollect(mDrugModel);
        }
    }

    /**
     * 删除处方按钮的事件。
     */
    @OnClick(R.id.prescription_drug_delete)
    void onDeleteClick() {
        // Deletion is reported as a save: the dialog closes first, then clearWestern is called on
        // the model and onSave receives that model.
        dismiss();
        if (onOptionListener != null && mDrugModel != null) {
            mDrugModel.clearWestern();
            onOptionListener.onSave(mDrugModel);
        }
    }

    /**
     * 取消按钮的事件。
     */
    @OnClick(R.id.prescription_drug_cancel)
    void onCancelClick() {
        dismiss();
    }

    /**
     * 保存按钮的事件。
     */
    @OnClick(R.id.prescription_drug_save)
    void onSaveClick() {
        // salesDec is the sales conversion multiple, with zero or negative treated as 1, which
        // accepts any quantity; the int cast turns a multiple of 2.5 into 2.
        int salesDec = 1;

        if (mDrugModel.getSalesConversionMultiple() <= 0) {
            salesDec = 1;
        } else {
            salesDec = (int) mDrugModel.getSalesConversionMultiple();
        }

        String pick = TextUtils.isEmpty(mDrugModel.getPrickle()) ? "" : mDrugModel.getPrickle();
        int countQuantity = (int) countViewQuantity.getCount();
        // Whole multiples go straight to onComplete; any other quantity is rounded up to the next
        // multiple and confirmed first. With multiple 3, quantity 5 leaves remainder 2, so 5 - 2 +
        // 3 = 6; quantity 2 is below 3 and becomes 3.
        if (salesDec <= 1 || countQuantity % salesDec == 0) {
            this.onComplete();
        } else {
            //不拆零销售，发药数量不是销售转换倍数的整数倍
            int retainVal = countQuantity % salesDec;
            if (countQuantity < salesDec) {
                countQuantity = salesDec;
            } else {
                countQuantity = countQuantity - retainVal + salesDec;
            }
            // pick is the drug's unit text, empty when missing, and is shown after the rounded
            // quantity in the tip.
            String tips = String.format("当前药品不拆零销售，将根据销售转换倍数（%s）核算成实际发药量%s%s", "" + salesDec, "" + countQuantity, pick);

            final int finalCountQuantity = countQuantity;
            DialogUtil.showConfirmTips(getContext(), tips, (dialog, which) -> {
                // The count is only changed and saved on confirm. Any
                // other answer keeps the dialog open and the count unchanged.
                if (which == TipContentDialog.CONFIRM) {
                    countViewQuantity.setCount(finalCountQuantity);
                    onComplete();
                }
            });

        }


    }

    /**
     * 介绍按钮的事件
     */
    @OnClick(R.id.prescription_drug_detail)
    void onClickIntroduce() {
        // Opens DrugIntroduceWebView on the drug's instructions URL.
        DrugIntroduceWebView.show(getActivity(), mDrugModel.getInstructionsUrl());
    }

    /**
     * 保存提交后继续提交
     */
    private void onComplete() {
        // Copies every form value into the shared model before onSave receives it. An unselected
        // grid yields an empty string, and frequency title and subtitle both come from the same
        // selected item. Days and quantity are cast to int, so 2.5 days is stored as 2.
        mDrugModel.setAdvice(edtAdvice.getText().toString());
        mDrugModel.setDays((int) countViewDays.getCount());
        mDrugModel.setDosage(countViewDosage.getCount());
        mDrugModel.setDosageUnit(gridViewDosageUnit.getSelectValue() == null ? "" : gridViewDosageUnit.getSelectValue().getTitle());
        mDrugModel.setFrequency(gridViewFrequency.getSelectValue() == null ? "" : gridViewFrequency.getSelectValue().getTitle());
        mDrugModel.setSubFrequency(gridViewFrequency.getSelectValue() == null ? "" : gridViewFrequency.getSelectValue().getSubTitle());
        mDrugModel.setUsage(gridViewUsage.getSelectValue() == null ? "" : gridViewUsage.getSelectValue().getTitle());
        mDrugModel.setQuantity((int) countViewQuantity.getCount());
        if (onOptionListener != null) {
            onOptionListener.onSave(mDrugModel);
        }
        dismiss();
    }

    /**
     * 能够显示再底部，用这样的方式。
     */
    @Override
    public void onStart() {
        super.onStart();
        // The window is pinned to the bottom, stretched to the screen width and given a
        // transparent background. ADJUST_NOTHING keeps it from resizing when the keyboard opens,
        // so the keyboardHeightLayout spacer makes the room instead.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
            //键盘弹起方式
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Stores the three display flags in a fresh view model; the drug itself arrives later through
     * show.
     */
    @SuppressLint("ValidFragment")
    public DrugWesternDetailView(boolean isDefaultUse, boolean isHideManufacturer, boolean canDelete) {
        System.out.println("DrugWesternDetailView debug 构造函数");
        viewModel = new DrugWesternDetailViewModel();
        viewModel.setDefaultUse(isDefaultUse);
        viewModel.setHideManufacturer(isHideManufacturer);
        viewModel.setCanDelete(canDelete);
    }

    /**
     * The framework brings the dialog back through this after a rotation or a process restart.
     * The drug and the listener come only from the caller's show, so such a dialog closes itself.
     */
    public DrugWesternDetailView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is set only by show, and init dereferences it without a check, so an instance
        // with no model is dismissed here.
        if (mDrugModel == null) {
            dismiss();
        }
    }

    /**
     * Set in onCreateView; refreshCollect uses it, so that method must only be called once the
     * view exists.
     */
    LayoutDrugWesternDetailBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        System.out.println("DrugWesternDetailView debug onCreateView");
        // The layout is inflated through data binding and ButterKnife binds onto the same root, so
        // binding variables and @BindView fields refer to one view tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_drug_western_detail, container, false);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("DrugWesternDetailView debug onViewCreated");
        if (getContext() instanceof AppCompatActivity) {
            ((AppCompatActivity) getContext()).getLifecycle().addObserver(this);
        }
        binding.setViewModel(viewModel);
        // The layout reads the drug model from here; refreshCollect sets it again so the layout
        // redraws.
        binding.setDrugModel(mDrugModel);
        // init and the keyboard hooks are posted so they run after the current view setup, and the
        // getActivity check skips them if the dialog was detached meanwhile.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    init(getContext());
                    keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
                        if (isOpen) {
                            onKeyboardShow();
                        } else {
                            onKeyboardClosed();
                        }
                    });

                    keyboardHeightListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            if (getActivity() == null || getActivity().getWindow() == null) {
                                return;
                            }
                            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                            // heightDiff is the root view height minus the bottom of the visible
                            // frame, the part covered by the keyboard: a 2000 px root with a
                            // visible bottom of 1200 px gives an 800 px spacer.
                            int heightDiff = getActivity().getWindow().getDecorView().getRootView()
                                    .getHeight() - r.bottom;
                            System.out.println("keyboard height debug =  Size: " + heightDiff);
                            if (heightDiff > 0) {
                                keyboardHeightLayout.getLayoutParams().height = heightDiff;
                                keyboardHeightLayout.setLayoutParams(keyboardHeightLayout.getLayoutParams());
                                // The listener removes itself after the first positive
                                // measurement, so the spacer height is taken once and kept for
                                // later keyboard openings.
                                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    };
                    getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightListener);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Both hooks reach this dialog's views, so they are detached before the view is destroyed;
        // the layout listener may already have removed itself, and removal is attempted anyway
        // while it is still referenced.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        if (keyboardHeightListener != null && getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardHeightListener);
        }
        keyboardHeightListener = null;
        super.onDestroyView();
    }

    private void init(Context context) {
        System.out.println("DrugWesternDetailView debug init");

        // Option lists come from the cached dictionary; without one, the grids stay as inflated.
        if (drugUnitDict != null) {
            gridViewUsage.refreshList(drugUnitDict.getUsage());//用法
            gridViewFrequency.refreshList(drugUnitDict.getFrequency());//频率
            gridViewDosageUnit.refreshList(drugUnitDict.getPickle());//用量单位
        }

        btnSave.setOnTouchListener(new TouchAndRequestFocus(btnSave));
        btnDelete.setOnTouchListener(new TouchAndRequestFocus(btnDelete));
        edtAdvice.setOnTouchListener(new TouchAndRequestFocus(edtAdvice));


        // Any selection in any of the three grids reruns the save check.
        gridViewUsage.setOnSelectListener(currentItem -> refreshSubmitEnable());

        gridViewFrequency.setOnSelectListener(currentItem -> refreshSubmitEnable());

        gridViewDosageUnit.setOnSelectListener(currentItem -> refreshSubmitEnable());

        // Stored titles are selected only after the grids are filled; the counters that follow
        // start at the model's values, with any zero replaced by 1.
        gridViewUsage.setSelectValue(mDrugModel.getUsage());
        gridViewDosageUnit.setSelectValue(mDrugModel.getDosageUnit());
        gridViewFrequency.setSelectValue(mDrugModel.getFrequency());

        //用量的设置
        countViewDosage.setCount(mDrugModel.getDosage() == 0 ? 1 : mDrugModel.getDosage());
        //发药数量
        countViewQuantity.setCount(mDrugModel.getQuantity() == 0 ? 1.0 : mDrugModel.getQuantity());
        //天数
        countViewDays.setCount(mDrugModel.getDays() == 0 ? 1.0 : mDrugModel.getDays());

        // Save-text priority runs from no stock, to not valid, to a zero quantity meaning a new
        // drug, to an edit; a drug with stock 0 and quantity 3 shows the no-stock text.
        if (mDrugModel.getStockNum() <= 0) {
            viewModel.setSaveText("该药品暂无库存");
        } else if (!mDrugModel.isValid()) {
            viewModel.setSaveText("药品已下架");
        } else if (mDrugModel.getQuantity() == 0) {
            viewModel.setSaveText("添加药品");
        } else {
            viewModel.setSaveText("确认修改");
        }

        if (drugUnitDict != null) {
            // With isDefaultUse, the dosage unit list is replaced by the drug's own default unit
            // alone; if the drug has none, an error toast is shown after the grid was cleared.
            if (viewModel.isDefaultUse()) {
                gridViewDosageUnit.clear();
                if (!TextUtils.isEmpty(mDrugModel.getDefaultDosageUnit())) {
                    DrugUnitDict drugUnitDict = new DrugUnitDict();
                    drugUnitDict.setTitle(mDrugModel.getDefaultDosageUnit());
                    drugUnitDict.setSubTitle(mDrugModel.getDefaultDosageUnit());
                    drugUnitDict.setCode(mDrugModel.getDefaultDosageUnitCode());
                    gridViewDosageUnit.setDataAndSelect(drugUnitDict);
                } else {
                    new Toastor(getContext()).showErrorToast("用量单位缺失无法添加，请联系管理员补充信息");
                }
            } else {
                // Otherwise the default unit applies only when the model has no unit of its own: a
                // dictionary entry found by getDosageById is selected, and if none matches, a new
                // entry built from the default is appended and selected.
                if (!TextUtils.isEmpty(mDrugModel.getDefaultDosageUnit()) && TextUtils.isEmpty(mDrugModel.getDosageUnit())) {
                    //商品库没有保存用量单位信息，自动使用医院字典库相同的单位。
                    DrugUnitDict currentSelect = drugUnitDict.getDosageById(mDrugModel.getDefaultDosageUnit());
                    if (currentSelect != null) {
                        gridViewDosageUnit.setSelectValue(currentSelect.getTitle());
                    } else {
                        //如果没有同名的用量单位的。直接添加一个。
                        DrugUnitDict drugUnitDict = new DrugUnitDict();
                        drugUnitDict.setTitle(mDrugModel.getDefaultDosageUnit());
                        drugUnitDict.setSubTitle(mDrugModel.getDefaultDosageUnit());
                        drugUnitDict.setCode(mDrugModel.getDefaultDosageUnitCode());
                        gridViewDosageUnit.addDataAndSelect(drugUnitDict);
                    }
                }
            }

            // Frequency and usage follow the same rule by their default codes, but a code missing
            // from the dictionary leaves the grid as it was rather than adding an entry.
            if (!TextUtils.isEmpty(mDrugModel.getDefaultFrenquencyCode()) && TextUtils.isEmpty(mDrugModel.getFrequency())) {
                //商品库没有保存频率信息，自动使用医院字典库相同的频率。
                DrugUnitDict currentSelect = drugUnitDict.getFrequencyById(mDrugModel.getDefaultFrenquencyCode());
                if (currentSelect != null) {
                    gridViewFrequency.setSelectValue(currentSelect.getTitle());
                }
            }

            if (!TextUtils.isEmpty(mDrugModel.getDefaultUsageCode()) && TextUtils.isEmpty(mDrugModel.getUsage())) {
                //商品库没有保存用法信息，自动使用医院字典库相同的用法。
                DrugUnitDict currentSelect = drugUnitDict.getUsageById(mDrugModel.getDefaultUsageCode());
                if (currentSelect != null) {
                    gridViewUsage.setSelectValue(currentSelect.getTitle());
                }
            }
        }

        // A text default dosage replaces the 1 set above only when the model's dosage is zero; a
        // string that does not parse as a double is printed and the count stays at 1.
        if (!TextUtils.isEmpty(mDrugModel.getDefaultDosage()) && mDrugModel.getDosage() == 0d) {
            try {
                double dosage = Double.parseDouble(mDrugModel.getDefaultDosage());
                countViewDosage.setCount(dosage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Count listeners are attached only after all initial values are set, and
        // refreshSubmitEnable then runs once to reflect the prefilled form.
        countViewDosage.setOnCountChangeListener(onCountChangeListener);
        countViewDays.setOnCountChangeListener(onCountChangeListener);
        countViewQuantity.setOnCountChangeListener(onCountChangeListener);
        refreshSubmitEnable();
    }

    /**
     * Spacer that takes the measured keyboard height and is visible only while the keyboard is
     * open.
     */
    @BindView(R.id.prescription_drug_keyboard_layout)
    View keyboardHeightLayout;


    /**
     * Callbacks that hand the model back; onSave also serves deletion, receiving the model after
     * clearWestern.
     */
    public interface OnOptionClickListener {
        void onSave(DrugPrescriptionModel drugPrescription);

        void onCollect(DrugPrescriptionModel drugPrescription);

        void onCancelCollect(DrugPrescriptionModel drugPrescription);
    }


    public void setOnOptionListener(OnOptionClickListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    /**
     * Copies only the collected flag from the given model into the dialog's own model and rebinds
     * it so the layout redraws; a null argument is ignored.
     */
    public void refreshCollect(DrugPrescriptionModel _mDrugModel) {
        if (_mDrugModel != null) {
            mDrugModel.setCollected(_mDrugModel.isCollected());
            binding.setDrugModel(mDrugModel);
        }
    }

    /**
     * The spacer takes the keyboard's place and the button row is hidden. The header's top padding
     * drops to 0 only when the advice field or the days counter has focus, and for the advice
     * field the scroll to the bottom is posted so it runs after the new layout.
     */
    public void onKeyboardShow() {
        keyboardHeightLayout.setVisibility(View.VISIBLE);
        if (layoutBtn.isShown()) {
            layoutBtn.setVisibility(View.GONE);
        }

        if (edtAdvice.isFocused()) {
            layoutHeader.setPadding(0, 0, 0, 0);
            new Handler().post(() -> {
                //滚到底部
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            });
        } else if (countViewDays.hasFocus()) {
            //最后一个表单的输入框获得焦点，让表单头部隐藏
            layoutHeader.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Reverses onKeyboardShow: the spacer is hidden, the header's top padding returns to 100 dp
     * and the button row is shown again.
     */
    public void onKeyboardClosed() {
        keyboardHeightLayout.setVisibility(View.GONE);
        layoutHeader.setPadding(0, UIUtils.dp2px(100), 0, 0);
        if (!layoutBtn.isShown()) {
            layoutBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示数据
     * 显示需要做检查，检查之后要有异步加载
     */

    public void show(BaseActivity context, DrugPrescriptionModel mDrugModel) {
        // The model is stored before the loading check, so a call made during loading replaces the
        // drug that the pending chain will show. The dictionary loads first and the detail follows
        // through flatMap, which ignores the dictionary result. onNext shows the fragment whatever
        // Boolean arrives, and the flag is cleared on error and on completion so show can run
        // again.
        this.mDrugModel = mDrugModel;

        if (isLoadingUnit) {
            return;
        }
        isLoadingUnit = true;
        //异步加载，列表肯定有一个。读取字典的。
        getDrugUnit(context).flatMap(getDrugUnitDictRes -> {
            return getDrugDetail(context);
        }).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@android.support.annotation.NonNull Boolean success) {
                try {
                    // An exception from showing the fragment is reported with an error toast.
                    DrugWesternDetailView.this.show(context.getSupportFragmentManager(), "DrugDetailView");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    new Toastor(context).showErrorToast(ex.getMessage());
                }
            }

            @Override
            public void onError(@android.support.annotation.NonNull Throwable e) {
                new Toastor(context).showErrorToast(e.getMessage());
                isLoadingUnit = false;
            }

            @Override
            public void onComplete() {
                isLoadingUnit = false;
            }
        });
    }

    /**
     * 读取药品详情信息
     * 如果之前已经读取过了。就直接跳过。默认是可以选择的。
     */
    private Observable<Boolean> getDrugDetail(Context context) {
        // Detail is fetched once per model. The synced flag is set only after a nonempty list, so
        // after an empty result a later show repeats the request.
        if (mDrugModel.isHasSyncServer()) {
            return Observable.just(true);
        } else {
            // The first item of the detail list is synced into the model, and the Boolean emitted
            // is whether its stock is nonzero.
            return new GetDrugDetailTask(context, mDrugModel.getDrugId()).get().flatMap(getDrugDetailRes -> {
                List<DrugModel> drugList = getDrugDetailRes.getDrugList();

                if (ListUtils.isEmpty(drugList)) {
                    return Observable.error(new Exception("药品详情查询失败"));
                }
                mDrugModel.setHasSyncServer(true);

                DrugModel temp = drugList.get(0);
                mDrugModel.sync(temp);
                //拉详情时，多一个检查库存的动作。
                return Observable.just(mDrugModel.getStockNum() != 0);
            });
        }
    }

    /**
     * 读取字典
     */
    private Observable<GetDrugUnitDictRes> getDrugUnit(Context context) {
        // Kept in the field on first success so later shows reuse it; a failed request leaves it
        // null and the next show asks again.
        if (drugUnitDict != null) {
            return Observable.just(drugUnitDict);
        } else {
            return new GetDrugUnitTask(context).get().flatMap(getDrugUnitDictRes -> {
                drugUnitDict = getDrugUnitDictRes.getData();
                return Observable.just(getDrugUnitDictRes.getData());
            });
        }
    }

    /**
     * 检查提交是否可用，保存是否可用
     */
    private void refreshSubmitEnable() {
        // Save is enabled only when the drug is valid and in stock, all three counts are nonzero
        // and all three grids have a selection; a drug with stock 5 but no frequency chosen keeps
        // save disabled.
        if (mDrugModel == null) {
            btnSave.setEnabled(false);
            return;
        }
        btnSave.setEnabled(mDrugModel.isValid() && mDrugModel.getStockNum() > 0 &&
                countViewDosage.getCount() != 0 && countViewQuantity.getCount() != 0 &&
                countViewDays.getCount() != 0 &&
                gridViewDosageUnit.getSelectValue() != null &&
                gridViewFrequency.getSelectValue() != null &&
                gridViewUsage.getSelectValue() != null);
    }

}
