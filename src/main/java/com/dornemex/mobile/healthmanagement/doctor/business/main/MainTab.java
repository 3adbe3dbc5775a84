package com.dornemex.mobile.healthmanagement.doctor.business.main;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.fragments.MyFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.main.fragments.MyPatientFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.main.fragments.RecentlyMessageFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.main.fragments.VoiceFragment;

/**
 * idx serves as the tab position (setCurrentTab, getChildTabViewAt) and as the tab tag. Tabs are
 * added in declaration order, so each idx must equal its ordinal.
 */
public enum MainTab {
    //主界面4个菜单名称
    MESSAGE(0, R.string.label_message, R.string.icon_consult_nor, R.string.icon_consult_nor, RecentlyMessageFragment.class),
    PATIENT(1, R.string.tab_name_patient, R.string.icon_patient_sel, R.string.icon_patient_nor, MyPatientFragment.class),
    COURSE(2, R.string.tab_name_audio, R.string.icon_audio_sel, R.string.icon_audio_nor, VoiceFragment.class),
    MY(3, R.string.tab_name_my, R.string.icon_mine_sel, R.string.icon_mine_nor, MyFragment.class);

    private int idx;
    private int resName;
    private int iconfont_sel;
    private int iconfont_nor;
    private Class<?> clz;


    MainTab(int idx, int resName, int iconfont_sel, int iconfont_nor, Class<?> clz) {
        this.idx = idx;
        this.resName = resName;
        this.iconfont_sel = iconfont_sel;
        this.iconfont_nor = iconfont_nor;
        this.clz = clz;
    }

    public int getIdx() {
        return idx;
    }

    public int getResName() {
        return resName;
    }

    /**
     * MainActivity matches a class's simple name against this to pick a tab from an intent, so the
     * tab classes need distinct simple names.
     */
    public Class<?> getClz() {
        return clz;
    }

    public int getIconfont_nor() {
        return iconfont_nor;
    }

    public int getIconfont_sel() {
        return iconfont_sel;
    }
}
