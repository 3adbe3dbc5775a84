/*
 * Routes prescription actions. New and continued prescriptions go through a config executor's
 * session permission check, with the draft in a map under "tmpPrescription". Viewing opens the
 * prescription detail page through PageNavigator with three flags. onSelectContinuation builds a
 * new draft from an earlier order, and asks for confirmation first when some drugs are not valid.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.config.executor.message.ContinuationConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionNavigation extends NavigationComponent {

    public PrescriptionNavigation(Context context) {
        super(context);
    }

    /**
     * 开处方
     *
     * @param finishNowPage 是否关闭当前会话页面
     */
    public void onSelectPrescription(String cloudUserId, PrescriptionInfo modelIn, boolean finishNowPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("tmpPrescription", modelIn);
        map.put("finishNowPage", finishNowPage);
        // An empty continue order id means a fresh prescription through CHAT_PRESCRIPTION's
        // executor. Otherwise the continuation executor gets that order id wrapped in
        // Observable.just.
        if (TextUtils.isEmpty(modelIn.getContinueOrderId())) {
            ServiceConfig.CHAT_PRESCRIPTION.getExecutor().execSessionPermission(context, cloudUserId, map);
        } else {
            new ContinuationConfigExecutor(true).execSessionPermission(context, Observable.just(modelIn.getContinueOrderId()), cloudUserId, map);
        }
    }

    /**
     * 跳转到处方详情界面
     */
    public void onSelectPrescriptionAutoSign(String prescriptionNumber) {
        // The four detail variants differ only in three flags. Detail passes false, false, false;
        // auto sign passes false, true, false; audit passes true, false, false; audit sign passes
        // true, true, true.
        PageNavigator.readyGoPrescriptionDetailActivity(context, prescriptionNumber, false, true, false);
    }

    /**
     * 跳转到处方详情界面
     */
    public void onSelectPrescriptionDetail(String prescriptionNumber) {
        PageNavigator.readyGoPrescriptionDetailActivity(context, prescriptionNumber, false, false, false);
    }

    /**
     * 跳转到处方签署审核界面
     */
    public void onSelectPrescriptionAudit(String prescriptionNumber) {
        PageNavigator.readyGoPrescriptionDetailActivity(context, prescriptionNumber, true, false, false);
    }

    /**
     * 跳转到处方签署审核界面
     */
    public void onSelectPrescriptionAuditSign(String prescriptionNumber) {
        PageNavigator.readyGoPrescriptionDetailActivity(context, prescriptionNumber, true, true, true);
    }

    /**
     * 续方
     */
    public void onSelectContinuation(ContinuationModel modelIn, boolean notValid) {
        // A null model does nothing.
        if (modelIn != null) {
            String cloudUserId = modelIn.getUserInfo().getCloudUserId();
            // The new draft carries the old order id as both the continue order id and the order
            // id, together with the old user info.
            PrescriptionInfo modelNew = new PrescriptionInfo();
            modelNew.setContinueOrderId(modelIn.getOrderId());
            modelNew.setCloudUserId(cloudUserId);
            modelNew.setOrderId(modelIn.getOrderId());
            modelNew.setUserInfo(modelIn.getUserInfo());
            if (null != modelNew.getDrugList()) {
                for (DrugPrescriptionModel drug : modelNew.getDrugList()) {
                    drug.setDosage(0);
                }
            }

            // The map holds modelNew by reference, so the executor sees the fields that are set
            // after this point.
            Map map = new HashMap<>();
            map.put("tmpPrescription", modelNew);
            // With notValid true, only the ids and user info are kept and the executor runs at
            // once, with no dialog. Otherwise the prescription number, diagnoses, drugs (with
            // dosage reset to 0) and disease are copied over.
            if (!notValid) {
                modelNew.setContinuationPrescriptionNumber(modelIn.getPrescriptionNumber());
                modelNew.setDiagnosisList(modelIn.getDiagnosisList());
                modelNew.setDrugList(modelIn.getDrugDetails());
                if (null != modelNew.getDrugList()) {
                    for (DrugPrescriptionModel drug : modelNew.getDrugList()) {
                        drug.setDosage(0);
                    }
                }
                modelNew.setPatientDisease(modelIn.getPatientDisease());
                List<String> unkownDrugList = new ArrayList<>();
                // This flag stays true only while every drug is valid. An empty or null drug list
                // leaves it true, which skips the dialog.
                boolean isAllDrugUnkown = true;
                if (ListUtils.isNotEmpty(modelIn.getDrugDetails())) {
                    for (DrugPrescriptionModel item : modelIn.getDrugDetails()) {
                        if (!item.isValid()) {
                            unkownDrugList.add(item.getDrugName());
                        }
                        isAllDrugUnkown = isAllDrugUnkown && item.isValid();
                    }
                }

                if (isAllDrugUnkown) {
                    new ContinuationConfigExecutor(true).execSessionPermission(context, Observable.just(modelIn.getOrderId()), cloudUserId, map);
                } else {
                    // For example, if drug A is valid and drugs B and C are not, the message
                    // starts with "B、C" followed by the prompt text, and only a confirm continues.
                    String msg = TextUtils.join("、", unkownDrugList) + "已下架，无法添加，是否继续？";
                    DialogUtil.showConfirmTips(context, msg, (dialog, which) -> {
                        // Only confirm continues. Any other answer opens nothing.
                        if (which == TipContentDialog.CONFIRM) {
                            new ContinuationConfigExecutor(true).execSessionPermission(context, Observable.just(modelIn.getOrderId()), cloudUserId, map);
                        }
                    });
                }
            } else {
                new ContinuationConfigExecutor(true).execSessionPermission(context, Observable.just(modelIn.getOrderId()), cloudUserId, map);
            }
        }
    }
}
