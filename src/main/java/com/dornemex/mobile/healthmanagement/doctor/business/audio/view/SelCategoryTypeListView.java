/*
 * A LinearLayout that inflates a category list and shows itself in a bottom popup for picking
 * product categories. init inflates and binds the layout, configures the RecyclerView, and
 * attaches an adapter whose rows are highlighted when their category id is in the selected map.
 * refreshList replaces the rows. Tapping a row adds it to the map, redraws every row and enables
 * the select button. showPopupWindow detaches this view from any parent and shows it in a new
 * dimmed DarkPopup at the bottom of the activity window. When the context is an AppCompatActivity,
 * the popup is dismissed on the activity's ON_DESTROY event.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.ProductCategory;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.DividerItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelCategoryTypeListView extends LinearLayout implements LifecycleObserver {
    @BindView(R.id.pop_list_recycler)
    RecyclerView selTypeListRecycle;
    @BindView(R.id.btn_sel)
    View selBtn;
    @BindView(R.id.tv_pop_sel_type)
    TextView tvType;

    /**
     * The popup currently in use; each showPopupWindow call replaces it with a new instance, so
     * only the latest one is tracked for dismissal.
     */
    private DarkPopup popupWindow;
    /**
     * List given to the adapter when it is built; it starts empty and is filled through
     * refreshList.
     */
    private List<ProductCategory> voiceTypeList = new ArrayList<>();

    private QuickAdapter mQuickAdapter;

    /**
     * Selected categories keyed by category id; the adapter checks membership by id, so a category
     * that comes back through refreshList with the same id stays highlighted.
     */
    private Map<String,ProductCategory> selected = new HashMap<>();

    public SelCategoryTypeListView(Context context) {
        super(context);
        init(context);
    }

    public SelCategoryTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Lifecycle registration happens only for an AppCompatActivity context; with any other
        // context nothing dismisses the popup automatically on destroy.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        // Inflating with attachToRoot true makes the layout's children children of this view, and
        // binding has to come after this because the bound views exist only once inflated.
        LayoutInflater.from(context).inflate(R.layout.pop_sel_type_list, this, true);
        ButterKnife.bind(this, this);

        selTypeListRecycle.setLayoutManager(new LinearLayoutManager(context));
        LinearLayoutManager layoutManager = (LinearLayoutManager) selTypeListRecycle.getLayoutManager();
        layoutManager.setMeasuredDimension(UIUtils.getScreenWidth(), UIUtils.dp2px(220));
        selTypeListRecycle.addItemDecoration(new DividerItemDecoration(context, 1));
        selTypeListRecycle.setHasFixedSize(true);
        selTypeListRecycle.setLayoutManager(layoutManager);

        // Each row shows the category name. A row whose id is in selected gets the primary color
        // and a visible check icon; any other row gets the dark text color and a hidden icon. Both
        // branches set both properties, so a recycled row never keeps a stale highlight.
        mQuickAdapter = new QuickAdapter<ProductCategory>(getContext(), R.layout.item_recy_sel_type_list, voiceTypeList) {
            @Override
            protected void convert(BaseViewHolder holder, ProductCategory voiceType, int position, List<ProductCategory> list) {
                holder.setText(R.id.tv_sel_voice_type, voiceType.getCategoryName());
                if(selected.containsKey(voiceType.getCategoryId())){
                    holder.setTextColor(R.id.tv_sel_voice_type, context.getResources().getColor(R.color.colorPrimary));
                    holder.setVisible(R.id.icon_selected,true);
                }else{
                    holder.setTextColor(R.id.tv_sel_voice_type, context.getResources().getColor(R.color.cl_222222));
                    holder.setVisible(R.id.icon_selected,false);
                }
            }
        };

        // A tap adds the row to selected, and tapping the same row again only rewrites the same
        // key, so this handler never shrinks the selection. notifyDataSetChanged rebinds every row
        // so highlights update, and the select button is enabled once the map holds at least one
        // entry.
        mQuickAdapter.setOnItemClickListener((view, position) -> {
            ProductCategory item = (ProductCategory) mQuickAdapter.getItem(position);
            selected.put(item.getCategoryId(),item);
            mQuickAdapter.notifyDataSetChanged();
            selBtn.setEnabled(!selected.isEmpty());
        });

        selTypeListRecycle.setAdapter(mQuickAdapter);
    }

    /**
     * Swaps all rows through the adapter and leaves selected untouched, so earlier choices persist
     * across reloads.
     */
    public void refreshList(List<ProductCategory> list) {
        mQuickAdapter.clear();
        mQuickAdapter.addAll(list);
    }

    public void showPopupWindow() {
        // Dismisses any popup that is still showing before a new one is built, so repeated calls
        // never stack two popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // A PopupWindow's content view must not already have a parent, so this view is removed
        // from wherever it was laid out before it is handed to the popup.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Anchors to the activity's decor view when the context is an activity, and otherwise to
        // this view itself.
        View anchor = getContext() instanceof AppCompatActivity
                ? ((AppCompatActivity) getContext()).getWindow().getDecorView() : this;
        popupWindow = new DarkPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background drawable is set together with focusability; on older Android
        // versions a PopupWindow without a background ignores outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        //设置背景半透明
        popupWindow.setDarkStyle(-1);
        // ARGB color: black with alpha 0x80 out of 0xFF, which dims the screen behind the popup to
        // roughly half opacity.
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.setDarkStyle(-1);
        popupWindow.resetDarkPosition();
        popupWindow.darkFillScreen();
        //设置键盘弹出后窗口不会被挡住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示PopupWindow
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs when the owning activity is destroyed, so a popup that is still showing is dismissed
     * instead of being left on a dying window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        hidePopupWindow();
    }

    public List<String> getSelectTypes(){
        return new ArrayList<>();
    }

    void onClickClose() {

    }

    void onClickConfirm() {

    }
}
