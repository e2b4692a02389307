// Stand-in for ARouter (com.alibaba.android.arouter): the kinds of route target. Not the real library.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY,
    FRAGMENT
}
