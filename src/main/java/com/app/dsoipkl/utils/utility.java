/*
 * Declares a public class with no fields or methods.
 */
package com.app.dsoipkl.utils;

public class utility {

}
