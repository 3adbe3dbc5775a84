/*
 * Backs the patient picker. It loads selectable patients from two sources: the server's group list
 * and the authorized patients stored locally. Each one is recorded in allPatients under a key
 * built from its user id and patient id, and the user's choices go into selectPatients under the
 * same key. The local list is sorted by acronym and turned into letter headers plus patient rows
 * for an indexed list. Every selection change, and the end of each load, pushes the live selection
 * map and a select-all flag to the view; name search is a separate paged server call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.view.IPatientSelectView;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: Presenter, 选择患者
 */
public class PatientSelectPresenter extends BasePresenter<IPatientSelectView> {
    /**
     * Holds the chosen patients, keyed by makeKey, with insertion order matching selection order.
     * This same instance, not a copy, is passed to the view on every refreshSelect.
     */
    LinkedHashMap<String, PatientModel> selectPatients = new LinkedHashMap<>();
    /**
     * Every selectable patient, keyed the same way as selectPatients; its keys are what "select
     * all" is measured against.
     */
    Map<String, PatientModel> allPatients = new HashMap<>();

    public PatientSelectPresenter(IPatientSelectView view, Context context) {
        super(view, context);
    }

    // 获取患者分组数据
    public void initPatientsGroupList() {
        executeAPI(getApi().findPatientGroupList(), new BaseSubscriber<BaseListResponse<PatientGroupModel>, IPatientSelectView>() {
            @Override
            protected void onSuccess(BaseListResponse<PatientGroupModel> response) {
                // Clearing first drops any entries added by initAllPatientsList, so after this
                // response allPatients holds only group members. A patient listed in several
                // groups collapses to one entry.
                allPatients.clear();
                // A null data list or a null child list adds nothing here, but
                // refreshGroupListView still receives the data as it came, even when it is null.
                if (response.getData() != null) {
                    for (PatientGroupModel patientGroupModel : response.getData()) {
                        if (patientGroupModel.getChildList() != null) {
                            for (PatientModel patient : patientGroupModel.getChildList()) {
                                allPatients.put(makeKey(patient.getCloudUserId(), patient.getCloudPatientId()), patient);
                            }
                        }
                    }
                }

                getView().refreshGroupListView(response.getData());
                // The flag is true when every known patient is selected, so with none it is true.
                getView().refreshSelect(selectPatients, isSelectAll());
            }

            @Override
            protected void onFailure(int code, String msg) {
                getView().showErrorToast(msg);
            }
        });
    }

    // 获取已获得授权的所有患者
    public void initAllPatientsList() {
        // Unlike the server calls, this is read from the local database synchronously on the
        // calling thread.
        List<FocusPatientTable> patientList = new DaoUtils().getFocusPatientDao().quearyByKeyword("");
        List<PatientModel> patients = new ArrayList<>();

        if (ListUtils.isNotEmpty(patientList)) {
            for (FocusPatientTable patient : patientList) {
                PatientModel patientModel = new PatientModel();

                patientModel.setName(patient.getName());
                patientModel.setGender(patient.getGender());
                patientModel.setAvatar(patient.getAvatar());
                patientModel.setCloudUserId(patient.getCloudUserId());
                patientModel.setCloudPatientId(patient.getCloudPatientId());
                patientModel.setAge(patient.getAge() + "");
                patientModel.setAcronym(patient.getAcronym());

                patients.add(patientModel);
                // Entries are added without clearing, so entries from an earlier group load or an
                // earlier call stay in the map.
                allPatients.put(makeKey(patient.getCloudUserId(), patient.getCloudPatientId()), patientModel);
            }

            //是按首字母排序的
            Collections.sort(patients, (a, b) -> {
                // Null acronyms compare as empty and sort first. Lower-casing makes the order
                // case-insensitive, e.g. "An" sorts before "bo".
                String compareA = a.getAcronym() == null ? "" : a.getAcronym();
                String compareB = b.getAcronym() == null ? "" : b.getAcronym();
                return compareA.toLowerCase().compareTo(compareB.toLowerCase());
            });

            // 处理List列表数据
            List<PatientModel> nullAcronymList = new ArrayList<>();
            List<QuickItemModel.ItemModel> sortList = new ArrayList<>();
            LinkedHashMap<String, LetterModel> letterTracker = new LinkedHashMap<>();

            for (PatientModel patient : patients) {
                String letter = patient.getAcronym();
                // Empty acronyms and patients whose isNameLetter is false go to the "#" bucket.
                // That bucket is appended after all letters, whatever its sort position.
                if (TextUtils.isEmpty(letter) || !patient.isNameLetter()) {
                    letter = "#";
                } else {
                    // The header key is the upper-cased first character, so "a" and "A" share one
                    // header.
                    letter = letter.substring(0, 1).toUpperCase();
                }

//                再加到一个名字为null的分组里
                if ("#".equals(letter)) {
                    nullAcronymList.add(patient);
                    continue;
                }

                // A header is created the first time its letter appears, so it lands immediately
                // before the first patient with that letter.
                if (!letterTracker.containsKey(letter)) {
                    LetterModel letterModel = new LetterModel(letter);
                    letterTracker.put(letter, letterModel);
                    sortList.add(letterModel);
                }
                sortList.add(patient);
            }

            // #一组的
            if (ListUtils.isNotEmpty(nullAcronymList)) {
                // The "#" header goes last in both sortList and letterTracker, so the index keys
                // end with "#".
                LetterModel letterModel = new LetterModel("#");
                sortList.add(letterModel);
                sortList.addAll(nullAcronymList);
                letterTracker.put(letterModel.getLetter(), letterModel);
            }

            // 设置位置
            for (int i = 0; i < sortList.size(); i++) {
                QuickItemModel.ItemModel itemModel = sortList.get(i);
                if (itemModel instanceof LetterModel) {
                    LetterModel letterModel = (LetterModel) itemModel;
                    letterModel.setPosition(i);
                }
            }

            // 外部刷新
            getView().refreshAllListView(sortList, letterTracker);
        }

        // This runs even when the local list is empty, so the selection bar always refreshes;
        // refreshAllListView is only called when there is data.
        getView().refreshSelect(selectPatients, isSelectAll());
    }

    // 根据姓名搜索
    public void searchPatientByName(String name, int page) {
        // The fixed page size of 10 is used in the request and is also passed to the view along
        // with the page.
        executeAPI(getApi().findUserListByName(name, page, 10), new BaseSubscriber<BaseListResponse<PatientModel>, IPatientSelectView>() {
            @Override
            protected void onSuccess(BaseListResponse<PatientModel> response) {
                getView().refreshSearchPatientList(response.getData(), page, 10);
            }

            @Override
            protected void onFailure(int code, String msg) {
                //没有搜索结果时或者查询出错时改变page和是否存在下一页，下一页是否存在不用在此赋值，留到刷新搜索列表时再赋值
                getView().refreshSearchPatientList(null, page, 10);
            }
        });
    }

    // 设置选择某一个
    public void setSelectedPatients(PatientModel model, boolean select) {
        if (select) {
            // Re-selecting a chosen patient replaces the model but keeps its original place in the
            // map's order. Patients from search results can be selected even if they are not in
            // allPatients.
            selectPatients.put(makeKey(model.getCloudUserId(), model.getCloudPatientId()), model);
        } else {
            selectPatients.remove(makeKey(model.getCloudUserId(), model.getCloudPatientId()));
        }

        getView().refreshSelect(selectPatients, isSelectAll());
    }

    // 判断当前pid是否已勾选
    public boolean isSelectedPatients(PatientModel patientModel) {
        // Matching is by ids through makeKey, not by object identity, so a new model with the same
        // ids counts as selected.
        return selectPatients.get(makeKey(patientModel.getCloudUserId(), patientModel.getCloudPatientId())) != null;
    }

    // 获取已经选择的患者
    public List<PatientModel> getSelectedPatients() {
        // Returns a copy of the values in selection order; changing the list does not change the
        // selection.
        return new ArrayList<>(selectPatients.values());
    }

    // 判断是否已经全选
    private boolean isSelectAll() {
        // Extra selected keys do not matter. With allPatients {a, b} and a selection of {a, b, c},
        // the result is true.
        return selectPatients.keySet().containsAll(allPatients.keySet());
    }

    // 选择或反选所有 ---->需要更新ui
    public void toggleSellectAll() {
        // When not everything is selected, the selection is rebuilt from allPatients alone, so
        // patients picked only from search results are dropped. Otherwise everything is cleared,
        // including those.
        if (!isSelectAll()) {
            selectPatients.clear();
            for (PatientModel patientModel : allPatients.values()) {
                selectPatients.put(makeKey(patientModel.getCloudUserId(), patientModel.getCloudPatientId()), patientModel);
            }
        } else {
            selectPatients.clear();
        }

        getView().refreshSelect(selectPatients, isSelectAll());
    }

    private String makeKey(String userId, String patientId) {
        // Null and empty ids both become "". So ("u1", null) gives "u1_", and two patients with
        // both ids missing share the key "_".
        return (TextUtils.isEmpty(userId) ? "" : userId) + "_" + (TextUtils.isEmpty(patientId) ? "" : patientId);
    }
}
