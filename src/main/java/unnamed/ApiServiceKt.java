package unnamed;

public final class ApiServiceKt {
   private static final Lazy apiDelegate;

   public static final ApiService getApi() {
      return (ApiService)apiDelegate.getValue();
   }

   static {
      // The service is built once, on the first getApi call. SYNCHRONIZED makes concurrent first
      // callers share one instance.
      apiDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceFactory.INSTANCE);
   }
}
