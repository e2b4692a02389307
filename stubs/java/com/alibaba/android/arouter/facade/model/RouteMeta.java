// Stand-in for ARouter (com.alibaba.android.arouter): one row of the route table (path -> class). Not
// the real library.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

public class RouteMeta {
    private final RouteType type;
    private final Class<?> destination;
    /**
     * Path and group are stored but, unlike ARouter's RouteMeta, have no getters here.
     */
    private final String path;
    private final String group;

    private RouteMeta(RouteType type, Class<?> destination, String path, String group) {
        this.type = type;
        this.destination = destination;
        this.path = path;
        this.group = group;
    }

    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group) {
        return new RouteMeta(type, destination, path, group);
    }

    public RouteType getType() {
        return type;
    }

    public Class<?> getDestination() {
        return destination;
    }
}
