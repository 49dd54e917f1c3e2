package com.fendazo.latest;

/**
 * The launcher: the suit maker screen, which opens TextSmileyActivity after a save.
 */
public class SuitActivity extends SuitMakerActvity {

    @Override
    protected Class<?> getTextSmiley() {
        // Changing this class changes which screen the saved picture opens in.
        return TextSmileyActivity.class;
    }
}
