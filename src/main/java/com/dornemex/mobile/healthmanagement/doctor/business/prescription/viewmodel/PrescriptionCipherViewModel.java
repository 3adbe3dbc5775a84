/*
 * Backs the screen for searching and picking an agreed (cipher) prescription: it loads pages of
 * search results into an observable list, and it can load the allowed drug channel types for piece
 * and granule prescriptions. `loadData` fetches page 1 and replaces the list, and `loadMore`
 * appends later pages using the query saved by the last `loadData` response. `loadDetail` fetches
 * one prescription and checks its drugs for being delisted, out of stock or in the wrong channel
 * before handing it back through `PageNavigator`. `setChannelInfo` should run before `loadData`,
 * because both the channel maps and the channel checks in `loadDetail` depend on `channelInfo`.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionCipherActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugChineseChannelValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionCipherBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPillType;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.ChannelTypeListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCipherPrescriptionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.ListCipherPrescriptionRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionCipherViewModel extends BaseMvvmViewModel<ActivityPrescriptionCipherBinding> {
    /**
     * When null, or when its channel-type flag is false, no channel maps are loaded and
     * `loadDetail` returns the prescription without channel validation.
     */
    private DrugChannelInfo channelInfo;
    //获取成药渠道信息
    Map<String, DrugChannelTypeModel> pieceChannels = new HashMap<>();
    //获取颗粒剂渠道信息
    Map<String, DrugChannelTypeModel> granulesChannels = new HashMap<>();

    /**
     * Holds the query of the latest `loadData` call once its response, success or failure, has
     * arrived; `loadMore` pages with this value.
     */
    @Bindable
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    private String searchContent;
    private boolean showEmpty;
    private boolean showHistory;
    /**
     * Page 1 replaces the contents and later pages append, so registered list callbacks see a
     * clear followed by inserts on each new search.
     */
    private ObservableArrayList<PrescriptionCipherModel> listData = new ObservableArrayList<>();

    ObservableList.OnListChangedCallback<ObservableList<PrescriptionCipherModel>> callback;

    /**
     * The list keeps the registration, while the field keeps only the most recently passed
     * callback.
     */
    public void addOnListChangeCallback(ObservableList.OnListChangedCallback<ObservableList<PrescriptionCipherModel>> callback) {
        listData.addOnListChangedCallback(callback);
        this.callback = callback;
    }

    public PrescriptionCipherViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Both visibility flags are hidden before the request so no stale empty or history state shows
     * while loading. The channel-map requests start in the same call and do not wait for the list
     * result.
     */
    public void loadData(String content) {
        setShowEmpty(false);
        setShowHistory(false);
        // Always requests page 1 with a page size of 10; `loadMore` must use the same size for
        // pages to line up.
        executeAPI(getApi().listCipherPrescription(content, 1, 10), new BaseApiSubscriber<ListCipherPrescriptionRes>() {
            @Override
            public void onSuccess(ListCipherPrescriptionRes res) {
                // The query is saved only when the response arrives, so a `loadMore` made before
                // then still uses the previous query.
                setSearchContent(content);
                List<PrescriptionCipherModel> data = res.getCipherPrescriptionList();
                listData.clear();
                listData.addAll(data);
                bindingView.requestComplete();
                // The empty view is shown only after a successful page-1 load that ListUtils
                // reports as empty; on failure it stays hidden.
                setShowEmpty(ListUtils.isEmpty(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the previous results stay in the list unchanged.
                bindingView.hideLoading();
                bindingView.showErrorToast(message);
                bindingView.requestComplete();
                setSearchContent(content);
            }
        });

        // When this condition is false the maps are not cleared, so they keep whatever an earlier
        // load put in them.
        if (channelInfo != null && channelInfo.isIfExistChannelType()) {
            loadChannelInfo(DrugPillType.PIECE.code, pieceChannels);
            loadChannelInfo(DrugPillType.GRANULES.code, granulesChannels);
        }
    }

    /**
     * The map is cleared at once, before the request, so it is empty while the request is in
     * flight and stays empty if the request fails. Entries are keyed by channel type code, and a
     * repeated code keeps the last entry.
     */
    private void loadChannelInfo(String pillTypeCode, Map<String, DrugChannelTypeModel> mapData) {
        mapData.clear();
        executeAPI(getApi().channelTypeList(pillTypeCode), new BaseApiSubscriber<BaseDataResponse<ChannelTypeListRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<ChannelTypeListRes> response) {
                for (DrugChannelTypeModel channelType : response.getData().getChannelObjArray()) {
                    mapData.put(channelType.getChannelTypeCode(), channelType);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Uses the saved `searchContent`, not a new query, and appends without clearing; the caller
     * supplies the page number.
     */
    public void loadMore(int pageNum) {
        executeAPI(getApi().listCipherPrescription(searchContent, pageNum, 10), new BaseApiSubscriber<ListCipherPrescriptionRes>() {
            @Override
            public void onSuccess(ListCipherPrescriptionRes res) {
                List<PrescriptionCipherModel> data = res.getCipherPrescriptionList();
                listData.addAll(data);
                bindingView.loadMoreComplete();
            }

            @Override
            public void onFailure(int code, String message) {
                bindingView.showErrorToast(message);
                bindingView.loadMoreComplete();
                // Sets the same value again, only to re-notify the binding.
                setSearchContent(searchContent);
            }
        });
    }

    /**
     * Shows loading, then runs checks in a fixed order: stock or validity, then whether channel
     * info exists, then channel validation. The first check that blocks shows a dialog and
     * returns; only a prescription that passes every check is sent back to the activity.
     */
    public void loadDetail(String id) {
        bindingView.showLoading();
        executeAPI(getApi().getCipherPrescription(id), new BaseApiSubscriber<GetCipherPrescriptionRes>() {

            @Override
            public void onSuccess(GetCipherPrescriptionRes result) {
                bindingView.hideLoading();
                // A missing prescription or item list ends silently, with only the loading
                // indicator hidden.
                if (result.getCipherPrescriptionInfo() == null || result.getCipherPrescriptionInfo().getItemList() == null)
                    return;
                List<DrugPrescriptionModel> models = result.getCipherPrescriptionInfo().getItemList();
                List<String> invalidDrugName = new ArrayList<>();
                for (DrugPrescriptionModel model : models) {
                    // A drug counts as unavailable when it is marked invalid or its stock is zero
                    // or below, for example stock 0 with valid true.
                    if (!model.isValid() || model.getStockNum() <= 0) {
                        invalidDrugName.add(model.getDrugName());
                    }
                }
                // Unavailable drugs block only when `isIfDocModify` is false; otherwise the flow
                // goes on to the channel checks.
                if (ListUtils.isNotEmpty(invalidDrugName) && !result.getCipherPrescriptionInfo().isIfDocModify()) {
                    // Names are joined with a full-width comma, so drugs A and B give "A，B"
                    // followed by the fixed message.
                    String errorMsg = TextUtils.join("，", invalidDrugName) + "已下架或药材缺失，暂无法添加，请联系管理员";
                    DialogUtil.showTips(bindingView, errorMsg, (dialog1, which) -> {
                    });
                    return;
                }
                // Without channel info, or with its flag false, the prescription is returned at
                // once.
                if (channelInfo == null || !channelInfo.isIfExistChannelType()) {
                    PageNavigator.returnPrescriptionCipherActivity((PrescriptionCipherActivity) bindingView, result.getCipherPrescriptionInfo());
                    return;
                }
                // The validator decides between the two callbacks: `onSuccess` still has to check
                // that the channel is allowed, while `onError` reports that the drug channels
                // conflict.
                ValidateExecutor.exec(new DrugChineseChannelValidateBehavior(channelInfo, models), new ValidateExecutor.Callback() {
                    @Override
                    public void onSuccess() {
                        DrugPillType drugPillType = result.getCipherPrescriptionInfo().getPillType();
                        // Only the first item's channel type code is checked, against the map for
                        // the prescription's pill type. For example, a PIECE prescription whose
                        // first item has code X passes only if `pieceChannels` contains X. Any
                        // other pill type, or an empty map because the channel request has not
                        // finished or failed, leads to the error dialog.
                        boolean canAddToChannel = (drugPillType == DrugPillType.PIECE && pieceChannels.size() != 0 && pieceChannels.containsKey(models.get(0).getChannelTypeCode())) ||
                                (drugPillType == DrugPillType.GRANULES && granulesChannels.size() != 0 && granulesChannels.containsKey(models.get(0).getChannelTypeCode()));
                        if (canAddToChannel) {
                            PageNavigator.returnPrescriptionCipherActivity((PrescriptionCipherActivity) bindingView, result.getCipherPrescriptionInfo());
                        } else {
                            String invalidChanelMsg = DrugPrescriptionModel.getChannelErrorMsg(DrugPrescriptionModel.sortChannelMap(models));
                            DialogUtil.showTips(bindingView, invalidChanelMsg + "，不属于医院渠道，无法添加协定方", (dialog1, which) -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Map<String, List<DrugPrescriptionModel>> sortMap = DrugPrescriptionModel.sortChannelMap(models);
                        String invalidChanelMsg = DrugPrescriptionModel.getChannelErrorMsg(sortMap);
                        // The hint about choosing one channel type is added only when the items
                        // fall into more than one channel group.
                        invalidChanelMsg += sortMap.size() != 1 ? "，请选择相同渠道类型药品" : "";
                        DialogUtil.showTips(bindingView, invalidChanelMsg, (dialog1, which) -> {
                        });
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                bindingView.hideLoading();
                bindingView.showErrorToast(message);
            }
        });
    }

    @Bindable
    public boolean isShowEmpty() {
        return showEmpty;
    }

    /**
     * Notifies only on a real change, so repeated calls with the same value do not rebind.
     */
    public void setShowEmpty(boolean showEmpty) {
        if (this.showEmpty != showEmpty) {
            this.showEmpty = showEmpty;
            notifyPropertyChanged(BR.showEmpty);
        }
    }

    @Bindable
    public boolean isShowHistory() {
        return showHistory;
    }

    public void setShowHistory(boolean showHistory) {
        if (this.showHistory != showHistory) {
            this.showHistory = showHistory;
            notifyPropertyChanged(BR.showHistory);
        }
    }


    /**
     * Always notifies, even when the same object is set again.
     */
    public void setChannelInfo(DrugChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
        notifyPropertyChanged(BR.channelInfo);
    }

    @Bindable
    public DrugChannelInfo getChannelInfo() {
        return channelInfo;
    }
}
