/*
 * Builds the two-pane picker shown in a bottom popup: body parts on the left and their check
 * methods on the right. Both panes are backed by the presenter's data and by its map of body id to
 * chosen methods. setPresenter must come before initData or initSelectedData, which pick the
 * current body part and fill the right pane with that part's methods and saved checks. Each check
 * on the right rebuilds or removes the map entry for the current body part and redraws the left
 * list, and a change on the left reloads the right pane. Complete calls the listener and closes
 * the popup. Cancel only closes it, so map changes already made stay.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionPacsDetailPresenter;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.List;

public class InspectionPacsPopwinView extends LinearLayout {
    @BindView(R.id.insPacsParentList)
    InspectionPacsParentListView parentListView;
    @BindView(R.id.insPacsChildList)
    InspectionPacsChildListView childListView;
    @BindView(R.id.conlayout)
    ConstraintLayout conlayout;

    private InspectionPacsSelectListener listener;

    private InspectionPacsDetailPresenter mPresenter;

    public InspectionPacsPopwinView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionPacsPopwinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionPacsPopwinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_inspection_pacs_select, this);
        // The inner layout is fixed at two thirds of the screen height, and the cast requires an
        // Activity context. Example: a 1920 px screen gives 1280 px.
        LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.getScreenH((Activity) context)*2/3);
        // Must run after the inflate, because it finds the views among this view's children, and
        // before any bound field is used.
        ButterKnife.bind(this);
        conlayout.setLayoutParams(params);
        parentListView.setmPresenter(mPresenter);
        parentListView.setOnInsPacsParentListListener(onInsPacsParentListListener);
        childListView.setOnInsPacsChildListListener(onInsPacsChildListListener);
    }



    @OnClick(R.id.btn_cancel)
    protected void btn_cancel_onClick() {
        dimissPopwin();
    }

    @OnClick(R.id.btn_complete)
    protected void btn_complete_onClick() {
        if (listener != null) {
            listener.onComplete();
        }
        dimissPopwin();
    }

    public void setListener(InspectionPacsSelectListener listener) {
        this.listener = listener;
    }

    public void initData()
    {
        parentListView.initData();
        initChildViewData();
    }

    public void initSelectedData(InspectionPacsBodyModel model)
    {
        parentListView.initSelectedData(model);
        initChildViewData();
    }

    /**
     * Looks up the current body part in the presenter's data by id, because the current model may
     * be a copy taken from the map. The right pane then gets the data item's full method list, not
     * only the saved checks. If no id matches, the right pane keeps its old content.
     */
    private void initChildViewData()
    {
        //根据父级视图（左侧）的数据，检查右侧视图，需要渲染那组数据
        InspectionPacsBodyModel parentSelectedModel=parentListView.getPacsSelectedData();
        if (parentSelectedModel!=null) {
            List<InspectionPacsBodyModel> data=mPresenter.getData();
            for (InspectionPacsBodyModel pacsBodyModel : data) {
                if (pacsBodyModel.getBodyId().equals(parentSelectedModel.getBodyId())) {
                    //找到了右侧视图需要设置的数据源
                    childListView.setParentModel(pacsBodyModel);
                    childListView.initData(pacsBodyModel.getCheckMethodInfo(), parentListView.getCheckSelectedData());
                    break;
                }
            }
        }
    }

    public interface InspectionPacsSelectListener {
        void onComplete();
    }


    /**
     * Runs only after a click, which sets the current model to an item taken from the adapter.
     * That item's full method list can therefore be used directly.
     */
    private InspectionPacsParentListView.onInsPacsParentListListener onInsPacsParentListListener = new InspectionPacsParentListView.onInsPacsParentListListener() {
        @Override
        public void onItemSelectChange() {
            //初始化右侧视图
            InspectionPacsBodyModel parentModel = parentListView.getPacsSelectedData();
            if (parentModel != null) {
                childListView.setParentModel(parentModel);   //标记当前父级，有助于子级给左侧设置数据
                childListView.initData(parentModel.getCheckMethodInfo(), parentListView.getCheckSelectedData());
            }
        }
    };


    private InspectionPacsChildListView.OnInsPacsChildListListener onInsPacsChildListListener = new InspectionPacsChildListView.OnInsPacsChildListListener() {
        @Override
        public void onItemChange() {
            //右侧item项被改变的回调，以便更新其对应父级左侧内容改变了，
            //需要获取右侧最新的数据，重新更新link_map的数据
            InspectionPacsBodyModel parentModel = childListView.getParentModel();
            // A new model is stored instead of editing the data item, so the data list keeps every
            // method while the map holds only the checked ones. When nothing is checked, the entry
            // is removed, which also clears the dot on the left row.
            if (childListView.getCheckMethodInfos() != null && childListView.getCheckMethodInfos().size() > 0) {
                InspectionPacsBodyModel model = new InspectionPacsBodyModel();
                model.setBodyId(parentModel.getBodyId());
                model.setBodyName(parentModel.getBodyName());
                model.setCheckMethodInfo(childListView.getCheckMethodInfos());
                mPresenter.getLink_map().put(model.getBodyId(), model);
            } else {
                mPresenter.getLink_map().remove(parentModel.getBodyId());
            }
            // Redraws the left list so that its dots match the updated map.
            parentListView.getAdapter().notifyDataSetChanged();
        }
    };

    public void setPresenter(InspectionPacsDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
        parentListView.setmPresenter(mPresenter);
    }
    DarkPopup popupWindow;

    /**
     * Each call dismisses any popup already showing and builds a new one anchored to the bottom of
     * the activity's window.
     */
    public void showPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow=new DarkPopup(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.setDarkStyle(-1);
        popupWindow.resetDarkPosition();
        popupWindow.darkFillScreen();
        // Anchored at the bottom of the activity's decor view with zero offsets, which again
        // requires an Activity context.
        popupWindow.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing when no popup exists. Nulling the field means the next showPopupWindow builds a
     * new popup.
     */
    private void dimissPopwin() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow=null;
        }
    }
}
