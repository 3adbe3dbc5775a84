/*
 * Holds three DrugUnitDict lists, frequency, usage and pickle, and finds single entries in them by
 * linear scan. pickle entries are matched by title, while frequency and usage entries are matched
 * by code. Each lookup returns the first match, or null if none.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class GetDrugUnitDictRes implements Serializable {
    /**
     * None of the three lists has an initializer, so each getter returns null until the matching
     * setter is called.
     */
    private List<DrugUnitDict> frequency;
    private List<DrugUnitDict> usage;//用药方法
    private List<DrugUnitDict> pickle;

    public List<DrugUnitDict> getFrequency() {
        return frequency;
    }

    public void setFrequency(List<DrugUnitDict> frequency) {
        this.frequency = frequency;
    }

    public List<DrugUnitDict> getUsage() {
        return usage;
    }

    public void setUsage(List<DrugUnitDict> usage) {
        this.usage = usage;
    }

    public List<DrugUnitDict> getPickle() {
        return pickle;
    }

    public void setPickle(List<DrugUnitDict> pickle) {
        this.pickle = pickle;
    }

    /**
     * Compares the argument with each pickle entry's title, not its code. Returns null for a null
     * or empty argument, for an empty pickle list, or when nothing matches. An entry whose title
     * is null throws, because equals is called on the title.
     */
    public DrugUnitDict getDosageById(String dosageUnitName) {
        if (TextUtils.isEmpty(dosageUnitName)) return null;
        if (ListUtils.isNotEmpty(pickle)) {
            for (DrugUnitDict dict : pickle) {
                if (dict.getTitle().equals(dosageUnitName)) {
                    return dict;
                }
            }
        }
        return null;
    }

    /**
     * Matches the argument against each frequency entry's code and returns the first equal entry,
     * so with duplicate codes the earliest one wins. Returns null for an empty argument or no
     * match.
     */
    public DrugUnitDict getFrequencyById(String dosageUnitName) {
        if (TextUtils.isEmpty(dosageUnitName)) return null;
        if (ListUtils.isNotEmpty(frequency)) {
            for (DrugUnitDict dict : frequency) {
                if (dict.getCode().equals(dosageUnitName)) {
                    return dict;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getFrequencyById, run over the usage list and matched by code.
     */
    public DrugUnitDict getUsageById(String dosageUnitName) {
        if (TextUtils.isEmpty(dosageUnitName)) return null;
        if (ListUtils.isNotEmpty(usage)) {
            for (DrugUnitDict dict : usage) {
                if (dict.getCode().equals(dosageUnitName)) {
                    return dict;
                }
            }
        }
        return null;
    }
}
