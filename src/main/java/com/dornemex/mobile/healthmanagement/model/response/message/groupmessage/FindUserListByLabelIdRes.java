/*
 * Response to a query for the members of one patient group by its label id, adding a public
 * userDtos member list to BaseResponse.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.groupmessage;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.List;

/**
 * 通过分组Id 查询 分组里面的 成员信息
 */
public class FindUserListByLabelIdRes extends BaseResponse {
    public List<PatientModel> userDtos;
}
