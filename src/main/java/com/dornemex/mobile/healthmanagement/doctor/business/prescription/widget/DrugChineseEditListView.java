/*
 * Shows prescription drugs as a two-column editable grid and reports edits to the host through
 * OnChangeListener. The view keeps its own copy of the drugs in data. refresh rebuilds the adapter
 * items from that copy and, while canModify is true, appends one DrugEdittingModel that renders as
 * a name-search cell. QuickMultiAdapter picks a provider by item class: DrugPrescriptionModel
 * items get DrugChineseViewMolder, and the marker gets EdittingViewHolder. Each setValue
 * reattaches listeners that read the outer fields edittingDrugId, canModify, hasUsage and
 * showWarning. A change to those fields therefore shows only on cells bound after it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.TouchAndRequestFocus;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrugChineseEditListView extends RecyclerView {
    /**
     * This is a private copy of the list, so the delete button's removals never touch the caller's
     * list. The model objects are still shared, so quantity edits do reach them.
     */
    List<DrugPrescriptionModel> data = new ArrayList<>();
    QuickMultiAdapter adapter;
    /**
     * This defaults to true, so a newly built view already shows the name-search cell.
     */
    private boolean canModify = true;
    private boolean hasUsage = true;
    /**
     * While this is off, checkWarning returns false for every row and drug names keep black text.
     */
    private boolean showWarning;
    /**
     * Names the drug whose cell takes focus and shows its delete button on its next bind. Setting
     * it does not rebind, so it takes effect only at the following refresh or notify.
     */
    private String edittingDrugId;
    private OnChangeListener onChangeListener;

    public DrugChineseEditListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With the search cell appended, three drugs fill rows of two cells each, and the last row
        // holds the third drug beside the search cell.
        setLayoutManager(new GridLayoutManager(context, 2));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side of each cell gets 5dp, so neighbouring cells sit 10dp apart.
                int space = UIUtils.dp2px(5);
                outRect.set(space, space, space, space);
            }
        });

        adapter = new QuickMultiAdapter();
        adapter.registerProvider(DrugEdittingModel.class, new EdittingProvider());
        adapter.registerProvider(DrugPrescriptionModel.class, new DrugChineseProvider());

        setAdapter(adapter);
        // data is still empty here, and canModify starts true, so the first list holds only the
        // search cell.
        refresh();

        setOnFocusChangeListener((view, hasFocus) -> System.out.println("focusDebug : DrugChineseSelectListView focusChange = " + hasFocus));
    }

    public void refreshList(List<DrugPrescriptionModel> data) {
        this.data.clear();
        // A null argument simply empties the list.
        if (data != null) {
            this.data.addAll(data);
        }
        refresh();
    }

    private void refresh() {
        adapter.clear();
        // This is a raw list because it mixes drug models with the marker item.
        List items = new ArrayList();
        items.addAll(data);
        if (canModify) {
            items.add(new DrugEdittingModel());
        }
        adapter.refreshList(items);
    }

    public void setEdittingDrugId(String edittingDrugId) {
        this.edittingDrugId = edittingDrugId;
    }

    public boolean isCanModify() {
        return canModify;
    }

    /**
     * A fresh adapter replaces the old one so that every holder is created and bound again under
     * the new flag. refresh then adds or drops the search cell.
     */
    public void setCanModify(boolean canModify) {
        if (this.canModify != canModify) {
            this.canModify = canModify;

            adapter = new QuickMultiAdapter();
            adapter.registerProvider(DrugEdittingModel.class, new EdittingProvider());
            adapter.registerProvider(DrugPrescriptionModel.class, new DrugChineseProvider());

            setAdapter(adapter);
            refresh();
        }
    }

    public void setHasUsage(boolean hasUsage) {
        if (this.hasUsage != hasUsage) {
            this.hasUsage = hasUsage;
            // Only a rebind is needed because the item list itself does not depend on hasUsage.
            adapter.notifyDataSetChanged();
        }
    }

    //校验是否有问题
    private boolean checkWarning(DrugPrescriptionModel model) {
        // Rows are flagged only while showWarning is on. A flagged row has an invalid drug, stock
        // of zero or less, or a quantity of 0.
        return showWarning && (!model.isValid() || model.getStockNum() <= 0 || model.getQuantity() == 0);
    }

    private void refreshWarningText(TextView warning, TextView usage, DrugPrescriptionModel model, boolean hasWarning) {
        // The usage view is hidden whenever a warning shows, so the warning takes its place. It is
        // also hidden whenever hasUsage is false.
        usage.setVisibility(hasWarning || !hasUsage ? GONE : VISIBLE);
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        int color888 = getResources().getColor(R.color.cl_888888);
        usage.setHintTextColor(canModify ? colorPrimary : color888);
        warning.setVisibility(hasWarning ? VISIBLE : GONE);
        // Only one message is shown, chosen in the order invalid drug, zero quantity, then stock.
        // For example, a valid drug with stock 0 and quantity 0 gets the quantity message.
        if (hasWarning) {
            if (!model.isValid()) {
                warning.setText("药品已下架");
            } else if (model.getQuantity() == 0) {
                warning.setText("请输入用量");
            } else if (model.getStockNum() <= 0) {
                warning.setText("库存不足");
            }
        } else {
            warning.setText("");
        }
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * A full refresh is used because warnings are worked out only inside setValue.
     */
    public void setShowWarning(boolean showWarning) {
        if (this.showWarning != showWarning) {
            this.showWarning = showWarning;
            refresh();
        }
    }

    class DrugChineseProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DrugChineseViewMolder(parent);
        }
    }

    /**
     * Holder for one drug cell. Every bind replaces all of its listeners, and each listener
     * captures that bind's data and position.
     */
    class DrugChineseViewMolder extends QuickMultiViewHolder<DrugPrescriptionModel> {
        @BindView(R.id.item_prescription_drug_chinese_quantity)
        EditTextBindingView edtQuantity;
        @BindView(R.id.item_prescription_drug_chinese_usage)
        TextView tvUsage;
        @BindView(R.id.item_prescription_drug_chinese_drugname)
        TextView tvDrugName;
        @BindView(R.id.item_prescription_drug_chinese_prickle)
        TextView tvPrickle;
        @BindView(R.id.item_prescription_drug_chinese_warning)
        TextView tvWarning;
        @BindView(R.id.item_prescription_drug_chinese_root)
        View root;
        @BindView(R.id.item_prescription_drug_chinese_delete)
        View btnDelete;

        private DrugChineseViewMolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_prescription_drug_chinese, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void setValue(DrugPrescriptionModel data, int position) {
            // A cell is focused only if its drug id is non-empty and equals edittingDrugId, so a
            // null edittingDrugId matches no cell.
            boolean focused = !TextUtils.isEmpty(data.getDrugId()) && data.getDrugId().equals(edittingDrugId);

            boolean warning = checkWarning(data);

            refreshWarningText(tvWarning, tvUsage, data, warning);

            btnDelete.setVisibility(focused && canModify ? VISIBLE : GONE);
            tvUsage.setEnabled(canModify);
            tvUsage.setFocusable(canModify);
            edtQuantity.setEnabled(canModify);
            edtQuantity.setFocusable(canModify);
            int black = getResources().getColor(R.color.black);
            int color888 = getResources().getColor(R.color.cl_888888);
            int colorRed = getResources().getColor(R.color.cl_f64c4c);
            // The name is greyed only for stock or validity problems while warnings are on. A
            // missing quantity alone keeps it black.
            tvDrugName.setTextColor(showWarning && (data.getStockNum() <= 0 || !data.isValid()) ? color888 : black);
            tvDrugName.setText(data.getDrugName());
            tvUsage.setText(data.getDecoctionUsage());
            // A quantity of 0 shows an empty box rather than "0", while 12 shows "12".
            edtQuantity.setText(data.getQuantity() == 0 ? "" : data.getQuantity() + "");
            tvPrickle.setText(data.getPrickle());

            root.setOnClickListener(v -> {
                //防止穿透
            });

            // When focus lands on the cell itself and editing is allowed, focus moves into the
            // quantity box and the keyboard opens.
            root.setOnFocusChangeListener((v, hasFocus) -> {
                System.out.println("focusDebug : root " + position + " focusChange = " + hasFocus);
                onFocus(hasFocus);
                if (hasFocus && canModify) {
                    edtQuantity.requestFocus();
                    KeyboardComponent.getInstance().showKeyboard(getContext(), edtQuantity);
                }
            });
            btnDelete.setOnTouchListener(new TouchAndRequestFocus(btnDelete));//让删除按钮也具备获取焦点的能力
            // The listener hears about the deletion before the item leaves data. The whole list is
            // then rebuilt, which also drops this holder's bindings.
            btnDelete.setOnClickListener(v -> {
                KeyboardComponent.getInstance().hideKeyboard((Activity) getContext());
                if (onChangeListener != null) {
                    onChangeListener.onDelete(data);
                }
                DrugChineseEditListView.this.data.remove(data);
                DrugChineseEditListView.this.refresh();
            });
            edtQuantity.setOnTextChangeListener(text -> {
                System.out.println("focusDebug : edtCount " + position + " textChange = " + text);
                // Without a listener nothing happens, and the typed quantity is not even stored on
                // the model.
                if (onChangeListener != null) {
                    int count = 0;
                    // Text that is empty or not a whole number leaves count at 0. For example, ""
                    // or "1.5" stores 0, while "7" stores 7.
                    try {
                        count = Integer.valueOf(text);
                    } catch (Exception e) {
                    }
                    data.setQuantity(count);
                    boolean hasWarning = DrugChineseEditListView.this.checkWarning(data);
                    // Only this cell's warning and usage views update here. The name colour waits
                    // for the next bind.
                    refreshWarningText(tvWarning, tvUsage, data, hasWarning);
                    onChangeListener.onEditCount(data, edtQuantity, count);
                }
            });
            edtQuantity.setOnFocusChangeListener((v, hasFocus) -> {
                System.out.println("focusDebug : edtCount " + position + " focusChange = " + hasFocus);
                onFocus(hasFocus);

                // When the quantity is 0, the box is emptied on both gaining and losing focus,
                // which wipes any leftover text that did not parse.
                if (data.getQuantity() == 0) {
                    edtQuantity.setText("");
                }

                if (hasFocus) {
                    // On gaining focus, the listener receives the stored quantity before any
                    // typing.
                    if (onChangeListener != null) {
                        onChangeListener.onEditCount(data, edtQuantity, data.getQuantity());
                    }
                } else {
                    if (data.getQuantity() == 0) {
                        edtQuantity.setText("");
                    }
                }
            });
            // When usage is shown the keyboard offers Next, which leads on to usage editing.
            // Otherwise it offers Done.
            edtQuantity.setImeOptions(hasUsage ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
            edtQuantity.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    KeyboardComponent.getInstance().hideKeyboard(getContext(), edtQuantity);
                    if (onChangeListener != null) {
                        onChangeListener.onEditUsage(data, tvUsage);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor still performs its
                // default handling.
                return false;
            });
            tvUsage.setOnTouchListener(new TouchAndRequestFocus(tvUsage));
            // The keyboard is closed before the host is asked to edit the usage. The cast assumes
            // the context is an Activity.
            tvUsage.setOnClickListener(v -> {
                KeyboardComponent.getInstance().hideKeyboard((Activity) getContext());
                if (onChangeListener != null) {
                    onChangeListener.onEditUsage(data, tvUsage);
                }
            });
            tvUsage.setOnFocusChangeListener((v, hasFocus) -> {
                System.out.println("focusDebug : tvMethod " + position + " focusChange = " + hasFocus);
                onFocus(hasFocus);
            });

            // A recycled holder may carry an earlier selection, so this resets the selection and
            // delete button to match this cell's focused state.
            onFocus(focused);
            if (focused) {
                System.out.println("focusDebug : defaultFocus " + position + " edtQuantity.isFocusable = " + edtQuantity.isFocusable() + " canModify = " + canModify);
                //默认获取焦点
                edtQuantity.requestFocus();
                KeyboardComponent.getInstance().showKeyboard(getContext(), edtQuantity);
            }
        }

        /**
         * Any focus gain inside the cell selects it and shows delete only when editing is allowed.
         * Any loss hides delete and deselects the cell until another view inside it reports a
         * gain.
         */
        private void onFocus(boolean hasFocus) {
            if (hasFocus) {
                btnDelete.setVisibility(canModify ? VISIBLE : GONE);
                itemView.setSelected(true);
            } else {
                btnDelete.setVisibility(GONE);
                itemView.setSelected(false);
            }
        }
    }

    /**
     * 编辑状态化模型
     */
    private class DrugEdittingModel implements QuickItemModel.ItemModel {

    }

    class EdittingProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new EdittingViewHolder(parent);
        }
    }

    /**
     * Holder for the trailing name-search cell. Its model carries no data.
     */
    class EdittingViewHolder extends QuickMultiViewHolder<DrugEdittingModel> {
        @BindView(R.id.item_prescription_drug_chinese_edittext)
        EditTextBindingView edtName;
        @BindView(R.id.item_prescription_drug_chinese_root)
        View root;

        public EdittingViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_prescription_drug_chinese_default, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DrugEdittingModel data, int position) {
            root.setOnClickListener(v -> {
                //防止穿透
            });
            // Focus on the cell moves into the name box and opens the keyboard without checking
            // canModify. This cell exists only while canModify is true.
            root.setOnFocusChangeListener((v, hasFocus) -> {
                System.out.println("focusDebug : root " + position + " focusChange = " + hasFocus);
                itemView.setSelected(hasFocus);
                if (hasFocus) {
                    edtName.requestFocus();
                    KeyboardComponent.getInstance().showKeyboard(getContext(), edtName);
                }
            });
            edtName.setOnFocusChangeListener((v, hasFocus) -> {
                System.out.println("focusDebug : edtName " + position + " focusChange = " + hasFocus);
                itemView.setSelected(hasFocus);
                // Gaining focus reports the current text as a search straight away. Losing focus
                // empties the box.
                if (hasFocus) {
                    if (onChangeListener != null) {
                        onChangeListener.onSearchName(edtName.getText().toString());
                    }
                } else {
                    edtName.setText("");
                }
            });
            // Each reported text change is forwarded as the search term. The host can use it to
            // show matching drugs.
            edtName.setOnTextChangeListener(text -> {
                if (onChangeListener != null) {
                    onChangeListener.onSearchName(text);
                }
            });
        }

    }

    /**
     * Host callbacks. onEditUsage passes the view that shows the usage, onEditCount passes the
     * parsed quantity, onSearchName passes the search cell's text, and onDelete runs before the
     * item is removed from data.
     */
    public interface OnChangeListener {

        void onEditUsage(DrugPrescriptionModel data, TextView textView);

        void onEditCount(DrugPrescriptionModel data, EditTextBindingView view, int count);

        void onSearchName(String name);

        void onDelete(DrugPrescriptionModel data);
    }
}
