/*
 * Abstract result of a configuration request with an optional detail, error, message, source and
 * result code. Each getter may return null, and the nested Builder declares no members.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Configuration result */
public abstract class ConfigResponse {

  public enum ResultCode2 {
    OK,
    BAD_CONFIG
  }

  @Nullable
  public abstract String getDetail();
  @Nullable
  public abstract OperationResult getError();
  @Nullable
  public abstract String getMessage();
  @Nullable
  public abstract String getSource();
  @Nullable
  public abstract ResultCode2 getCode();

  /** An abstract builder for a {@link ConfigResponse}. */
  public abstract static class Builder {

  }

}
