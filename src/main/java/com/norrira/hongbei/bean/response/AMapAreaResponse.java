/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.norrira.hongbei.bean.response;

public class AMapAreaResponse {
}
