/*
 * Edits either the doctor's speciality or introduction on one screen, chosen by the BUNDLEPAGE
 * extra. "special" selects the speciality with a 200-character limit; any other value selects the
 * introduction with 500. Setup pre-fills the field from the application's DoctorInfo, and a text
 * watcher keeps a count label current. Save sends non-empty text to the matching presenter call.
 * On success, the callback's mark decides which DoctorInfo field receives the text before the info
 * is stored back and the page closes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.AlterSpacialityPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAlterSpecialityView;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;

/**
 * description: 修改擅长和简介的统一页面
 * 参数： BUNDLEPAGE:special=擅长页面 其他=简介页面
 */
public class AlterSpecialityActivity extends BaseBackToolBarActivity implements IAlterSpecialityView, TextWatcher {

    @BindView(R.id.alter_specail)
    EditText alterSpecialEdit;
    @BindView(R.id.alter_specail_length)
    TextView alterLengthTxt;

    /**
     * Starts at 200 for the speciality; initViewsAndEvents raises it to 500 for the introduction
     * before the filter and counter use it.
     */
    private int charMaxNum = 200;//可输入的字的数量  默认为200，其他一概500
    /**
     * Holds the text as it stood just before the latest edit, captured in beforeTextChanged and
     * checked in afterTextChanged.
     */
    private CharSequence temp;
    private int editStart;
    private int editEnd;
    private String fromPage;//页面的标识

    protected AlterSpacialityPresenter alterSpacialityPresenter;

    private DoctorInfo doctorInfo;

    @Override
    public String getSpecaility() {
        return alterSpecialEdit.getText().toString();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_alter_speciality;
    }

    @Override
    protected String getToolbarTitle() {
        return fromPage.equals("special") ? "擅长" : "简介";
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        fromPage = extras.getString("BUNDLEPAGE");
    }

    @Override
    protected void initViewsAndEvents() {

        alterSpacialityPresenter = new AlterSpacialityPresenter(this, this);
        // The watcher is added before the prefill below, so setText already updates the counter: a
        // stored 12-character speciality shows "12/200".
        alterSpecialEdit.addTextChangedListener(this);
        doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        if (fromPage.equals("special")) {
            if (!TextUtils.isEmpty(doctorInfo.getSpeciality())) { //非空时回填
                alterSpecialEdit.setText(doctorInfo.getSpeciality());
                alterSpecialEdit.setSelection(doctorInfo.getSpeciality().length());
            } else {
                alterSpecialEdit.setText("");
            }
        } else {
            // Set before the prefill, so the counter shows the 500 limit from the start.
            charMaxNum = 500;
            if (!TextUtils.isEmpty(doctorInfo.getIntroduction())) { //非空时回填
                alterSpecialEdit.setText(doctorInfo.getIntroduction());
                alterSpecialEdit.setSelection(doctorInfo.getIntroduction().length());
            } else {
                alterSpecialEdit.setText("");
            }

        }

        // Installed after the prefill, so the limit governs edits made from here on.
        InputFilter[] filters = {new InputFilter.LengthFilter(charMaxNum)};
        alterSpecialEdit.setFilters(filters);
    }

    @OnClick(R.id.btn_doctor_save)
    void toSave() {

        // TextUtils.isEmpty checks only for null or zero length, so text made only of spaces still
        // reaches the presenter.
        if (TextUtils.isEmpty(getSpecaility())) {
            if (fromPage.equals("special")) {
                showToast("擅长不能为空");
            } else {
                showToast("简介不能为空");
            }

            return;
        }
        if (fromPage.equals("special")){
            alterSpacialityPresenter.updateDtrInfo(getSpecaility());
        }else {
            alterSpacialityPresenter.updateIntroInfo(getSpecaility());
        }
    }

    @Override
    public void onSuccess(int mark){
        // Any mark other than CONFIRMSPECIALITY is treated as an introduction update.
        if (mark == AlterSpacialityPresenter.CONFIRMSPECIALITY ){
            // The text is read from the field again here, so the saved value is what the field
            // holds when the callback arrives.
            doctorInfo.setSpeciality(getSpecaility());
        }else {
            doctorInfo.setIntroduction(getSpecaility());
        }
        HealthMgmtApplication.getApp().setDoctorInfo(doctorInfo);
        finish();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        showToast(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        alterLengthTxt.setText(s.length() + "/" + charMaxNum);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Warns when the text before this edit was already exactly at the limit, for example 200
        // characters on the speciality page.
        if (temp.length() == charMaxNum) {
            showToast("你输入的字数已经超过了限制！");
        }
    }
}
