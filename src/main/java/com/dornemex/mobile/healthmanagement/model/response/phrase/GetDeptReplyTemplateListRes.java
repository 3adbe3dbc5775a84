/*
 * Pairs a list of PhraseTempleteModel entries with one PhraseDeptInfo. It does not extend
 * BaseResponse, so it carries none of that class's fields.
 */
package com.dornemex.mobile.healthmanagement.model.response.phrase;

import java.util.ArrayList;
import java.util.List;

public class GetDeptReplyTemplateListRes {

    /**
     * Starts empty so the getter is non-null until the setter swaps in another reference, which
     * may be null.
     */
    private List<PhraseTempleteModel> replyTempleteList = new ArrayList<>();
    /**
     * No initializer, so getDeptInfo returns null until set.
     */
    private PhraseDeptInfo deptInfo;

    public List<PhraseTempleteModel> getReplyTempleteList() {
        return replyTempleteList;
    }

    public void setReplyTempleteList(List<PhraseTempleteModel> replyTempleteList) {
        this.replyTempleteList = replyTempleteList;
    }

    public PhraseDeptInfo getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(PhraseDeptInfo deptInfo) {
        this.deptInfo = deptInfo;
    }
}
