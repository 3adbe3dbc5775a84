/*
 * Settings screen for a do-not-disturb period, with an on/off check box and start and end times
 * picked on hour and minute wheels. Values are loaded from SettingUtils in initView. Every toggle
 * or time pick sends the labels' current times and the box state to
 * NoDisturbPresenter.setDisturbStatus. When the presenter calls setDisturbStatusResponse, the
 * screen runs initView again and posts a SetNoDisturbEvent on the default EventBus. The end label
 * may carry a 次日 prefix, so getTextEndTime strips it before the time is parsed or sent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.NoDisturbPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.INoDisturbView;
import com.dornemex.mobile.healthmanagement.eventbus.SetNoDisturbEvent;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class NoDisturbActivity extends BaseBackToolBarActivity implements INoDisturbView {


    @BindView(R.id.conlayout_start_time)
    ConstraintLayout conlayout_start_time;

    @BindView(R.id.conlayout_end_time)
    ConstraintLayout conlayout_end_time;

    @BindView(R.id.tvw_start_time)
    TextView tvw_start_time;

    @BindView(R.id.tvw_end_time)
    TextView tvw_end_time;

    @BindView(R.id.cbx_set)
    CheckBox cbx_set;

    /**
     * Created in initViewsAndEvents, and every click and time-pick path calls it.
     */
    private NoDisturbPresenter mPresenter;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_no_disturb;
    }

    @Override
    protected String getToolbarTitle() {
        return "勿扰模式";
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        mPresenter = new NoDisturbPresenter(this, this);
    }

    @OnClick(R.id.cbx_set)
    protected void cbx_set_onClick(CheckBox cbx_set) {
        // A CheckBox toggles before its click listener runs, so isChecked already holds the new
        // state.
        String startTime = tvw_start_time.getText().toString();
        String endTime = getTextEndTime();
        mPresenter.setDisturbStatus(startTime, endTime, cbx_set.isChecked());
    }

    @OnClick(R.id.conlayout_start_time)
    protected void conlayout_start_time_onClick() {
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatting as HH:mm keeps the label parseable by the split in showTimePicker.
                String time = DateUtils.formatDate2String(date, "HH:mm");
                tvw_start_time.setText(time);

                // Each pick is saved at once, together with the current toggle state.
                setNoDisturb();
            }
        };

        showTimePicker("开始时间", tvw_start_time.getText().toString(), listener);
    }

    @OnClick(R.id.conlayout_end_time)
    protected void conlayout_end_time_onClikc() {
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.formatDate2String(date, "HH:mm");
                tvw_end_time.setText(time);

                setNoDisturb();
            }
        };

        // The stripped end time is passed, because the prefix would make Integer.parseInt fail on
        // the hour part.
        showTimePicker("结束时间", getTextEndTime(), listener);
    }

    private void showTimePicker(String title, String time, OnTimeSelectListener listener) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DATE);

        // With an empty label the wheels open at the current time. Otherwise the label is expected
        // as HH:mm, so "07:05" gives hour 7 and minute 5.
        if (!StringUtils.isEmpty(time)) {

            String[] hourAndMin = time.split(":");

            int hour = Integer.parseInt(hourAndMin[0]);
            int min = Integer.parseInt(hourAndMin[1]);

            selectedDate.set(year, month, day, hour, min);
        }

        // The range is today 00:00 to today 23:59. Only the hour and minute wheels are shown, so
        // the date part does not matter.
        startDate.set(year, month, day, 0, 0);
        endDate.set(year, month, day, 23, 59);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleText(title)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setLineSpacingMultiplier(2.5f)
                .isCyclic(true)
                .build();

        pvTime.show();
    }


    /**
     * Reads both labels at call time, so the time just set by a picker is included.
     */
    private void setNoDisturb() {
        String startTime = tvw_start_time.getText().toString();
        String endTime = getTextEndTime();
        mPresenter.setDisturbStatus(startTime, endTime, cbx_set.isChecked());
    }

    private void initView() {
        // Defaults are false and empty strings when nothing has been stored yet.
        boolean status = SettingUtils.get(this, "KEY_NODISTURB_STATUS", false);
        String startTime = SettingUtils.get(this, "KEY_NODISTURB_START_TIME", "");
        String endTime = SettingUtils.get(this, "KEY_NODISTURB_END_TIME", "");

        // The time rows show only while the mode is on. The two lines express the same condition
        // in opposite forms.
        conlayout_start_time.setVisibility(status ? View.VISIBLE : View.GONE);
        conlayout_end_time.setVisibility(!status ? View.GONE : View.VISIBLE);
        tvw_start_time.setText(startTime);

        boolean replaceTime = DateUtils.compareTimeAnd(startTime, endTime, "HH:mm");
        StringBuilder endTimeStr = new StringBuilder();
        if (replaceTime) {
            // When compareTimeAnd returns true, the end label becomes "次日  " followed by the time.
            endTimeStr.append("次日  ");
        }
        endTimeStr.append(endTime);
        tvw_end_time.setText(endTimeStr.toString());
        // setChecked does not fire the click listener, so re-running initView after a save does
        // not trigger another save.
        cbx_set.setChecked(status);
    }


    private String getTextEndTime() {
        // For example, "次日  07:00" becomes "  07:00" after the replace and "07:00" after trim.
        return tvw_end_time.getText().toString().replace("次日", "").trim();
    }


    @Override
    public void getDisturbStatusInfo() {

    }

    @Override
    public void setDisturbStatusResponse() {
        // Reloads from SettingUtils so the check box, row visibility and end-time prefix match
        // what is stored.
        initView();

        // Lets other subscribers to SetNoDisturbEvent react to the changed setting.
        EventBus.getDefault().post(new SetNoDisturbEvent());
    }
}
