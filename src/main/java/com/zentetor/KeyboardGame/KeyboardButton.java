/*
 * Looks up the sixty key buttons of a five-row on-screen keyboard inside a given view and pairs
 * each button with a model holding a left image, a right image and a shift value. getButton fills
 * five static Button arrays from layout ids. It then fills five matching static model arrays
 * through getCustomHandImageModel. Finally it hands each row number with its two arrays to
 * GameUtility.setButtonList and collects the five results in row order. The static arrays are
 * shared by every call, so each call overwrites the references left by the previous one, and index
 * i of a Button row belongs with index i of the model row for the same row.
 */
package com.zentetor.KeyboardGame;

import android.view.View;
import android.widget.Button;

import com.zentetor.R;
import com.zentetor.Utilities.AppConstants;
import com.zentetor.beans.KeyBoardButtonWithDataModel;

import java.util.ArrayList;

/**
 * Keeps the key tables only as static state, and getButton is static, so callers can build the row
 * list without creating an instance.
 */
public class KeyboardButton {
    /**
     * Button rows are sized 14, 14, 13, 12 and 7, matching the number of ids looked up per row in
     * getButton. Adding a key to a row needs both a larger array and a new findViewById line;
     * otherwise the new index throws ArrayIndexOutOfBoundsException.
     */
    private static Button[] mB_row_one = new Button[14];
    private static Button[] mB_row_two = new Button[14];
    private static Button[] mB_row_three = new Button[13];
    private static Button[] mB_row_four = new Button[12];
    private static Button[] mB_row_five = new Button[7];
    /**
     * Model rows have the same sizes as the Button rows because setButtonList receives each Button
     * row together with the model row of the same number. Both are filled index for index, so the
     * sizes must stay equal.
     */
    private static CustomHandImageModel[] mImg_row_one = new CustomHandImageModel[14];
    private static CustomHandImageModel[] mImg_row_two = new CustomHandImageModel[14];
    private static CustomHandImageModel[] mImg_row_three = new CustomHandImageModel[13];
    private static CustomHandImageModel[] mImg_row_four = new CustomHandImageModel[12];
    private static CustomHandImageModel[] mImg_row_five = new CustomHandImageModel[7];

    CustomHandImageModel customHandImageModel;

    public KeyboardButton() {

    }

    private void setImageList() {

    }

    /**
     * Returns a list of five entries, the first built from row one and the last from row five. The
     * view must contain every id looked up here: findViewById returns null for an id it cannot
     * find, and the cast to Button throws ClassCastException if the id names another widget type.
     * A fresh list is built on each call, but the arrays passed into it are the shared static
     * ones.
     */
    public static ArrayList<KeyBoardButtonWithDataModel> getButton(View view){
        ArrayList<KeyBoardButtonWithDataModel> list = new ArrayList<>();
        // Row one runs left to right from btn_character1 through the digits one to zero to
        // btn_backspace, which gives fourteen ids for fourteen slots.
        mB_row_one[0] = (Button) view.findViewById(R.id.btn_character1);
        mB_row_one[1] = (Button) view.findViewById(R.id.btn_number_one);
        mB_row_one[2] = (Button) view.findViewById(R.id.btn_number_two);
        mB_row_one[3] = (Button) view.findViewById(R.id.btn_number_three);
        mB_row_one[4] = (Button) view.findViewById(R.id.btn_number_four);
        mB_row_one[5] = (Button) view.findViewById(R.id.btn_number_five);
        mB_row_one[6] = (Button) view.findViewById(R.id.btn_number_six);
        mB_row_one[7] = (Button) view.findViewById(R.id.btn_number_seven);
        mB_row_one[8] = (Button) view.findViewById(R.id.btn_number_eight);
        mB_row_one[9] = (Button) view.findViewById(R.id.btn_number_nine);
        mB_row_one[10] = (Button) view.findViewById(R.id.btn_number_zero);
        mB_row_one[11] = (Button) view.findViewById(R.id.btn_character_two);
        mB_row_one[12] = (Button) view.findViewById(R.id.btn_character_three);
        mB_row_one[13] = (Button) view.findViewById(R.id.btn_backspace);

        ///////row 2//////
        mB_row_two[0] = (Button) view.findViewById(R.id.tab);
        // In row two, slot 0 holds the tab key, slots 1 to 10 hold the letters Q to P, and slots
        // 11 to 13 hold the three row_2_item ids.
        mB_row_two[1] = (Button) view.findViewById(R.id.xQ);
        mB_row_two[2] = (Button) view.findViewById(R.id.xW);
        mB_row_two[3] = (Button) view.findViewById(R.id.xE);
        mB_row_two[4] = (Button) view.findViewById(R.id.xR);
        mB_row_two[5] = (Button) view.findViewById(R.id.xT);
        mB_row_two[6] = (Button) view.findViewById(R.id.xY);
        mB_row_two[7] = (Button) view.findViewById(R.id.xU);
        mB_row_two[8] = (Button) view.findViewById(R.id.xI);
        mB_row_two[9] = (Button) view.findViewById(R.id.xO);
        mB_row_two[10] = (Button) view.findViewById(R.id.xP);
        mB_row_two[11] = (Button) view.findViewById(R.id.row_2_item_1);
        mB_row_two[12] = (Button) view.findViewById(R.id.row_2_item_2);
        mB_row_two[13] = (Button) view.findViewById(R.id.row_2_item_3);

        ////////row 3//////
        mB_row_three[0] = (Button) view.findViewById(R.id.btn_caps);
        // In row three, slot 0 holds caps, slots 1 to 9 hold the letters A to L, and slots 10 to
        // 12 hold the row_3_item ids, thirteen in all.
        mB_row_three[1] = (Button) view.findViewById(R.id.xA);
        mB_row_three[2] = (Button) view.findViewById(R.id.xS);
        mB_row_three[3] = (Button) view.findViewById(R.id.xD);
        mB_row_three[4] = (Button) view.findViewById(R.id.xF);
        mB_row_three[5] = (Button) view.findViewById(R.id.xG);
        mB_row_three[6] = (Button) view.findViewById(R.id.xH);
        mB_row_three[7] = (Button) view.findViewById(R.id.xJ);
        mB_row_three[8] = (Button) view.findViewById(R.id.xK);
        mB_row_three[9] = (Button) view.findViewById(R.id.xL);
        mB_row_three[10] = (Button) view.findViewById(R.id.row_3_item1);
        mB_row_three[11] = (Button) view.findViewById(R.id.row_3_item2);
        mB_row_three[12] = (Button) view.findViewById(R.id.row_3_item3);
        /////row 4////////
        mB_row_four[0] = (Button) view.findViewById(R.id.shift);
        // Row four has shift at slot 0 and shift_right at slot 11, with Z to M and the row_4_item
        // ids between them.
        mB_row_four[1] = (Button) view.findViewById(R.id.xZ);
        mB_row_four[2] = (Button) view.findViewById(R.id.xX);
        mB_row_four[3] = (Button) view.findViewById(R.id.xC);
        mB_row_four[4] = (Button) view.findViewById(R.id.xV);
        mB_row_four[5] = (Button) view.findViewById(R.id.xB);
        mB_row_four[6] = (Button) view.findViewById(R.id.xN);
        mB_row_four[7] = (Button) view.findViewById(R.id.xM);
        mB_row_four[8] = (Button) view.findViewById(R.id.row_4_item1);
        mB_row_four[9] = (Button) view.findViewById(R.id.row_4_item2);
        mB_row_four[10] = (Button) view.findViewById(R.id.row_4_item3);
        mB_row_four[11] = (Button) view.findViewById(R.id.shift_right);

        //////row 5///////
        mB_row_five[0] = (Button) view.findViewById(R.id.btn_left_ctrl);
        // Row five holds seven keys in the order ctrl, alt, cmd, space, then the right-side cmd,
        // alt and ctrl.
        mB_row_five[1] = (Button) view.findViewById(R.id.btn_left_alt);
        mB_row_five[2] = (Button) view.findViewById(R.id.btn_left_cmd);
        mB_row_five[3] = (Button) view.findViewById(R.id.btn_space);
        mB_row_five[4] = (Button) view.findViewById(R.id.btn_rt_cmd);
        mB_row_five[5] = (Button) view.findViewById(R.id.btn_rt_alt);
        mB_row_five[6] = (Button) view.findViewById(R.id.btn_rt_ctrl);
//row_1//
        mImg_row_one[0] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        // Every row one key gets the same pair, R.drawable.left and R.drawable.right, with
        // NO_SHIFT, so no key in this row carries a key-specific image.
        mImg_row_one[1] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[2] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[3] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[4] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[5] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[6] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[7] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[8] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[9] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[10] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[11] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[12] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_one[13] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        //row_2/////
        mImg_row_two[0] = getCustomHandImageModel(R.drawable.tab, R.drawable.right, AppConstants.NO_SHIFT);
        // From here each letter key puts its own drawable in one slot and a shared drawable in the
        // other. Q to T put their drawable in the left slot and pair with RIGHT_SHIFT. From Y
        // onwards the drawable sits in the right slot and pairs with LEFT_SHIFT. Tab at slot 0
        // keeps NO_SHIFT.
        mImg_row_two[1] = getCustomHandImageModel(R.drawable.q, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_two[2] = getCustomHandImageModel(R.drawable.w, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_two[3] = getCustomHandImageModel(R.drawable.e, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_two[4] = getCustomHandImageModel(R.drawable.r, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_two[5] = getCustomHandImageModel(R.drawable.t, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_two[6] = getCustomHandImageModel(R.drawable.left, R.drawable.y, AppConstants.LEFT_SHIFT);
        mImg_row_two[7] = getCustomHandImageModel(R.drawable.left, R.drawable.u, AppConstants.LEFT_SHIFT);
        mImg_row_two[8] = getCustomHandImageModel(R.drawable.left, R.drawable.i, AppConstants.LEFT_SHIFT);
        mImg_row_two[9] = getCustomHandImageModel(R.drawable.left, R.drawable.o, AppConstants.LEFT_SHIFT);
        mImg_row_two[10] = getCustomHandImageModel(R.drawable.left, R.drawable.p, AppConstants.LEFT_SHIFT);
        mImg_row_two[11] = getCustomHandImageModel(R.drawable.left, R.drawable.bracket_l, AppConstants.LEFT_SHIFT);
        mImg_row_two[12] = getCustomHandImageModel(R.drawable.left, R.drawable.bracket_r, AppConstants.LEFT_SHIFT);
        mImg_row_two[13] = getCustomHandImageModel(R.drawable.left, R.drawable.slash_2, AppConstants.LEFT_SHIFT);
        //row_3////
        mImg_row_three[0] = getCustomHandImageModel(R.drawable.caps, R.drawable.right, AppConstants.NO_SHIFT);
        // Row three splits the same way: A to G use the left slot with RIGHT_SHIFT, H onwards use
        // the right slot with LEFT_SHIFT, and caps at slot 0 uses NO_SHIFT.
        mImg_row_three[1] = getCustomHandImageModel(R.drawable.a, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_three[2] = getCustomHandImageModel(R.drawable.s, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_three[3] = getCustomHandImageModel(R.drawable.d, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_three[4] = getCustomHandImageModel(R.drawable.f, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_three[5] = getCustomHandImageModel(R.drawable.g, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_three[6] = getCustomHandImageModel(R.drawable.left, R.drawable.h, AppConstants.LEFT_SHIFT);
        mImg_row_three[7] = getCustomHandImageModel(R.drawable.left, R.drawable.j, AppConstants.LEFT_SHIFT);
        mImg_row_three[8] = getCustomHandImageModel(R.drawable.left, R.drawable.k, AppConstants.LEFT_SHIFT);
        mImg_row_three[9] = getCustomHandImageModel(R.drawable.left, R.drawable.l, AppConstants.LEFT_SHIFT);
        mImg_row_three[10] = getCustomHandImageModel(R.drawable.left, R.drawable.colon, AppConstants.LEFT_SHIFT);
        mImg_row_three[11] = getCustomHandImageModel(R.drawable.left, R.drawable.comma, AppConstants.LEFT_SHIFT);
        mImg_row_three[12] = getCustomHandImageModel(R.drawable.left, R.drawable.r_shift, AppConstants.LEFT_SHIFT);
        //row_4///
        mImg_row_four[0] = getCustomHandImageModel(R.drawable.l_shift, R.drawable.right, AppConstants.LEFT_SHIFT);
        // Slot 0 differs from the tab and caps slots in the rows above: it carries l_shift in the
        // left slot with LEFT_SHIFT rather than NO_SHIFT. Z to B then use RIGHT_SHIFT, and N
        // onwards use LEFT_SHIFT.
        mImg_row_four[1] = getCustomHandImageModel(R.drawable.z, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_four[2] = getCustomHandImageModel(R.drawable.x, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_four[3] = getCustomHandImageModel(R.drawable.c, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_four[4] = getCustomHandImageModel(R.drawable.v, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_four[5] = getCustomHandImageModel(R.drawable.b, R.drawable.right, AppConstants.RIGHT_SHIFT);
        mImg_row_four[6] = getCustomHandImageModel(R.drawable.left, R.drawable.n, AppConstants.LEFT_SHIFT);
        mImg_row_four[7] = getCustomHandImageModel(R.drawable.left, R.drawable.m, AppConstants.LEFT_SHIFT);
        mImg_row_four[8] = getCustomHandImageModel(R.drawable.left, R.drawable.smaller, AppConstants.LEFT_SHIFT);
        mImg_row_four[9] = getCustomHandImageModel(R.drawable.left, R.drawable.greater, AppConstants.LEFT_SHIFT);
        mImg_row_four[10] = getCustomHandImageModel(R.drawable.left, R.drawable.slash, AppConstants.LEFT_SHIFT);
        mImg_row_four[11] = getCustomHandImageModel(R.drawable.left, R.drawable.r_shift, AppConstants.LEFT_SHIFT);
        //row_5///
        mImg_row_five[0] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        // Row five uses NO_SHIFT for every slot. Only the space key at slot 3 replaces the right
        // image, with R.drawable.space.
        mImg_row_five[1] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_five[2] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_five[3] = getCustomHandImageModel(R.drawable.left, R.drawable.space, AppConstants.NO_SHIFT);
        mImg_row_five[4] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_five[5] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        mImg_row_five[6] = getCustomHandImageModel(R.drawable.left, R.drawable.right, AppConstants.NO_SHIFT);
        // Each row is passed with its one-based row number, its Button array and its model array.
        // Because rows are added in order, list index equals row number minus one; for example,
        // row 3 is at index 2.
        list.add(GameUtility.setButtonList(1, mB_row_one, mImg_row_one));
        list.add(GameUtility.setButtonList(2, mB_row_two, mImg_row_two));
        list.add(GameUtility.setButtonList(3, mB_row_three, mImg_row_three));
        list.add(GameUtility.setButtonList(4, mB_row_four, mImg_row_four));
        list.add(GameUtility.setButtonList(5, mB_row_five, mImg_row_five));

        // The list always holds exactly five entries, since the five add calls above run
        // unconditionally.
        return list;
    }
    /**
     * Builds a new model on every call, so no two slots share a model object even when their
     * arguments are equal, as in all of row one. The arguments are passed on in order: left to
     * setLeftImge, right to setRightImage and shift to setShiftImage.
     */
    private static CustomHandImageModel getCustomHandImageModel(int left, int right, int shift){
        CustomHandImageModel customHandImageModel = new CustomHandImageModel();
        customHandImageModel.setLeftImge(left);
        customHandImageModel.setRightImage(right);
        customHandImageModel.setShiftImage(shift);
        return customHandImageModel;
    }
}
