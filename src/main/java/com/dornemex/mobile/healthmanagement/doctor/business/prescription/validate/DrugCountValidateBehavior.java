/*
 * Builds a synchronous rule that passes only when the drug's quantity is above zero. A quantity of
 * zero or less fails with a prompt asking for that drug's quantity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate;

import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;

/**
 * 校验药品数量
 */
public class DrugCountValidateBehavior extends ValidateBehavior {

    public DrugCountValidateBehavior(final DrugPrescriptionModel drugModel){
        super(new RuleModel() {
            @Override
            public boolean execRule() {
                return drugModel.getQuantity() > 0;
            }
        }, new ErrorMsg() {
            @Override
            public String getErrorMsg() {
                return "请输入" + drugModel.getDrugName() + "数量";
            }
        });
    }

}
