/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.belmedex.sport.bean.request;

public class RequestCheckUserLevel {
}
