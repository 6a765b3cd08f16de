/*
 * Three possible outcomes of an operation: success, fail or error.
 */
package com.brinelio.kettle.core.network;

public enum ResultStatus {
    SUCCESS, FAIL, ERROR
}
