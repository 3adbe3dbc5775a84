/*
 * Holds five lists of DrugUnitDict entries and, once init() has run, five maps keyed by code that
 * mirror those lists. The lists are the data. The five Contains methods answer only from the maps.
 * init() must be called after the lists are filled or replaced, because the setters do not touch
 * the maps. Until it runs, every Contains method returns false.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCMUsageRes extends BaseResponse {
    private List<DrugUnitDict> cmUsage = new ArrayList<>();
    private List<DrugUnitDict> wholeDecoctionUsage = new ArrayList<>();
    private List<DrugUnitDict> drugDecoctionUsage = new ArrayList<>();
    private List<DrugUnitDict> cmEachDayNum = new ArrayList<>();
    private List<DrugUnitDict> cmEachDoseNum = new ArrayList<>();

    /**
     * Derived lookup maps, one per list, keyed by DrugUnitDict code and filled only by init().
     */
    private Map<String, DrugUnitDict> cmUsageMap = new HashMap<>();
    private Map<String, DrugUnitDict> wholeDecoctionUsageMap = new HashMap<>();
    private Map<String, DrugUnitDict> drugDecoctionUsageMap = new HashMap<>();
    private Map<String, DrugUnitDict> cmEachDayNumMap = new HashMap<>();
    private Map<String, DrugUnitDict> cmEachDoseNumMap = new HashMap<>();

    public List<DrugUnitDict> getCmUsage() {
        return cmUsage;
    }

    public void setCmUsage(List<DrugUnitDict> cmUsage) {
        this.cmUsage = cmUsage;
    }

    public List<DrugUnitDict> getCmEachDoseNum() {
        return cmEachDoseNum;
    }

    public void setCmEachDoseNum(List<DrugUnitDict> cmEachDoseNum) {
        this.cmEachDoseNum = cmEachDoseNum;
    }

    public List<DrugUnitDict> getCmEachDayNum() {
        return cmEachDayNum;
    }

    public void setCmEachDayNum(List<DrugUnitDict> cmEachDayNum) {
        this.cmEachDayNum = cmEachDayNum;
    }

    public List<DrugUnitDict> getDrugDecoctionUsage() {
        return drugDecoctionUsage;
    }

    public void setDrugDecoctionUsage(List<DrugUnitDict> drugDecoctionUsage) {
        this.drugDecoctionUsage = drugDecoctionUsage;
    }

    public List<DrugUnitDict> getWholeDecoctionUsage() {
        return wholeDecoctionUsage;
    }

    public void setWholeDecoctionUsage(List<DrugUnitDict> wholeDecoctionUsage) {
        this.wholeDecoctionUsage = wholeDecoctionUsage;
    }

    /**
     * Rebuilds all five maps from the current lists. Each map is cleared first, so a repeated call
     * keeps no codes from an earlier list. A null list leaves its map empty, and entries with a
     * null or empty code are skipped. When two entries share a code, the later one in the list
     * takes the map slot. Example: cmUsage entries with codes A, A and null give a map with the
     * single key A, mapped to the second entry.
     */
    public void init() {
        cmUsageMap.clear();
        wholeDecoctionUsageMap.clear();
        drugDecoctionUsageMap.clear();
        cmEachDayNumMap.clear();
        cmEachDoseNumMap.clear();

        if (cmUsage != null) {
            // A null element in the list throws here, because getCode is called on it.
            for (DrugUnitDict dictModel : cmUsage) {
                if (!TextUtils.isEmpty(dictModel.getCode())) {
                    cmUsageMap.put(dictModel.getCode(), dictModel);
                }
            }
        }

        if (wholeDecoctionUsage != null) {
            for (DrugUnitDict dictModel : wholeDecoctionUsage) {
                if (!TextUtils.isEmpty(dictModel.getCode())) {
                    wholeDecoctionUsageMap.put(dictModel.getCode(), dictModel);
                }
            }
        }

        if (drugDecoctionUsage != null) {
            for (DrugUnitDict dictModel : drugDecoctionUsage) {
                if (!TextUtils.isEmpty(dictModel.getCode())) {
                    drugDecoctionUsageMap.put(dictModel.getCode(), dictModel);
                }
            }
        }

        if (cmEachDayNum != null) {
            for (DrugUnitDict dictModel : cmEachDayNum) {
                if (!TextUtils.isEmpty(dictModel.getCode())) {
                    cmEachDayNumMap.put(dictModel.getCode(), dictModel);
                }
            }
        }

        if (cmEachDoseNum != null) {
            for (DrugUnitDict dictModel : cmEachDoseNum) {
                if (!TextUtils.isEmpty(dictModel.getCode())) {
                    cmEachDoseNumMap.put(dictModel.getCode(), dictModel);
                }
            }
        }
    }


    /**
     * Reflects cmUsage as of the last init() call. A null code gives false, since init never
     * stores a null key.
     */
    public boolean cmUsageContains(String code) {
        return cmUsageMap.containsKey(code);
    }

    public boolean wholeDecoctionUsageContains(String code) {
        return wholeDecoctionUsageMap.containsKey(code);
    }

    public boolean drugDecoctionUsageContains(String code) {
        return drugDecoctionUsageMap.containsKey(code);
    }

    /**
     * Like the other checks, this stays stale after setCmEachDayNum until init() runs again.
     */
    public boolean cmEachDayNumContains(String code) {
        return cmEachDayNumMap.containsKey(code);
    }

    public boolean cmEachDoseNumContains(String code) {
        return cmEachDoseNumMap.containsKey(code);
    }
}
