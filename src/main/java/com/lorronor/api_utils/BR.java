/*
 * Integer ids for data-binding variable names, one constant each; _all is 0 and the named ones run
 * 1 through 7.
 */
package com.lorronor.api_utils;

public class BR {
  public static final int BindingActivity = 1;

  public static final int BindingData = 2;

  public static final int FamilyMovie = 3;

  public static final int _all = 0;

  public static final int bean = 4;

  public static final int bindingView = 5;

  public static final int familyInfoAct = 6;

  public static final int markSrc = 7;
}
