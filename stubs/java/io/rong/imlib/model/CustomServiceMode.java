// Stand-in for RongCloud IMLib's io.rong.imlib.model.CustomServiceMode (the IM client library is not served here).
package io.rong.imlib.model;

/**
 * Mode of a customer-service session: none yet, or a person answers.
 */
public enum CustomServiceMode {
    NO_SERVICE,
    HUMAN
}
