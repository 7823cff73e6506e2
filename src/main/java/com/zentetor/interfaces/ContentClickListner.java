/*
 * Callback invoked with the content item bean the user selected.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.ContentTypeItemBean;

public interface ContentClickListner {

    void onContentClicked(ContentTypeItemBean contentTypeItemBean);
}
