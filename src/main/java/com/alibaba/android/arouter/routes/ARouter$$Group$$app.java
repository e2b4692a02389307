package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.base_library.base.activity.BaseWebViewActivity;

import java.util.Map;

/**
 * The app's route table, which ARouter loads when it starts: every path the code builds.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/base/webView", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, "/base/webView", "base"));
    }
}
