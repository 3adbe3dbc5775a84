/*
 * Builds a synchronous rule for Chinese-medicine prescriptions. It passes when no channel type
 * applies, or when every prescription groups under one channel key that is not the empty-channel
 * marker. On failure, the error text is rebuilt from the same grouping. ValidateExecutor runs the
 * rule and reads the message only after it returns false.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate;

import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 中药 处方校验 渠道是否合法
 */
public class DrugChineseChannelValidateBehavior extends ValidateBehavior {

    public DrugChineseChannelValidateBehavior(final DrugChannelInfo channelId, final List<DrugPrescriptionModel> prescriptions){
        super(new RuleModel() {
            @Override
            public boolean execRule() {
                //渠道id校验时，如果存在渠道，则需要所有中药的渠道号一致。
                //如果其中的渠道号异常,则不允许执行下一步操作
                if(channelId != null && channelId.isIfExistChannelType() && ListUtils.isNotEmpty(prescriptions)){
                    //校验中药中是否有渠道号不合法的,或者渠道号没有填写，或者渠道号不一致的数据
                    Map<String,List<DrugPrescriptionModel>> map = DrugPrescriptionModel.sortChannelMap(prescriptions);
                    // A map of size 1 means sortChannelMap placed every prescription under the
                    // same key; any other size fails, e.g. two prescriptions on different
                    // channels.
                    if(map.size() == 1) { //所有的中药渠道号一致，且不能为空渠道号
                        Set<String> keys = map.keySet();
                        String channelId = keys.iterator().next();
                        // A single key still fails when it is the marker used for prescriptions
                        // whose channel was not filled in.
                        return (!"KINGDEECODE_CHANNEL_CODE_EMPTY_ANDROID".equals(channelId));
                    }else {
                        return false;
                    }
                }else {
                    // Missing channel info, no channel type or an empty prescription list skips
                    // the check and passes.
                    return true;
                }
            }
        }, new ErrorMsg() {
            @Override
            public String getErrorMsg() {
                // The grouping is computed again here because the rule keeps no state from its own
                // run.
                Map<String,List<DrugPrescriptionModel>> channelMap = DrugPrescriptionModel.sortChannelMap(prescriptions);
                return DrugPrescriptionModel.getChannelErrorMsg(channelMap);
            }
        });
    }
}
