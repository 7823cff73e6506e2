/*
 * Holds three nullable Integer image values for one key: left, right and shift. setButtonList
 * stores an array of these models as a row's image list.
 */
package com.zentetor.KeyboardGame;

public class CustomHandImageModel {
    Integer leftImge,rightImage;
    Integer shiftImage;

    public CustomHandImageModel() {

    }

    public Integer getShiftImage() {
        return shiftImage;
    }

    public void setShiftImage(Integer shiftImage) {
        this.shiftImage = shiftImage;
    }

    public Integer getLeftImge() {
        return leftImge;
    }

    public void setLeftImge(Integer leftImge) {
        this.leftImge = leftImge;
    }

    public Integer getRightImage() {
        return rightImage;
    }

    public void setRightImage(Integer rightImage) {
        this.rightImage = rightImage;
    }
}
