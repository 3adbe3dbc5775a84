/*
 * Renders the audit result layout through data binding for one passed and one rejected record. It
 * checks the text, icon state and reason that the layout derives from the model's status and
 * remark. The helper binds a fresh model and flushes the bindings before the test reads any view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditResultModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAuditResultBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuditRulesTest {

    /**
     * Inflates with a null parent and no attach, so no activity is needed; the Robolectric
     * application supplies the context for the inflater.
     */
    private static ActivityAuditResultBinding show(int status, String remark) {
        ActivityAuditResultBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_audit_result, null, false);
        AuditResultModel model = new AuditResultModel();
        model.setStatus(status);
        model.setRemark(remark);
        binding.setAuditModel(model);
        // Data binding applies changes lazily, so without this flush the views would still hold
        // the layout's defaults when the assertions read them.
        binding.executePendingBindings();
        return binding;
    }

    /** A positive status reads as passed with its remark; a rejection shows its reason. */
    @Test
    public void auditRecordTellsPassedFromRejected() {
        // Agree status with an empty remark: the reason view is expected to be GONE rather than
        // showing an empty label.
        ActivityAuditResultBinding passed = show(AuditModel.AUDIT_STATUS_AGREE, "");
        assertEquals("已通过", passed.auditResultText.getText().toString());
        // The layout marks the outcome through the icon's enabled state: enabled for passed,
        // disabled for rejected.
        assertTrue(passed.auditResultIcon.isEnabled());
        assertEquals(View.GONE, passed.auditResultReason.getVisibility());

        ActivityAuditResultBinding rejected = show(AuditModel.AUDIT_STATUS_REJECT, "剂量过大");
        assertEquals("未通过", rejected.auditResultText.getText().toString());
        assertFalse(rejected.auditResultIcon.isEnabled());
        // The reason text is the remark after a fixed label, so "剂量过大" shows as "拒绝原因：剂量过大".
        assertEquals("拒绝原因：剂量过大", rejected.auditResultReason.getText().toString());
    }
}
