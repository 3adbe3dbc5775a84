/*
 * Backs a screen where a repeat option and an end day are picked and then sent back to the calling
 * activity. loadData fills the list with every RepeatValue constant. Row taps (onItemClick) and
 * the day wheel (onSelectEndTime) change selectValue and endDay. Both setters rerun
 * refreshSubmitEnable, so the submit flag always follows the latest pair. onClickSubmit wraps the
 * pair in a RepeatValueModel for PageNavigator, and every setter fires notifyPropertyChanged with
 * its BR id so bound views redraw.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.common.RepeatSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityRepeatSettingBinding;
import com.dornemex.mobile.healthmanagement.widget.PopWheelPicker;
import com.dornemex.mobile.healthmanagement.widget.PopupWheelView;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepeatSettingViewModel extends BaseMvvmViewModel<ActivityRepeatSettingBinding> {


    /**
     * Starts empty and is replaced as a whole by loadData rather than edited in place.
     */
    private List<RepeatValue> listData = new ArrayList<>();
    private RepeatValue selectValue;
    private String endtimeDescription;
    private String repeatDescription;
    private boolean submitEnable;
    /**
     * A value of 0 means no end day has been chosen; refreshSubmitEnable treats it that way for
     * every option except NEVER.
     */
    private int endDay;
    /**
     * Upper bound for the day wheel; 0 or less keeps the default range of 1 to 365.
     */
    private int limitEndDay;

    public RepeatSettingViewModel(BaseActivity activity) {
        super(activity);
    }

    @Bindable
    public RepeatValue getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(RepeatValue selectValue) {
        this.selectValue = selectValue;
        notifyPropertyChanged(BR.selectValue);
        refreshSubmitEnable();
    }

    /**
     * Null selection gives false, NEVER gives true, and any other option needs a non-zero endDay.
     * For example, a non-NEVER option with endDay 0 stays disabled until a day is picked.
     */
    private void refreshSubmitEnable() {
        if (selectValue != null) {
            if (RepeatValue.NEVER != this.selectValue) {
                submitEnable = endDay != 0;
            } else {
                submitEnable = true;
            }
        } else {
            submitEnable = false;
        }
        // Routes the computed flag through the setter so BR.submitEnable is notified and the bound
        // button updates.
        setSubmitEnable(isSubmitEnable());
    }

    @Bindable
    public List<RepeatValue> getListData() {
        return listData;
    }

    public void setListData(List<RepeatValue> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    public void loadData() {
        setListData(Arrays.asList(RepeatValue.values()));
    }

    public void onSelectEndTime() {
        PopWheelPicker.WheelData selectData = null;
        // The wheel opens on the current day only when an option is chosen and a positive day
        // exists; otherwise selectData stays null.
        if (selectValue != null && endDay > 0) {
            selectData = PopWheelPicker.WheelData.make(endDay, "第" + endDay + "天");
        }
        // The loop runs i from 1 to dayCount - 1. The default 366 gives days 1..365, and
        // limitEndDay 30 gives dayCount 31 and days 1..30.
        int dayCount = 366;
        if (limitEndDay > 0) {
            dayCount = limitEndDay + 1;
        }
        List<PopWheelPicker.WheelData> list = new ArrayList<>();

        for (int i = 1; i < dayCount; i++) {
            list.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
        }

        PopupWheelView popupWheelView = new PopupWheelView(bindingView);
        popupWheelView.setListData(list, selectData)
                .setOnSelectListener(data -> {
                    // A picked day is stored only once an option exists. Re-setting the same
                    // selectValue re-notifies it and recomputes submit state, even when no day was
                    // stored.
                    if (selectValue != null) {
                        setEndDay(data.getValue());
                    }
                    setSelectValue(getSelectValue());
                }).show();
    }

    public void onItemClick(RepeatValue value) {
        // Order matters: endDay is zeroed first, and then setSelectValue reruns
        // refreshSubmitEnable with NEVER already selected, so submit ends up true.
        if (RepeatValue.NEVER == value) {
            setEndDay(0);
        }
        setSelectValue(value);

    }

    public void onClickSubmit() {
        // The cast requires the hosting bindingView to be a RepeatSettingActivity, or a
        // ClassCastException is thrown here.
        PageNavigator.returnRepeatSettingActivity((RepeatSettingActivity) bindingView, new RepeatValueModel(selectValue, endDay));
    }

    @Bindable
    public String getEndtimeDescription() {
        return endtimeDescription;
    }

    public void setEndtimeDescription(String endtimeDescription) {
        this.endtimeDescription = endtimeDescription;
        notifyPropertyChanged(BR.endtimeDescription);
    }


    @Bindable
    public String getRepeatDescription() {
        return repeatDescription;
    }

    public void setRepeatDescription(String repeatDescription) {
        this.repeatDescription = repeatDescription;
        notifyPropertyChanged(BR.repeatDescription);
    }


    @Bindable
    public boolean isSubmitEnable() {
        return submitEnable;
    }

    public void setSubmitEnable(boolean submitEnable) {
        this.submitEnable = submitEnable;
        notifyPropertyChanged(BR.submitEnable);
    }

    @Bindable
    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
        notifyPropertyChanged(BR.endDay);
        // Keeps the submit flag in step, since a non-NEVER option depends on endDay being
        // non-zero.
        refreshSubmitEnable();
    }


    @Bindable
    public int getLimitEndDay() {
        return limitEndDay;
    }

    /**
     * Read only when the wheel opens, so a change affects the next onSelectEndTime call and leaves
     * submit state untouched.
     */
    public void setLimitEndDay(int limitEndDay) {
        this.limitEndDay = limitEndDay;
        notifyPropertyChanged(BR.limitEndDay);
    }
}
