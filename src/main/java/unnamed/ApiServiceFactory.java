/*
 * Supplies the ApiService by asking RetrofitHelper's client to create it against a fixed base URL.
 * INSTANCE is the shared zero-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiServiceFactory extends Lambda<ApiService> implements Function0<ApiService> {
   public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

   ApiServiceFactory() {
      super(0);
   }

   @Override
   public final ApiService invoke() {
      return (ApiService)RetrofitHelper.INSTANCE.getClient().createService(ApiService.class, "https://service.example/v1/");
   }
}
