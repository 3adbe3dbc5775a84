/*
 * Holds one validation: either a synchronous or an asynchronous rule, chosen by which constructor
 * is used, plus the message shown when it fails. ValidateExecutor prefers the asynchronous rule
 * and treats a behavior with neither as passing.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate;

import io.reactivex.Observable;

/**
 * 校验行为
 */
public class ValidateBehavior {

    public interface RuleModel {
        boolean execRule();
    }

    public interface AsyncRuleModel {
        Observable<Boolean> execRule();
    }

    public interface ErrorMsg {
        String getErrorMsg();
    }

    private RuleModel ruleModel;

    private ErrorMsg errorMsg;

    /**
     * Only one of ruleModel and asyncRuleModel is set by a constructor; the other stays null.
     */
    private AsyncRuleModel asyncRuleModel;

    public ValidateBehavior(RuleModel ruleModol, ErrorMsg errorMsg){
        this.ruleModel = ruleModol;
        this.errorMsg = errorMsg;
    }

    public ValidateBehavior(AsyncRuleModel ruleModel, ErrorMsg errorMsg){
        this.asyncRuleModel = ruleModel;
        this.errorMsg = errorMsg;
    }

    public ErrorMsg getErrorMsg() {
        return errorMsg;
    }

    public RuleModel getRuleModel() {
        return ruleModel;
    }

    public AsyncRuleModel getAsyncRuleModel() {
        return asyncRuleModel;
    }
}
