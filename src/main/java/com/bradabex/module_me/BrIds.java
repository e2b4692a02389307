/*
 * Integer ids 0 to 2 for the binding variables, the same ids that
 * DataBinderMapperImpl.convertBrIdToString turns into names.
 */
package com.bradabex.module_me;

public class BrIds {
    public static final int ALL = 0;
    public static final int CLICK = 1;
    public static final int VM = 2;
}
