/*
 * Immutable pair of a retry policy and a retry strategy that can only be created through its
 * Builder, whose fields start at the default singletons. DEFAULT is a config built from those
 * defaults.
 */
package unnamed;

import androidx.annotation.NonNull;

public class RetryConfig {
   public static final RetryConfig DEFAULT = new RetryConfig.Builder().build();
   @NonNull
   public final RetryPolicy policy;
   @NonNull
   public final RetryStrategy strategy;

   private RetryConfig(RetryPolicy policy, RetryStrategy strategy) {
      this.policy = policy;
      this.strategy = strategy;
   }

   /**
    * The builder's fields are public and mutable; each build call creates a new RetryConfig from
    * their values at that moment.
    */
   public static class Builder {
      public RetryPolicy policy = DefaultRetryPolicy.INSTANCE;
      public RetryStrategy strategy = DefaultRetryStrategy.INSTANCE;

      public Builder() {
      }

      @NonNull
      public RetryConfig build() {
         RetryConfig config = new RetryConfig(this.policy, this.strategy);
         return config;
      }
   }
}
