/*
 * Holds an index string and a position that stays -1 until setPosition stores one; it is typed as
 * a QuickItemModel.ItemModel.
 */
package com.dornemex.mobile.healthmanagement.widget.letter;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

public class LetterModel implements QuickItemModel.ItemModel {
    private int position = -1;
    private String letter;

    public LetterModel(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
