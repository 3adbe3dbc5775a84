/*
 * Shows a horizontal strip of four fixed menu entries for the current patient, each carrying its
 * own click handler that the adapter's item click forwards to. refreshList rebuilds the entries
 * and runs from the constructor and from setCloudPatient, so the health-info completion ratio
 * follows the current patient. Handlers read cloudPatient and cloudUserId when clicked and do
 * nothing while cloudPatient is null; setCloudUserId therefore needs no rebuild. Three entries
 * open web pages with a token, and the follow-up entry opens a native screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoMenuView extends RecyclerView {

    private QuickAdapter<PatientInfoMenuModel> adapter;
    private CloudPatientModel cloudPatient;
    /**
     * Read only inside click handlers, so it can be set at any time before a tap.
     */
    private String cloudUserId;

    public PatientInfoMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new QuickAdapter<PatientInfoMenuModel>(context, R.layout.item_recy_patient_info_menu) {
            @Override
            protected void convert(BaseViewHolder helper, PatientInfoMenuModel item, int position, List<PatientInfoMenuModel> data) {
                helper.setText(R.id.item_patient_info_menu_text, item.getText());
                helper.<ImageView>getView(R.id.item_patient_info_menu_icon).setImageResource(item.getIconResource());
                TextView ratio = helper.getView(R.id.item_patient_info_menu_ratio);
                // Only entries built with the ratio constructor show this, which here is the
                // health-info entry alone.
                ratio.setVisibility(item.showRatio ? View.VISIBLE : View.GONE);
                ratio.setText("完成" + item.healthyInfoRatio + "%");
            }
        };
        adapter.setOnItemClickListener((v, position) -> {
            PatientInfoMenuModel patientInfoMenuModel = adapter.getItem(position);
            // Entries without a handler are ignored on click.
            if (patientInfoMenuModel.getOnItemClick() != null) {
                patientInfoMenuModel.getOnItemClick().onClick(v);
            }
        });
        setAdapter(adapter);
        // At construction cloudPatient is still null, so the health entry shows 0% and every click
        // does nothing until setCloudPatient.
        refreshList();
    }

    public void refreshList() {
        List<PatientInfoMenuModel> list = new ArrayList<>();
        // The ratio is 0 while no patient is set and is captured when the entry is built, not at
        // click time.
        list.add(new PatientInfoMenuModel("健康信息", R.mipmap.icon_patient_info_health, cloudPatient != null ? cloudPatient.getHealthyInfoRatio() : 0, v -> {
            if (cloudPatient != null) {
                String params = "cloudUserId=" + cloudUserId +
                        "&healthCardNum=" + cloudPatient.getHealthCardNum() +
                        "&cloudPatientId=" + cloudPatient.getCloudPatientId();
                String path = H5Config.getPatientHealthyInfo() + "?" + params;
                new NavigationComponent(getContext()).goX5WebActivityWithToken(path);
            }
        }));
        list.add(new PatientInfoMenuModel("在线医嘱", R.mipmap.icon_patient_info_prescription, v -> {
            if (cloudPatient != null) {
                String url = "cloudUserId=" + cloudUserId +
                        "&cloudPatientId=" + cloudPatient.getCloudPatientId();
                // Only this entry prefixes the web host from the app's function config; the others
                // use the H5Config path as it stands.
                String path = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getPrescriptionOrder() + "?" + url;
                new NavigationComponent(getContext()).goX5WebActivityWithToken(path);
            }
        }));
        list.add(new PatientInfoMenuModel("检验检查", R.mipmap.icon_patient_info_inspection, v -> {
            if (cloudPatient != null) {
                String url = "cloudUserId=" + cloudUserId +
                        "&tenantId=" + cloudPatient.getTenantId() +
                        "&cloudPatientId=" + cloudPatient.getCloudPatientId();
                String path = H5Config.getHRLisAndPacs() + "?" + url;
                new NavigationComponent(getContext()).goX5WebActivityWithToken(path);
            }
        }));
        list.add(new PatientInfoMenuModel("随访计划", R.mipmap.icon_patient_info_followup, v -> {
            if (cloudPatient != null) {
                // Opens a native follow-up list screen instead of a web page.
                PageNavigator.readyGoFollowupScheduleListActivity(getContext(), cloudUserId, cloudPatient.getCloudPatientId());
            }
        }));
        // Clearing first replaces the four entries instead of appending duplicates on each
        // refresh.
        adapter.clear();
        adapter.addAll(list);
    }

    public void setCloudPatient(CloudPatientModel cloudPatient) {
        this.cloudPatient = cloudPatient;
        refreshList();
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    /**
     * One menu entry: label, icon, optional completion ratio and the handler run when it is
     * tapped.
     */
    private class PatientInfoMenuModel {

        private int iconResource;
        private String text;
        private int healthyInfoRatio;
        /**
         * Set true only by the four-argument constructor or setShowRatio.
         */
        private boolean showRatio = false;
        private View.OnClickListener onItemClick;

        public PatientInfoMenuModel(String text, int iconResource, View.OnClickListener onItemClick) {
            this.iconResource = iconResource;
            this.text = text;
            this.onItemClick = onItemClick;
        }

        public PatientInfoMenuModel(String text, int iconResource, int healthyInfoRatio, View.OnClickListener onItemClick) {
            this.iconResource = iconResource;
            this.text = text;
            this.onItemClick = onItemClick;
            this.healthyInfoRatio = healthyInfoRatio;
            this.showRatio = true;
        }

        public String getText() {
            return text;
        }

        public int getIconResource() {
            return iconResource;
        }

        public View.OnClickListener getOnItemClick() {
            return onItemClick;
        }

        public int getHealthyInfoRatio() {
            return healthyInfoRatio;
        }

        public void setShowRatio(boolean showRatio) {
            this.showRatio = showRatio;
        }
    }
}
