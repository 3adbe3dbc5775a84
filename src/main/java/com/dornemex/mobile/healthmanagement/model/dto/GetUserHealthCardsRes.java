/*
 * Response carrying a user's bound health cards and the default card, on top of the fields
 * inherited from BaseResponse.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetUserHealthCardsRes extends BaseResponse {

    private List<BindingCardInfo> bindingCards;
    private BindingCardInfo defBindingCard;

    /**
     * Starts bindingCards as an empty list, so it is non-null until replaced; defBindingCard stays
     * null until set.
     */
    public GetUserHealthCardsRes() {
        bindingCards = new ArrayList<>();
    }

    public List<BindingCardInfo> getBindingCards() {
        return bindingCards;
    }

    public void setBindingCards(List<BindingCardInfo> bindingCards) {
        this.bindingCards = bindingCards;
    }

    public BindingCardInfo getDefBindingCard() {
        return defBindingCard;
    }

    public void setDefBindingCard(BindingCardInfo defBindingCard) {
        this.defBindingCard = defBindingCard;
    }
}
