/*
 * Builds a follow-up invitation request that pairs recipient user ids with plan ids and names. Two
 * constructors cover the two shapes: one user with several plans, or several users with one plan.
 * In both, each plan becomes one AccessPlanSendInvite.
 */
package com.dornemex.mobile.healthmanagement.model.request.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 发送随访邀请请求体
 */
public class SendAccessPlanInviteReq {

    private List<String> cloudUserIds = new ArrayList<>();
    private List<AccessPlanSendInvite> accessPlanSendInviteDtos = new ArrayList<>();

    /**
     * Adds one user id and one invite per model, in list order; an empty models list yields no
     * invites.
     */
    public SendAccessPlanInviteReq(String cloudUserId, List<FollowupPlanModel> models) {
        this.cloudUserIds.add(cloudUserId);
        for (FollowupPlanModel model : models) {
            AccessPlanSendInvite item = new AccessPlanSendInvite();
            item.setAccessPlanId(model.getAccessPlanId());
            item.setAccessPlanName(model.getAccessPlanName());
            this.accessPlanSendInviteDtos.add(item);
        }
    }

    /**
     * Appends all ids in order, keeping duplicates; the single model yields exactly one invite.
     */
    public SendAccessPlanInviteReq(List<String> cloudUserId, FollowupPlanModel models) {
        this.cloudUserIds.addAll(cloudUserId);
        AccessPlanSendInvite item = new AccessPlanSendInvite();
        item.setAccessPlanId(models.getAccessPlanId());
        item.setAccessPlanName(models.getAccessPlanName());
        this.accessPlanSendInviteDtos.add(item);
    }

    /**
     * Write-only pair of plan name and id.
     */
    private class AccessPlanSendInvite {
        private String accessPlanName;
        private String accessPlanId;

        public void setAccessPlanName(String accessPlanName) {
            this.accessPlanName = accessPlanName;
        }

        public void setAccessPlanId(String accessPlanId) {
            this.accessPlanId = accessPlanId;
        }
    }
}
