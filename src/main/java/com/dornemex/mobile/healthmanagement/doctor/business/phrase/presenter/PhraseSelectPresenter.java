/*
 * Drives a paged picker of department reply templates. loadList fetches pages of 20, replaces the
 * list for page 1, appends later pages and records the department name. Taps toggle entries in the
 * view model's selection map. submit asks for confirmation, then sends the quick group id with the
 * selected template ids. On success it posts RefreshPhraseEvent on the default EventBus, shows a
 * toast and closes the page. setQuickGroupId must run before submitting, because the request body
 * reads that id from the view model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseSelectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseSelectBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.GetDeptReplyTemplateListRes;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseTempleteModel;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhraseSelectPresenter extends BasePresenter<IPhraseSelectView> {

    private ActivityPhraseSelectBinding binding;
    private PhraseSelectViewModel viewModel = new PhraseSelectViewModel();

    public PhraseSelectPresenter(IPhraseSelectView iView, Context context) {
        super(iView, context);
    }

    public void setBinding(ActivityPhraseSelectBinding viewDataBinding){
        binding = viewDataBinding;
        viewDataBinding.setPresenter(this);
        viewDataBinding.setViewModel(viewModel);
    }

    /**
     * The limit is only stored on the view model as a bindable property.
     */
    public void setMaxCount(int maxCount){
        viewModel.setMaxCount(maxCount);
    }

    public void onItemCheck(PhraseTempleteModel model){
        viewModel.itemCheck(model);
    }

    /**
     * Pages are 1-based and their size is fixed at 20.
     */
    public void loadList(final int pageIndex){
        executeAPI(getApi().getDeptReplyTempleteList(pageIndex,20), new BaseSubscriber<BaseDataResponse<GetDeptReplyTemplateListRes>, IPhraseSelectView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetDeptReplyTemplateListRes> response) {
                // The page index is saved only on success, so a failed loadMore asks for the same
                // page again. Example: with page 2 loaded, a failed request for page 3 leaves the
                // index at 2, and the next loadMore requests page 3 again.
                viewModel.setPageIndex(pageIndex);
                if(response.getData().getReplyTempleteList()!=null){
                    if(pageIndex == 1){
                        viewModel.setPhraseList(response.getData().getReplyTempleteList());
                    }else {
                        // addAll edits the list in place without firing a change, so the same list
                        // is set again to notify the binding.
                        viewModel.getPhraseList().addAll(response.getData().getReplyTempleteList());
                        viewModel.setPhraseList(viewModel.getPhraseList());
                    }
                }
                // The department name changes only when the response includes department info.
                if(response.getData().getDeptInfo()!=null){
                    viewModel.setDeptName(response.getData().getDeptInfo().getDeptName());
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                // On failure only the message is shown; the list and the page index stay as they
                // were.
                PhraseSelectPresenter.this.getView().showErrorToast(message);
            }
        });
    }

    public void loadMore() {
        loadList(viewModel.getPageIndex()+1);
    }

    /**
     * Shows a confirmation dialog. Only confirm goes on to submit; any other button sends
     * nothing.
     */
    public void submit(){
        DialogUtil.showConfirmTips(context, "确认将所选添加到常用组中？", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int action) {
                if(action == TipContentDialog.CONFIRM){
                    submitSelect();
                }
            }
        });
    }

    /**
     * Collects the ids from the selection map's values, so their order follows HashMap iteration,
     * not the order they were checked. An empty selection sends an empty list.
     */
    private void submitSelect() {
        Map<String,Object> map = new HashMap<>();
        List<String> templeteIdList = new ArrayList<>();
        for(PhraseTempleteModel model:viewModel.getSelectModel().values()){
            templeteIdList.add(model.getReplyTempleteId());
        }
        map.put("quickGroupId",viewModel.getQuickGroupId());
        map.put("templeteIdList",templeteIdList);
        executeAPI(getApi().addReplyTempleteToDoctor(NetUtils.generateRequestBody(map)), new BaseSubscriber<BaseResponse, IPhraseSelectView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                // The refresh event is posted before the page finishes, so subscribers can reload
                // their phrase data.
                EventBus.getDefault().post(new RefreshPhraseEvent());
                PhraseSelectPresenter.this.getView().showSuccessToast("新增成功");
                PhraseSelectPresenter.this.getView().finishPage();
            }

            @Override
            protected void onFailure(int code, String message) {
                PhraseSelectPresenter.this.getView().showErrorToast(message);
            }
        });
    }

    public void setQuickGroupId(String quickGroupId){
        viewModel.setQuickGroupId(quickGroupId);
    }
}
