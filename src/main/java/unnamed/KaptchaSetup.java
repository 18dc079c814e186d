/*
 * Configures the shared DataCollectorFacade singleton with the owner's context, a numeric merchant
 * ID, location collection and an environment picked from the request parameters, then starts a
 * collection for the stored session ID. The collection either runs at once through collect with a
 * context-not-set error or is queued on the facade's executor as a SubmitTask. Every field set
 * here stays on the shared instance for later callers.
 */
package unnamed;

import java.util.Locale;

public final class KaptchaSetup implements Task {
   public final DataCollectorClient owner;
   public final String merchantId;
   public final String sessionId;
   public final CollectionCallback callback;

   public KaptchaSetup(DataCollectorClient client, String merchantId, String sessionId, CollectionCallback callback) {
      owner = client;
      this.merchantId = merchantId;
      this.sessionId = sessionId;
      this.callback = callback;
   }

   @Override
   public void submit(RequestParams params) {
      // The facade is created once and then reused, so the settings written below overwrite those
      // of any earlier submit.
      if (DataCollectorFacade.instance == null) {
         DataCollectorFacade.instance = new DataCollectorFacade();
      }

      DataCollectorFacade facade = DataCollectorFacade.instance;
      facade.context = owner.context;
      // Integer.parseInt throws NumberFormatException if the stored merchant ID is null or not a
      // decimal int, before the merchant ID or environment on the facade are changed.
      int merchant = Integer.parseInt(this.merchantId);
      DataCollectorFacade.LocationConfig locationConfig = DataCollectorFacade.LocationConfig.COLLECT;
      facade.log(null, String.format(Locale.US, "Setting Merchant ID to %d.", Integer.valueOf(merchant)));
      facade.merchantId = merchant;
      facade.log(null, "Location collection enabled.");
      facade.locationConfig = locationConfig;
      int environment;
      // Only a case-insensitive "production" selects 2 (production); any other value, including
      // null, selects 1 (test).
      if ("production".equalsIgnoreCase(params.environment)) {
         environment = 2;
      } else {
         environment = 1;
      }

      switch (environment) {
         case 1:
            facade.log(null, "Setting Environment to Test");
            facade.setCollectorUrl("https://tst.kaptcha.com/m.html");
            facade.environment = environment;
            break;
         case 2:
            facade.log(null, "Setting Environment to Production");
            facade.setCollectorUrl("https://ssl.kaptcha.com/m.html");
            facade.environment = environment;
            break;
         case 999999:
            facade.log(null, "Setting Environment to QA");
            facade.setCollectorUrl("https://mqa.kaptcha.com/m.html");
            facade.environment = environment;
            break;
         default:
            facade.environment = 0;
            facade.log(null, "Invalid Environment");
            facade.collectorUrl = null;
      }

      String sessionId = this.sessionId;
      DataCollectorFacade.CompletionHandler handler = new DataCollectorFacade.CompletionHandler() {};
      // The check uses the context copied from the owner above; without one, the facade reports
      // CONTEXT_NOT_SET through collect right away instead of queuing work.
      if (facade.context == null) {
         facade.collect(handler, null, sessionId, Boolean.FALSE, DataCollectorFacade.ErrorCode.CONTEXT_NOT_SET);
      } else {
         facade.log(null, String.format(Locale.US, "(%s) Adding to queue", sessionId));
         facade.executor.execute(new SubmitTask(facade, null, sessionId, handler));
      }

   }
}
