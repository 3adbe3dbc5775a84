/*
 * A view model for a screen that edits a Chinese-medicine prescription. It holds the selected
 * drugs, the pill type, the channel type and the prescription model, and exposes each as a
 * bindable property. init fills this state, loads the channel types and loads the decoction usage
 * list in the background. Search, stock-checked adds, usage picking, and switching pill type,
 * channel or template all replace the drug list through setDrugList, which also rebuilds the
 * id-keyed lookup map. saveAndExit validates the state and hands a copy of the list back to the
 * calling activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.task.ChineaeUsageListTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DrugChineseActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugChineseChannelValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugUsageSelectorView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionUnitGridView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionDrugChineseBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugCatalog;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPillType;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.ChannelTypeListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.DrugListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCMUsageRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugStockRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DrugChineseViewModel extends BaseMvvmViewModel<ActivityPrescriptionDrugChineseBinding> {
    public static final int EDIT_MODE_NORMAL = 0;//非编辑模式
    /**
     * Values for editMode, which the layout reads through getEditMode. addDrugModel resets it to
     * EDIT_MODE_NORMAL.
     */
    public static final int EDIT_MODE_NAME = 1;
    public static final int EDIT_MODE_COUNT = 2;
    /**
     * Selected drugs in display order. drugMap below mirrors it by drug id. The map is rebuilt
     * only in setDrugList and trimmed in delete, so any direct add to this list must be followed
     * by setDrugList to keep the two in step.
     */
    private List<DrugPrescriptionModel> drugList = new ArrayList<>();
    /**
     * Keeps insertion order. If two drugs share an id, the later one overwrites the earlier entry.
     */
    private LinkedHashMap<String, DrugPrescriptionModel> drugMap = new LinkedHashMap<>();
    private int editMode = EDIT_MODE_NORMAL;
    private List<DrugPrescriptionModel> searchList = new ArrayList<>();
    /**
     * Id of the drug just added, so the view can focus it. Resets set it to null, and setCipher
     * sets it to an empty string.
     */
    private String edittingDrugId;
    private DrugPillType pillType;
    private boolean keyboardShow = false;
    private PrescriptionDrugChineseModel chineseModel;
    private int keyboardHeight;
    private DrugUsageSelectorView usageSelectorView;
    private String searchContent;

    /**
     * False only after a template whose isIfDocModify is false has been applied. Every clearing
     * path sets it back to true.
     */
    private boolean doctorModify = true;
    private boolean showWarning;
    private DrugChannelTypeModel selectChannelType;
    /**
     * Code of the last channel flagged as default in the latest channel list, or null if none is
     * flagged. It is passed back on save.
     */
    private String defaultChannelTypeCode;
    private List<DrugChannelTypeModel> channelTypes = new ArrayList<>();

    /**
     * Stays null until the usage task succeeds. While it is null, loadDrugUsage does nothing.
     */
    private GetCMUsageRes cmUsageRes;

    private DrugChannelInfo channelInfo;

    public DrugChineseViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    /**
     * A null model is replaced by a new one using PIECE. An existing model without a pill type
     * derives it from the list. channelInfo, the model and the pill type are all set before
     * loadChannelList, because it reads channelInfo and getPillType().code. setChineseModel comes
     * before setPillType so the pill type is copied into the model.
     */
    public void init(PrescriptionDrugChineseModel chineseModel, ArrayList<DrugPrescriptionModel> list, DrugChannelInfo channelInfo) {
        if (chineseModel == null) {
            chineseModel = new PrescriptionDrugChineseModel();
            chineseModel.setSelectPillType(DrugPillType.PIECE);
        } else if (chineseModel.getSelectPillType() == null && list != null) {
            chineseModel.initPillType(list);
        }
        setChannelInfo(channelInfo);
        setChineseModel(chineseModel);
        setDrugList(list);
        setPillType(chineseModel.getSelectPillType());
        loadChannelList();
        // The usage list loads in the background and does not wait for the channel request.
        // setCmUsageRes runs its init step on arrival.
        new ChineaeUsageListTask(bindingView) {
            @Override
            public void onSuccess(GetCMUsageRes getCMUsageRes) {
                super.onSuccess(getCMUsageRes);
                setCmUsageRes(getCMUsageRes);
            }
        }.execute();
    }

    /**
     * Runs only when channelInfo says channel types exist, so otherwise the selection and list
     * stay as they are. The request is filtered by the current pill type code, which is why every
     * pill type change calls this again.
     */
    private void loadChannelList() {
        if (channelInfo != null && channelInfo.isIfExistChannelType()) {
            executeAPI(getApi().channelTypeList(getPillType().code), new BaseApiSubscriber<BaseDataResponse<ChannelTypeListRes>>() {
                @Override
                public void onSuccess(BaseDataResponse<ChannelTypeListRes> channelTypeListResBaseDataResponse) {
                    // Clears the same list instance that getChannelTypes exposes, then refills it.
                    // setChannelTypes re-stores that reference and notifies the binding.
                    channelTypes.clear();
                    defaultChannelTypeCode = null;
                    DrugChannelTypeModel defaultChannel = null;
                    if (channelTypeListResBaseDataResponse.getData() != null && channelTypeListResBaseDataResponse.getData().getChannelObjArray() != null) {
                        for (DrugChannelTypeModel obj : channelTypeListResBaseDataResponse.getData().getChannelObjArray()) {
                            channelTypes.add(obj);
                            // The loop does not stop, so if several items are flagged, the last
                            // flagged one becomes the default.
                            if (obj.isIfDefaultChannelType()) {
                                defaultChannelTypeCode = obj.getChannelTypeCode();
                                defaultChannel = obj;
                            }
                        }
                    }
                    setChannelTypes(channelTypes);
                    // If nothing is flagged, the first channel is the fallback. With an empty
                    // channel list the default stays null.
                    if (defaultChannel == null && channelTypes.size() != 0) {
                        defaultChannel = channelTypes.get(0);
                    }
                    // Existing drugs are checked against the channel rules. The lookup map lets
                    // their channel code be matched to a loaded type.
                    if (ListUtils.isNotEmpty(drugList)) {
                        Map<String, DrugChannelTypeModel> map = new HashMap<>();
                        for (DrugChannelTypeModel model : channelTypes) {
                            map.put(model.getChannelTypeCode(), model);
                        }
                        DrugChannelTypeModel finalDefaultChannel = defaultChannel;
                        ValidateExecutor.exec(new DrugChineseChannelValidateBehavior(DrugChineseViewModel.this.channelInfo, drugList), new ValidateExecutor.Callback() {
                            @Override
                            public void onSuccess() {
                                // Only the first drug's channel is read. Example: drugs under code
                                // A with loaded types B (default) and C selects B, shows the
                                // channel error tip, and clears the list when the tip is closed.
                                String channel = drugList.get(0).getChannelTypeCode();
                                if (map.containsKey(channel)) {
                                    setSelectChannelType(map.get(channel));
                                } else {
                                    setSelectChannelType(finalDefaultChannel);
                                    String tipsStr = DrugPrescriptionModel.getChannelErrorMsg(DrugPrescriptionModel.sortChannelMap(drugList));
                                    DialogUtil.showTips(bindingView, tipsStr + "，无法添加药品", ((dialog, which) -> setDrugList(new ArrayList<>())));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Drugs are grouped by channel code, and only the group under the
                                // default channel is kept. With no default, nothing changes. If no
                                // drug is under that code, the list becomes empty.
                                Map<String, List<DrugPrescriptionModel>> drugPrescriptionModels = DrugPrescriptionModel.sortChannelMap(drugList);
                                if (finalDefaultChannel != null) {
                                    setSelectChannelType(finalDefaultChannel);
                                    List<DrugPrescriptionModel> list = drugPrescriptionModels.get(finalDefaultChannel.getChannelTypeCode());
                                    setDrugList(list);
                                }
                            }
                        });
                    } else if (defaultChannel != null) {
                        setSelectChannelType(defaultChannel);
                    }
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }
    }

    @Bindable
    public DrugPillType getPillType() {
        return pillType;
    }

    /**
     * Also writes the type into chineseModel when it exists, so the saved model matches what the
     * view shows.
     */
    public void setPillType(DrugPillType pillType) {
        this.pillType = pillType;
        notifyPropertyChanged(BR.pillType);
        if (chineseModel != null) {
            chineseModel.setSelectPillType(pillType);
        }
    }

    /**
     * Opens the voice/text page prefilled with the current remark and writes the returned value
     * into the model. It needs chineseModel to be non-null, which init ensures.
     */
    public void editRemarks() {
        VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make().setTitle("备注").setDefalueValue(chineseModel.getRemark());
        PageNavigator.readyGoVoiceTextContentActivity(bindingView, params, (value, model) -> {
            chineseModel.setRemark(value);
        });
    }

    @Bindable
    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyPropertyChanged(BR.editMode);
    }

    @Bindable
    public List<DrugPrescriptionModel> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<DrugPrescriptionModel> searchList) {
        this.searchList = searchList;
        notifyPropertyChanged(BR.searchList);
    }

    @Bindable
    public boolean isKeyboardShow() {
        return keyboardShow;
    }

    public void setKeyboardShow(boolean keyboardShow) {
        this.keyboardShow = keyboardShow;
        notifyPropertyChanged(BR.keyboardShow);
    }

    /**
     * The search request in flight, kept so a newer search can dispose it.
     */
    BaseApiSubscriber<BaseDataResponse<DrugListRes>> subscriber;

    /**
     * Clears the results at once, and disposes the previous request so a late reply cannot
     * overwrite newer results. An empty name clears the search text and sends no request.
     * searchContent is set to the name only when results arrive.
     */
    public void searchByName(String name) {

        setSearchList(new ArrayList<>());
        if (subscriber != null && !subscriber.isDisposed()) {
            subscriber.dispose();
        }
        if (TextUtils.isEmpty(name)) {
            setSearchContent("");
            setSearchList(new ArrayList<>());
            return;
        }
        subscriber = new BaseApiSubscriber<BaseDataResponse<DrugListRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<DrugListRes> drugListResBaseDataResponse) {
                setSearchContent(name);
                List<DrugPrescriptionModel> models = drugListResBaseDataResponse.getData().getDrugList();
                setSearchList(models);
            }

            @Override
            public void onFailure(int code, String message) {
                bindingView.showErrorToast(message);
            }
        };
        // When no channel is selected, a null channel code is sent.
        executeAPI(getApi().searchChineseDrug(name, DrugCatalog.CM.value, this.pillType.code, selectChannelType != null ? selectChannelType.getChannelTypeCode() : null, 1, 20), subscriber);
    }

    /**
     * Builds a new popup on each call. The drug's current usage is passed only if its code is
     * non-empty, and its default decoction only if that code is set. Picking an item writes its
     * title and code into the drug and marks it initialised. Cancelling clears both values and the
     * text.
     */
    public void loadDrugUsage(DrugPrescriptionModel data, TextView textView) {
        if (cmUsageRes == null) return;
        usageSelectorView = new DrugUsageSelectorView(bindingView);
        usageSelectorView.setTitle(data.getDrugName());
        usageSelectorView.setOnItemSelectedListener(new PrescriptionUnitGridView.OnItemSelectListener() {
            @Override
            public void onItemSelected(DrugUnitDict item) {
                usageSelectorView.hidePopupView();
                data.setDecoctionUsage(item.getTitle());
                data.setDecoctionUsageCode(item.getCode());
                data.setHasInit(true);
                textView.setText(item.getTitle());
            }

            @Override
            public void onCancel() {
                usageSelectorView.hidePopupView();
                data.setDecoctionUsage(null);
                data.setDecoctionUsageCode(null);
                textView.setText("");
            }
        });
        usageSelectorView.setData(cmUsageRes.getDrugDecoctionUsage(),
                TextUtils.isEmpty(data.getDecoctionUsageCode()) ? null : new DrugUnitDict(data.getDecoctionUsageCode(), data.getDecoctionUsage()),
                !TextUtils.isEmpty(data.getDefaultDrugDecoctionTypeCode()) ? new DrugUnitDict(data.getDefaultDrugDecoctionTypeCode(), data.getDefaultDrugDecoctionType()) : null,
                data.isHasInit());
        usageSelectorView.show();
    }

    /**
     * The drug's stock is checked first. At zero or below, a toast is shown and the drug is not
     * added, although its stock fields are still updated. Otherwise the drug leaves edit mode,
     * becomes the editing drug, gets its default decoction usage if one is set, and is appended.
     */
    public void addDrugModel(DrugPrescriptionModel model) {
        executeAPI(getApi().getDrugStock(model.getDrugId()), new BaseApiSubscriber<BaseDataResponse<GetDrugStockRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<GetDrugStockRes> getDrugStockResBaseDataResponse) {
                model.setStockNum(getDrugStockResBaseDataResponse.getData().getDrugStock());
                model.setHasCheckStock(true);
                if (model.getStockNum() <= 0) {
                    bindingView.showToast(model.getDrugName() + "库存不足");
                } else {
                    setEditMode(EDIT_MODE_NORMAL);
                    setEdittingDrugId(model.getDrugId());
                    if (!TextUtils.isEmpty(model.getDefaultDrugDecoctionTypeCode())) {
                        model.setDecoctionUsage(model.getDefaultDrugDecoctionType());
                        model.setDecoctionUsageCode(model.getDefaultDrugDecoctionTypeCode());
                    }
                    drugList.add(model);
                    // Passes the same list back so the map is rebuilt with the new id and the
                    // binding is notified.
                    setDrugList(getDrugList());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                bindingView.showErrorToast(message);
            }
        });
    }

    @Bindable
    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }

    /**
     * Stores the given reference, not a copy. Null is accepted, stored as a new empty list, and
     * leaves drugMap empty.
     */
    public void setDrugList(List<DrugPrescriptionModel> drugList) {
        this.drugList = drugList != null ? drugList : new ArrayList<>();
        notifyPropertyChanged(BR.drugList);
        drugMap.clear();
        if (drugList != null) {
            for (DrugPrescriptionModel model : drugList) {
                drugMap.put(model.getDrugId(), model);
            }
        }
    }

    @Bindable
    public String getEdittingDrugId() {
        return edittingDrugId;
    }

    public void setEdittingDrugId(String edittingDrugId) {
        this.edittingDrugId = edittingDrugId;
        notifyPropertyChanged(BR.edittingDrugId);
    }

    /**
     * Changes the shared model object, so the list sees the new quantity too. An unknown id is
     * ignored.
     */
    public void setDrugQuantity(String drugId, int amount) {
        DrugPrescriptionModel model = drugMap.get(drugId);
        if (model != null) {
            model.setQuantity(amount);
        }
    }

    /**
     * Removes the drug from the map by id and from the list by equality. No property change is
     * sent here.
     */
    public void delete(DrugPrescriptionModel model) {
        drugMap.remove(model.getDrugId());
        drugList.remove(model);
    }

    public void setKeyboardHeight(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        notifyPropertyChanged(BR.keyboardHeight);
    }


    @Bindable
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * True if a drug with this id is already selected, based on drugMap.
     */
    public boolean container(String drugId) {
        return drugMap.containsKey(drugId);
    }

    @Bindable
    public PrescriptionDrugChineseModel getChineseModel() {
        return chineseModel;
    }

    public void setChineseModel(PrescriptionDrugChineseModel chineseModel) {
        this.chineseModel = chineseModel;
        notifyPropertyChanged(BR.chineseModel);
    }

    @Bindable
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    /**
     * Warnings are turned on before validation, so failures are marked even when the save stops.
     * On success a new ArrayList holding the drugs is returned, so later edits here do not change
     * the returned list. On failure the error message is shown as a toast.
     */
    public void saveAndExit() {
        setShowWarning(true);
        ValidateExecutor.exec(chineseModel.getValidateBehavior(channelInfo, drugList), new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                PageNavigator.returnDrugChineseActivity((DrugChineseActivity) bindingView, chineseModel, selectChannelType, defaultChannelTypeCode, new ArrayList<>(drugList));
            }

            @Override
            public void onError(Throwable e) {
                bindingView.showToast(e.getMessage());
            }
        });
    }

    /**
     * The keyboard is hidden first. Only a switch between PIECE and GRANULES has any effect; any
     * other pair, including choosing the current type, does nothing. With drugs present, the
     * switch waits for confirmation. With none, it happens directly.
     */
    public void changePillType(DrugPillType type) {
        KeyboardComponent.getInstance().hideKeyboard(bindingView);
        boolean confirm = false, change = false;
        if ((pillType == DrugPillType.PIECE && type == DrugPillType.GRANULES) || (pillType == DrugPillType.GRANULES && type == DrugPillType.PIECE)) {
            if (ListUtils.isNotEmpty(drugList)) {
                confirm = true;
            } else {
                change = true;
            }
        }
        if (confirm) {
            DialogUtil.showConfirmTips(bindingView, "切换" + type.name + "将会清空当前已添加药材，确认切换吗？", (v1, which) -> {
                // Only confirm goes on. Any other choice leaves everything unchanged.
                if (which != TipContentDialog.CONFIRM) return;
                if (chineseModel != null) {
                    // The channel selection is not reset here. loadChannelList at the end picks it
                    // again for the new pill type.
                    chineseModel.clean();
                }
                setEdittingDrugId(null);
                setDrugList(new ArrayList<>());
                chineseModel.setCipherPrescriptionId(null);
                chineseModel.setCipherPrescriptionName(null);
                // The same object is set again because its fields changed in place. This
                // re-notifies the binding.
                setChineseModel(getChineseModel());
                setDoctorModify(true);
                setPillType(type);
                // Channel types depend on the pill type code, so they are reloaded after the
                // switch.
                loadChannelList();
            });
        } else if (change) {
            setPillType(type);
            setDoctorModify(true);
            loadChannelList();
        }

    }

    /**
     * The chosen template is compared with the current state in a fixed order, and the first match
     * wins. A different pill type comes first, then a different channel (only when channel types
     * exist and both sides are set), then a template the doctor may not modify. Each of these asks
     * for confirmation and clears the list first. In any other case the template is applied at
     * once.
     */
    public void onSelectCipher() {
        PageNavigator.readyGoPrescriptionCipherActivity(bindingView, channelInfo, cipherModel -> {
            if (cipherModel == null) return;
            DrugChannelTypeModel channelType = cipherModel.getChannelType();
            DrugPillType pillType = cipherModel.getPillType();
            boolean changePillType = false, changeChannelType = false;
            if (pillType != null && pillType != this.pillType) {
                changePillType = true;
            }

            // Compares by channel code, not by object identity.
            if (channelInfo != null && channelInfo.isIfExistChannelType() && selectChannelType != null && channelType != null && !channelType.getChannelTypeCode().equals(selectChannelType.getChannelTypeCode())) {
                changeChannelType = true;
            }

            if (changePillType) {
                DialogUtil.showConfirmTips(bindingView, "切换" + pillType.name + "将会清空当前已添加药材，确认切换吗？", (v1, which) -> {
                    if (which != TipContentDialog.CONFIRM) return;
                    setDrugList(new ArrayList<>());
                    setPillType(pillType);
                    // The template's items become the list before the channels are reloaded.
                    // loadChannelList then validates them and may reselect the channel from the
                    // first item.
                    setCipher(cipherModel);
                    loadChannelList();
                });
            } else if (changeChannelType) {
                DialogUtil.showConfirmTips(bindingView, "切换渠道类型将清空当前已添加药材，确认切换吗？", (v1, which) -> {
                    if (which != TipContentDialog.CONFIRM) return;
                    setDrugList(new ArrayList<>());
                    setSelectChannelType(channelType);
                    setCipher(cipherModel);
                    // Runs after setCipher, so the validation in loadChannelList sees the
                    // template's drugs under the newly selected channel.
                    loadChannelList();
                });
            } else if (!cipherModel.isIfDocModify()) {
                DialogUtil.showConfirmTips(bindingView, "该协定方内容不可修改，是否将已选药材清除？", (v1, which) -> {
                    if (which != TipContentDialog.CONFIRM) return;
                    setDrugList(new ArrayList<>());
                    setCipher(cipherModel);
                });
            } else {
                setCipher(cipherModel);
            }
        });
    }

    /**
     * Copies the template's id and name into the model and re-notifies it, turns warnings on, and
     * sets doctorModify from the template. It then replaces the drug list with the template's
     * items; a null list becomes empty. A toast is shown only when at least one item was added.
     */
    private void setCipher(PrescriptionCipherModel cipherModel) {
        chineseModel.setCipherPrescriptionId(cipherModel.getCipherPrescriptionId());
        chineseModel.setCipherPrescriptionName(cipherModel.getCipherPrescriptionName());
        setEdittingDrugId("");
        setChineseModel(getChineseModel());
        setShowWarning(true);
        setDoctorModify(cipherModel.isIfDocModify());
        setDrugList(cipherModel.getItemList());
        if (ListUtils.isNotEmpty(getDrugList())) {
            bindingView.showToast("药材添加成功");
        }
    }

    @Bindable
    public boolean isDoctorModify() {
        return doctorModify;
    }

    public void setDoctorModify(boolean doctorModify) {
        this.doctorModify = doctorModify;
        notifyPropertyChanged(BR.doctorModify);
    }

    @Bindable
    public boolean isShowWarning() {
        return showWarning;
    }

    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
        notifyPropertyChanged(BR.showWarning);
    }

    @Bindable
    public DrugChannelTypeModel getSelectChannelType() {
        return selectChannelType;
    }

    public void setSelectChannelType(DrugChannelTypeModel selectChannelType) {
        this.selectChannelType = selectChannelType;
        notifyPropertyChanged(BR.selectChannelType);
    }

    @Bindable
    public List<DrugChannelTypeModel> getChannelTypes() {
        return channelTypes;
    }

    public void setChannelTypes(List<DrugChannelTypeModel> channelTypes) {
        this.channelTypes = channelTypes;
        notifyPropertyChanged(BR.channelTypes);
    }

    @Bindable
    public GetCMUsageRes getCmUsageRes() {
        return cmUsageRes;
    }

    /**
     * init is called on a non-null result before any popup reads it.
     */
    public void setCmUsageRes(GetCMUsageRes cmUsageRes) {
        this.cmUsageRes = cmUsageRes;
        notifyPropertyChanged(BR.cmUsageRes);
        if (this.cmUsageRes != null) {
            this.cmUsageRes.init();
        }
    }

    @Bindable
    public DrugChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(DrugChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
        notifyPropertyChanged(BR.channelInfo);
    }


    /**
     * Works only with more than one channel type. index is the position of the selected code in
     * the list, or -1 if none matches, and marks the current choice in the popup.
     */
    public void onSelectChannel() {
        if (channelTypes != null && channelTypes.size() > 1) {
            List<String> channels = new ArrayList<>();
            int index = -1;
            for (int i = 0; i < channelTypes.size(); i++) {
                DrugChannelTypeModel item = channelTypes.get(i);
                channels.add(item.getChannelType());
                if (selectChannelType != null && !TextUtils.isEmpty(selectChannelType.getChannelTypeCode()) && selectChannelType.getChannelTypeCode().equals(item.getChannelTypeCode())) {
                    index = i;
                }
            }
            new PopupContentView.Builder(bindingView)
                    .setContent(channels, (position, item) -> {
                        DrugChannelTypeModel itemModel = channelTypes.get(position);
                        // A different non-empty code with drugs present needs confirmation, which
                        // clears the list, the template and the editing id. If the code is empty,
                        // the current selection is null, or the code is unchanged, the item is
                        // selected directly and nothing is cleared.
                        if (!TextUtils.isEmpty(itemModel.getChannelTypeCode()) && selectChannelType != null && !itemModel.getChannelTypeCode().equals(selectChannelType.getChannelTypeCode())) {
                            if (drugList.size() != 0) {
                                DialogUtil.showConfirmTips(bindingView, "切换渠道类型将清空当前已添加药材，确认切换吗？", (v1, which) -> {
                                    if (which != TipContentDialog.CONFIRM) return;
                                    setEdittingDrugId(null);
                                    setDrugList(new ArrayList<>());
                                    chineseModel.setCipherPrescriptionId(null);
                                    chineseModel.setCipherPrescriptionName(null);
                                    setChineseModel(getChineseModel());
                                    setDoctorModify(true);
                                    setSelectChannelType(itemModel);
                                });
                            } else {
                                setSelectChannelType(itemModel);
                            }
                        } else {
                            setSelectChannelType(itemModel);
                        }
                    }, index)
                    .setTitle("类型")
                    .setBottomCancelEnable(false)
                    .create()
                    .showPopupWindow();
        }
    }

    /**
     * After confirmation, clears the list, the editing id and the model's content, re-notifies the
     * model and allows doctor edits again. The pill type and channel are kept.
     */
    public void onCleanAll() {
        DialogUtil.showConfirmTips(bindingView, "确认清空全部药品？", (v1, which) -> {
            if (which != TipContentDialog.CONFIRM) return;
            setEdittingDrugId(null);
            setDrugList(new ArrayList<>());
            chineseModel.clean();
            setChineseModel(chineseModel);
            setDoctorModify(true);
        });
    }

    @Bindable
    public String getDefaultChannelTypeCode() {
        return defaultChannelTypeCode;
    }

    public void setDefaultChannelTypeCode(String defaultChannelTypeCode) {
        this.defaultChannelTypeCode = defaultChannelTypeCode;
        notifyPropertyChanged(BR.defaultChannelTypeCode);
    }
}
