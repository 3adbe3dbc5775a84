/*
 * Keeps the repeat-setting screen's views in step with a RepeatSettingViewModel, and sends the
 * screen's clicks back to that model. Model changes arrive through setViewModel or onFieldChange.
 * Both only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a copy of
 * those bits, clears them, and pushes only the affected values into the value list, the end-time
 * row, the hint, the end-time text and the toolbar. Clicks reach the model through three callback
 * objects built once in the constructor, attached on the first full rebind and routed by source id
 * in the two _internalCallback methods. Instances come from the static inflate and bind factories,
 * which require the layout's root tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener123456789;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue;
import com.dornemex.mobile.healthmanagement.doctor.business.common.view.RepeatValueListView;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Implements both callback listener interfaces, so each callback object created in the constructor
 * calls back into this instance with its own source id.
 */
public class ActivityRepeatSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener123456789.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so views are found only by binding tag or through the id
        // map below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 6 and 7 are located by resource id rather than by a binding tag, which is why the
        // constructor never clears their tags.
        sViewsWithIds.put(R.id.repeat_endtime_label, 6);
        sViewsWithIds.put(R.id.repeat_endtime_nav, 7);
    }

    @NonNull
    public final TextView repeatEndtimeLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView repeatEndtimeNav;
    @NonNull
    public final TextView repeatEndtimeValue;
    @NonNull
    public final NavigationToolbar toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.common.view.RepeatValueListView repeatValueList;
    @NonNull
    private final android.support.constraint.ConstraintLayout endTimeRow;
    @NonNull
    private final TextView endTimeHint;
    /**
     * Source id 1 is the toolbar's right-hand action and triggers submit. Source id 2 is a list
     * item click, passed on with the clicked RepeatValue. Source id 3 is a click on the end-time
     * row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.common.view.RepeatValueListView.OnItemClickListener mCallback291;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;
    /**
     * Observed through local field slot 0 and may be null; then every read falls back to null,
     * false or 0, and clicks are dropped.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel viewModel;
    // bit 0: viewModel, bits 1-4: its observed properties, bit 5: one-time listener setup
    private long mDirtyFlags = -1L;

    public ActivityRepeatSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, the one setViewModel registers as local field 0.
        super(bindingComponent, root, 1);
        // Fills 8 slots; indices 0-5 come from tagged views and 6-7 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repeatValueList = (RepeatValueListView) bindings[2];
        this.repeatValueList.setTag(null);
        this.endTimeRow = (ConstraintLayout) bindings[3];
        this.endTimeRow.setTag(null);
        this.endTimeHint = (TextView) bindings[5];
        this.endTimeHint.setTag(null);
        this.repeatEndtimeLabel = (TextView) bindings[6];
        this.repeatEndtimeNav = (IconFontTextView) bindings[7];
        this.repeatEndtimeValue = (TextView) bindings[4];
        this.repeatEndtimeValue.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // The integer given to each callback is the source id that the _internalCallback methods
        // switch on.
        mCallback290 = new OnClickListener(this, 1);
        mCallback291 = new OnItemClickListener123456789(this, 2);
        mCallback292 = new OnClickListener(this, 3);
        // Schedules the first full rebind, which is also the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x20 alone lies inside every mask executeBindings
            // tests, so it forces a full refresh, and it is the only bit that attaches the
            // listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 from invalidateAll, means executeBindings has not yet
            // applied that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 446 is accepted; any other id returns false and changes nothing. A
        // non-null value of the wrong type fails the cast with ClassCastException.
        if (446 == variableId) {
            setViewModel((RepeatSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepeatSettingViewModel ViewModel) {
        // Registers this binding as an observer of the new model under local field 0, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in every mask executeBindings tests, so a new model refreshes every
            // view value, though not the listeners, which need 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public RepeatSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel ViewModel, int fieldId) {
        // Each known property id sets its own dirty bit and returns true; unknown ids return false
        // and set nothing. Id 0 stands for the model as a whole and sets the same bit as
        // setViewModel.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // submitEnable
            case 413: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // listData
            case 233: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // selectValue
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // endDay
            case 153: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing under the lock means bits set by changes that arrive
            // during this pass are kept for the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepeatSettingViewModel viewModel = this.viewModel;
        boolean viewModelSubmitEnable;
        RepeatValue viewModelSelectValue;
        List<RepeatValue> viewModelListData;
        boolean viewModelSelectValueNull;
        boolean viewModelSelectValueNotNull;

        // 0x3f covers bits 0-5. Each sub-mask below is one property's bit plus 0x1 (model) and
        // 0x20 (full rebind); for example, 0x25 is model, listData and full.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                // read viewModel.listData
                viewModelListData = viewModel.getListData();
            } else {
                viewModelListData = null;
            }

            if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                // read viewModel.submitEnable
                viewModelSubmitEnable = viewModel.isSubmitEnable();
            } else {
                viewModelSubmitEnable = false;
            }

            // 0x39 is model, selectValue, endDay and full. The end-time text depends on both
            // properties, so selectValue is read again even when only endDay changed.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectValue
                    viewModelSelectValue = viewModel.getSelectValue();
                } else {
                    viewModelSelectValue = null;
                }
                // read viewModel.selectValue == null
                viewModelSelectValueNull = viewModelSelectValue == null;
                if (viewModelSelectValueNull) {
                    // 0x4000, meaning selectValue is present, is the bit that gates reading endDay
                    // below.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }

                // 0x29 leaves out endDay, so a change to endDay alone skips the visibility and
                // selection work.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.selectValue != null
                    viewModelSelectValueNotNull = viewModelSelectValue != null;
                    if (viewModelSelectValueNotNull) {
                        // 0x20000 gates the not-NEVER test below and 0x80 gates the equals-NEVER
                        // test, so both tests run only when selectValue is non-null.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    viewModelSelectValueNotNull = false;
                }
            } else {
                viewModelSelectValue = null;
                viewModelSelectValueNull = false;
                viewModelSelectValueNotNull = false;
            }
        } else {
            viewModelSelectValue = null;
            viewModelListData = null;
            viewModelSubmitEnable = false;
            viewModelSelectValueNull = false;
            viewModelSelectValueNotNull = false;
        }

        // read viewModel.selectValue != RepeatValue.NEVER
        boolean viewModelSelectValueNotRepeatValueNEVER = (dirtyFlags & 0x20000L) != 0
                && viewModelSelectValue != RepeatValue.NEVER;

        int viewModelEndDay = 0;
        boolean viewModelEndDayZero = false;
        // endDay is read only when selectValue is non-null. Otherwise viewModelEndDayZero stays
        // false, but the text is still empty because selectValue is null.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.endDay
                viewModelEndDay = viewModel.getEndDay();
            }
            // read viewModel.endDay == 0
            viewModelEndDayZero = viewModelEndDay == 0;
        }

        // read viewModel.selectValue == RepeatValue.NEVER
        boolean viewModelSelectValueRepeatValueNEVER = (dirtyFlags & 0x80L) != 0
                && viewModelSelectValue == RepeatValue.NEVER;

        int viewModelSelectValueNotRepeatValueNEVERInGoneEndTimeHintViewVISIBLEViewGONE = 0;
        int viewModelSelectValueNotRepeatValueNEVERInGoneEndTimeRowViewVISIBLEViewGONE = 0;
        // Resulting visibility: a null selectValue gives hint VISIBLE and row GONE; NEVER gives
        // hint GONE and row GONE; any other value gives hint VISIBLE and row VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {
            // Both flags were computed only under their gate bits; forcing them false here keeps a
            // null selectValue from counting as either NEVER or not-NEVER.
            if (!viewModelSelectValueNotNull) {
                viewModelSelectValueRepeatValueNEVER = false;
                viewModelSelectValueNotRepeatValueNEVER = false;
            }
            if (viewModelSelectValueRepeatValueNEVER) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (viewModelSelectValueNotRepeatValueNEVER) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }

            // read selectValue != null && selectValue == RepeatValue.NEVER ? View.GONE : View.VISIBLE
            viewModelSelectValueNotRepeatValueNEVERInGoneEndTimeHintViewVISIBLEViewGONE = ((viewModelSelectValueRepeatValueNEVER) ? (View.GONE) : (View.VISIBLE));

            // read selectValue != null && selectValue != RepeatValue.NEVER ? View.VISIBLE : View.GONE
            viewModelSelectValueNotRepeatValueNEVERInGoneEndTimeRowViewVISIBLEViewGONE = ((viewModelSelectValueNotRepeatValueNEVER) ? (View.VISIBLE) : (View.GONE));
        }

        boolean endTimeTextEmpty = false;
        if ((dirtyFlags & 0x39L) != 0) {
            // read viewModel.selectValue == null || viewModel.endDay == 0
            endTimeTextEmpty = viewModelSelectValueNull ? true : viewModelEndDayZero;
            if (endTimeTextEmpty) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }

        java.lang.String ViewModelEndDayPlusAndroidStringDay = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            // read "直到第" + viewModel.endDay + "天"
            ViewModelEndDayPlusAndroidStringDay = "直到第" + (viewModel != null ? viewModel.getEndDay() : viewModelEndDay);
            ViewModelEndDayPlusAndroidStringDay = ViewModelEndDayPlusAndroidStringDay + "天";
        }

        java.lang.String endTimeText = null;
        if ((dirtyFlags & 0x39L) != 0) {
            // An empty string, not null, is written when there is nothing to show.
            endTimeText = endTimeTextEmpty ? "" : ViewModelEndDayPlusAndroidStringDay;
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // Receives null when there is no model, because listData falls back to null.
            this.repeatValueList.refreshList(viewModelListData);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.repeatValueList.setSelectValue(viewModelSelectValue);
            this.endTimeRow.setVisibility(viewModelSelectValueNotRepeatValueNEVERInGoneEndTimeRowViewVISIBLEViewGONE);
            this.endTimeHint.setVisibility(viewModelSelectValueNotRepeatValueNEVERInGoneEndTimeHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback objects never change, so they are attached only on a full rebind (0x20)
            // and not on each property change.
            this.repeatValueList.setOnItemClickListener(mCallback291);
            this.endTimeRow.setOnClickListener(mCallback292);
            this.toolbar.setOnRightClick(mCallback290);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.repeatEndtimeValue, endTimeText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // With no model, submitEnable falls back to false, so the toolbar's right action is
            // disabled.
            this.toolbar.setRightEnable(viewModelSubmitEnable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id 2 never comes here, since it is routed to
        // _internalCallbackOnItemClick123456789; clicks that arrive while there is no model do
        // nothing.
        switch(sourceId) {
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClickSubmit();
                }
                break;
            }
            case 3: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onSelectEndTime();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnItemClick123456789(int sourceId, com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel viewModel = this.viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {
            // Passes the clicked RepeatValue on as it is; the list selection changes only after
            // the model reports selectValue (id 383) as changed.
            viewModel.onItemClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityRepeatSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate and bind the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                       boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRepeatSettingBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_repeat_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRepeatSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and has no parent layout params, then
        // binds it through the tag check.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_repeat_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRepeatSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_repeat_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepeatSettingBinding(bindingComponent, view);
    }
}
