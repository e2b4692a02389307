// Stand-in for ARouter (com.alibaba.android.arouter): a route group fills the route table. The app's
// own com.alibaba.android.arouter.routes.ARouter$$Group$$app implements it. Not the real library.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
