// Stand-in for ARouter (com.alibaba.android.arouter): not the real library. The real one finds its
// routes by scanning the APK's dex files; here the route table is the app's own class
// com.alibaba.android.arouter.routes.ARouter$$Group$$app, loaded by init. Only the members the app calls.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE_GROUP = "com.alibaba.android.arouter.routes.ARouter$$Group$$app";
    private static final String AUTOWIRED_SUFFIX = "$$ARouter$$Autowired";
    private static final ARouter INSTANCE = new ARouter();

    private static Application application;
    private static volatile boolean logging;
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ARouter() {
    }

    /**
     * Keeps the application (the context of navigations without one) and loads the app's route
     * table. Calling it again (a new Application) starts over.
     */
    public static void init(Application app) {
        application = app;
        synchronized (INSTANCE) {
            INSTANCE.routes.clear();
            INSTANCE.services.clear();
            try {
                Class<?> group = Class.forName(ROUTE_GROUP, true, ARouter.class.getClassLoader());
                ((IRouteGroup) group.getDeclaredConstructor().newInstance()).loadInto(INSTANCE.routes);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No route table " + ROUTE_GROUP + "; every path is unknown");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + ROUTE_GROUP, e);
            }
        }
    }

    /** Logs every navigation (path and outcome) to logcat from now on. */
    public static void openLog() {
        logging = true;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Runs target's generated <class>$$ARouter$$Autowired, which fills its fields from the intent.
     */
    public void inject(Object target) {
        String name = target.getClass().getName() + AUTOWIRED_SUFFIX;
        try {
            Class<?> syringe = Class.forName(name, true, target.getClass().getClassLoader());
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No " + name + "; nothing injected");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + name, e);
        }
    }

    /**
     * The service of that type: the built-in SerializationService, the only one the app asks for.
     * One instance per type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            if (service != SerializationService.class) {
                Log.w(TAG, "No service " + service.getName());
                return null;
            }
            instance = new DefaultSerializationService();
            services.put(service, instance);
        }
        return (T) instance;
    }

    /**
     * Called by Postcard.navigation: an activity route starts the activity with the extras and
     * returns null; a fragment route returns a new fragment with the extras as arguments.
     */
    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta;
        synchronized (this) {
            meta = routes.get(postcard.getPath());
        }
        if (meta == null) {
            Log.w(TAG, "No route for path " + postcard.getPath());
            return null;
        }
        if (logging) {
            Log.i(TAG, "Navigation to " + postcard.getPath() + " (" + meta.getType() + " "
                    + meta.getDestination().getName() + ") with " + postcard.getExtras());
        }
        switch (meta.getType()) {
            case ACTIVITY:
                Context from = context != null ? context : application;
                if (from == null) {
                    Log.w(TAG, "No context to start " + postcard.getPath() + "; call ARouter.init first");
                    return null;
                }
                Intent intent = new Intent(from, meta.getDestination());
                intent.putExtras(postcard.getExtras());
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                from.startActivity(intent);
                return null;
            default:
                Object fragment = newInstance(meta.getDestination());
                if (fragment instanceof Fragment) {
                    ((Fragment) fragment).setArguments(postcard.getExtras());
                }
                return fragment;
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    private static final class DefaultSerializationService implements SerializationService {
    }
}
