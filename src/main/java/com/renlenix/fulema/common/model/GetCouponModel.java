/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.renlenix.fulema.common.model;

public class GetCouponModel {

}
