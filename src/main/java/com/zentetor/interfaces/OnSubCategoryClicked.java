/*
 * Callback that receives the subcategory property bean the user clicked.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.SubCategoryPropertyBean;

public interface OnSubCategoryClicked {
    void OnSubCategoryClicked(SubCategoryPropertyBean model);
}
