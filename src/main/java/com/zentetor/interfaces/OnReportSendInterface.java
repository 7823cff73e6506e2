/*
 * Report sending callback: the report response bean on success, an error message on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.GameReportResponseBean;

public interface OnReportSendInterface {
    void onReportSendSuceess(GameReportResponseBean reportResponseBean);

    void onReportSendFailed(String errorMessage);
}
