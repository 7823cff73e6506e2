/*
 * Product ID callback: a ProductPriceBean on success, an error code on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.ProductPriceBean;

public interface ProductIdCompleteInterface {
    void productIDSucess(ProductPriceBean productPriceBean);

    void productIDFailed(String errorCode);
}
