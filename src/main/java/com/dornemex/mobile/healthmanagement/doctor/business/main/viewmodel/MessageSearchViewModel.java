/*
 * Drives a message search screen from local DAO queries, holding the keyword, an optional selected
 * session patient and the flat item list the screen binds to. doSearch empties every result list,
 * then queries either the selected patient's messages or the patients and sessions that match the
 * keyword. It builds listData as a header, the items and an optional "see more" row per section.
 * Expanding patients skips the session query and expanding sessions skips the patient query, and
 * both flags feed refreshHint. clear resets the flags, lists, patient, keyword and hint.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityMessageSearchBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.model.dto.DivideMoreModel;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description：<p>
 * 底层定义了该viewModel中的数据结构，basemvvm编译后会生成文件：
 * databinding包名+“.databinding.ActivityMessageSearchBinding”
 */
public class MessageSearchViewModel extends BaseMvvmViewModel<ActivityMessageSearchBinding> {

    private static final String HINT_DEFAULT = "请输入搜索关键词";
    private static final String HINT_SESSION = "搜索聊天记录";
    private static final String HINT_PATIENT = "搜索患者";

    /**
     * Passed unchanged to every DAO query; it stays null until setSearchContent is called.
     */
    private String searchContent;

    /**
     * 选中的会话患者，不为空时只搜索该患者的聊天记录
     */
    private SessionSearchRecordModel selectPatient;

    /**
     * The same list instance is cleared and refilled by doSearch and clear rather than replaced.
     */
    private List<QuickItemModel.ItemModel> listData = new ArrayList<>();
    private String searchHint = HINT_DEFAULT;

    /**
     * 只展示前三个 点击查看更多才展示全部
     */
    private List<PatientSearchModel> patientList = new ArrayList<>();
    private List<SessionSearchRecordModel> sessionList = new ArrayList<>();
    /**
     * Filled only while selectPatient is set.
     */
    private List<SessionSearchContentModel> sessionContentList = new ArrayList<>();
    /**
     * Set only by the patient "see more" row; only clear resets it, so it persists across keyword
     * changes.
     */
    private boolean patientShowMore = false;
    private boolean sessionShowMore = false;

    public MessageSearchViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    @Bindable
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    @Bindable
    public SessionSearchRecordModel getSelectPatient() {
        return selectPatient;
    }

    /**
     * Only changes the hint; the caller must run doSearch to get the patient's messages.
     */
    public void setSelectPatient(SessionSearchRecordModel selectPatient) {
        this.selectPatient = selectPatient;
        notifyPropertyChanged(BR.selectPatient);
        refreshHint();
    }

    @Bindable
    public List<QuickItemModel.ItemModel> getListData() {
        return listData;
    }

    public void setListData(List<QuickItemModel.ItemModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    @Bindable
    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
        notifyPropertyChanged(BR.searchHint);
    }

    /**
     * Priority order: a selected patient, then expanded patients, then expanded sessions. A
     * patient selected while sessions are expanded still gets the chat-record hint.
     */
    private void refreshHint() {
        if (selectPatient != null) {
            setSearchHint(HINT_SESSION);
        } else if (patientShowMore) {
            setSearchHint(HINT_PATIENT);
        } else if (sessionShowMore) {
            setSearchHint(HINT_SESSION);
        } else {
            setSearchHint(HINT_DEFAULT);
        }
    }

    public void doSearch() {

        // The "see more" callbacks call doSearch again, so every list is emptied first to keep
        // items from being added twice.
        patientList.clear();
        sessionList.clear();
        sessionContentList.clear();
        listData.clear();

        // 查询到的总条数，用于判断是否显示"查看更多"
        int patientTotal = 0;
        // Stays 0 when a query is skipped, so that section gets no "see more" row.
        int sessionTotal = 0;

        // 如果已经选择了患者，则只查询该患者的聊天记录
        if (null != selectPatient) {
            // Filters by the patient's cloud user id and the keyword.
            List<MessageTable> tables = new DaoUtils().getMessageDao().searchContentByPatientName(selectPatient.getCloudUserId(), searchContent);
            for (MessageTable messageTable : tables) {
                sessionContentList.add(new SessionSearchContentModel(messageTable));
            }
        } else {
            // 如果未选择患者，则查询患者和会话记录的前3条
            // 患者
            if (!sessionShowMore) {
                // Skipped once sessions are expanded, so the expanded view lists sessions only.
                List<SessionPatientInfoTable> tmpPatientList = new DaoUtils().getSessionPatientInfoDao().queryBySearch(searchContent);
                patientTotal = tmpPatientList.size();
                for (int i = 0; i < tmpPatientList.size(); i++) {
                    // Example: with 5 matches and no expansion, indexes 0 to 2 are added and
                    // patientTotal is 5, so a "see more" row follows; after expanding, all 5 are
                    // added and no row is shown.
                    if (!patientShowMore && i >= 3) {
                        break;
                    }
                    SessionPatientInfoTable sessionPatientInfoTable = tmpPatientList.get(i);
                    patientList.add(new PatientSearchModel(sessionPatientInfoTable));
                }
            }

            // 会话记录
            if (!patientShowMore) {
                List<SessionSearchRecordModel> sessionSearchRecordModels = new DaoUtils().getSessionDao().queryBySearch(searchContent);
                sessionTotal = sessionSearchRecordModels.size();
                // Example: with 7 records and no expansion, the first 3 are copied in and
                // sessionTotal is 7, which later adds the "see more" row.
                sessionList.addAll(!sessionShowMore && sessionSearchRecordModels.size() > 3 ? sessionSearchRecordModels.subList(0, 3) : sessionSearchRecordModels);
            }
        }

        if (ListUtils.isNotEmpty(patientList)) {
            listData.add(new DivideModel("患者"));
            listData.addAll(patientList);
            if (!patientShowMore && patientTotal > 3) {
                // Setting the flag before rerunning makes the new search drop the session section
                // and switches the hint to the patient hint.
                listData.add(new DivideMoreModel("查看更多", () -> {
                    patientShowMore = true;
                    doSearch();
                }));
            }
        }

        if (ListUtils.isNotEmpty(sessionList)) {
            listData.add(new DivideModel("会话记录"));
            listData.addAll(sessionList);
            if (!sessionShowMore && sessionTotal > 3) {
                listData.add(new DivideMoreModel("查看更多", () -> {
                    sessionShowMore = true;
                    doSearch();
                }));
            }
        }

        // Lists the patient's messages under a header with the patient's name in quotes.
        if (ListUtils.isNotEmpty(sessionContentList) && null != selectPatient) {
            listData.add(new DivideModel("\"" + selectPatient.getName() + "\"会话记录"));
            listData.addAll(sessionContentList);
        }

        // Passes back the same list reference, mainly to fire the listData change notification.
        setListData(listData);

        // Runs last so the hint matches the flags the "see more" rows may have just changed.
        refreshHint();
    }

    /**
     * Resets both flags before setSelectPatient, so the refreshHint calls made on the way end on
     * the default hint.
     */
    public void clear() {
        sessionShowMore = false;
        patientShowMore = false;
        sessionContentList.clear();
        sessionList.clear();
        patientList.clear();
        listData.clear();
        setSelectPatient(null);
        setSearchContent("");
        setListData(listData);
        refreshHint();
    }
}
