/*
 * A sliding panel that lists the inspections already chosen, each row showing a name and a total
 * price. InspectionLisModel rows add the sample name and default exam method. InspectionPacsModel
 * rows add one line per body part with its methods. startInAnim slides the content up and fades in
 * the alpha overlay; tapping the overlay or delete slides it out, and picking a row hides it at
 * once. Delete also empties the list and posts an InspectionDeleteAllEvent on the default
 * EventBus. Row taps go to the listener set with setOnItemClickListener, and refreshList replaces
 * the rows.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteAllEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectionSelectChestView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.item_inspection_chest_list)
    RecyclerView recyclerView;
    private QuickAdapter<InspectionModel> adapter;
    @BindView(R.id.item_inspection_chest_itemlayout)
    View itemLayout;
    @BindView(R.id.item_inspection_chest_maxlayout)
    View maxLayout;
    @BindView(R.id.item_inspection_chest_alpha)
    View alphaView;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public InspectionSelectChestView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionSelectChestView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionSelectChestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding requires
     * every annotated id to exist. The adapter is built before it is attached.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_inspection_project_chest, this);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter(){
        // Starts with an empty list, so the panel has no rows until refreshList.
        adapter = new QuickAdapter<InspectionModel>(mContext, R.layout.item_recy_inspection_project_chest,new ArrayList<InspectionModel>()) {
            @Override
            protected void convert(BaseViewHolder holder, InspectionModel element, int position, List<InspectionModel> data) {
                holder.setText(R.id.item_inspection_chest_name, element.getName());
                ((AmountTextView) holder.getView(R.id.item_inspection_chest_price)).setText(element.getPriceTotal() + "");
                // Branches on the model's runtime subtype; other subtypes get only the name and
                // price set.
                if (element instanceof InspectionLisModel) {
                    InspectionLisModel lisModel = (InspectionLisModel) element;
                    InspectionLisModel lisItem = lisModel.getLisItem();
                    holder.setVisible(R.id.item_inspection_chest_body, false);
                    // With no lis item the text view is hidden and its text stays empty.
                    holder.setVisible(R.id.item_inspection_chest_lis_text, lisItem!=null);
                    String text = "";
                    if (lisItem != null) {
                        text = lisItem.getLisSampleName();
                        //LIS设置检验方法分类
                        if (!StringUtils.isEmpty(lisModel.getDefaultExamMethod())){
                            text =text+"("+lisModel.getDefaultExamMethod()+")" ;
                        }
                    }
                    holder.setText(R.id.item_inspection_chest_lis_text, text);
                } else if (element instanceof InspectionPacsModel) {
                    InspectionPacsModel pacsModel = (InspectionPacsModel) element;
                    holder.setVisible(R.id.item_inspection_chest_lis_text, false);
                    // The body container shows only when the model has check info.
                    holder.setVisible(R.id.item_inspection_chest_body, ListUtils.isNotEmpty(pacsModel.getCheckInfo()));
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.item_inspection_chest_body);
                    // Rows are recycled, so lines from an earlier bind are removed first; without
                    // this they would pile up on each rebind.
                    linearLayout.removeAllViews();
                    for (InspectionPacsBodyModel bodyModel : pacsModel.getCheckInfo()) {
                        List<String> methodList = new ArrayList<>();
                        for (CheckMethodInfo methodInfo : bodyModel.getCheckMethodInfo()) {
                            methodList.add(methodInfo.getPacsMethodName());
                        }
                        String name = bodyModel.getBodyName();
                        // Methods are joined with "、": body part B with methods M1 and M2 is shown
                        // as "B(M1、M2)".
                        String methodName = TextUtils.join("、", methodList);
                        TextView textView = new TextView(linearLayout.getContext());
                        textView.setTextSize(14);
                        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                        textView.setTextColor(getResources().getColor(R.color.cl_888888));
                        textView.setText(name+ "(" + methodName + ")");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Gives 5 dp above and below each body line.
                        params.bottomMargin = UIUtils.dp2px(5);
                        params.topMargin = UIUtils.dp2px(5);
                        linearLayout.addView(textView,params);
                    }
                }
            }
        };
        // Wraps the outside listener so a tap both reports the position and hides the panel at
        // once with GONE, without the out animation.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewPosition) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(view,viewPosition);
                }
                setVisibility(GONE);
            }
        });
    }

    /**
     * Only replaces the rows; it does not show or hide the panel.
     */
    public void refreshList(List<InspectionModel> models){
        adapter.clear();
        adapter.addAll(models);
    }

    @OnClick(R.id.item_inspection_chest_alpha)
    protected void constraintLayout_onClick() {
        startOutAnim();
    }

    @OnClick(R.id.item_inspection_chest_delete)
    protected void onClickDelete() {
        // The rows are cleared first, then the panel animates out, then the event is posted.
        adapter.clear();
        startOutAnim();
        EventBus.getDefault().post(new InspectionDeleteAllEvent());
    }

    /**
     * The in_from_bottom animation is forced to 300 ms. The same instance runs on maxLayout and
     * itemLayout so the two slide together, while the overlay fades in. The panel is made visible
     * only after the animations are started.
     */
    public void startInAnim(){
        Animation inAnim= AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom);
        AlphaAnimation alphaInAnim = new AlphaAnimation(0f, 1f);
        alphaInAnim.setInterpolator(new DecelerateInterpolator());
        inAnim.setDuration(300);
        inAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaView.startAnimation(alphaInAnim);
        maxLayout.startAnimation(inAnim);
        itemLayout.startAnimation(inAnim);
        setVisibility(View.VISIBLE);
    }

    /**
     * The overlay fade is set to 400 ms, but the slide lasts 300 ms. The panel turns GONE when the
     * slide ends, before the fade would finish.
     */
    public void startOutAnim(){
        AlphaAnimation alphaOutAnim = new AlphaAnimation(1f, 0f);
        alphaOutAnim.setInterpolator(new DecelerateInterpolator());
        alphaOutAnim.setDuration(400);
        alphaView.startAnimation(alphaOutAnim);
        Animation outAnim= AnimationUtils.loadAnimation(mContext, R.anim.out_to_bottom);
        outAnim.setDuration(300);
        outAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        maxLayout.startAnimation(outAnim);
        itemLayout.startAnimation(outAnim);
        // Only the slide's end hides the panel. Since maxLayout and itemLayout share one
        // animation, the panel is hidden once.
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The position indexes the adapter data, matching what the item click listener reports.
     */
    public InspectionModel getItem(int position) {
        return adapter.getItem(position);
    }
}
