package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.model.request.followup.CreateAccessPlanReq;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowupRulesTest {

    private static List<Integer> days(FollowupPlanModel plan) {
        List<Integer> days = new ArrayList<>();
        for (FollowupNodeModel node : plan.getAccessPlanNodeList()) {
            days.add(node.getStartDay());
        }
        return days;
    }

    /** The first rule that fails, as the submit button shows it; null when all pass. */
    private static String firstError(FollowupPlanModel plan) {
        for (ValidateBehavior behavior : plan.getValidateBehaviors()) {
            if (!behavior.getRuleModel().execRule()) {
                return behavior.getErrorMsg().getErrorMsg();
            }
        }
        return null;
    }

    /** A repeat every two weeks from day 7 to day 60 stops at a 30-day follow-up: days 7 and 21, each with its own copy. */
    @Test
    public void repeatAddsCopiesEveryDivideDaysUpToTheFollowUpLength() {
        FollowupPlanModel plan = new FollowupPlanModel();
        plan.setFollowUpDay(30);
        plan.addNode(7);
        FollowupItemModel item = new FollowupItemModel();
        item.setItemName("用药提醒");
        plan.addNodeItem(plan.getAccessPlanNodeList().get(0), item, new RepeatValueModel(RepeatValue.EVERY_TWO_WEEK, 60));

        assertEquals(java.util.Arrays.asList(7, 21), days(plan));
        for (FollowupNodeModel node : plan.getAccessPlanNodeList()) {
            assertEquals(1, node.getAccessPlanItemList().size());
            assertNotSame(item, node.getAccessPlanItemList().get(0));
        }

        // Without a repeat the item goes once, to the given node.
        plan.addNodeItem(plan.getAccessPlanNodeList().get(1), item, new RepeatValueModel(RepeatValue.NEVER, 0));
        assertEquals(2, plan.getAccessPlanNodeList().get(1).getAccessPlanItemList().size());
    }

    /** Nodes stay sorted by day, one per day; moving a node onto a taken day drops it. */
    @Test
    public void nodesStaySortedOnePerDay() {
        FollowupPlanModel plan = new FollowupPlanModel();
        plan.addNode(30);
        plan.addNode(7);
        plan.addNode(14);
        plan.addNode(7);
        assertEquals(java.util.Arrays.asList(7, 14, 30), days(plan));

        plan.editNodeStartDay(plan.getAccessPlanNodeList().get(1), 30);
        assertEquals(java.util.Arrays.asList(7, 30), days(plan));

        plan.deleteNode(plan.getAccessPlanNodeList().get(0));
        assertEquals(Collections.singletonList(30), days(plan));
    }

    /** Submit checks title, description, diseases, content, length, then each day's items, in that order. */
    @Test
    public void planIsValidatedInOrder() {
        FollowupPlanModel plan = new FollowupPlanModel();
        assertEquals("请输入计划标题", firstError(plan));
        plan.setAccessPlanName("高血压随访");
        assertEquals("请输入计划内容描述", firstError(plan));
        plan.setAccessPlanDesc("每两周复查血压");
        assertEquals("请选择对症疾病", firstError(plan));
        plan.setDiagnosisList(new ArrayList<>(Collections.singletonList(new DiagnosisTable())));
        assertEquals("请添加随访内容", firstError(plan));
        plan.addNode(14);
        plan.setFollowUpDay(10);
        assertEquals("当前随访节点天数超过随访时长，请修改随访时长", firstError(plan));
        plan.setFollowUpDay(0);
        assertEquals("第14天请添加项目", firstError(plan));
        plan.addNodeItem(plan.getAccessPlanNodeList().get(0), new FollowupItemModel(), null);
        assertNull(firstError(plan));
    }

    /** A plan sent without a follow-up length takes its last day as the length. */
    @Test
    public void createRequestTakesTheLastDayAsLength() {
        FollowupPlanModel plan = new FollowupPlanModel();
        plan.addNode(3);
        plan.addNode(30);
        JsonObject body = new Gson().toJsonTree(new CreateAccessPlanReq(plan)).getAsJsonObject();
        assertEquals(30, body.get("followUpDay").getAsInt());
        assertEquals(0, body.getAsJsonArray("diagnosisList").size());
    }

    /** Schedule status codes map to their names; an unknown code reads as waiting. */
    @Test
    public void scheduleStatusMapsUnknownToWait() {
        assertEquals(FollowupScheduleStatus.ACCESSING, FollowupScheduleStatus.match(3));
        assertEquals("已终止", FollowupScheduleStatus.match(4).getText());
        assertEquals(FollowupScheduleStatus.WAIT, FollowupScheduleStatus.match(9));
    }
}
