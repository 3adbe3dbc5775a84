/*
 * Checks the consultation and invitation models without any screen. A helper builds a
 * ConsultationModel from a main doctor id, an apply status and a member status, adds one patient,
 * one main and one invited member, and calls init() last. The doctor signed in before each test
 * decides whether isDoctorMain() holds, and the tests then read the permission flags and the icon
 * list. The member code lookups and the Gson form of the application request are checked on their
 * own.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberType;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel;
import com.dornemex.mobile.healthmanagement.model.request.consultation.GroupSessionApplyReq;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsultationRulesTest {

    /**
     * Runs before every test so the application's current doctor is dr-100; consultation("dr-100",
     * ...) then makes that doctor the main one, and any other id makes them someone else.
     */
    @Before
    public void signIn() {
        DoctorInfo me = new DoctorInfo();
        me.setDoctorOpenId("dr-100");
        HealthMgmtApplication.getApp().setDoctorInfo(me);
    }

    /**
     * The arguments go straight into the model, and init() is called only after the main doctor,
     * both statuses and the three members are set, so whatever it derives sees their final values.
     * Members are added as patient, main, invited, and the icon list keeps that order.
     */
    private static ConsultationModel consultation(String mainDoctorOpenId, int applyStatus, int memberStatus) {
        DoctorInfo main = new DoctorInfo();
        main.setDoctorOpenId(mainDoctorOpenId);
        ConsultationModel model = new ConsultationModel();
        model.setDoctorInfo(main);
        model.setApplyStatus(applyStatus);
        model.setMemberStatus(memberStatus);
        model.setMembers(new ArrayList<>(Arrays.asList(
                member(ConsultationMemberType.Patient, "p.png"),
                member(ConsultationMemberType.Doctor_Main, "main.png"),
                member(ConsultationMemberType.Doctor_Invited, "invited.png"))));
        model.init();
        return model;
    }

    private static ConsultationMemberModel member(ConsultationMemberType type, String avatar) {
        ConsultationMemberModel member = new ConsultationMemberModel();
        // Stores the enum's numeric code, the same code that ConsultationMemberType.match turns
        // back into a type.
        member.setMemberType(type.type);
        member.setMemberAvatar(avatar);
        return member;
    }

    /** The main doctor of an open consultation manages it; the icons show the doctors only. */
    @Test
    public void mainDoctorOfAnOpenConsultationManagesIt() {
        // Apply status 1 is the open case and 0 the closed one, as these tests use them.
        ConsultationModel model = consultation("dr-100", 1, ConsultationMemberStatus.Join.status);
        assertTrue(model.isDoctorMain());
        assertTrue(model.isShowOperator());
        assertTrue(model.isShowMemberOperator());
        assertFalse(model.isShowAccect());
        // Of the three members only the patient's avatar is left out, and the other two keep their
        // member order.
        assertEquals(Arrays.asList("main.png", "invited.png"), model.getIconUrls());
    }

    /** An invited doctor who has not answered may accept; once closed, nobody may act. */
    @Test
    public void invitedDoctorMayAnswerOnlyWhileOpen() {
        ConsultationModel open = consultation("dr-200", 1, ConsultationMemberStatus.NoResponse.status);
        assertFalse(open.isDoctorMain());
        assertTrue(open.isShowAccect());
        assertFalse(open.isShowOperator());
        assertFalse(open.isShowMemberOperator());

        // Same signed-in main doctor and Join status as the first test; only the apply status
        // changes, to 0, and every flag turns false.
        ConsultationModel closed = consultation("dr-100", 0, ConsultationMemberStatus.Join.status);
        assertFalse(closed.isShowOperator());
        assertFalse(closed.isShowAccect());
        assertFalse(closed.isShowMemberOperator());
    }

    /** Member codes map to their states; an unknown code counts as no answer, an unknown type as patient. */
    @Test
    public void memberCodesFallBack() {
        // -1 is a known code and maps to Reject; 5, and type code 9 below, are not known and take
        // the fallbacks.
        assertEquals(ConsultationMemberStatus.Reject, ConsultationMemberStatus.match(-1));
        assertEquals(ConsultationMemberStatus.NoResponse, ConsultationMemberStatus.match(5));
        assertEquals(ConsultationMemberType.Patient, ConsultationMemberType.match(9));
    }

    /** The application sends the chosen purposes joined, the typed one last, and the invitees in order. */
    @Test
    public void applicationJoinsPurposesAndKeepsInviteeOrder() {
        ConsultationInvitationModel model = new ConsultationInvitationModel();
        model.setPurposes(new ArrayList<>(Arrays.asList(new InvitationPurposeModel("明确诊断", false), new InvitationPurposeModel("制定方案", false))));
        model.setHasOtherPurposes(true);
        model.setOtherPurpose("术后随访");
        model.setConsultationTips("请尽快回复");
        model.setInviteDoctorOpenIds(new ArrayList<>(Arrays.asList("dr-3", "dr-1")));
        // The JSON text is checked as Gson writes it: both listed purposes joined by a full-width
        // comma in list order with the typed purpose last, and the invitee ids in the order set,
        // dr-3 before dr-1, not sorted. The JSON is passed as the assertion message so a failure
        // shows the whole body.
        String json = new Gson().toJson(new GroupSessionApplyReq("s-1", "o-1", model));
        assertTrue(json, json.contains("\"groupConsultObject\":\"明确诊断，制定方案，术后随访\""));
        assertTrue(json, json.contains("\"inviteDtrOpenIdList\":[\"dr-3\",\"dr-1\"]"));
    }
}
