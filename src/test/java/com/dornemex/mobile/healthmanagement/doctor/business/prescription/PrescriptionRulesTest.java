package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.MoneyValueFilter;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionRulesTest {

    private static DrugPrescriptionModel drug(String name, double unitPrice, int quantity) {
        DrugPrescriptionModel drug = new DrugPrescriptionModel();
        drug.setDrugName(name);
        drug.setUnitPrice(unitPrice);
        drug.setQuantity(quantity);
        drug.setUsage("口服");
        drug.setFrequency("每日三次");
        drug.setDosage(1);
        drug.setDosageUnit("片");
        drug.setDays(3);
        drug.setHasCheckStock(true);
        drug.setStockNum(5);
        return drug;
    }

    private static String firstFailure(DrugPrescriptionModel drug) {
        Throwable error = ValidateExecutor.create(drug.getValidateBehaviors()).ignoreElements().blockingGet();
        return error == null ? null : error.getMessage();
    }

    /** The shown total is the sum of price × quantity, times the number of doses for herbs. */
    @Test
    public void totalIsPriceTimesQuantityTimesDoses() {
        PrescriptionInfo info = new PrescriptionInfo();
        info.setDrugList(Arrays.asList(drug("阿莫西林", 2.5, 4), drug("布洛芬", 1, 3)));
        assertEquals(13.0, info.getDrugDisplayTotalPrice(), 0.001);

        PrescriptionDrugChineseModel chinese = new PrescriptionDrugChineseModel();
        chinese.setDosageNum(7);
        info.setChinesePrescriptionInfo(chinese);
        info.setDrugList(info.getDrugList());
        assertEquals(91.0, info.getDrugDisplayTotalPrice(), 0.001);
    }

    /**
     * Issued again merged with its split sibling, a prescription holds the drugs of both, counted
     * in its total, however often it is filled; the one it came from keeps its own.
     */
    @Test
    public void mergedSiblingDrugsAreCountedOnce() {
        PrescriptionInfo split = new PrescriptionInfo();
        split.setDrugList(new ArrayList<>(Arrays.asList(drug("阿托伐他汀钙片", 32, 1))));
        split.setBrotherDrugList(Arrays.asList(drug("苯磺酸氨氯地平片", 28, 1)));
        split.setCombineBrotherDrugList(true);
        PrescriptionInfo issued = new PrescriptionInfo();
        issued.refresh(split);
        issued.refresh(split);
        assertEquals(2, issued.getDrugList().size());
        assertEquals(60.0, issued.getDrugDisplayTotalPrice(), 0.001);
        assertEquals(1, split.getDrugList().size());
    }

    /** Filled from a herbal prescription (its template or draft), the total counts its doses. */
    @Test
    public void filledHerbalPrescriptionCountsItsDoses() {
        PrescriptionDrugChineseModel chinese = new PrescriptionDrugChineseModel();
        chinese.setDosageNum(7);
        PrescriptionInfo draft = new PrescriptionInfo();
        draft.setDrugList(Arrays.asList(drug("黄芪", 3, 4)));
        draft.setChinesePrescriptionInfo(chinese);
        PrescriptionInfo info = new PrescriptionInfo();
        info.refresh(draft);
        assertEquals(84.0, info.getDrugDisplayTotalPrice(), 0.001);
    }

    /** A drug line is checked field by field; the first missing one is reported, stock last. */
    @Test
    public void drugCheckReportsFirstMissingFieldThenStock() {
        DrugPrescriptionModel drug = drug("阿莫西林", 3, 2);
        drug.setFrequency("");
        drug.setDays(0);
        assertEquals("阿莫西林请选择用药频次", firstFailure(drug));

        drug.setFrequency("每日三次");
        drug.setDays(3);
        drug.setStockNum(0);
        assertEquals("阿莫西林库存不足", firstFailure(drug));

        drug.setStockNum(5);
        assertEquals(null, firstFailure(drug));
    }

    /** Amounts keep two decimals, a leading point becomes "0." and nothing but a point follows "0". */
    @Test
    public void moneyFilterKeepsTwoDecimals() {
        MoneyValueFilter filter = new MoneyValueFilter();
        assertEquals("", filter.filter("3", 0, 1, new SpannableString("1.25"), 4, 4).toString());
        assertEquals("5", filter.filter("5", 0, 1, new SpannableString("1.2"), 3, 3).toString());
        assertEquals("0.", filter.filter(".", 0, 1, new SpannableString(""), 0, 0).toString());
        assertEquals("", filter.filter("5", 0, 1, new SpannableString("0"), 1, 1).toString());
    }
}
