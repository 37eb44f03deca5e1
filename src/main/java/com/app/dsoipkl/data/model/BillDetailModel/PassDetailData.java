/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.dsoipkl.data.model.BillDetailModel;

public final class PassDetailData {
}
