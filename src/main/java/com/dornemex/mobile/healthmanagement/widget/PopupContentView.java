/*
 * Builds a selection sheet shown in a BottomSheetDialog. The sheet holds either a custom view or a
 * RecyclerView list of LabelModel rows in single- or multi-select mode, plus an optional title
 * bar, notice line, bottom cancel button and multi-select footer with select-all and confirm.
 * Callers configure a Builder and call create; its private constructor inflates the layout, binds
 * views and applies every option, and showPopupWindow then places this view in a fresh dialog. A
 * single-select row tap reports the row and closes the sheet, while multi-select taps toggle
 * positions in selectPositions until confirm hands the set to the listener. When the hosting
 * Context is a LifecycleOwner, its destroy event closes the dialog.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.LabelModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PopupContentView extends LinearLayout implements LifecycleObserver {


    /**
     * confirm is true only when a single-select row tap caused the dismissal; every other way of
     * closing, including the multi-select confirm, reports false.
     */
    public interface OnDismissListener {
        void onDismission(DialogInterface dialog, boolean confirm);
    }

    /**
     * These fields are filled by ButterKnife.bind in init and stay non-private so the binder in
     * the same package can assign them.
     */
    @BindView(R.id.pop_list)
    RecyclerView recyclerView;
    @BindView(R.id.pop_btn_cancel)
    View btnBottomCancel;
    @BindView(R.id.pop_btn_cancel_divide)
    View cancelDivide;
    @BindView(R.id.pop_custom)
    LinearLayout contentLayout;
    @BindView(R.id.pop_title_layout)
    View titleLayout;
    @BindView(R.id.pop_title_text)
    TextView titleText;
    @BindView(R.id.pop_title_cancel)
    View titleCancel;
    @BindView(R.id.pop_notice_text)
    TextView noticeText;
    @BindView(R.id.pop_notice)
    View noticeView;
    @BindView(R.id.pop_multi_layout)
    View multiSelectLayout;
    @BindView(R.id.pop_multi_layout_selectall_checkbox)
    IconFontTextView selectAllCheckBox;
    @BindView(R.id.pop_multi_layout_confirm)
    EnableButton multiConfirmButton;


    @OnClick(R.id.pop_title_cancel)
    void onTitleCancel() {
        hidePopupWindow();
    }


    @OnClick(R.id.pop_btn_cancel)
    void onCancel(View v) {
        hidePopupWindow();
    }

    @OnClick(R.id.pop_multi_layout_selectall)
    void onClickSelectAll() {
        // Toggles between all and none by comparing counts: with 4 rows, 4 selected positions
        // clears the set, while 0 to 3 selected refills it with 0,1,2,3. The adapter then redraws
        // so each row's checkbox matches.
        if (selectPositions.size() == listData.size()) {
            //当前已经全选，点击则全取消
            selectPositions.clear();
        } else {
            //当前未全选，需要全选
            selectPositions.clear();
            for (int i = 0; i < listData.size(); i++) {
                selectPositions.add(i);
            }
        }
        adapter.notifyDataSetChanged();
        refreshMultiState();
    }

    @OnClick(R.id.pop_multi_layout_confirm)
    void onClickMultiConfirm() {
        if (null != onMultiSelectedListener) {
            // The view's own set is passed, not a copy, and dismissionConfirm is left false, so
            // the dismiss listener still reports false after this confirm.
            onMultiSelectedListener.onConfirm(selectPositions);
        }
        hidePopupWindow();
    }

    private List<LabelModel> listData = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    public OnMultiItemSelectedListener onMultiSelectedListener;
    private boolean bottomCancelEnable = true;
    /**
     * Copied from the Builder; outsideTouchable later decides both whether the dialog is
     * cancelable and whether outside taps close it.
     */
    private boolean outsideTouchable = true;
    private boolean titleCancelEnable = true;

    BottomSheetDialog dialog;
    /**
     * Reset to false each time the sheet is shown and set true just before a single-select tap
     * closes it; read by the dialog's dismiss listener.
     */
    boolean dismissionConfirm;

    /**
     * Used when the view is inflated from XML: only the layout, bindings and adapter are set up,
     * so options stay at their field defaults and the list is empty.
     */
    public PopupContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private PopupContentView(Context context, Builder builder) {
        super(context);
        // Field initializers, including those declared further down such as selectPositions and
        // hadEdit, have already run after super, so init and the steps below can use them.
        init(context);
        // A custom view takes precedence: builder.content and its item listener are then ignored
        // and the list is hidden.
        if (builder.contentView != null) {
            recyclerView.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);
            contentLayout.removeAllViews();
            contentLayout.addView(builder.contentView);
        } else {
            contentLayout.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            refreshList(builder.content);
            setOnItemSelectedListener(builder.listener);
        }
        bottomCancelEnable = builder.bottomCancelEnable;
        outsideTouchable = builder.outsideTouchable;
        titleCancelEnable = builder.titleCancelEnable;
        titleCancel.setVisibility(builder.titleCancelEnable ? VISIBLE : GONE);
        titleLayout.setVisibility(builder.titleEnable ? VISIBLE : GONE);
        titleText.setText(null == builder.titleText ? "" : builder.titleText);
        btnBottomCancel.setVisibility(bottomCancelEnable ? VISIBLE : GONE);
        cancelDivide.setVisibility(bottomCancelEnable ? VISIBLE : GONE);
        selectPosition = builder.selectPosition;
        isMultiSelect = builder.isMultiSelect;
        onDismissionListener = builder.onDismissionListener;
        onMultiSelectedListener = builder.multiSelectListener;
        noticeText.setText(null == builder.showNoticeText ? "" : builder.showNoticeText);
        noticeView.setVisibility(builder.showNotice ? VISIBLE : GONE);
        multiSelectLayout.setVisibility(isMultiSelect ? VISIBLE : GONE);
        // Copies the caller's initial positions into this view's own set, so later toggles do not
        // change the set handed to the Builder.
        selectPositions.addAll(builder.selectPositions);
        textGravity = builder.textGravity;
        // Runs after selectPositions is filled so the confirm button and select-all box reflect
        // the initial selection.
        if (isMultiSelect) {
            refreshMultiState();
        }
    }

    private void init(Context context) {
        // Inflates straight into this LinearLayout with attach set to true, so the ids bound on
        // the next line are found among this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_pop_content, this, true);
        ButterKnife.bind(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
        // Registration lets destroy below close any open dialog when the owning component is
        // destroyed; with any other Context nothing closes it automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void hidePopupWindow() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showPopupWindow() {
        // Showing again is a no-op while the current dialog is up; otherwise a new dialog is
        // built, so the cancel settings and dismiss listener are applied fresh each time.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dismissionConfirm = false;
        dialog = new BottomSheetDialog(getContext());
        dialog.setCancelable(outsideTouchable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        // A View can have only one parent, and setContentView would fail if this view were still
        // attached to an earlier dialog or layout, so it is detached first.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        // The bottom sheet container from the design library gets a transparent background, so
        // only the inflated layout's own background is visible.
        if (dialog.getWindow() != null && dialog.getWindow().findViewById(R.id.design_bottom_sheet) != null) {
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // The listener reads dismissionConfirm at dismiss time, after any row click has already
        // set it.
        dialog.setOnDismissListener(dialog -> {
            if (onDismissionListener != null) {
                onDismissionListener.onDismission(dialog, dismissionConfirm);
            }
        });
        dialog.show();
    }

    /**
     * Replaces rather than appends and then redraws all rows; data must not be null, since addAll
     * is called on it.
     */
    private void refreshList(List<LabelModel> data) {
        listData.clear();
        listData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void refreshMultiState() {
        // Confirm is enabled once any row has been tapped, even if every tap was later undone, or
        // whenever a selection exists; e.g. 2 preset positions enable it before any tap.
        multiConfirmButton.setEnabled(hadEdit || selectPositions.size() != 0);
        // All-checked is decided by count alone, so an empty list with no selection shows the box
        // as checked.
        boolean allCheck = selectPositions.size() == listData.size();
        selectAllCheckBox.setText(allCheck ? getResources().getString(R.string.choice_icon_checkbox_s) : getResources().getString(R.string.choice_icon_checkbox));
        selectAllCheckBox.setTextColor(allCheck ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.cl_888888));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        hidePopupWindow();
    }

    class ListItemViewHolder extends RecyclerView.ViewHolder {
        ListItemViewHolder(View view) {
            super(view);
        }

        /**
         * Looks up the row views on every bind and resets icon visibility and colour fully,
         * because recycled rows keep state from their previous position.
         */
        public void setValue(final LabelModel data, final int position) {
            TextView mText = itemView.findViewById(R.id.item_popcontent_text);
            mText.setText(data.getName());
            mText.setGravity(textGravity);
            mText.setTextColor(data.isShowRed() ? getResources().getColor(R.color.cl_f64c4c) : getResources().getColor(R.color.black));
            View selectIcon = itemView.findViewById(R.id.item_popcontent_select);
            IconFontTextView selectIconMulti = itemView.findViewById(R.id.item_popcontent_select_multi);
            if (!isMultiSelect) {
                // Only the row at selectPosition shows the tick; the Builder's default of -1
                // matches no row.
                selectIcon.setVisibility(position == selectPosition ? VISIBLE : GONE);
                selectIconMulti.setVisibility(GONE);
            } else {
                selectIcon.setVisibility(GONE);
                selectIconMulti.setVisibility(VISIBLE);
                boolean selectMulti = selectPositions.contains(position);
                selectIconMulti.setText(selectMulti ? getResources().getString(R.string.choice_icon_checkbox_s) : getResources().getString(R.string.choice_icon_checkbox));
                selectIconMulti.setTextColor(selectMulti ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.cl_888888));
            }
            // The handler captures this bind's position and views; a later bind of the same row
            // for another position replaces it.
            itemView.setOnClickListener(v -> {
                // Any tap, even one that deselects, marks the sheet as edited, so
                // refreshMultiState keeps confirm enabled.
                hadEdit = true;
                if (!isMultiSelect) {
                    selectIcon.setVisibility(VISIBLE);
                    selectPosition = position;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelect(position, data.getName());
                    }
                    // Set before hiding so the dismiss listener, which runs as the dialog closes,
                    // sees true.
                    dismissionConfirm = true;
                    hidePopupWindow();
                } else {
                    // Toggle: remove(position) boxes the int and removes that value from the Set.
                    // The icon is updated in place without a rebind, and isAdd is true when the
                    // row has just been selected.
                    boolean isSelected = selectPositions.contains(position);
                    if (isSelected) {
                        selectPositions.remove(position);
                    } else {
                        selectPositions.add(position);
                    }
                    selectIconMulti.setText(!isSelected ? getResources().getString(R.string.choice_icon_checkbox_s) : getResources().getString(R.string.choice_icon_checkbox));
                    selectIconMulti.setTextColor(!isSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.cl_888888));
                    if (null != onMultiSelectedListener) {
                        onMultiSelectedListener.onItemSelect(position, data.getName(), !isSelected);
                    }
                    refreshMultiState();
                }
            });
        }
    }

    private ListAdapter adapter;


    /**
     * Row count and contents come straight from listData, so any change to it must be followed by
     * notifyDataSetChanged, as refreshList and onClickSelectAll do.
     */
    class ListAdapter extends RecyclerView.Adapter<ListItemViewHolder> {

        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_content, parent, false);
            return new ListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ListItemViewHolder holder, int position) {
            holder.setValue(listData.get(position), position);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }
    }

    /**
     * Single-select index into listData; -1 from the Builder means no row is ticked.
     */
    private int selectPosition;
    private OnDismissListener onDismissionListener;

    /**
     * Collects options for create; every setter returns the builder for chaining, and nothing is
     * applied to a view until create runs.
     */
    public static class Builder {
        /**
         * {@link #setContent(View)}
         */
        View contentView;
        /**
         * {@link #setContent(List, OnItemSelectedListener)}
         */
        List<LabelModel> content = new ArrayList<>();
        /**
         * {@link #setTitleEnable(boolean)}
         */
        boolean titleEnable = false;
        /**
         * {@link #setTitle(String)}
         */
        String titleText = "";
        /**
         * {@link #setBottomCancelEnable(boolean)}
         */
        boolean bottomCancelEnable = true;
        /**
         * {@link #setTitleCancelEnable(boolean)}
         */
        boolean titleCancelEnable = true;
        /**
         * {@link #setOutsideTouchable(boolean)}
         */
        boolean outsideTouchable = true;
        /**
         * {@link #setContent(List, OnItemSelectedListener)}
         */
        OnItemSelectedListener listener;

        /**
         * 多选回调
         * {@link #setContent(List, OnMultiItemSelectedListener, Set)}
         */
        OnMultiItemSelectedListener multiSelectListener;
        /**
         * -1 means no preselected row, since row positions start at 0.
         */
        int selectPosition = -1;

        /**
         * Initial positions for multi-select mode; the multi-select setContent replaces this set
         * outright rather than merging into it.
         */
        Set<Integer> selectPositions = new HashSet<>();

        /**
         * Must be set through setIsMultiSelect, because the multi-select setContent overload does
         * not turn it on; without it rows behave as single-select and the footer stays hidden.
         */
        boolean isMultiSelect = false;

        /**
         * {@link #setOnDismissListener(OnDismissListener)}
         */
        OnDismissListener onDismissionListener;

        /**
         * {@link #setShowNotice(boolean)}
         */
        boolean showNotice = false;

        /**
         * {@link #setShowNoticeText(String)}
         */
        String showNoticeText = "";

        /**
         * 文本对齐方式
         * {@link #setTextGravity(int)}
         */
        int textGravity = Gravity.CENTER;
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置 弹框内容
         *
         * @param contentString  内容 数组
         * @param itemSelectedListener 点击回调
         * @return itself {@link Builder}
         */
        public Builder setContent(String[] contentString, OnItemSelectedListener itemSelectedListener) {
            return setContent(Arrays.asList(contentString), itemSelectedListener, -1);
        }

        public Builder setContent(String[] contentString, OnItemSelectedListener itemSelectedListener,
                                  int selectedPosition) {
            selectPosition = selectedPosition;
            return setContent(Arrays.asList(contentString), itemSelectedListener, selectedPosition);
        }

        /**
         * 设置 弹框内容
         *
         * @param contentString  内容列表
         * @param itemSelectedListener 点击回调
         * @return itself {@link Builder}
         */
        public Builder setContent(List<String> contentString, OnItemSelectedListener itemSelectedListener) {
            return setContent(contentString, itemSelectedListener, -1);
        }

        public Builder setContent(LabelModel[] contentString, OnItemSelectedListener itemSelectedListener) {
            // Appends, like the other list overloads: calling setContent twice with 2 and then 3
            // items yields 5 rows.
            content.addAll(Arrays.asList(contentString));
            listener = itemSelectedListener;
            return this;
        }

        /**
         * 设置 弹框内容
         *
         * @param contentString  内容列表
         * @param itemSelectedListener 点击回调
         * @return itself {@link Builder}
         */
        public Builder setContent(List<String> contentString, OnItemSelectedListener itemSelectedListener,
                                  int selectedPosition) {
            // Each string is wrapped in a new LabelModel and appended to any content already set.
            for (String item: contentString){
                content.add(new LabelModel(item));
            }
            listener = itemSelectedListener;
            selectPosition = selectedPosition;
            return this;
        }

        /**
         * 多选 设置 弹框内容
         *
         * @param contentString 内容列表
         * @return itself {@link Builder}
         */
        public Builder setContent(List<String> contentString, OnMultiItemSelectedListener multiItemSelectedListener,
                                  Set<Integer> selectedPositions) {
            for(String item: contentString) {
                content.add(new LabelModel(item));
            }
            multiSelectListener = multiItemSelectedListener;
            // Stores the caller's set itself; the view copies its elements only when create runs.
            selectPositions = selectedPositions;
            return this;
        }

        /**
         * 设置 弹框自定义内容 view
         *
         * @param view 内容view
         * @return itself {@link Builder}
         */
        public Builder setContent(View view) {
            contentView = view;
            return this;
        }

        /**
         * 设置底部取消按钮是否可用
         *
         * @param enable 是否可用
         * @return itself {@link Builder}
         */
        public Builder setBottomCancelEnable(boolean enable) {
            bottomCancelEnable = enable;
            return this;
        }

        /**
         * 设置按窗口外是否可消失
         *
         * @param enable 是否可消失
         * @return itself {@link Builder}
         */
        public Builder setOutsideTouchable(boolean enable) {
            outsideTouchable = enable;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return itself {@link Builder}
         */
        public Builder setTitle(String title) {
            // Setting a title also turns the title bar on.
            titleText = title;
            titleEnable = true;
            return this;
        }

        /**
         * 设置 标题栏取消按钮是否可用
         *
         * @param enable 是否可用
         * @return itself {@link Builder}
         */
        public Builder setTitleCancelEnable(boolean enable) {
            titleCancelEnable = enable;
            // Enabling the title cancel button forces the title bar on; disabling it leaves
            // titleEnable unchanged.
            if (enable) {
                titleEnable = true;
            }
            return this;
        }

        /**
         * 设置 标题栏是否可用
         *
         * @param enable 是否可用
         * @return itself {@link Builder}
         */
        public Builder setTitleEnable(boolean enable) {
            titleEnable = enable;
            return this;
        }

        public Builder setIsMultiSelect(boolean isMultiSelect) {
            this.isMultiSelect = isMultiSelect;
            return this;
        }

        /**
         * 设置弹框消失回调
         *
         * @param onDismissionListener 事件回调
         * @return itself {@link Builder}
         */
        public Builder setOnDismissListener(OnDismissListener onDismissionListener) {
            this.onDismissionListener = onDismissionListener;
            return this;
        }


        /**
         * 是否显示提示
         */
        public Builder setShowNotice(boolean show) {
            this.showNotice = show;
            return this;
        }

        /**
         * 提示信息
         */
        public Builder setShowNoticeText(String notice) {
            this.showNoticeText = notice;
            return this;
        }

        public Builder setTextGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        /**
         * 构建弹框
         *
         * @return 弹框对象
         */
        public PopupContentView create() {
            // Builds the view immediately from the current builder state; the dialog itself is
            // only created later by showPopupWindow.
            return new PopupContentView(context, this);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelect(int position, String data);
    }

    public interface OnMultiItemSelectedListener {
        /**
         * isAdd is true when the tap selected the row and false when it deselected it.
         */
        void onItemSelect(int position, String data, boolean isAdd);

        void onConfirm(Set<Integer> positions);
    }

    /**
     * Becomes true on the first row tap and is never reset for this view, even across repeated
     * shows.
     */
    private boolean hadEdit = false;

    /**
     * Applied with setGravity to every row's text; the Builder's default is Gravity.CENTER.
     */
    private int textGravity;

    private boolean isMultiSelect = false;
    private Set<Integer> selectPositions = new HashSet<>();

    private boolean showNotice = false;
    private String showNoticeText = "";
}
