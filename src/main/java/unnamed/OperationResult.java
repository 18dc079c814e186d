/*
 * Abstract result holding an optional status code and message plus a duration in milliseconds,
 * created through a builder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OperationResult {
   @NonNull
   public static OperationResult.Builder builder() {
      // The builder starts with the duration set to 0, so a result built without another
      // setDurationMillis call reports zero.
      OperationResultValue.Builder builder = new OperationResultValue.Builder();
      builder.setDurationMillis(0L);
      return builder;
   }

   @Nullable
   public abstract OperationResult.ResultCode getStatus();

   @Nullable
   public abstract String getMessage();

   @NonNull
   public abstract long getDurationMillis();

   public static enum ResultCode {
      OK,
      BAD_CONFIG,
      AUTH_ERROR;

      private ResultCode() {
      }
   }

   public abstract static class Builder {
      public Builder() {
      }

      @NonNull
      public abstract OperationResult build();

      @NonNull
      public abstract OperationResult.Builder setDurationMillis(long durationMillis);
   }
}
